/*
 * Posts AppState's account, device, device-info and key identifiers, with no caller arguments, to
 * the UpdateNewsAppAlertWithStore endpoint under ApiConfig's domain. The request is enqueued on
 * the shared OkHttp client and returns at once. The server's reply or a network failure goes to
 * the Callback.
 */
package app.api;

import android.content.Context;

import app.config.AppState;
import app.http.HttpClientHolder;
import api.ApiConfig;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class UpdateNewsAppAlertRequest {
    public static void sendUpdateNewsAppAlert(Context context, Callback callback) {
        String apiURL = ApiConfig.getDomain(context) + "UpdateNewsAppAlertWithStore";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {
        }
        // Posted even when reading AppState threw, with only the fields set before that.
        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObject.toString());
        Request request =
                new Request.Builder()
                        .url(apiURL)  // 端點
                        .post(body).build();
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
