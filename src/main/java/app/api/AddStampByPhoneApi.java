/*
 * Posts a stamp grant for a customer identified by cellphone number to the
 * AddStampNoCampaignByPhone endpoint. send fills a JSON body from the stamp ID, quantity, store
 * and phone plus the AppState identity fields, and queues the POST; the reply goes to the
 * Callback.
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
 * Add stamp by phone number API.
 */
public class AddStampByPhoneApi {

    public static void send(Context context, Callback callback,
                            String customizeStampId, String stampQuantity,
                            String storeId, String cellphone) {
        String url = ApiConfig.getDomain(context) + "AddStampNoCampaignByPhone";
        JSONObject json = new JSONObject();
        try {
            json.put("FUN_CustomizeStamp_ID", customizeStampId);
            json.put("StampQuantity", stampQuantity);
            json.put("ORG_Store_ID", storeId);
            // Cellphone takes the place of the QRCode key used by AddStampApi. The rest of the
            // body matches that class key for key, so the two calls differ only in how the
            // customer is identified.
            json.put("Cellphone", cellphone);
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
