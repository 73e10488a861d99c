/*
 * Sends a DelORDECProduct request that addresses a product through its store mapping ID, together
 * with the company and store IDs. The JSON body is filled in one pass and posted without a tag
 * through the shared OkHttp client. The caller learns the result only through the Callback.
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
 * 刪除商店內的商品狀態
 */

public class DelOrdecProductApi {

    public static void delOrdecProduct(Context context, Callback httpCallbackListener, String companyId, String storeId, String productStoreMapId) {
        String method = ApiConfig.getOrdEcDomain(context) + "DelORDECProduct";
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("ORG_Company_ID", companyId);
            jsonObject.put("ORG_Store_ID", storeId);
            // The key sent is ORD_ECProductStoreMap_ID, so the value passed must be the mapping
            // ID, not an ORD_ECProduct_ID. A null value makes JSONObject drop the key entirely.
            jsonObject.put("ORD_ECProductStoreMap_ID", productStoreMapId);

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
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(httpCallbackListener);
    }

}
