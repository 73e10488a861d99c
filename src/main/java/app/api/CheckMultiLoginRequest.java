/*
 * Posts the four login values given by the caller, plus the account, device and key identifiers
 * held by AppState, as JSON to the CheckMultiLogin endpoint under ApiConfig's domain. The call is
 * queued on the shared OkHttp client and the method returns at once. The result arrives only
 * through the caller's Callback, off the calling thread.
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

public class CheckMultiLoginRequest {
    public static void sendCheckMultiLogin(Context context, Callback callback,
                                            String USR_AccountType_ID, String MultiAccount, String UserPWD, String Account_Key) {
        String apiURL = ApiConfig.getDomain(context) + "CheckMultiLogin";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("USR_AccountType_ID", USR_AccountType_ID);
            jsonObject.put("MultiAccount", MultiAccount);
            jsonObject.put("UserPWD", UserPWD);
            jsonObject.put("Account_Key", Account_Key);
            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {
        }
        // Any exception while filling the body is swallowed above, so this posts whatever fields
        // were put before it.
        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObject.toString());
        Request request =
                new Request.Builder()
                        .url(apiURL)  // 端點
                        .post(body).build();
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
