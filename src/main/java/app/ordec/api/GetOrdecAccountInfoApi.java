/*
 * Asks the GetORDECAccountInfo endpoint for account information on one order by posting the
 * company, store and order IDs, together with the identity fields and API key from AppState. The
 * body is built in memory, serialised once and enqueued on the shared OkHttp client, so this
 * method returns at once and the reply reaches the caller only through httpCallback.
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

public class GetOrdecAccountInfoApi {

    public static void getOrdecAccountInfo(Context ctx, Callback httpCallback,
                                           String ORG_Company_ID, String ORG_Store_ID,
                                           String ORD_ECInfo_ID) {
        String url = ApiConfig.getOrdEcDomain(ctx) + "GetORDECAccountInfo";

        JSONObject requestObj = new JSONObject();

        try {
            requestObj.put("ORG_Company_ID", ORG_Company_ID);
            requestObj.put("ORG_Store_ID", ORG_Store_ID);
            // All three caller IDs are put unchanged, and org.json drops any of them from the body
            // when its value is null.
            requestObj.put("ORD_ECInfo_ID", ORD_ECInfo_ID);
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

        HttpClientHolder.getOkHttpClient()
                .newCall(request)
                .enqueue(httpCallback);
    }
}
