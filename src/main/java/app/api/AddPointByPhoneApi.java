/*
 * Posts a point grant for a customer identified by cellphone number to the
 * AddPointNoCampaignByPhone endpoint on the configured domain. send builds a JSON body from its
 * four arguments and the account, device and API-key values held by AppState. It then queues the
 * POST on the shared OkHttp client and returns at once. The result reaches the caller only through
 * the given Callback.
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
 * Add point by phone number API.
 */
public class AddPointByPhoneApi {

    public static void send(Context context, Callback callback,
                            String customizePointId, String pointQuantity,
                            String storeId, String cellphone) {
        String url = ApiConfig.getDomain(context) + "AddPointNoCampaignByPhone";
        JSONObject json = new JSONObject();
        try {
            // The point ID and quantity go out as the strings the caller passes; nothing here
            // parses or range-checks them.
            json.put("FUN_CustomizePoint_ID", customizePointId);
            json.put("PointQuantity", pointQuantity);
            json.put("ORG_Store_ID", storeId);
            json.put("Cellphone", cellphone);
            // These identity values are read from AppState on every call, so the server sees the
            // session as it stands at call time.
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
