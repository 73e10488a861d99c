/*
 * Posts a stamp id, a quantity, a store id and a cellphone number, plus AppState's account, device
 * and key identifiers, as JSON to the DeductionStampByPhoneV2 endpoint. The quantity travels as
 * the caller's string, unparsed and unchecked. The call is enqueued on the shared OkHttp client,
 * so this returns before the server answers, and the Callback gets the response or failure.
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

public class DeductionStampByPhoneV2Request {
    public static void sendDeductionStampByPhoneV2(Context context, Callback callback,
                                            String FUN_CustomizeStamp_ID, String StampQuantity, String ORG_Store_ID, String Cellphone) {
        String apiURL = ApiConfig.getDomain(context) + "DeductionStampByPhoneV2";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("FUN_CustomizeStamp_ID", FUN_CustomizeStamp_ID);
            jsonObject.put("StampQuantity", StampQuantity);
            jsonObject.put("ORG_Store_ID", ORG_Store_ID);
            // A null argument is dropped from the body, because Android's JSONObject.put removes a
            // key whose value is null.
            jsonObject.put("Cellphone", Cellphone);
            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {
        }
        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObject.toString());
        Request request =
                new Request.Builder()
                        .url(apiURL)  // 端點
                        .post(body).build();
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
