/*
 * Posts a DelORDECProductGroup request naming one product group of a company's store by ID. The
 * company, store and group IDs go in first, followed by the account, device, member and API key
 * values from AppState. The JSON is sent asynchronously on the shared OkHttp client, and the
 * outcome is handed to the Callback.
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

/**
 * 刪除商店內的商品群組
 */


public class DelOrdecProductGroupApi {

    public static void delOrdecProductGroup(Context context, Callback httpCallbackListener, String companyId, String storeId, String productGroupId) {
        String method = ApiConfig.getOrdEcDomain(context) + "DelORDECProductGroup";
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("ORG_Company_ID", companyId);
            jsonObject.put("ORG_Store_ID", storeId);
            // A null productGroupId makes JSONObject remove the key, so the body would carry no
            // group ID at all rather than an explicit null.
            jsonObject.put("ORD_ECProductGroup_ID", productGroupId);

            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception ex) {
        }

        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObject.toString());
        Request request = new Request.Builder()
                .url(method)
                .post(body)
                .build();
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(httpCallbackListener);
    }

}
