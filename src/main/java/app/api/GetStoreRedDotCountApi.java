/*
 * Requests the red-dot count for one store of one company from the GetStoreRedDotCount endpoint,
 * adding the session identifiers from AppState. The reply goes to the caller's Callback.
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

public class GetStoreRedDotCountApi {
    /**
     * This method only sends the request. Parsing the count and moving any badge update onto the
     * main thread are the Callback's job, since OkHttp calls it on a background thread.
     */
    public static void getStoreRedDotCount(Context context, Callback callback, String ORG_Company_ID, String ORG_Store_ID) {
        String apiUrl = ApiConfig.getDomain(context) + "GetStoreRedDotCount";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ORG_Company_ID", ORG_Company_ID);
            jsonObject.put("ORG_Store_ID", ORG_Store_ID);
            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {
        }

        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObject.toString());

        Request request = new Request.Builder()
                .url(apiUrl)
                .post(body)
                .build();

        // Execute the request with the passed callback
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
