/*
 * Posts a cash amount for a store and a QR code to the AddCash endpoint. The caller's four values
 * and the session identifiers from AppState form one JSON body, which is sent asynchronously, and
 * the reply goes straight to the caller's Callback.
 */
package app.api;

import android.content.Context;

import app.config.AppState;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.json.JSONObject;
import api.ApiConfig;
import app.http.HttpClientHolder;

public class AddCashApi {
    /**
     * Cash and the ids go out as JSON strings exactly as passed, with no parsing or range check
     * here. The Callback runs on an OkHttp background thread, not the main thread.
     */
    public static void addCash(Context context, Callback callback, String Cash, String ORG_Store_ID, String QRCode, String ActionType) {
        String apiUrl = ApiConfig.getDomain(context) + "AddCash";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Cash", Cash);
            jsonObject.put("ORG_Store_ID", ORG_Store_ID);
            jsonObject.put("QRCode", QRCode);
            jsonObject.put("ActionType", ActionType);
            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {
        }

        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObject.toString());

        Request request = new Request.Builder()
                .url(apiUrl)
                .post(body)
                .build();

        // Execute the request with the passed callback
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
