/*
 * Calls the GetMemberLevelRecordList endpoint asynchronously. send() collects the caller's
 * company, store, phone, level-kind and last-item values with the session ids from AppState into a
 * JSON body. It posts the body to the configured domain plus the endpoint name and returns before
 * any reply arrives.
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

public class GetMemberLevelRecordListApi {


    public static void send(Context context, Callback cb,String ORG_Company_ID,String ORG_Store_ID, String CellPhone,String LevelKind,String LastItemCompareValue) {
        String apiName = "GetMemberLevelRecordList";
        String baseUrl = ApiConfig.getDomain(context);
        String reqUrl = baseUrl + apiName;

        JSONObject params = new JSONObject();

        // Any exception thrown inside is discarded, and the body is posted with whatever keys were
        // put before it.
        try {
            params.put("ORG_Company_ID", ORG_Company_ID);
            params.put("ORG_Store_ID", ORG_Store_ID);
            params.put("CellPhone", CellPhone);
            params.put("LevelKind", LevelKind);
            params.put("LastItemCompareValue", LastItemCompareValue);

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
                .tag("GetMemberLevelRecordList" + LevelKind)
                .build();
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(cb);
    }

}
