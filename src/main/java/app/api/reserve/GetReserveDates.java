/*
 * Asks the reserve service for the reservation dates of one store. Only the store id and the
 * AppState session values go into the JSON body; the POST is tagged with the action name and
 * queued on the shared client so the result arrives in the callback.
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

public class GetReserveDates {
    private static final String action = "GetReserveDates";

    public static void send(
            Context context,
            Callback callback,
            String storeId) {
        // The reserve base URL is joined directly to the action name, with no separator added.
        String baseUrl = ApiConfig.getReserveDomain(context);
        String url = baseUrl + action;

        JSONObject jsonParam = new JSONObject();
        try {
            jsonParam.put("ORG_Store_ID", storeId);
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

        // The tag lets calls for this action be found among the client's queued and running calls,
        // for example to cancel them.
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .tag("GetReserveDates")
                .build();
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
