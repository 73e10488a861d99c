/*
 * Posts a customized coupon id, a quantity, a store id and a cellphone number to the
 * AddCouponNoCampaignByPhoneNoAccount endpoint. The body carries the same keys as
 * AddCouponNoCampaignByPhone, the account id from AppState included, and only the endpoint
 * differs. The reply goes unchanged to the caller's Callback.
 */
package app.api;

import android.content.Context;

import app.config.AppState;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.json.JSONObject;
import api.ApiConfig;
import app.http.HttpClientHolder;

public class AddCouponNoCampaignByPhoneNoAccountApi {
    public static void addCouponNoCampaignByPhoneNoAccount(Context context, Callback callback, String FUN_CustomizeCoupon_ID, String CouponQuantity, String ORG_Store_ID, String Cellphone) {
        String apiUrl = ApiConfig.getDomain(context) + "AddCouponNoCampaignByPhoneNoAccount";
        JSONObject jsonObject = new JSONObject();
        // All puts share one try block. If an AppState getter throws, every later field is
        // skipped, while the request is still built and sent with the fields added before it.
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

        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObject.toString());

        Request request = new Request.Builder()
                .url(apiUrl)
                .post(body)
                .build();

        // Execute the request with the passed callback
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
