/*
 * Fetches one product's detail by posting JSON to GetORDProductDetail on the ORD domain, and
 * returns the reply through the supplied Callback. The company, store, product and product-store
 * map IDs are sent together with the account, device and API key values from AppState. The call is
 * queued on the shared client.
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

public class ProductDetailRequest {

    /**
     * ORD_Product_ID comes before ORD_ProductStoreMap_ID in the parameter list, so swapping the
     * two at a call site sends each ID under the other's key.
     */
    public static void fetch(Context mContext, Callback httpCallback, String ORG_Company_ID, String ORG_Store_ID,
                                    String ORD_Product_ID, String ORD_ProductStoreMap_ID) {
        String url = ApiConfig.getOrdDomain(mContext) + "GetORDProductDetail";

        JSONObject paramObj = new JSONObject();
        try {
            paramObj.put("ORG_Company_ID", ORG_Company_ID);
            paramObj.put("ORG_Store_ID", ORG_Store_ID);
            paramObj.put("ORD_ProductStoreMap_ID", ORD_ProductStoreMap_ID);
            paramObj.put("ORD_Product_ID", ORD_Product_ID);

            paramObj.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(mContext));
            paramObj.put("DeviceID", AppState.getInstance().getDeviceId(mContext));
            paramObj.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(mContext));
            paramObj.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(mContext));
            paramObj.put("ApiKey", AppState.getInstance().getApiKey(mContext));
        } catch (Exception ignored) {}
        RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, paramObj.toString());

        Request request = new Request.Builder().url(url).post(requestBody).build();
        // No tag.
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(httpCallback);
    }
}
