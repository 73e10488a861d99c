/*
 * Fetches statistics for one store from StoreStatisticsInfor. send wraps OkHttp's callback in
 * StoreStatisticsCallback so each reply comes back paired with the store ID it was requested for.
 * Failures arrive as a bare onFailure call.
 */
package app.api;

import android.content.Context;

import app.config.AppState;
import app.http.HttpClientHolder;
import api.ApiConfig;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONObject;

/**
 * Store statistics info API with callback interface.
 */
public class StoreStatisticsApi {

    /**
     * The response is delivered together with the store ID of its request, so a caller that fires
     * requests for several stores can tell which reply belongs to which.
     */
    public interface StoreStatisticsCallback {
        void onResponse(Response response, String storeId);
        void onFailure();
    }

    public static void send(Context context, StoreStatisticsCallback callback, String storeId) {
        String url = ApiConfig.getDomain(context) + "StoreStatisticsInfor";
        JSONObject json = new JSONObject();
        try {
            json.put("ORG_Store_ID", storeId);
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
        // The anonymous Callback captures storeId from this call, which is what lets each reply
        // carry its own store even when calls overlap.
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The IOException is dropped; the receiver learns only that the call failed or was
                // cancelled.
                callback.onFailure();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Non-2xx HTTP replies also come here. The receiver owns the open Response and
                // must read or close its body.
                callback.onResponse(response, storeId);
            }
        });
    }
}
