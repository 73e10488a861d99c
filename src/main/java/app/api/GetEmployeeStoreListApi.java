/*
 * Posts the employee id and session identifiers held by AppState to the GetEmployeeStoreList
 * endpoint and hands the reply to the caller's Callback. The caller passes no values, so the
 * request depends entirely on what AppState holds at call time.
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

public class GetEmployeeStoreListApi {
    public static void getEmployeeStoreList(Context context, Callback callback) {
        String apiUrl = ApiConfig.getDomain(context) + "GetEmployeeStoreList";
        JSONObject jsonObject = new JSONObject();
        // The employee id is put first. If its getter throws, the catch skips it and all the
        // session fields, and an empty JSON object is posted.
        try {
            jsonObject.put("USR_EmployeeInfo_ID", AppState.getInstance().getEmployeeInfoId(context));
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
