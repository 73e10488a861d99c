/*
 * Builds and queues an asynchronous JSON POST to AddPointNoCampaignByPhoneLottery. It carries a
 * recommend code, a customize-point ID, a point quantity and a store ID, together with the
 * account, device, member and API key values AppState returns for the context. The flow matches
 * the other senders in this package: build the URL, fill a JSONObject, wrap it as a JSON body,
 * then enqueue.
 */
package app.api;

import android.content.Context;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import api.ApiConfig;
import app.http.HttpClientHolder;
import app.config.AppState;

public class PointAddRequest {

    public static void send(Context context, Callback callback,
                              String recommendCode,
                              String customizeId,
                              String pointQuantity,
                              String storeId ) {

        String url = ApiConfig.getDomain(context) + "AddPointNoCampaignByPhoneLottery";

        JSONObject json = new JSONObject();
        try{
            json.put("RecommendCode", recommendCode);
            // The quantity is sent as the string given; it is not converted to a number.
            json.put("FUN_CustomizePoint_ID", customizeId);
            json.put("PointQuantity", pointQuantity);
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

        RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, json.toString());

        Request request = new Request.Builder().url(url).post(requestBody).build();

        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
