/*
 * Posts a CancelStoreUserMemberLevel request without waiting for it. send() builds a JSON object
 * from the caller's company, store, level-map, level-record and level ids. It adds the account,
 * device, device-info, member and API-key values kept in AppState, then enqueues the request on
 * the shared OkHttp client.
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

public class CancelStoreUserMemberLevelApi {


    public static void send(Context context, Callback cb,String ORG_Company_ID,String ORG_Store_ID, String USR_MemberLevelMap_ID,String FUN_MemberLevelRecord_ID,String USR_MemberLevel_ID) {
        String apiName = "CancelStoreUserMemberLevel";
        String baseUrl = ApiConfig.getDomain(context);
        String reqUrl = baseUrl + apiName;

        JSONObject params = new JSONObject();

        // The caller's ids go in first, then the session values; org.json's put with a null value
        // leaves that key out, so a missing id simply vanishes from the body.
        try {
            params.put("ORG_Company_ID", ORG_Company_ID);
            params.put("ORG_Store_ID", ORG_Store_ID);
            params.put("USR_MemberLevelMap_ID", USR_MemberLevelMap_ID);
            params.put("FUN_MemberLevelRecord_ID", FUN_MemberLevelRecord_ID);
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
        // enqueue returns at once; the callback runs later on an OkHttp worker thread, not on the
        // caller's thread.
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(cb);
    }

}
