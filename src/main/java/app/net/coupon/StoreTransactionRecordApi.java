/*
 * Posts a store e-coupon transaction record query to the StoreECouponTransactionRecord endpoint
 * and delivers the reply to the caller's OkHttp Callback. The six caller strings are forwarded
 * without checks under keys spelled like the parameters, then the AppState identity fields are
 * appended and the call is queued on the shared client.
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

public class StoreTransactionRecordApi {

    public static void storeTransactionRecord(Context context, Callback callback
            , String LastTRA_ETransactionDetail_ID, String LastItemCompareValue, String ActionStatus, String StartDate, String EndDate, String ORG_Store_ID) {

        // 请求的url
        String url = ApiConfig.getCtbcDomain(context) + "StoreECouponTransactionRecord";

        JSONObject jsonObject = new JSONObject();
        try {

            // Each argument is copied verbatim; StartDate and EndDate are not parsed or
            // reformatted, so the caller must already supply them in the form the server expects,
            // and a null argument drops its key from the body.
            jsonObject.put("LastTRA_ETransactionDetail_ID", LastTRA_ETransactionDetail_ID);
            jsonObject.put("LastItemCompareValue", LastItemCompareValue);
            jsonObject.put("ActionStatus", ActionStatus);
            jsonObject.put("StartDate", StartDate);
            jsonObject.put("EndDate", EndDate);
            jsonObject.put("ORG_Store_ID", ORG_Store_ID);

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
