/*
 * Posts a stamp grant for a customer identified by a scanned QR code to the AddStamp endpoint. The
 * stamp ID and quantity are sent as the strings the caller passes, not parsed or checked here,
 * along with the store ID and the AppState identity fields. The POST is queued and its outcome
 * goes to the given Callback.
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
 * Add stamp API.
 */
public class AddStampApi {

    public static void send(Context context, Callback callback,
                            String customizeStampId, String stampQuantity,
                            String storeId, String qrCode) {
        String url = ApiConfig.getDomain(context) + "AddStamp";
        JSONObject json = new JSONObject();
        try {
            json.put("FUN_CustomizeStamp_ID", customizeStampId);
            json.put("StampQuantity", stampQuantity);
            json.put("ORG_Store_ID", storeId);
            json.put("QRCode", qrCode);
            json.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            json.put("DeviceID", AppState.getInstance().getDeviceId(context));
            json.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            // An exception thrown by any put is caught below. The key that failed and every key
            // after it are then left out, and the request is still sent with what was added.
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
