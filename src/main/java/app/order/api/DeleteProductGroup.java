/*
 * Posts a deletion request for one product group, identified by company, store and group ID, to
 * DelORDProductGroup on the order domain. The account, device, member and API-key fields from
 * AppState are attached. The call runs asynchronously through the shared OkHttp client.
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

public class DeleteProductGroup {
    public static void deleteProductGroup(Context parentView, Callback httpCallback, String companyID, String storeID, String ORD_ProductGroup_ID) {
        String url = ApiConfig.getOrdDomain(parentView) + "DelORDProductGroup";

        JSONObject postData = new JSONObject();
        try {
            postData.put("ORG_Company_ID", companyID);
            postData.put("ORG_Store_ID", storeID);
            postData.put("ORD_ProductGroup_ID", ORD_ProductGroup_ID);

            // These five session fields are fetched from AppState at call time, passing parentView
            // on each read, so they are whatever AppState returns when the request is built.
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
        HttpClientHolder.getOkHttpClient()
                .newCall(request)
                .enqueue(httpCallback);
    }
}
