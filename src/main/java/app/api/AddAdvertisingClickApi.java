package app.api;

import android.content.Context;

import app.config.AppState;
import http.HttpRequest;
import http.HttpCallback;
import http.HttpResponse;
import http.Request;
import http.RequestBody;
import java.io.IOException;
import org.json.JSONObject;
import server.ApiConfig;
import network.HttpClientHolder;

public class AddAdvertisingClickApi {
    /**
     * Records an ad click without telling the caller. Both outcomes are ignored and nothing is
     * retried, so a lost request loses the click.
     */
    public static void addAdvertisingClickRecord(Context context, String FUN_Advertising_ID) {
        String apiUrl = ApiConfig.getBaseUrl(context) + "AddAdvertisingClickRecord";
        JSONObject jsonObject = new JSONObject();

        // Any exception while filling leaves the remaining keys out, and the post still goes out.
        try {
            jsonObject.put("FUN_Advertising_ID", FUN_Advertising_ID);
            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {
        }

        RequestBody body = RequestBody.create(HttpClientHolder.mediaType, jsonObject.toString());

        Request request = new Request.RequestBuilder()
                .url(apiUrl)
                .post(body)
                .build();

        // Both handlers are empty, and the response body is never read.
        HttpClientHolder.getClient().getCallFactory().newCall(request).enqueue(new HttpCallback() {
            @Override
            public void onFailure(HttpRequest request, IOException e) {

            }

            @Override
            public void onResponse(HttpRequest request, HttpResponse response) {
            }
        });
    }
}
