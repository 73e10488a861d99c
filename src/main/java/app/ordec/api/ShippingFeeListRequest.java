/*
 * Fetches a store's shipping-fee rules by POSTing its company and store ids, together with the
 * AppState account, device and member ids and ApiKey, to GetORDECShippingFeeSettingList. The call
 * is queued on the shared OkHttp client, and the caller's callback receives the unparsed reply.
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
 * 取得運費清單: the store's shipping-fee rules; the reply is a GetORDECShippingFeeSettingListModel.
 */
public class ShippingFeeListRequest {

    /**
     * Posts the company and store ids together with the account and device fields.
     */
    public static void call(Context context, Callback httpCallback, String companyId, String storeId) {
        // The endpoint name is appended straight onto the getOrdEcDomain value.
        String url = ApiConfig.getOrdEcDomain(context) + "GetORDECShippingFeeSettingList";
        JSONObject jsonObject = new JSONObject();

        try {
            // The ids are put as given; with org.json a null value removes the key instead of
            // sending null.
            jsonObject.put("ORG_Company_ID", companyId);
            jsonObject.put("ORG_Store_ID", storeId);

            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception ex) {
        }

        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObject.toString());
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .tag("GetORDECShippingFeeSettingList")
                .build();
        // enqueue returns immediately, and onResponse or onFailure later runs on an OkHttp
        // background thread, so views must be updated from the main thread.
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(httpCallback);
    }
}
