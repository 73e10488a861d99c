package app.api;

import android.content.Context;

import app.config.AppState;
import http.HttpCallback;
import http.Request;
import http.RequestBody;
import org.json.JSONObject;
import server.ApiConfig;
import network.HttpClientHolder;

public class AddCouponListApi {
    /**
     * Posts to AddCouponList for one store. A null ORG_Store_ID drops the key rather than sending
     * null. The call returns at once, and the callback receives the raw response.
     */
    public static void addCouponList(Context context, HttpCallback callback, String ORG_Store_ID) {
        String apiUrl = ApiConfig.getBaseUrl(context) + "AddCouponList";

        JSONObject jsonObject = new JSONObject();
        // Exceptions while filling are ignored, so later keys may be missing.
        try {
            jsonObject.put("ORG_Store_ID", ORG_Store_ID);
            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception ignored) {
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
