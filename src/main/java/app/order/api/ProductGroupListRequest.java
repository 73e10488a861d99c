/*
 * Posts a keyword search to GetORDProductGroupListV2 for a company and store, and returns the
 * server's reply through the given OkHttp Callback. The keyword and IDs join the AppState account,
 * device and API key values in one JSON body. That body is built on the calling thread before the
 * call is queued.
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

public class ProductGroupListRequest {

    public static void fetch(Context mContext, Callback httpCallback, String ORG_Company_ID, String ORG_Store_ID, String Keyword) {
        String url = ApiConfig.getOrdDomain(mContext) + "GetORDProductGroupListV2";

        JSONObject paramObj = new JSONObject();
        try {
            paramObj.put("ORG_Company_ID", ORG_Company_ID);
            paramObj.put("ORG_Store_ID", ORG_Store_ID);
            // A null Keyword drops this key from the body rather than sending JSON null. A
            // non-null keyword is sent exactly as given.
            paramObj.put("Keyword", Keyword);

            paramObj.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(mContext));
            paramObj.put("DeviceID", AppState.getInstance().getDeviceId(mContext));
            paramObj.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(mContext));
            paramObj.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(mContext));
            paramObj.put("ApiKey", AppState.getInstance().getApiKey(mContext));
        } catch (Exception ignored) {}
        RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, paramObj.toString());

        Request request = new Request.Builder().url(url).post(requestBody).build();
        // Untagged.
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(httpCallback);
    }
}
