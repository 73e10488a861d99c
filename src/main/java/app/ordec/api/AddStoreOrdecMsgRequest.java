/*
 * Builds a JSON body that holds one order id, the message text and the caller's account, device
 * and member ids plus ApiKey read from AppState. It POSTs the body to the AddStoreORDECMsg
 * endpoint on the shared OkHttp client and hands the reply to the caller's callback without
 * reading it.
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
 * 新增外帶單備註訊息: adds a store message to one online order.
 */
public class AddStoreOrdecMsgRequest {

    /**
     * Posts the order id and the message, like EditStoreOrdecMsgApi; the reply is an
     * AddStoreORDECMsgModel with the order's message list.
     */
    public static void requestAddStoreOrdecMsg(Context context, Callback httpCallback, String ordECInfoId, String message) {
        // The endpoint name is appended directly to what getOrdEcDomain returns, so any path
        // separator must already end that value.
        String url = ApiConfig.getOrdEcDomain(context) + "AddStoreORDECMsg";
        JSONObject jsonObject = new JSONObject();

        try {
            // With org.json, putting a null value removes the key, so a null id or message leaves
            // that field out of the body instead of sending JSON null.
            jsonObject.put("ORD_ECInfo_ID", ordECInfoId);
            jsonObject.put("Message", message);

            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception ex) {
        }

        // The body text is the whole JSONObject serialised once, after every field has been put;
        // fields added later would not be sent.
        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObject.toString());
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .tag("AddStoreORDECMsg")
                .build();
        // enqueue returns at once; OkHttp later calls onResponse or onFailure on one of its own
        // threads, not the Android main thread, so UI work in the callback must be posted back.
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(httpCallback);
    }
}
