/*
 * Sends a status change for one store table to the reserve service. The table id and status code
 * join the AppState session fields and API key in a JSON body, which is posted to the reserve base
 * URL followed by this action name; the response is delivered only to the supplied callback.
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

public class ChangeStoreTableStatus {
    private static final String action = "ChangeStoreTableStatus";

    public static void send(
            Context context,
            Callback callback,
            String storeTableId,
            String statusCode
            ) {
        String baseUrl = ApiConfig.getReserveDomain(context);
        String url = baseUrl + action;

        JSONObject jsonParam = new JSONObject();
        try {
            // The key names a store table rather than a reservation, which is what separates this
            // request from ChangeReserveInfoStatus.
            jsonParam.put("RES_StoreTable_ID", storeTableId);
            jsonParam.put("StatusCode", statusCode);
            jsonParam.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonParam.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonParam.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonParam.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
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
        // Nothing is returned and nothing is retried here; the caller's callback decides what to
        // do with the outcome.
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
