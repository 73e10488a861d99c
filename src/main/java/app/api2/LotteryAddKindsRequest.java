package app.api2;

import android.content.Context;

import http.HttpCallback;
import http.Request;
import http.RequestBody;

import org.json.JSONObject;

import config.ApiConfig;
import net.HttpClientHolder;
import app.config.AppState;

public class LotteryAddKindsRequest {

    /**
     * Asks GetLotteryAddKinds for the given store. The employee ID comes from AppState, and the
     * callback gets the outcome.
     */
    public static void send(Context context, HttpCallback callback, String storeId ) {

        String url = ApiConfig.getBaseUrl(context) + "GetLotteryAddKinds";

        JSONObject json = new JSONObject();
        try{
            json.put("USR_EmployeeInfo_ID", AppState.getInstance().getEmployeeInfoId(context));
            // A null storeId drops the key, since JSONObject.put with null removes the mapping.
            json.put("ORG_Store_ID", storeId);

            // Thêm thông tin tài khoản
            json.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            json.put("DeviceID", AppState.getInstance().getDeviceId(context));
            json.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            json.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            json.put("ApiKey", AppState.getInstance().getApiKey(context));

        }catch (Exception ignored)
        {

        }

        RequestBody requestBody = RequestBody.create(HttpClientHolder.JSON_MEDIA_TYPE, json.toString());

        Request request = new Request.RequestBuilder().url(url).post(requestBody).build();

        // Queued on the shared client; this method returns before any response.
        HttpClientHolder.getInstance().getApi().request(request).enqueue(callback);
    }
}
