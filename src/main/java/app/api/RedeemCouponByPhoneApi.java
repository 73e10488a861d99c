/*
 * Redeems coupons for a customer identified by cellphone number through RedeemCouponByPhoneV2. The
 * body matches the QR-code version except that Cellphone replaces QRCode. Selected rows become map
 * ID and quantity pairs, and they are posted with the store and AppState identity fields; the
 * reply goes to the caller's Callback.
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
 * Redeem coupon by phone number API (V2).
 */
public class RedeemCouponByPhoneApi {

    public static void send(Context context, Callback callback,
                            String storeId, String cellphone, List<RedeemCouponListRep> mcList) {
        String url = ApiConfig.getDomain(context) + "RedeemCouponByPhoneV2";
        JSONObject json = new JSONObject();
        try {
            json.put("ORG_Store_ID", storeId);
            json.put("Cellphone", cellphone);
            JSONArray redeemCouponArray = new JSONArray();
            // Only rows whose getNum() is above zero are added, so two rows with counts 0 and 2
            // yield one entry with quantity "2". A null list throws and is caught, so the array
            // and the identity keys are then missing from the body.
            for (RedeemCouponListRep item : mcList) {
                if (item.getNum() > 0) {
                    JSONObject couponJson = new JSONObject();
                    couponJson.put("FUN_UserCouponMap_ID", item.getFUNUserCouponMapID());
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
