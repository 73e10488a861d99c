/*
 * Posts one store id, with AppState's account, device and key identifiers, as JSON to the
 * DeductionStampList endpoint under ApiConfig's domain. The request runs asynchronously on the
 * shared OkHttp client, and results reach only the Callback.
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

public class DeductionStampListRequest {
    public static void sendDeductionStampList(Context context, Callback callback, String ORG_Store_ID) {
        String apiURL = ApiConfig.getDomain(context) + "DeductionStampList";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ORG_Store_ID", ORG_Store_ID);
            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {
        }
        // If filling the body throws, the exception is swallowed and the partial body is still
        // sent.
        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObject.toString());
        Request request =
                new Request.Builder()
                        .url(apiURL)  // 端點
                        .post(body).build();
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
