/*
 * Requests the received-order list by posting JSON to GetORDInfoReceivedList on the ORD domain,
 * with the reply going to the caller's Callback. The store, date and last-order arguments sit
 * beside the account, device and API key values read from AppState.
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

public class ReceivedOrderListRequest {

    public static void fetch(Context mContext, Callback httpCallback, String ORG_Store_ID, String SelDateTime, String LastORD_Info_ID) {
        String url = ApiConfig.getOrdDomain(mContext) + "GetORDInfoReceivedList";

        JSONObject paramObj = new JSONObject();
        try {
            paramObj.put("ORG_Store_ID", ORG_Store_ID);
            paramObj.put("SelDateTime", SelDateTime);
            paramObj.put("LastORD_Info_ID", LastORD_Info_ID);

            paramObj.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(mContext));
            paramObj.put("DeviceID", AppState.getInstance().getDeviceId(mContext));
            paramObj.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(mContext));
            paramObj.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(mContext));
            paramObj.put("ApiKey", AppState.getInstance().getApiKey(mContext));
        } catch (Exception ignored) {}
        RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, paramObj.toString());

        // The endpoint name is set as the request tag. Code with access to the client can use it
        // to pick this call out of the dispatcher's queued or running calls, for example to cancel
        // it.
        Request request = new Request.Builder().url(url).post(requestBody).tag("GetORDInfoReceivedList").build();
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(httpCallback);
    }
}
