/*
 * Tells the reserve service to update all reservation alerts for the current session. It takes
 * nothing beyond context and callback: the body holds only the account, device, device-info and
 * API-key values from AppState, posted to the UpdateAllReserveAlert action and queued on the
 * shared client.
 */
package app.api.reserve;

import android.content.Context;

import org.json.JSONObject;

import app.config.AppState;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import api.ApiConfig;

import app.http.HttpClientHolder;

public class UpdateAllReserveAlert {
    private static final String action = "UpdateAllReserveAlert";

    public static void send(
            Context context,
            Callback callback) {
        String baseUrl = ApiConfig.getReserveDomain(context);
        String url = baseUrl + action;


        JSONObject jsonParam = new JSONObject();
        try {
            // Unlike the other reserve requests here, no USR_MemberInfo_ID is sent, so the call is
            // keyed by account and device alone.
            jsonParam.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonParam.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonParam.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonParam.put("ApiKey", AppState.getInstance().getApiKey(context));

        } catch (Exception e) {
        }

        RequestBody body = RequestBody.create(
                HttpClientHolder.MEDIA_TYPE_JSON,
                jsonParam.toString()
        );

        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        // The callback runs on an OkHttp worker thread once the call finishes.
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }

}
