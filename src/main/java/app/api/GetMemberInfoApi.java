package app.api;

import android.content.Context;

import app.config.AppState;
import http.HttpCallback;
import http.Request;
import http.RequestBody;
import org.json.JSONObject;
import server.ApiConfig;
import network.HttpClientHolder;

public class GetMemberInfoApi {
    /**
     * Posts to GetMemberInfo with only the four AppState identity fields, read at call time. The
     * reply is not read here and goes straight to callback.
     */
    public static void getMemberInfo(Context context, HttpCallback callback) {
        String apiUrl = ApiConfig.getBaseUrl(context) + "GetMemberInfo";

        JSONObject jsonObject = new JSONObject();
        // A failure while filling is ignored, so the body may lack the later keys.
        try {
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
