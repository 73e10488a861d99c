/*
 * Asks the order service to delete a product from a store by posting company, store, product and
 * product-store-map IDs, together with the AppState session fields, to DelORDProduct. The request
 * is queued asynchronously, and the Callback handles both success and failure.
 */
package app.order.api;

import android.content.Context;

import org.json.JSONObject;

import api.ApiConfig;
import app.config.AppState;
import app.http.HttpClientHolder;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

public class DeleteProduct {
    public static void deleteProduct(Context parentView, Callback httpCallback, String companyID, String storeID, String ordProductID, String ordProductStoreMapID) {
        String url = ApiConfig.getOrdDomain(parentView) + "DelORDProduct";

        JSONObject postData = new JSONObject();
        try {
            postData.put("ORG_Company_ID", companyID);
            postData.put("ORG_Store_ID", storeID);
            postData.put("ORD_Product_ID", ordProductID);
            // The product ID and its store-map ID are sent as separate keys, and a null for either
            // leaves that key out of the JSON.
            postData.put("ORD_ProductStoreMap_ID", ordProductStoreMapID);

            postData.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(parentView));
            postData.put("DeviceID", AppState.getInstance().getDeviceId(parentView));
            postData.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(parentView));
            postData.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(parentView));
            postData.put("ApiKey", AppState.getInstance().getApiKey(parentView));
        } catch (Exception exp) {
        }

        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, postData.toString());
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        // Nothing is returned; callers learn the outcome only in the Callback.
        HttpClientHolder.getOkHttpClient()
                .newCall(request)
                .enqueue(httpCallback);
    }
}
