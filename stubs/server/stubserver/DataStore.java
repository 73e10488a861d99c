/*
 * Stand-in for the store's backend (the company's servers are not rebuilt): its data, a generic JSON
 * store in memory, started from stubs/server/seed.json and changed by the add / edit / delete / status
 * calls the app sends, and the images it serves. Not thread-safe by itself: BackendServer runs one
 * answer at a time.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import javax.imageio.ImageIO;

/**
 * The seed's top level holds named collections (arrays of objects, e.g. "members", "stores") and named
 * objects (e.g. "app"). Rows use the app's own JSON keys. In the seed text "${today}" becomes today as
 * yyyy/MM/dd and "${now}" the time as yyyy/MM/dd HH:mm:ss. Image addresses are kept as paths under
 * IMAGES ("images/…"): each such path in the seed gets a plain one-colour PNG, uploads keep the bytes
 * the app sent; BackendServer serves them and writes its own address before the paths in its answers.
 */
public class DataStore {

    /** The path prefix of the images the stand-in holds. */
    public static final String IMAGES = "images/";
    private static final int[] COLOURS = {0xE57373, 0x64B5F6, 0x81C784, 0xFFD54F, 0xBA68C8, 0x4DB6AC, 0xFF8A65, 0x90A4AE};

    private final JsonObject root;
    private final Map<String, byte[]> images = new HashMap<>();
    private int lastId = 9000;

    public DataStore(String seedJson) {
        Date now = new Date();
        String text = seedJson.replace("${today}", new SimpleDateFormat("yyyy/MM/dd").format(now))
                .replace("${now}", new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(now));
        root = JsonParser.parseString(text).getAsJsonObject();
        placeholders(root);
    }

    /** A one-colour PNG for each image path the seed holds, the colours in turn. */
    private void placeholders(JsonElement e) {
        if (e.isJsonObject()) {
            for (Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                placeholders(entry.getValue());
            }
        } else if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                placeholders(item);
            }
        } else if (e.isJsonPrimitive() && e.getAsString().startsWith(IMAGES) && !images.containsKey(e.getAsString())) {
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 64; x++) {
                for (int y = 0; y < 64; y++) {
                    image.setRGB(x, y, COLOURS[images.size() % COLOURS.length]);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", png);
            } catch (IOException ex) {
                throw new IllegalStateException(ex);
            }
            images.put(e.getAsString(), png.toByteArray());
        }
    }

    /** The bytes of the image at path ("images/…"), or null. */
    public byte[] image(String path) {
        return images.get(path);
    }

    /** Keeps an uploaded image (Base64, as the app sends it) at path ("images/…"); answers the path. */
    public String upload(String path, String base64) {
        images.put(path, Base64.getMimeDecoder().decode(base64));
        return path;
    }

    /** The seed named by system property stubserver.seed, else seed.json on the class path, else stubs/server/seed.json. */
    public static DataStore loadSeed() throws IOException {
        String path = System.getProperty("stubserver.seed");
        if (path == null) {
            try (InputStream in = DataStore.class.getResourceAsStream("/seed.json")) {
                if (in != null) {
                    return new DataStore(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                }
            }
            path = "stubs/server/seed.json";
        }
        Path file = Paths.get(path);
        return new DataStore(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
    }

    /** The live collection (created empty when the seed has none). */
    public JsonArray list(String collection) {
        if (!root.has(collection)) {
            root.add(collection, new JsonArray());
        }
        return root.getAsJsonArray(collection);
    }

    /** The live named object (created empty when the seed has none). */
    public JsonObject object(String name) {
        if (!root.has(name)) {
            root.add(name, new JsonObject());
        }
        return root.getAsJsonObject(name);
    }

    /** The rows whose key equals value (as strings). */
    public List<JsonObject> where(String collection, String key, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : list(collection)) {
            if (Endpoint.str(e.getAsJsonObject(), key).equals(value)) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    /** The first row whose key equals value, or null. */
    public JsonObject find(String collection, String key, String value) {
        List<JsonObject> rows = where(collection, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public JsonObject add(String collection, JsonObject row) {
        list(collection).add(row);
        return row;
    }

    /** Removes the rows whose key equals value; false when there was none. */
    public boolean remove(String collection, String key, String value) {
        List<JsonObject> rows = where(collection, key, value);
        for (JsonObject row : rows) {
            list(collection).remove(row);
        }
        return !rows.isEmpty();
    }

    /** A new id, unique in this run: prefix + a number above the seed's. */
    public String newId(String prefix) {
        return prefix + (++lastId);
    }
}
