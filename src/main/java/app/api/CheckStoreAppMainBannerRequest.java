/*
 * Posts a company id, a store id and the isNotification flag to the CheckStoreAppMainBanner
 * endpoint. Fixed device and platform codes, the installed app's versionCode, and AppState's
 * account, device and key identifiers go with them. The JSON is sent asynchronously through the
 * shared OkHttp client, and the answer reaches only the given Callback.
 */
package app.api;

import android.content.Context;
import android.content.pm.PackageInfo;

import app.config.AppState;
import app.http.HttpClientHolder;
import api.ApiConfig;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class CheckStoreAppMainBannerRequest {
    public static void sendCheckStoreAppMainBanner(Context context, Callback callback,
                                           String ORG_Company_ID, String ORG_Store_ID, String isNotification) {
        String apiURL = ApiConfig.getDomain(context) + "CheckStoreAppMainBanner";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ORG_Company_ID", ORG_Company_ID);
            jsonObject.put("ORG_Store_ID", ORG_Store_ID);
            jsonObject.put("isNotification", isNotification);
            jsonObject.put("DeviceType", "1");
            // The version lookup has its own try, so a failure there only leaves APP_Version out,
            // and the platform and identity fields below are still added.
            try {
                PackageInfo pinfo = context
                        .getPackageManager().getPackageInfo(
                                context.getPackageName(), 0);
                jsonObject.put("APP_Version", pinfo.versionCode);
            } catch (Exception e) {
            }
            jsonObject.put("SYS_PlatformType_ID", "3");
            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {
        }
        // Posted even if building the body threw, carrying the fields added up to that point.
        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObject.toString());
        Request request =
                new Request.Builder()
                        .url(apiURL)  // 端點
                        .post(body).build();
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
