/*
 * Loads a single store order, named by ORD_Info_ID, by posting JSON to GetStoreORDInfo on the ORD
 * domain, and hands the result to the caller's Callback. The company, store and order IDs join the
 * account, device and API key values from AppState. The call is tagged with the endpoint name.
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

public class StoreOrderInfoRequest {

    public static void fetch(Context mContext, Callback httpCallback, String ORG_Company_ID, String ORG_Store_ID, String ORD_Info_ID) {
        String url = ApiConfig.getOrdDomain(mContext) + "GetStoreORDInfo";

        JSONObject paramObj = new JSONObject();
        try {
            paramObj.put("ORG_Company_ID", ORG_Company_ID);
            paramObj.put("ORG_Store_ID", ORG_Store_ID);
            paramObj.put("ORD_Info_ID", ORD_Info_ID);

            paramObj.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(mContext));
            paramObj.put("DeviceID", AppState.getInstance().getDeviceId(mContext));
            paramObj.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(mContext));
            paramObj.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(mContext));
            paramObj.put("ApiKey", AppState.getInstance().getApiKey(mContext));
        } catch (Exception ignored) {}
        // The body's content is fixed here from the JSON string, and its JSON content type comes
        // from HttpClientHolder.
        RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, paramObj.toString());

        Request request = new Request.Builder().url(url).post(requestBody).tag("GetStoreORDInfo").build();
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(httpCallback);
    }
}
