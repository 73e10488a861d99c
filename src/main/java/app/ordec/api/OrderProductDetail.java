/*
 * Fetches the detail of one product for a company and store by posting its store-map and product
 * IDs, along with the AppState session and device fields, to GetORDECProductDetail. The JSON reply
 * reaches only the caller's callback.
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

public class OrderProductDetail {

    /**
     * All four IDs are passed through as strings without checks. A null one is simply absent from
     * the body, because Android's JSONObject.put removes the key for a null value.
     */
    public static void requestOrderProductDetail(Context context, Callback callback, String ORG_Company_ID, String ORG_Store_ID, String ORD_ECProductStoreMap_ID, String ORD_ECProduct_ID) {
        final String url = ApiConfig.getOrdEcDomain(context) +"GetORDECProductDetail";

        JSONObject jsonBody = new JSONObject();

        try {
            jsonBody.put("ORG_Company_ID", ORG_Company_ID);
            jsonBody.put("ORG_Store_ID", ORG_Store_ID);
            jsonBody.put("ORD_ECProductStoreMap_ID", ORD_ECProductStoreMap_ID);
            jsonBody.put("ORD_ECProduct_ID", ORD_ECProduct_ID);
            jsonBody.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonBody.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonBody.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonBody.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            jsonBody.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception ignore) {

        }

        RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON,jsonBody.toString());
        // url(...) throws IllegalArgumentException for a string that is not a valid http or https
        // URL. That exception is not caught here, so it reaches the caller before anything is
        // sent.
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        // Carries no tag, so it cannot be singled out
        // by tag among running calls.
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }

}
