/*
 * Requests the store's table list by posting JSON to GetORDStoreTableList, and returns the reply
 * through the given Callback. The company and store IDs are combined with the account, device and
 * API key values that AppState holds. The request is tagged with the endpoint name and queued on
 * the shared client.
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

public class StoreTableListRequest {

    /**
     * The lower-case parameters map to the ORG_Company_ID and ORG_Store_ID keys, so callers must
     * pass the company first and the store second.
     */
    public static void fetch(Context mContext, Callback httpCallback, String org_company_id, String org_store_id) {
        String url = ApiConfig.getOrdDomain(mContext) + "GetORDStoreTableList";

        JSONObject paramObj = new JSONObject();
        try {
            paramObj.put("ORG_Company_ID", org_company_id);
            paramObj.put("ORG_Store_ID", org_store_id);

            paramObj.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(mContext));
            paramObj.put("DeviceID", AppState.getInstance().getDeviceId(mContext));
            paramObj.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(mContext));
            paramObj.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(mContext));
            paramObj.put("ApiKey", AppState.getInstance().getApiKey(mContext));
        } catch (Exception ignored) {}
        RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, paramObj.toString());

        Request request = new Request.Builder().url(url).post(requestBody).tag("GetORDStoreTableList").build();
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(httpCallback);
    }
}
