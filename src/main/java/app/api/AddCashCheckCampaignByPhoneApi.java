/*
 * Posts a cash amount for a store, keyed by a cellphone number instead of a QR code, to the
 * AddCashCheckCampaignByPhone endpoint. The body joins the caller's four values with the session
 * identifiers from AppState. The reply goes to the caller's Callback on an OkHttp background
 * thread.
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

public class AddCashCheckCampaignByPhoneApi {
    public static void addCashCheckCampaignByPhone(Context context, Callback callback, String Cash, String ORG_Store_ID, String Cellphone, String ActionType) {
        String apiUrl = ApiConfig.getDomain(context) + "AddCashCheckCampaignByPhone";
        JSONObject jsonObject = new JSONObject();
        try {
            // Android's JSONObject.put removes the key when the value is null, so a null argument
            // is left out of the body rather than sent as JSON null.
            jsonObject.put("Cash", Cash);
            jsonObject.put("ORG_Store_ID", ORG_Store_ID);
            jsonObject.put("Cellphone", Cellphone);
            jsonObject.put("ActionType", ActionType);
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
