/*
 * Sends the login credentials to the Login endpoint. The caller's account, password, account key,
 * account type and company number join the session identifiers AppState holds at that moment. The
 * reply goes unchanged to the caller's Callback.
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

public class LoginApi {
    public static void login(Context context, Callback callback, String MultiAccount, String UserPWD, String Account_Key, String USR_AccountType_ID, String CompanyNumber) {
        String apiUrl = ApiConfig.getDomain(context) + "Login";

        JSONObject jsonObject = new JSONObject();
        try {
            // UserPWD is put exactly as passed, with no hashing or encoding here. This method
            // writes nothing back to AppState, whatever the reply contains.
            jsonObject.put("MultiAccount", MultiAccount);
            jsonObject.put("UserPWD", UserPWD);
            jsonObject.put("Account_Key", Account_Key);
            jsonObject.put("USR_AccountType_ID", USR_AccountType_ID);
            jsonObject.put("CompanyNumber", CompanyNumber);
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
