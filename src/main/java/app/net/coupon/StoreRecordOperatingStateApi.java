/*
 * POSTs to the StoreECouponTraRecordOperatingState endpoint with a JSON body built only from
 * AppState identity values (account, device, device info and API key), and hands the asynchronous
 * reply to the caller's Callback.
 */
package app.net.coupon;

import android.content.Context;

import app.config.AppState;
import api.ApiConfig;
import app.http.HttpClientHolder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class StoreRecordOperatingStateApi {

    public static void storeRecordOperatingState(Context context, Callback callback) {
        String url = ApiConfig.getCtbcDomain(context) +  "StoreECouponTraRecordOperatingState";

        JSONObject jsonObject = new JSONObject();
        try {
            // Only four identity fields are sent here; the USR_MemberInfo_ID included by the sum
            // and maintenance requests is not part of this body.
            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID",AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("ApiKey",AppState.getInstance().getApiKey(context));
        } catch (Exception e) {
        }

        RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObject.toString());
        Request request = new Request.Builder().url(url).post(requestBody).build();

        Call call = HttpClientHolder.getOkHttpClient().newCall(request);
        call.enqueue(callback);
    }
}
