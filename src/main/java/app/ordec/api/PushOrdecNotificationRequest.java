/*
 * Sends a manual app-push reminder for one online order by POSTing the store and order ids,
 * together with the AppState account, device and member ids and ApiKey, to PushORDECNotification.
 * The caller's callback gets the reply as the shared OkHttp client delivers it.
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
 * 外帶單手動發推播給會員: reminds the customer of one online order by app push.
 */
public class PushOrdecNotificationRequest {

    /**
     * Posts the store and order ids together with the account and device fields, like
     * PushOrdecSmsApi; the reply is a PushORDECNotificationModel.
     */
    public static void requestPushOrdecNotification(Context context, Callback httpCallback, String storeId, String ordECInfoId) {
        // The endpoint name is concatenated onto the getOrdEcDomain value with no separator added
        // here.
        String url = ApiConfig.getOrdEcDomain(context) + "PushORDECNotification";
        JSONObject jsonObject = new JSONObject();

        try {
            // Both ids are put unchanged, and a null for either removes that key from the body.
            jsonObject.put("ORG_Store_ID", storeId);
            jsonObject.put("ORD_ECInfo_ID", ordECInfoId);

            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception ex) {
        }

        // The JSON is serialised into the body once, after all seven fields are set.
        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObject.toString());
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .tag("PushORDECNotification")
                .build();
        // Each call to this method queues a new request, so calling it twice sends two reminders.
        // The callback runs on an OkHttp thread, not the UI thread.
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(httpCallback);
    }
}
