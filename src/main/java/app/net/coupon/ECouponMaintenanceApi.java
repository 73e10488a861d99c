/*
 * Sends a JSON POST to the CheckECouponMaintenance endpoint under ApiConfig's domain and delivers
 * the reply asynchronously to the caller's Callback. The body holds fixed codes plus account,
 * device, member and API-key values read from the AppState singleton, so callers pass only a
 * Context and the Callback.
 */
package app.net.coupon;

import android.content.Context;

import app.config.AppState;
import api.ApiConfig;
import app.http.HttpClientHolder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ECouponMaintenanceApi {

    public static void checkMaintenance(Context context, Callback callback) {

        // 请求的url
        String url = ApiConfig.getCtbcDomain(context) +  "CheckECouponMaintenance";

        JSONObject jsonObject = new JSONObject();
        try {
            // ServerCode follows the static AppState.debugMode flag: "1" while it is set, "2"
            // otherwise.
            if (AppState.debugMode) {
                jsonObject.put("ServerCode", "1");
            }
            else {
                jsonObject.put("ServerCode", "2");
            }
            jsonObject.put("SYS_PlatformType_ID", "4");
            jsonObject.put("DeviceType", "1");
            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            jsonObject.put("USR_AppDeviceInfo_ID",AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("ApiKey",AppState.getInstance().getApiKey(context));
        } catch (Exception e) {
        }

        RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObject.toString());
        Request request = new Request.Builder().url(url).post(requestBody).build();

        Call call = HttpClientHolder.getOkHttpClient().newCall(request);
        // enqueue returns at once; OkHttp invokes the callback on a worker thread, so UI updates
        // inside it have to be posted to the main thread.
        call.enqueue(callback);

    }

}
