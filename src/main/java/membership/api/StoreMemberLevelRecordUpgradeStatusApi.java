/*
 * Queries StoreMemberLevelRecordUpgradeStatus asynchronously using only session data. send() takes
 * no request values from the caller. The body holds just the account, device, device-info, member
 * and API-key entries read from AppState, posted to the configured domain plus the endpoint name.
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

public class StoreMemberLevelRecordUpgradeStatusApi {


    public static void send(Context context, Callback cb) {
        String apiName = "StoreMemberLevelRecordUpgradeStatus";
        String baseUrl = ApiConfig.getDomain(context);
        String reqUrl = baseUrl + apiName;

        JSONObject params = new JSONObject();

        // If AppState throws, the exception is dropped and the entries read before it are still
        // sent; when nothing was added, the body is {}.
        try {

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
        // Returns immediately; responses of any HTTP status and network failures all reach cb.
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(cb);
    }

}
