package app.order.api;

import android.content.Context;

import org.json.JSONObject;

import app.config.AppState;
import http.HttpCallback;
import http.Request;
import http.RequestBody;
import server.ApiConfig;
import network.HttpClientHolder;

public class ArrivedOrderListRequest {

    public static void fetch(Context mContext, HttpCallback httpCallback, String ORG_Store_ID, String SelDateTime, String LastORD_Info_ID) {
        // The endpoint is appended without a separator, so the base URL must end in one.
        String url = ApiConfig.getBaseUrl(mContext) + "GetORDInfoArrivedList";

        JSONObject paramObj = new JSONObject();
        // A null argument leaves its key out; if a put throws, later keys are skipped and the
        // partial body is still sent.
        try {
            paramObj.put("ORG_Store_ID", ORG_Store_ID);
            paramObj.put("SelDateTime", SelDateTime);
            paramObj.put("LastORD_Info_ID", LastORD_Info_ID);

            paramObj.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(mContext));
            paramObj.put("DeviceID", AppState.getInstance().getDeviceId(mContext));
            paramObj.put("USR_AppDeviceInfo_ID", AppState.getInstance().getAppDeviceInfoId(mContext));
            paramObj.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(mContext));
            paramObj.put("ApiKey", AppState.getInstance().getApiKey(mContext));
        } catch (Exception ignored) {}
        RequestBody requestBody = RequestBody.create(HttpClientHolder.JSON, paramObj.toString());

        // The tag repeats the endpoint name; keep both in step.
        Request request = new Request.RequestBuilder().url(url).post(requestBody).tag("GetORDInfoArrivedList").build();
        HttpClientHolder.getClient().newCall(request).enqueue(httpCallback);
    }
}
