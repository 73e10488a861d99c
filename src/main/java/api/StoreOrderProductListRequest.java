/*
 * Posts the company and store ids, plus the signed-in account and device values from AppState, to
 * the ORD server's GetStoreORDProductList endpoint and returns at once.
 */
package api;

import android.content.Context;

import org.json.JSONObject;

import app.config.AppState;
import app.http.HttpClientHolder;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Loads the store's ordering catalogue (product groups with their products, order kinds and
 * payment kinds) from GetStoreORDProductList; the reply, a GetStoreORDProductListModel, arrives
 * only through httpCallback.
 */
public class StoreOrderProductListRequest {

    public static void fetch(Context mContext, Callback httpCallback, String ORG_Company_ID, String ORG_Store_ID) {
        String url = ApiConfig.getOrdDomain(mContext) + "GetStoreORDProductList";

        JSONObject paramObj = new JSONObject();
        try {
            // Ids are put as given; with org.json, a null id leaves its key out of the body.
            paramObj.put("ORG_Company_ID", ORG_Company_ID);
            paramObj.put("ORG_Store_ID", ORG_Store_ID);

            paramObj.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(mContext));
            paramObj.put("DeviceID", AppState.getInstance().getDeviceId(mContext));
            paramObj.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(mContext));
            paramObj.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(mContext));
            paramObj.put("ApiKey", AppState.getInstance().getApiKey(mContext));
        } catch (Exception ignored) {}
        RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, paramObj.toString());

        // Tagged with the endpoint name so that
        // HttpClientHolder.cancelByTag("GetStoreORDProductList") can drop an older load before a
        // new one. OkHttp calls httpCallback on a background thread, so UI work there has to be
        // posted to the main thread.
        Request request = new Request.Builder().url(url).post(requestBody).tag("GetStoreORDProductList").build();
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(httpCallback);
    }
}
