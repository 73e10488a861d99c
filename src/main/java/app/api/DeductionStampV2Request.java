/*
 * Posts a stamp id, a quantity, a store id and a QR code string, plus AppState's identifiers, as
 * JSON to the DeductionStampV2 endpoint. It matches the by-phone request except that QRCode
 * replaces Cellphone and the endpoint differs. The call is enqueued on the shared OkHttp client,
 * and its outcome arrives only through the Callback.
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

public class DeductionStampV2Request {
    public static void sendDeductionStampV2(Context context, Callback callback,
                                            String FUN_CustomizeStamp_ID, String StampQuantity, String ORG_Store_ID, String QRCode) {
        String apiURL = ApiConfig.getDomain(context) + "DeductionStampV2";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("FUN_CustomizeStamp_ID", FUN_CustomizeStamp_ID);
            jsonObject.put("StampQuantity", StampQuantity);
            jsonObject.put("ORG_Store_ID", ORG_Store_ID);
            // The QR code text goes into the body exactly as passed in; nothing here decodes or
            // checks it.
            jsonObject.put("QRCode", QRCode);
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
