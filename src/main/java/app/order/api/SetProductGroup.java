/*
 * Saves a product group by posting its name, sorting and group ID, together with the company,
 * store and AppState session fields, to SetORDProductGroup. The call is asynchronous, and the
 * outcome is delivered to the Callback.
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

public class SetProductGroup {
    public static void setProductGroup(Context parentView, Callback httpCallback, String companyID, String storeID, String groupName, String sorting, String ORD_ProductGroup_ID) {
        String url = ApiConfig.getOrdDomain(parentView) + "SetORDProductGroup";

        JSONObject postData = new JSONObject();
        try {
            postData.put("ORG_Company_ID", companyID);
            postData.put("ORG_Store_ID", storeID);
            postData.put("GroupName", groupName);
            // Sorting arrives from the caller as a string and is sent unchanged. Unlike
            // SetProductGroupSorting, no position is computed here.
            postData.put("Sorting", sorting);
            // These values are not null-guarded, so a null one is dropped from the JSON by
            // Android's JSONObject.put.
            postData.put("ORD_ProductGroup_ID", ORD_ProductGroup_ID);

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
