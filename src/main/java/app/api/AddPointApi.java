/*
 * Posts a customized point id, a point quantity, a store id and a QR code, with the session
 * identifiers from AppState, to the AddPoint endpoint. The reply goes to the caller's Callback.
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

public class AddPointApi {
    public static void addPoint(Context context, Callback callback,
                                String FUN_CustomizePoint_ID,
                                String PointQuantity, String ORG_Store_ID, String QRCode) {
        String apiUrl = ApiConfig.getDomain(context) + "AddPoint";
        JSONObject jsonObject = new JSONObject();
        // PointQuantity goes out as a JSON string, so passing "10" sends "10" rather than the
        // number 10. The caller supplies the value already formatted, since no parsing or
        // validation happens here.
        try {
            jsonObject.put("FUN_CustomizePoint_ID", FUN_CustomizePoint_ID);
            jsonObject.put("PointQuantity", PointQuantity);
            jsonObject.put("ORG_Store_ID", ORG_Store_ID);
            jsonObject.put("QRCode", QRCode);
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
