/*
 * Posts a DelORDECAttachItemGroup request that names one attach-item group by its ID, together
 * with its company and store. The body is a flat JSON object of those three IDs plus the account,
 * device, member and API key values from AppState. It is sent asynchronously, without a tag,
 * through the shared OkHttp client, and the result is delivered only to the given Callback.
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
 * 刪除 商店內的商品內附加選項組
 */

public class DelOrdecAttachItemGroupApi {

    public static void delOrdecAttachItemGroup(Context context, Callback httpCallbackListener, String companyId, String storeId, String groupID) {
        String method = ApiConfig.getOrdEcDomain(context) + "DelORDECAttachItemGroup";
        JSONObject jsonObject = new JSONObject();

        try {
            // 商店 Store_ID
            // ORD_ECAttachItemGroup_ID
            jsonObject.put("ORG_Company_ID", companyId);
            jsonObject.put("ORG_Store_ID", storeId);
            // Android's JSONObject removes a key when it is given a null value, so a null groupID
            // leaves ORD_ECAttachItemGroup_ID out of the body instead of sending null.
            jsonObject.put("ORD_ECAttachItemGroup_ID", groupID);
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
