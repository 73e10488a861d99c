/*
 * Asks the AddStampList endpoint for the stamp entries of one store. send posts the store ID with
 * the four AppState identity values and hands the reply to the caller's Callback.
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
 * Add stamp list API.
 */
public class AddStampListApi {

    public static void send(Context context, Callback callback, String storeId) {
        String url = ApiConfig.getDomain(context) + "AddStampList";
        JSONObject json = new JSONObject();
        try {
            // If storeId is null, Android's JSONObject.put removes the key instead of storing
            // null. The body then carries only the identity fields.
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
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
