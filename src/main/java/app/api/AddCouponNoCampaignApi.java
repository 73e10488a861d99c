package app.api;

import android.content.Context;

import app.config.AppState;
import http.HttpCallback;
import http.Request;
import http.RequestBody;
import org.json.JSONObject;
import server.ApiConfig;
import network.HttpClientHolder;

public class AddCouponNoCampaignApi {
    /**
     * Posts to AddCouponNoCampaign. CouponQuantity is a String and goes out quoted, e.g.
     * "CouponQuantity":"2". The customer is identified by QRCode; the ByPhone variants take a
     * Cellphone in that position. The four String parameters in a row mean the compiler checks no
     * argument order.
     */
    public static void addCouponNoCampaign(Context context, HttpCallback callback, String FUN_CustomizeCoupon_ID, String CouponQuantity, String ORG_Store_ID, String QRCode) {
        String apiUrl = ApiConfig.getBaseUrl(context) + "AddCouponNoCampaign";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("FUN_CustomizeCoupon_ID", FUN_CustomizeCoupon_ID);
            jsonObject.put("CouponQuantity", CouponQuantity);
            jsonObject.put("ORG_Store_ID", ORG_Store_ID);
            jsonObject.put("QRCode", QRCode);
            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {
        }

        RequestBody body = RequestBody.create(HttpClientHolder.mediaType, jsonObject.toString());

        Request request = new Request.RequestBuilder()
                .url(apiUrl)
                .post(body)
                .build();

        // Execute the request with the passed callback
        HttpClientHolder.getClient().getCallFactory().newCall(request).enqueue(callback);
    }
}
