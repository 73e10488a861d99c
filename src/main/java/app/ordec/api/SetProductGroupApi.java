/*
 * Posts one product group's name, sorting value and group ID, scoped by company and store, to the
 * SetORDECProductGroup endpoint, and adds the identity fields and API key read from AppState.
 * Nothing is returned: the request is enqueued on the shared OkHttp client, and the caller learns
 * the result only through httpCallback.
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

public class SetProductGroupApi {

    public static void setProductGroup(Context ctx, Callback httpCallback,
                                       String orgCompanyID, String orgStoreID,
                                       String ecGroupName, String sorting, String ORDECProductGroupID) {
        String url = ApiConfig.getOrdEcDomain(ctx) + "SetORDECProductGroup";
        JSONObject requestObj = new JSONObject();

        try {
            requestObj.put("ORG_Company_ID", orgCompanyID);
            requestObj.put("ORG_Store_ID", orgStoreID);
            requestObj.put("ECGroupName", ecGroupName);
            // Sorting arrives as a String and is sent as given, unlike SetProductGroupSortingApi,
            // which derives its sorting values from list position.
            requestObj.put("Sorting", sorting);
            // The group ID is put unchanged, and if it is null, org.json leaves the
            // ORD_ECProductGroup_ID key out of the body entirely.
            requestObj.put("ORD_ECProductGroup_ID", ORDECProductGroupID);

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
