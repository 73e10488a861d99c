/*
 * Sends one campaign ID and the AppState account fields to GetWelviRix; the reply goes to the
 * callback, not back to the caller.
 */
package app.welvirix.api;

import android.content.Context;

import api.ApiConfig;
import app.config.AppState;
import app.http.HttpClientHolder;

import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class GetWelviRixApi {

    public static void getWelviRix(Context context, okhttp3.Callback callback, String campaignId) {
        StringBuilder urlBuilder = new StringBuilder(ApiConfig.getReserveDomain(context));
        urlBuilder.append("GetWelviRix");

        //設定
        JSONObject jBody = new JSONObject();
        try {
            // campaignId is sent under the RES_WelviRix_ID key; a null value leaves the key out.
            jBody.put("RES_WelviRix_ID", campaignId);

            // 準備帳號資訊
            jBody.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jBody.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jBody.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jBody.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            jBody.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {
            //錯誤
        }

        // Built after the try, so a failed put still leads to a sent request.
        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jBody.toString());
        Request request = new Request.Builder().url(urlBuilder.toString()).post(body).build();
        // enqueue returns at once; the callback runs on an OkHttp thread.
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
