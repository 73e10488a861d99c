/*
 * Requests deletion of one attach-item group in a given company and store by posting a JSON body
 * to DelORDAttachItemGroup on the order domain. The body combines the three caller IDs with
 * session and device values read from AppState. The call is queued on the shared OkHttp client, so
 * the result comes back only through the Callback.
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

public class DeleteAttachItemGroup {
    public static void deleteAttachItemGroup(Context parentView, Callback httpCallback, String companyID, String storeID, String ordAttachItemGroupID) {
        String url = ApiConfig.getOrdDomain(parentView) + "DelORDAttachItemGroup";

        JSONObject postData = new JSONObject();
        try {
            postData.put("ORG_Company_ID", companyID);
            postData.put("ORG_Store_ID", storeID);
            // A null argument here or above drops that key from the body rather than raising,
            // because Android's JSONObject.put removes the mapping for a null value.
            postData.put("ORD_AttachItemGroup_ID", ordAttachItemGroupID);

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
