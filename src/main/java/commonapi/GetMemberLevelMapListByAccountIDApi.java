/*
 * Builds one JSON body from the three lookup IDs plus the device and account IDs held in AppState,
 * and posts it without blocking. The answer or failure reaches the callback on an OkHttp worker
 * thread, not the UI thread.
 */
package commonapi;

import android.content.Context;

import api.ApiConfig;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import app.http.HttpClientHolder;

import org.json.JSONObject;

import app.config.AppState;

/**
 * Posts one GetMemberLevelMapListByAccountID call (the member levels one customer holds at the
 * stores); the endpoint name is both the URL suffix and the request tag.
 */
public class GetMemberLevelMapListByAccountIDApi {

    public static void requestMemberLevelList(Context context, Callback cb, String USR_UserAccountInfo_ID, String ORG_Company_ID, String ORG_Store_ID) {
        String apiName = "GetMemberLevelMapListByAccountID";
        String reqUrl = ApiConfig.getDomain(context) + apiName;

        JSONObject params = new JSONObject();
        try {
            params.put("USR_UserAccountInfo_ID", USR_UserAccountInfo_ID);
            params.put("ORG_Company_ID", ORG_Company_ID);
            params.put("ORG_Store_ID", ORG_Store_ID);

            // These five identity fields are read from AppState on every call, so they reflect
            // whatever is stored when the request is built.
            params.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            params.put("DeviceID", AppState.getInstance().getDeviceId(context));
            params.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            params.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            params.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception ignored) {
        }

        // If a put had thrown, the keys after it are missing, but the request is still sent.
        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, params.toString());
        Request request = new Request.Builder()
                .url(reqUrl)
                .post(body)
                .tag(apiName)
                .build();
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(cb);
    }
}
