package app.api;

import android.content.Context;

import app.config.AppState;
import app.http.HttpClientHolder;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class GetApiUrlRequest {
    /**
     * Unlike the other requests, this does not use an ApiConfig domain. The host is chosen by
     * AppState.debugMode, and no account or key fields are sent. The system property
     * "gallevia.apiurl", when set, replaces the whole URL (e.g. a server on this machine).
     */
    public static void sendGetApiUrl(Context context, Callback callback) {
        String apiURL = AppState.debugMode?"https://staging.example/api/GetAPIURL":"https://production.example/api/GetAPIURL";
        apiURL = System.getProperty("gallevia.apiurl", apiURL);
        JSONObject jsonObject = new JSONObject();
        try {
            // ServerCode follows the same flag as the host, "1" with staging and "2" with
            // production, so both must change together.
            if (AppState.debugMode) {
                jsonObject.put("ServerCode", "1");
            } else {
                jsonObject.put("ServerCode", "2");
            }
            jsonObject.put("DeviceType", "1");
        } catch (Exception e) {
        }
        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObject.toString());
        Request request =
                new Request.Builder()
                        .url(apiURL)  // 端點
                        .post(body).build();
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
