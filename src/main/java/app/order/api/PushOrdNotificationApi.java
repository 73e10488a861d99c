/*
 * Builds a JSON body from the store id, the order id and the AppState account, device and member
 * ids and ApiKey. It POSTs the body to PushORDNotification on the getOrdDomain host and forwards
 * the reply to httpCallback.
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

/**
 * Asks PushORDNotification to remind the customer of one order by an app push message; the reply arrives only
 * through httpCallback.
 */
public class PushOrdNotificationApi {

    public static void pushOrdNotification(Context context, Callback httpCallback, String ORG_Store_ID, String ORD_Info_ID) {
        // The endpoint name is concatenated directly onto the getOrdDomain value.
        String url = ApiConfig.getOrdDomain(context) + "PushORDNotification";
        JSONObject jsonObject = new JSONObject();
        try {
            // The store and order ids are put as given; a null for either removes its key from the
            // body.
            jsonObject.put("ORG_Store_ID", ORG_Store_ID);
            jsonObject.put("ORD_Info_ID", ORD_Info_ID);
            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {
        }
        RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObject.toString());
        // No tag is set, so this call cannot be looked up by name among the client's calls.
        Request request = new Request.Builder().url(url).post(requestBody).build();
        // The callback runs on an OkHttp thread.
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(httpCallback);
    }
}
