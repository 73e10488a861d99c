/*
 * Sends an asynchronous POST asking the order service to cancel the delivery match of one order.
 * The JSON body holds the order ID plus the session and device values read from AppState, and
 * OkHttp reports the outcome through the supplied Callback.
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

public class CancelDeliveryMatch {

    public static void cancelDeliveryMatch(Context parentView, Callback httpCallback, String ordInfoID) {
        // The endpoint name is appended to getOrdDomain's result with no separator, so that result
        // must already end with any needed slash.
        String url = ApiConfig.getOrdDomain(parentView) + "CancelORDInfoDeliveryMatch";

        JSONObject postData = new JSONObject();
        try {
            // With Android's JSONObject a null ordInfoID removes the key instead of failing, so
            // the request would then go out without ORD_Info_ID.
            postData.put("ORD_Info_ID", ordInfoID);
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
        // enqueue returns at once; the response or failure arrives later on the Callback, on an
        // OkHttp worker thread rather than the caller's.
        HttpClientHolder.getOkHttpClient()
                .newCall(request)
                .enqueue(httpCallback);
    }
}
