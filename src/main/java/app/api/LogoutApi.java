package app.api;

import android.app.NotificationManager;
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

public class LogoutApi {
    /**
     * Clears notifications, then tells the server. No local state is cleared here, and the caller
     * is never told whether the server call succeeded.
     */
    public static void logout(Context context) {
        // Clear all notifications
        try {
            // Notifications are cleared before the request and regardless of its outcome. A
            // failure here is swallowed so the request still goes out.
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancelAll();
        } catch (Exception e) {
        }

        // API call to logout
        String apiUrl = ApiConfig.getBaseUrl(context) + "Logout";
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {
        }

        RequestBody body = RequestBody.create(HttpClientHolder.mediaType, jsonObject.toString());

        Request request = new Request.RequestBuilder()
                .url(apiUrl)
                .post(body)
                .build();

        // Execute the logout request
        HttpClientHolder.getClient().getCallFactory().newCall(request).enqueue(new HttpCallback() {
            // Both handlers are empty, so there is no retry and the reply is never read.
            @Override
            public void onFailure(HttpRequest request, IOException e) {
            }

            @Override
            public void onResponse(HttpRequest request, HttpResponse response) {
            }
        });
    }

}
