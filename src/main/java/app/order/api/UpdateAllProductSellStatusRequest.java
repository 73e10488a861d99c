/*
 * Sends a store-wide sell-status update to UpdateAllORDProductIsSell. The company and store IDs,
 * the takeout, delivery, dining and reserve-dining flags, and the IsSell value are posted as JSON
 * with the AppState account, device and API key values. The server's reply reaches the caller's
 * Callback on an OkHttp worker thread.
 */
package app.order.api;

import android.content.Context;

import org.json.JSONObject;

import app.config.AppState;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import api.ApiConfig;
import app.http.HttpClientHolder;

public class UpdateAllProductSellStatusRequest {

    /**
     * Each flag is a String and goes into the body as a JSON string, not a boolean, in whatever
     * form the caller passes it. The five flag arguments sit side by side, so their order at the
     * call site must be takeout, delivery, dining, reserve dining, then sell.
     */
    public static void fetch(Context mContext, Callback httpCallback, String ORG_Company_ID, String ORG_Store_ID,
                                    String IsOpenTakeout, String IsOpenDelivery, String IsOpenDining, String IsOpenReserveDining, String IsSell) {
        String url = ApiConfig.getOrdDomain(mContext) + "UpdateAllORDProductIsSell";

        JSONObject paramObj = new JSONObject();
        try {
            paramObj.put("ORG_Company_ID", ORG_Company_ID);
            paramObj.put("ORG_Store_ID", ORG_Store_ID);
            paramObj.put("IsOpenTakeout", IsOpenTakeout);
            paramObj.put("IsOpenDelivery", IsOpenDelivery);
            paramObj.put("IsOpenDining", IsOpenDining);
            paramObj.put("IsOpenReserveDining", IsOpenReserveDining);
            paramObj.put("IsSell", IsSell);

            paramObj.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(mContext));
            paramObj.put("DeviceID", AppState.getInstance().getDeviceId(mContext));
            paramObj.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(mContext));
            paramObj.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(mContext));
            paramObj.put("ApiKey", AppState.getInstance().getApiKey(mContext));
        } catch (Exception ignored) {}
        RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, paramObj.toString());

        Request request = new Request.Builder().url(url).post(requestBody).build();
        // Unlike the order-list requests, this call is untagged.
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(httpCallback);
    }
}
