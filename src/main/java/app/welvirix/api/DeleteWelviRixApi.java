/*
 * Sends a single campaign ID with the five AppState account and device fields as a JSON POST to
 * DelWelviRix and returns at once; the outcome reaches only the callback.
 */
package app.welvirix.api;

import android.content.Context;

import api.ApiConfig;
import app.config.AppState;
import app.http.HttpClientHolder;

import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class DeleteWelviRixApi {

    public static void deleteWelviRix(Context context, okhttp3.Callback callback, String resWelviRixId) {
        StringBuilder urlBuilder = new StringBuilder(ApiConfig.getReserveDomain(context));
        // The endpoint name is DelWelviRix, which differs from the class name.
        urlBuilder.append("DelWelviRix");

        //設定
        JSONObject jBody = new JSONObject();
        // If a put or an AppState read throws, the rest of the body is skipped but the request is
        // still sent with the keys put so far.
        try {
            // A null ID removes the key instead of sending null, by org.json's put.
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
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
