/*
 * Posts only the session identifiers from AppState to the GetMemberInfo endpoint and hands the
 * reply to the caller's Callback. The account and device values AppState holds at call time are
 * the only input.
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

public class GetMemberInfoApi {
    public static void getMemberInfo(Context context, Callback callback) {
        String apiUrl = ApiConfig.getDomain(context) + "GetMemberInfo";

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception ignored) {
        }

        // The body is serialized here, so AppState changes after this point do not affect the
        // request. The Callback runs on an OkHttp background thread.
        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObject.toString());

        Request request = new Request.Builder()
                .url(apiUrl)
                .post(body)
                .build();

        // Execute the request with the passed callback
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
