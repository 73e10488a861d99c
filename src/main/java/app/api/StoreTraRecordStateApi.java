/*
 * Asks StoreTraRecordOperatingState for the current transaction-record state. The body holds only
 * the four AppState identity fields, with no caller arguments, and the reply is delivered through
 * the Callback.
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
 * Store transaction record operating state API.
 */
public class StoreTraRecordStateApi {

    /**
     * No store ID is sent, so the request depends only on the account, device and key values that
     * AppState holds at call time.
     */
    public static void send(Context context, Callback callback) {
        String url = ApiConfig.getDomain(context) + "StoreTraRecordOperatingState";
        JSONObject json = new JSONObject();
        try {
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
