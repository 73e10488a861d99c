/*
 * Redeems one or more coupons for a customer identified by a scanned QR code through
 * RedeemCouponV2. send turns the caller's coupon rows into an array of map ID and quantity pairs,
 * keeping only rows with a positive count. It posts that array with the store ID, the QR code and
 * the AppState identity fields, and the reply goes to the Callback.
 */
package app.api;

import android.content.Context;

import app.config.AppState;
import app.http.HttpClientHolder;
import api.ApiConfig;
import com.gallevia.object.RedeemCouponListRep;
import java.util.List;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Redeem coupon API (V2).
 */
public class RedeemCouponApi {

    public static void send(Context context, Callback callback,
                            String storeId, String qrCode, List<RedeemCouponListRep> mcList) {
        String url = ApiConfig.getDomain(context) + "RedeemCouponV2";
        JSONObject json = new JSONObject();
        try {
            json.put("ORG_Store_ID", storeId);
            json.put("QRCode", qrCode);
            JSONArray redeemCouponArray = new JSONArray();
            // Rows with a count of zero or less are left out. With counts 1, 0 and 4, two entries
            // are sent, with quantities "1" and "4"; if all counts are zero, RedeemCouponDTOs is
            // an empty array.
            for (RedeemCouponListRep item : mcList) {
                if (item.getNum() > 0) {
                    JSONObject couponJson = new JSONObject();
                    couponJson.put("FUN_UserCouponMap_ID", item.getFUNUserCouponMapID());
                    // The quantity is sent as a string built by concatenation, not as a JSON
                    // number.
                    couponJson.put("RedeemCouponQuantity", "" + item.getNum());
                    redeemCouponArray.put(couponJson);
                }
            }
            json.put("RedeemCouponDTOs", redeemCouponArray);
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
