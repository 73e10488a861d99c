/*
 * Posts a store id with the session identifiers from AppState to the AddCouponList endpoint and
 * hands the reply to the caller's Callback.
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

public class AddCouponListApi {
    /**
     * ORG_Store_ID is the only value the caller supplies. A null store id is dropped from the body
     * by JSONObject.put and the request is sent anyway. The Callback runs on an OkHttp background
     * thread, so UI updates must be posted back to the main thread.
     */
    public static void addCouponList(Context context, Callback callback, String ORG_Store_ID) {
        String apiUrl = ApiConfig.getDomain(context) + "AddCouponList";

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ORG_Store_ID", ORG_Store_ID);
            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception ignored) {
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
