/*
 * Logs out by clearing the app's notifications and then notifying the Logout endpoint, ignoring
 * its reply. The body holds the account, device, member, app-device and key values from AppState.
 * Nothing here clears that state.
 */
package app.api;

import android.app.NotificationManager;
import android.content.Context;

import app.config.AppState;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.Request;
import okhttp3.RequestBody;
import java.io.IOException;
import org.json.JSONObject;
import api.ApiConfig;
import app.http.HttpClientHolder;

public class LogoutApi {
    public static void logout(Context context) {
        // Clear all notifications
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Notifications are cancelled before the network call, regardless of its result. The
            // catch keeps a missing service or any error here from blocking the request.
            notificationManager.cancelAll();
        } catch (Exception e) {
        }

        // API call to logout
        String apiUrl = ApiConfig.getDomain(context) + "Logout";
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {
        }

        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObject.toString());

        Request request = new Request.Builder()
                .url(apiUrl)
                .post(body)
                .build();

        // Execute the logout request
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(new Callback() {
            // Both callback methods are empty. A failed or rejected logout is neither retried nor
            // reported, and the caller has no way to wait for it.
            @Override
            public void onFailure(Call request, IOException e) {
            }

            @Override
            public void onResponse(Call request, Response response) throws IOException {
            }
        });
    }

}
