/*
 * Loads the special-date settings for a company and store by posting JSON to
 * GetORDSpecialDateSettingList, and delivers the reply to the supplied Callback. The two ID
 * arguments are sent together with the account, device and API key values from AppState. The
 * request is tagged with the endpoint name and queued on the shared client.
 */
package app.order.api;

import android.content.Context;

import org.json.JSONObject;

import app.config.AppState;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import api.ApiConfig;
import app.http.HttpClientHolder;

public class SpecialDateSettingListRequest {
    /**
     * The body is turned into a string before enqueue, so AppState values that change afterwards
     * do not alter a call that is already queued.
     */
    public static void fetch(Context mContext, Callback httpCallback, String ORG_Company_ID, String ORG_Store_ID) {
        // The endpoint is appended directly, so the ORD domain must end with a separator.
        String url = ApiConfig.getOrdDomain(mContext) + "GetORDSpecialDateSettingList";

        JSONObject paramObj = new JSONObject();
        try {
            paramObj.put("ORG_Company_ID", ORG_Company_ID);
            paramObj.put("ORG_Store_ID", ORG_Store_ID);

            paramObj.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(mContext));
            paramObj.put("DeviceID", AppState.getInstance().getDeviceId(mContext));
            paramObj.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(mContext));
            paramObj.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(mContext));
            paramObj.put("ApiKey", AppState.getInstance().getApiKey(mContext));
        } catch (Exception ignored) {}
        RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, paramObj.toString());

        Request request = new Request.Builder().url(url).post(requestBody).tag("GetORDSpecialDateSettingList").build();
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(httpCallback);
    }
}
