/*
 * Requests the store map for one customized coupon from the GetCouponStoreMap endpoint. The body
 * holds the coupon id plus the account, device, member, app-device and key values from AppState.
 * The reply goes unchanged to the caller's Callback.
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

public class GetCouponStoreMapApi {
    public static void getCouponStoreMap(Context context, Callback callback, String FUN_CustomizeCoupon_ID) {
        // The endpoint name is appended as is, so ApiConfig.getDomain must supply its own trailing
        // separator.
        String apiUrl = ApiConfig.getDomain(context) + "GetCouponStoreMap";
        JSONObject jsonObject = new JSONObject();

        try {
            // Unlike most requests in this package, this one also sends USR_MemberInfo_ID. If
            // getMemberInfoId returns null, the key is simply dropped, because Android's
            // JSONObject.put removes a key given a null value.
            jsonObject.put("FUN_CustomizeCoupon_ID", FUN_CustomizeCoupon_ID);
            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {
        }

        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObject.toString());

        Request request = new Request.Builder()
                .url(apiUrl)
                .post(body)
                .build();

        // Execute the request
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
