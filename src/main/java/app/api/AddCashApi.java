package app.api;

import android.content.Context;

import app.config.AppState;
import http.HttpCallback;
import http.Request;
import http.RequestBody;
import org.json.JSONObject;
import server.ApiConfig;
import network.HttpClientHolder;

public class AddCashApi {
    /**
     * Posts to AddCash. Cash is put as a String, so the JSON carries it quoted, e.g. "Cash":"150",
     * not a number. A null argument drops its key, since org.json removes a key put with null.
     */
    public static void addCash(Context context, HttpCallback callback, String Cash, String ORG_Store_ID, String QRCode, String ActionType) {
        String apiUrl = ApiConfig.getBaseUrl(context) + "AddCash";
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

        RequestBody body = RequestBody.create(HttpClientHolder.mediaType, jsonObject.toString());

        Request request = new Request.RequestBuilder()
                .url(apiUrl)
                .post(body)
                .build();

        // Execute the request with the passed callback
        HttpClientHolder.getClient().getCallFactory().newCall(request).enqueue(callback);
    }
}
