/*
 * Fetches one shipping-fee setting for a company and store by posting its ID, the two organisation
 * IDs and the AppState session fields to GetORDECShippingFeeSetting. The reply is handed to the
 * caller's callback.
 */
package app.ordec.api;

import android.content.Context;

import org.json.JSONObject;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import api.ApiConfig;
import app.http.HttpClientHolder;
import app.config.AppState;

public class ShippingFeeSetting {

    public static void requestShippingFeeSetting(Context context, Callback callback, String ORG_Company_ID, String ORG_Store_ID, String ORDECShippingFeeSettingID) {
        final String url = ApiConfig.getOrdEcDomain(context) +"GetORDECShippingFeeSetting";

        JSONObject jsonBody = new JSONObject();

        try {
            jsonBody.put("ORG_Company_ID", ORG_Company_ID);
            jsonBody.put("ORG_Store_ID", ORG_Store_ID);
            // The parameter ORDECShippingFeeSettingID is sent under the underscored key
            // ORD_ECShippingFeeSetting_ID. It is the key string, not the Java name, that goes into
            // the JSON.
            jsonBody.put("ORD_ECShippingFeeSetting_ID", ORDECShippingFeeSettingID);
            jsonBody.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonBody.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonBody.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonBody.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            jsonBody.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception ignore) {

        }

        RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON,jsonBody.toString());
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        // The request is sent untagged, unlike the order list and notice requests. It runs
        // asynchronously, and its result is delivered only through the callback.
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }

}
