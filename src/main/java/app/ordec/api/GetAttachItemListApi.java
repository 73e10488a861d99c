/*
 * Requests every attach item of one company from the StoreGetAllORDECAttachItemList endpoint,
 * sending the company ID along with the account, device, member and API-key fields taken from
 * AppState. The request is posted asynchronously on the shared OkHttp client, and the outcome
 * reaches the caller only through httpCallback.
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

public class GetAttachItemListApi {

    public static void getAttachItemList(Context ctx, Callback httpCallback,
                                         String ORG_Company_ID) {
        String url = ApiConfig.getOrdEcDomain(ctx) + "StoreGetAllORDECAttachItemList";

        JSONObject requestObj = new JSONObject();

        try {
            // No store ID is sent here; the company ID is the only value the caller supplies.
            requestObj.put("ORG_Company_ID", ORG_Company_ID);
            requestObj.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(ctx));
            requestObj.put("DeviceID", AppState.getInstance().getDeviceId(ctx));
            requestObj.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(ctx));
            requestObj.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(ctx));
            requestObj.put("ApiKey", AppState.getInstance().getApiKey(ctx));
        } catch (Exception e) {
        }

        RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, requestObj.toString());

        // The tag repeats the endpoint name, so the call can be found among the client's calls,
        // for instance to cancel it.
        Request request = new Request.Builder()
                .url(url)
                .tag("StoreGetAllORDECAttachItemList")
                .post(requestBody)
                .build();

        HttpClientHolder.getOkHttpClient()
                .newCall(request)
                .enqueue(httpCallback);
    }
}
