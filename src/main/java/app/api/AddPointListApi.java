/*
 * Asks the AddPointList endpoint for the point entries of one store. send posts a JSON body
 * holding the store ID and the four AppState identity values, then returns at once. The reply
 * arrives later through the caller's Callback.
 */
package app.api;

import android.content.Context;

import app.config.AppState;
import app.http.HttpClientHolder;
import api.ApiConfig;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.json.JSONObject;

/**
 * Add point list API.
 */
public class AddPointListApi {

    public static void send(Context context, Callback callback, String storeId) {
        String url = ApiConfig.getDomain(context) + "AddPointList";
        JSONObject json = new JSONObject();
        try {
            json.put("ORG_Store_ID", storeId);
            json.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            json.put("DeviceID", AppState.getInstance().getDeviceId(context));
            json.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            json.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {}

        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, json.toString());
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        // enqueue runs the call off the calling thread, so the Callback methods run on an OkHttp
        // worker thread and must not touch views directly.
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
