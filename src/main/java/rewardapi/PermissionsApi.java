/*
 * Asks for one store's permissions of the signed-in employee, whose ID comes from AppState rather
 * than from the caller. It posts the JSON to the domain's GetEmployeePermissionsByRewardV2
 * endpoint without blocking, and the answer reaches the callback on an OkHttp worker thread.
 */
package rewardapi;

import android.content.Context;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import app.config.AppState;
import app.http.HttpClientHolder;
import api.ApiConfig;

/**
 * GetEmployeePermissionsByRewardV2: the functions the employee may open from the v2 reward
 * screen's menu, for one store.
 */
public class PermissionsApi {
    public static void getPermissions(Context context, Callback httpCallback, String storeId) {
        String url = ApiConfig.getDomain(context) + "GetEmployeePermissionsByRewardV2";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("USR_EmployeeInfo_ID", AppState.getInstance().getEmployeeInfoId(context));
            jsonObject.put("ORG_Store_ID", storeId);
            // Unlike the member calls in this package, no USR_MemberInfo_ID is sent: the request
            // is keyed by employee, store and device only.
            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {
        }
        RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObject.toString());
        HttpClientHolder.getOkHttpClient().newCall(new Request.Builder().url(url).post(requestBody).tag("GetEmployeePermissionsByRewardV2").build()).enqueue(httpCallback);
    }
}
