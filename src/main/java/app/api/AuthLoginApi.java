/*
 * Logs a store account in by posting the entered account, password, account key and account type
 * to AuthLoginByStore, together with the identity values AppState currently holds. The call is
 * queued and the login reply comes back only through the caller's Callback.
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
 * Auth login API.
 */
public class AuthLoginApi {

    public static void send(Context context, Callback callback,
                            String multiAccount, String password, String accountKey, String type) {
        String url = ApiConfig.getDomain(context) + "AuthLoginByStore";
        JSONObject json = new JSONObject();
        try {
            json.put("MultiAccount", multiAccount);
            // The password is placed in the JSON body exactly as passed; this method does not hash
            // or encode it.
            json.put("UserPWD", password);
            json.put("Account_Key", accountKey);
            json.put("USR_AccountType_ID", type);
            json.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            json.put("DeviceID", AppState.getInstance().getDeviceId(context));
            json.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            json.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {}

        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, json.toString());
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        // Nothing is stored from the reply here. Any session values the server returns are handled
        // by whoever implements the Callback.
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
