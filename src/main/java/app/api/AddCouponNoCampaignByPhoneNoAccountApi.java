package app.api;

import android.content.Context;

import app.config.AppState;
import http.HttpCallback;
import http.Request;
import http.RequestBody;
import org.json.JSONObject;
import server.ApiConfig;
import network.HttpClientHolder;

public class AddCouponNoCampaignByPhoneNoAccountApi {
    /**
     * Same body as AddCouponNoCampaignByPhone; only the endpoint name differs, so both need the
     * same change when fields change. CouponQuantity goes out quoted, e.g. "CouponQuantity":"3".
     */
    public static void addCouponNoCampaignByPhoneNoAccount(Context context, HttpCallback callback, String FUN_CustomizeCoupon_ID, String CouponQuantity, String ORG_Store_ID, String Cellphone) {
        String apiUrl = ApiConfig.getBaseUrl(context) + "AddCouponNoCampaignByPhoneNoAccount";
        JSONObject jsonObject = new JSONObject();
        // An exception while filling leaves later keys out, and the post is still sent.
        try {
            jsonObject.put("FUN_CustomizeCoupon_ID", FUN_CustomizeCoupon_ID);
            jsonObject.put("CouponQuantity", CouponQuantity);
            jsonObject.put("ORG_Store_ID", ORG_Store_ID);
            jsonObject.put("Cellphone", Cellphone);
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
