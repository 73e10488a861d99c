/*
 * Posts a PushORDECSMS request for one order, identified by store ID and ORD_ECInfo_ID. The body
 * is built from those two IDs plus the AppState identity fields and posted as JSON. The request is
 * tagged with the operation name so it can be picked out among the client's calls.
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
 * 推播訂單簡訊
 */

public class PushOrdecSmsApi {

    public static void pushOrdecSms(Context context, Callback httpCallbackListener, String storeID, String infoID) {
        String method = ApiConfig.getOrdEcDomain(context) + "PushORDECSMS";
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("ORG_Store_ID", storeID);
            jsonObject.put("ORD_ECInfo_ID", infoID);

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
                .tag("PushORDECSMS")
                .build();
        // Nothing is awaited here. The callback, run on an OkHttp thread, is the only place the
        // outcome can be seen.
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(httpCallbackListener);
    }
}
