/*
 * Fetches a single delivery store setting. The setting ID and the session fields read from
 * AppState form one JSON body, which is posted to GetORDECDeliveryStoreSetting on the shared
 * OkHttp client; the result is delivered asynchronously to the caller's Callback.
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

public class GetDeliveryStoreSettingApi {

    /**
     * Loads one delivery store setting by its ID. The ID is the only request-specific field; if it
     * is null, org.json drops the key and only session fields are sent.
     */
    public static void getDeliveryStoreSetting(Context ctx, Callback httpCallback,
                                               String deliveryStoreSettingID) {

        String url = ApiConfig.getOrdEcDomain(ctx) + "GetORDECDeliveryStoreSetting";

        JSONObject requestObj = new JSONObject();

        // If an exception is thrown while the body is built, the catch ignores it, and whatever
        // keys were put before it are still posted.
        try {
            requestObj.put("ORD_ECDeliveryStoreSetting_ID", deliveryStoreSettingID);

            requestObj.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(ctx));
            requestObj.put("DeviceID", AppState.getInstance().getDeviceId(ctx));
            requestObj.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(ctx));
            requestObj.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(ctx));
            requestObj.put("ApiKey", AppState.getInstance().getApiKey(ctx));

        } catch (Exception e) {
        }

        RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, requestObj.toString());

        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        // enqueue returns at once; OkHttp later calls onResponse or onFailure on the given
        // Callback from a worker thread.
        HttpClientHolder.getOkHttpClient()
                .newCall(request)
                .enqueue(httpCallback);
    }
}
