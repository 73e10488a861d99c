/*
 * Fetches one employee's permissions for one store from the GetEmployeePermissions endpoint and
 * reports through the PermissionCallback interface declared here instead of a raw OkHttp Callback.
 * The employee id and session identifiers come from AppState, and the store id comes from the
 * caller. Because onSuccess receives the same storeId that was sent, a caller with requests for
 * several stores in flight can match each reply to its store.
 */
package app.api;

import android.content.Context;

import app.config.AppState;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.json.JSONObject;
import api.ApiConfig;
import app.http.HttpClientHolder;

public class GetEmployeePermissionsApi {
    public static void getEmployeePermissions(Context context, PermissionCallback callback, String storeId) {
        String apiUrl = ApiConfig.getDomain(context) + "GetEmployeePermissions";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("USR_EmployeeInfo_ID", AppState.getInstance().getEmployeeInfoId(context));
            jsonObject.put("ORG_Store_ID", storeId);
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

        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(new Callback() {
            // The IOException is dropped. onFailure takes no arguments, so the caller only learns
            // that the call failed.
            @Override
            public void onFailure(Call request, IOException e) {
                // Call the failure method on the callback
                callback.onFailure();
            }

            // onSuccess fires for every HTTP reply, error statuses included, so checking the
            // status and reading the body are left to the callback.
            @Override
            public void onResponse(Call request, Response response) throws IOException {
                // Call the success method and pass the response and storeId
                callback.onSuccess(response, storeId);
            }
        });
    }

    // Define the callback interface
    public interface PermissionCallback {
        void onSuccess(Response response, String storeId);
        void onFailure();
    }
}
