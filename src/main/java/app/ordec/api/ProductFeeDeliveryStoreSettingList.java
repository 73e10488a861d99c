/*
 * Requests the product-fee delivery settings list for one company and store from
 * GetORDECProductFeeDeliveryStoreSettingList. It sends both IDs and the AppState account, device,
 * member and API key values in a JSON POST, and the reply comes back through the caller's
 * callback.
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

public class ProductFeeDeliveryStoreSettingList {

    /**
     * Both IDs go into the body as given. This method does not check them, and a null one leaves
     * its key out.
     */
    public static void requestProductFeeDeliveryStoreSettingList(Context context, Callback callback, String ORG_Company_ID, String ORG_Store_ID) {
        final String url = ApiConfig.getOrdEcDomain(context) +"GetORDECProductFeeDeliveryStoreSettingList";

        JSONObject jsonBody = new JSONObject();

        try {
            jsonBody.put("ORG_Company_ID", ORG_Company_ID);
            jsonBody.put("ORG_Store_ID", ORG_Store_ID);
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

        // The call returns immediately. An unreachable host or a timeout arrives as onFailure,
        // while any HTTP status, error codes included, arrives as onResponse.
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }

}
