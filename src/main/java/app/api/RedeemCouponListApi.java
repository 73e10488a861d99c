/*
 * Fetches the coupons a customer can redeem at a store, with the customer identified by a scanned
 * QR code, from RedeemCouponList. send posts the store ID, the QR code and the AppState identity
 * fields, and delivers the reply through the Callback.
 */
package app.api;

import android.content.Context;

import app.config.AppState;
import app.http.HttpClientHolder;
import api.ApiConfig;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.json.JSONObject;

/**
 * Redeem coupon list API.
 */
public class RedeemCouponListApi {

    public static void send(Context context, Callback callback,
                            String storeId, String qrCode) {
        String url = ApiConfig.getDomain(context) + "RedeemCouponList";
        JSONObject json = new JSONObject();
        try {
            json.put("ORG_Store_ID", storeId);
            // The QR code is sent as the raw scanned string; this method does not parse or
            // validate it.
            json.put("QRCode", qrCode);
            json.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            json.put("DeviceID", AppState.getInstance().getDeviceId(context));
            json.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            json.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {}

        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, json.toString());
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
