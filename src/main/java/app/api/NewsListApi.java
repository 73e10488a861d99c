/*
 * Requests a list of news items from the NewsList endpoint. The caller passes the last news ID and
 * a last-item compare value, both sent unchanged with the AppState identity fields. The reply
 * arrives through the Callback.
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

/**
 * News list API.
 */
public class NewsListApi {

    public static void send(Context context, Callback callback, String lastNewsId, String lastItemCompareValue) {
        String url = ApiConfig.getDomain(context) + "NewsList";
        JSONObject json = new JSONObject();
        try {
            // Neither value is checked here. Null for either one removes that key from the body
            // instead of sending a JSON null.
            json.put("LastFUN_News_ID", lastNewsId);
            json.put("LastItemCompareValue", lastItemCompareValue);
            json.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            json.put("DeviceID", AppState.getInstance().getDeviceId(context));
            json.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            json.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {}

        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, json.toString());
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
