/*
 * Requests the attach-item groups of one store by posting the company and store IDs, along with
 * the account, device, member and API-key values from AppState, to the
 * StoreGetORDECAttachItemGroupList endpoint. The call is asynchronous on the shared OkHttp client,
 * and the result arrives only through the Callback passed in.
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

public class GetAttachItemGroupListApi {

    public static void getAttachItemGroupList(Context ctx, Callback httpCallback,
                                              String ORG_Company_ID, String ORG_Store_ID) {
        String url = ApiConfig.getOrdEcDomain(ctx) + "StoreGetORDECAttachItemGroupList";

        JSONObject requestObj = new JSONObject();

        try {
            // Both IDs are put unchanged, and org.json removes a key whose value is null.
            requestObj.put("ORG_Company_ID", ORG_Company_ID);
            requestObj.put("ORG_Store_ID", ORG_Store_ID);
            requestObj.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(ctx));
            requestObj.put("DeviceID", AppState.getInstance().getDeviceId(ctx));
            requestObj.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(ctx));
            requestObj.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(ctx));
            requestObj.put("ApiKey", AppState.getInstance().getApiKey(ctx));
        } catch (Exception e) {
        }

        RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, requestObj.toString());

        // This request carries no tag, so, unlike the tagged calls in this package, it cannot be
        // matched by tag.
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        HttpClientHolder.getOkHttpClient()
                .newCall(request)
                .enqueue(httpCallback);
    }
}
