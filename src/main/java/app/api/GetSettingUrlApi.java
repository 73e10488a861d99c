/*
 * Posts the session identifiers from AppState to the GetSettingURL endpoint and passes the reply
 * to the caller's Callback. The endpoint name ends in upper-case URL, unlike the class name.
 */
package app.api;

import android.content.Context;

import app.config.AppState;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.json.JSONObject;
import api.ApiConfig;
import app.http.HttpClientHolder;

public class GetSettingUrlApi {
    public static void getSettingUrl(Context context, Callback callback) {
        String apiUrl = ApiConfig.getDomain(context) + "GetSettingURL";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {
        }

        // A failure while reading AppState leaves fields out but does not stop the request, which
        // is sent with whatever the JSON object holds.
        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObject.toString());

        Request request = new Request.Builder()
                .url(apiUrl)
                .post(body)
                .build();

        // Execute the request with the passed callback
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
