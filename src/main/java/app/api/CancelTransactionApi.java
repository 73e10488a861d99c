/*
 * Cancels a recorded store transaction through one of two endpoints. send targets
 * CancelTransaction with a single transaction ID, and sendV2 targets CancelTransactionV2 with a
 * group transaction ID. Both add the store ID and the AppState identity fields, queue a POST on
 * the shared client and hand the reply to the caller's Callback. The two methods share no state,
 * and the caller picks one by which ID it holds.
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
 * Cancel transaction API.
 */
public class CancelTransactionApi {

    public static void send(Context context, Callback callback,
                            String transactionId, String storeId) {
        String url = ApiConfig.getDomain(context) + "CancelTransaction";
        JSONObject json = new JSONObject();
        try {
            // The single transaction ID goes under TRA_Transaction_ID. A null value removes the
            // key, leaving only the store and identity fields.
            json.put("TRA_Transaction_ID", transactionId);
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

    /**
     * Has the same body shape as send, with GroupTransaction_ID in place of TRA_Transaction_ID and
     * the V2 endpoint name in the URL.
     */
    public static void sendV2(Context context, Callback callback,
                              String groupTransactionId, String storeId) {
        String url = ApiConfig.getDomain(context) + "CancelTransactionV2";
        JSONObject json = new JSONObject();
        try {
            json.put("GroupTransaction_ID", groupTransactionId);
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
        // Like send, this returns before the server answers, so the cancellation outcome is known
        // only inside the Callback.
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
