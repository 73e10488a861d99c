/*
 * Posts an edit of one order message to the EditStoreORDECMsg endpoint. The order ID, message ID
 * and text are combined with session fields read from AppState into one JSON body, which is queued
 * on the shared OkHttp client; the reply goes to the caller's Callback.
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

public class EditStoreOrdecMsgApi {

    /**
     * Edits the message ORD_ECMsg_ID on one order. The parameter ORG_ECInfo_ID is sent under the
     * key ORD_ECInfo_ID. The message is put as given, so a null message removes the Message key.
     */
    public static void editStoreOrdecMsg(Context ctx, Callback httpCallback,
                                         String ORG_ECInfo_ID, String ORD_ECMsg_ID,
                                         String message) {
        // The URL is the ordering domain from ApiConfig with the endpoint name appended directly,
        // with no separator added here.
        String url = ApiConfig.getOrdEcDomain(ctx) + "EditStoreORDECMsg";

        JSONObject requestObj = new JSONObject();

        try {
            requestObj.put("ORD_ECInfo_ID", ORG_ECInfo_ID);
            requestObj.put("ORD_ECMsg_ID", ORD_ECMsg_ID);
            requestObj.put("Message", message);
            // Session identity and ApiKey come from AppState at the moment of the call, not from
            // the arguments.
            requestObj.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(ctx));
            requestObj.put("DeviceID", AppState.getInstance().getDeviceId(ctx));
            requestObj.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(ctx));
            requestObj.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(ctx));
            requestObj.put("ApiKey", AppState.getInstance().getApiKey(ctx));
        } catch (Exception e) {
        }

        RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, requestObj.toString());

        // No tag is set here, unlike the order count and order edit calls, so this request carries
        // no tag to look it up by.
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        HttpClientHolder.getOkHttpClient()
                .newCall(request)
                .enqueue(httpCallback);
    }
}
