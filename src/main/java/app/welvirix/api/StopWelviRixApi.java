/*
 * Posts a single campaign ID with the AppState account fields to the StopWelviRix endpoint without
 * waiting; success and failure both arrive only through the callback.
 */
package app.welvirix.api;

import android.content.Context;

import api.ApiConfig;
import app.config.AppState;
import app.http.HttpClientHolder;

import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Uses the same body shape as the delete call: the campaign ID plus the account fields, sent to
 * StopWelviRix.
 */
public class StopWelviRixApi {

    public static void stopWelviRix(Context context, okhttp3.Callback callback, String resWelviRixId) {
        StringBuilder urlBuilder = new StringBuilder(ApiConfig.getReserveDomain(context));
        // The endpoint name is appended with no separator, so the domain must end with one.
        urlBuilder.append("StopWelviRix");

        //設定
        JSONObject jBody = new JSONObject();
        // Exceptions from put or AppState are dropped and the request still goes out with the keys
        // put so far.
        try {
            jBody.put("RES_WelviRix_ID", resWelviRixId);

            // 準備帳號資訊
            jBody.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jBody.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jBody.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jBody.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            jBody.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {
            //錯誤
        }

        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jBody.toString());
        Request request = new Request.Builder().url(urlBuilder.toString()).post(body).build();
        // Callback methods run on OkHttp's dispatcher threads, so they can't touch views directly.
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
