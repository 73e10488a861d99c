/*
 * Calls GetStoreUserMemberLevelRecordList through an asynchronous POST. send() puts seven caller
 * values into a JSON body: phone, start and end dates, company, store, action id and last record
 * id. It adds five AppState session values and then enqueues the body to the configured domain
 * plus the endpoint name.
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

public class GetStoreUserMemberLevelRecordListApi {


    /**
     * The parameter order differs from the sibling calls: CellPhone comes first, and company and
     * store follow the dates. All parameters are strings, so callers must match this order
     * exactly.
     */
    public static void send(Context context, Callback cb, String CellPhone, String StartDate, String EndDate, String ORG_Company_ID, String ORG_Store_ID, String ActionID, String LastFUN_MemberLevelRecord_ID) {
        String apiName = "GetStoreUserMemberLevelRecordList";
        String baseUrl = ApiConfig.getDomain(context);
        String reqUrl = baseUrl + apiName;

        JSONObject params = new JSONObject();

        // Dates and ids go in as the caller's strings without checks; any exception in this block
        // is ignored.
        try {
            params.put("CellPhone", CellPhone);
            params.put("StartDate", StartDate);
            params.put("EndDate", EndDate);
            params.put("ORG_Company_ID", ORG_Company_ID);
            params.put("ORG_Store_ID", ORG_Store_ID);
            params.put("ActionID", ActionID);
            params.put("LastFUN_MemberLevelRecord_ID", LastFUN_MemberLevelRecord_ID);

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
