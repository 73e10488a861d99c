/*
 * Posts a DelORDECDeliveryStoreSetting request for one delivery setting, identified by storeId and
 * the setting ID. Unlike the other delete calls, it sends no company ID. The body holds only the
 * two IDs and the AppState identity fields, and it is posted as JSON without a tag on the shared
 * OkHttp client.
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
 *
 * 刪除商店配送方式設定
 */

public class DelOrdecDeliveryStoreSettingApi {

    public static void delOrdecDeliveryStoreSetting(Context context, Callback httpCallbackListener, String storeId, String ORDECDeliveryStoreSettingID) {
        String method = ApiConfig.getOrdEcDomain(context) + "DelORDECDeliveryStoreSetting";
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("ORG_Store_ID", storeId);
            jsonObject.put("ORD_ECDeliveryStoreSetting_ID", ORDECDeliveryStoreSettingID);

            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception ex) {
        }

        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObject.toString());
        Request request = new Request.Builder()
                .url(method)
                .post(body)
                .build();
        // The call is only queued here. Success or failure, including network errors, arrives
        // later in the callback on an OkHttp worker thread.
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(httpCallbackListener);
    }

}
