package app.api;

import android.content.Context;

import app.config.AppState;
import http.HttpCallback;
import http.Request;
import http.RequestBody;
import org.json.JSONObject;
import server.ApiConfig;
import network.HttpClientHolder;

public class LoginApi {
    /**
     * Posts to Login with the credentials as given. The seven String parameters have no order
     * checked by the compiler. The account, device and key values stored in AppState are sent too,
     * whatever they hold before login. A null argument omits its key.
     */
    public static void login(Context context, HttpCallback callback, String MultiAccount, String UserPWD, String Account_Key, String USR_AccountType_ID, String CompanyNumber) {
        String apiUrl = ApiConfig.getBaseUrl(context) + "Login";

        JSONObject jsonObject = new JSONObject();
        try {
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

        RequestBody body = RequestBody.create(HttpClientHolder.mediaType, jsonObject.toString());

        Request request = new Request.RequestBuilder()
                .url(apiUrl)
                .post(body)
                .build();

        // Execute the request with the passed callback
        HttpClientHolder.getClient().getCallFactory().newCall(request).enqueue(callback);
    }

}
