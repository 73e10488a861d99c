package app.order.api;

import android.content.Context;

import org.json.JSONObject;

import app.config.AppState;
import http.HttpCallback;
import http.Request;
import http.RequestBody;
import server.ApiConfig;
import network.HttpClientHolder;

public class ProductGroupListRequest {

    public static void fetch(Context mContext, HttpCallback httpCallback, String ORG_Company_ID, String ORG_Store_ID, String Keyword) {
        String url = ApiConfig.getBaseUrl(mContext) + "GetORDProductGroupListV2";

        JSONObject paramObj = new JSONObject();
        // If a put throws, the later keys are skipped and the partial body is still sent.
        try {
            paramObj.put("ORG_Company_ID", ORG_Company_ID);
            paramObj.put("ORG_Store_ID", ORG_Store_ID);
            // A null Keyword leaves the key out of the body entirely rather than sending an empty
            // string.
            paramObj.put("Keyword", Keyword);

            paramObj.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(mContext));
            paramObj.put("DeviceID", AppState.getInstance().getDeviceId(mContext));
            paramObj.put("USR_AppDeviceInfo_ID", AppState.getInstance().getAppDeviceInfoId(mContext));
            paramObj.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(mContext));
            paramObj.put("ApiKey", AppState.getInstance().getApiKey(mContext));
        } catch (Exception ignored) {}
        RequestBody requestBody = RequestBody.create(HttpClientHolder.JSON, paramObj.toString());

        Request request = new Request.RequestBuilder().url(url).post(requestBody).build();
        // Untagged, and sent through a client built from getClientBuilder().
        HttpClientHolder.getClientBuilder().build().newCall(request).enqueue(httpCallback);
    }
}
