/*
 * Posts one store ID with the AppState session fields as JSON to the UpdateAllORDECNotice
 * endpoint. It tags the call so it can be found among the client's calls and returns the reply
 * through the caller's callback.
 */
package app.ordec.api;

import android.content.Context;

import org.json.JSONObject;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import api.ApiConfig;
import app.http.HttpClientHolder;
import app.config.AppState;

public class OrderNoticeUpdateAll {

    public static void requestOrderNoticeUpdateAll(Context context, Callback callback, String ORG_Store_ID) {
        final String url = ApiConfig.getOrdEcDomain(context) +"UpdateAllORDECNotice";

        JSONObject jsonBody = new JSONObject();

        try {
            jsonBody.put("ORG_Store_ID", ORG_Store_ID);
            jsonBody.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonBody.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonBody.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonBody.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            // AppState.getInstance() is queried on every request, so the values sent are those
            // stored at the moment this method runs.
            jsonBody.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception ignore) {

        }

        RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON,jsonBody.toString());
        // The tag equals the endpoint name. OkHttp keeps it on the Request, where code walking the
        // dispatcher's queued and running calls can match it, for instance to cancel a pending
        // update.
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .tag("UpdateAllORDECNotice")
                .build();

        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);

    }

}
