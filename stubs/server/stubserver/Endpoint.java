/*
 * Stand-in for the store's backend (the company's servers are not rebuilt): one endpoint of it.
 * Each part registers its endpoints by name in its own class (CoreEndpoints, ...), see BackendServer.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Answers one endpoint: the JSON body the app posted in, the JSON the app's apiModel class reads out. */
@FunctionalInterface
public interface Endpoint {

    JsonObject answer(JsonObject request);

    /** A success answer: ErrorMsg empty, LiveStatus 1 (the app treats a missing LiveStatus as 0, a forced logout). */
    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("ErrorMsg", "");
        o.addProperty("LiveStatus", 1);
        return o;
    }

    /** The app's own error path: it shows ErrorMsg in its alert dialog. */
    static JsonObject error(String message) {
        JsonObject o = ok();
        o.addProperty("ErrorMsg", message);
        return o;
    }

    /** The string value of key, "" when missing or null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
