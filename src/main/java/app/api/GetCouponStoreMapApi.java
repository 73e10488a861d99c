package app.api;

import android.content.Context;

import app.config.AppState;
import http.HttpCallback;
import http.Request;
import http.RequestBody;
import org.json.JSONObject;
import server.ApiConfig;
import network.HttpClientHolder;

public class GetCouponStoreMapApi {
    /**
     * Posts to GetCouponStoreMap and returns before any reply, so the callback must handle both
     * failure and the raw response. Unlike the cash and coupon grant calls, this body also carries
     * USR_MemberInfo_ID.
     */
    public static void getCouponStoreMap(Context context, HttpCallback callback, String FUN_CustomizeCoupon_ID) {
        // The endpoint name is appended as is, so getBaseUrl must supply its own trailing
        // separator.
        String apiUrl = ApiConfig.getBaseUrl(context) + "GetCouponStoreMap";
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("FUN_CustomizeCoupon_ID", FUN_CustomizeCoupon_ID);
            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {
        }

        RequestBody body = RequestBody.create(HttpClientHolder.mediaType, jsonObject.toString());

        Request request = new Request.RequestBuilder()
                .url(apiUrl)
                .post(body)
                .build();

        // Execute the request
        HttpClientHolder.getClient().getCallFactory().newCall(request).enqueue(callback);
    }
}
