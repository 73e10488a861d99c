/*
 * Posts a SetORDECInfoLogisticsNo request that pairs a logistics number and a delivery company ID
 * with one order, identified by ORD_ECInfo_ID. No company or store ID is sent. The three arguments
 * and the AppState identity fields form the whole JSON body, which is posted asynchronously on the
 * shared OkHttp client.
 */
package app.ordec.api;

import android.content.Context;

import app.config.AppState;
import app.http.HttpClientHolder;
import api.ApiConfig;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 設定商店商品訂單物流單號
 */

public class SetOrdecInfoLogisticsNoApi {

    public static void setOrdecInfoLogisticsNo(Context context, Callback httpCallbackListener, String ORDECInfoID, String logisticsNo, String ORDDeliveryCompanyID) {
        String method = ApiConfig.getOrdEcDomain(context) + "SetORDECInfoLogisticsNo";
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("ORD_ECInfo_ID", ORDECInfoID);
            // The three arguments are put as given, without nullToEmpty. With JSONObject, a null
            // logisticsNo or company ID therefore removes that key from the body rather than
            // sending an empty value.
            jsonObject.put("LogisticsNo", logisticsNo);
            jsonObject.put("ORD_DeliveryCompany_ID", ORDDeliveryCompanyID);

            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception ex) {}

        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObject.toString());
        Request request = new Request.Builder()
                .url(method)
                .post(body)
                .build();
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(httpCallbackListener);
    }

}
