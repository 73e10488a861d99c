/*
 * Sends an asynchronous JSON POST to the AddStoreUserMemberLevel endpoint with a phone number and
 * a member level id. send() puts the four caller values and five session values read from AppState
 * into one object. It posts that object to the configured domain plus the endpoint name and leaves
 * the reply to the caller's Callback.
 */
package membership.api;

import android.content.Context;

import api.ApiConfig;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import app.http.HttpClientHolder;

import org.json.JSONObject;

import app.config.AppState;

public class AddStoreUserMemberLevelApi {


    public static void send(Context context, Callback cb,String ORG_Company_ID,String ORG_Store_ID, String CellPhone,String USR_MemberLevel_ID) {
        String apiName = "AddStoreUserMemberLevel";
        String baseUrl = ApiConfig.getDomain(context);
        // No separator is inserted, so the domain string must already end where the endpoint name
        // belongs.
        String reqUrl = baseUrl + apiName;

        JSONObject params = new JSONObject();

        // A throw from any put or AppState lookup is swallowed, and the request still goes out
        // with the keys added before it.
        try {
            params.put("ORG_Company_ID", ORG_Company_ID);
            params.put("ORG_Store_ID", ORG_Store_ID);
            params.put("CellPhone", CellPhone);
            params.put("USR_MemberLevel_ID", USR_MemberLevel_ID);

            String USR_AccountInfo_ID = AppState.getInstance().getAccountInfoId(context);
            params.put("USR_AccountInfo_ID", USR_AccountInfo_ID);
            String DeviceID = AppState.getInstance().getDeviceId(context);
            params.put("DeviceID", DeviceID);
            String USR_AppDeviceInfo_ID = AppState.getInstance().getDeviceInfoId(context);
            params.put("USR_AppDeviceInfo_ID", USR_AppDeviceInfo_ID);
            String USR_MemberInfo_ID = AppState.getInstance().getMemberInfoId(context);
            params.put("USR_MemberInfo_ID", USR_MemberInfo_ID);
            String ApiKey = AppState.getInstance().getApiKey(context);
            params.put("ApiKey", ApiKey);

        } catch (Exception ignored) {
        }

        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, params.toString());
        Request request = new Request.Builder()
                .url(reqUrl)
                .post(body)
                .tag(apiName)
                .build();
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(cb);
    }

}
