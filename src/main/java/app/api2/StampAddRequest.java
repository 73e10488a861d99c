package app.api2;

import android.content.Context;

import http.HttpCallback;
import http.Request;
import http.RequestBody;

import org.json.JSONObject;

import config.ApiConfig;
import net.HttpClientHolder;
import app.config.AppState;

public class StampAddRequest {

    /**
     * Posts the stamp grant to AddStampNoCampaignByPhoneLottery. The callback gets the outcome,
     * because the call is only queued here.
     */
    public static void send(Context context, HttpCallback callback,
                              String recommendCode,
                              String customizeId,
                              String stampQuantity,
                              String storeId ) {

        String url = ApiConfig.getBaseUrl(context) + "AddStampNoCampaignByPhoneLottery";

        JSONObject json = new JSONObject();
        try{
            // All values are sent as the strings given. A null argument drops its key, since
            // JSONObject.put with null removes the mapping.
            json.put("RecommendCode", recommendCode);
            json.put("FUN_CustomizeStamp_ID", customizeId);
            json.put("StampQuantity", stampQuantity);
            json.put("ORG_Store_ID", storeId);

            // Thêm thông tin tài khoản
            json.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            json.put("DeviceID", AppState.getInstance().getDeviceId(context));
            json.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            json.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            json.put("ApiKey", AppState.getInstance().getApiKey(context));

        }catch (Exception ignored)
        {

        }

        RequestBody requestBody = RequestBody.create(HttpClientHolder.JSON_MEDIA_TYPE, json.toString());

        Request request = new Request.RequestBuilder().url(url).post(requestBody).build();

        // Queued on the shared client; this method returns before any response.
        HttpClientHolder.getInstance().getApi().request(request).enqueue(callback);
    }
}
