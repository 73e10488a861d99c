package app.api;

import android.content.Context;

import app.config.AppState;
import http.HttpCallback;
import http.Request;
import http.RequestBody;
import org.json.JSONObject;
import server.ApiConfig;
import network.HttpClientHolder;

public class AddPointApi {
    /**
     * Posts to AddPoint. PointQuantity is a String and is sent quoted, e.g. "PointQuantity":"5".
     * The customer is identified by QRCode. Four String parameters follow the callback, so swapped
     * arguments compile silently.
     */
    public static void addPoint(Context context, HttpCallback callback,
                                String FUN_CustomizePoint_ID,
                                String PointQuantity, String ORG_Store_ID, String QRCode) {
        String apiUrl = ApiConfig.getBaseUrl(context) + "AddPoint";
        JSONObject jsonObject = new JSONObject();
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

        RequestBody body = RequestBody.create(HttpClientHolder.mediaType, jsonObject.toString());

        Request request = new Request.RequestBuilder()
                .url(apiUrl)
                .post(body)
                .build();

        // Execute the request with the passed callback
        HttpClientHolder.getClient().getCallFactory().newCall(request).enqueue(callback);
    }
}
