/*
 * Reports the installed app's versionCode to the GetAPPVersion endpoint under ApiConfig's domain,
 * along with a fixed DeviceType and AppState's account, device and key identifiers. The JSON body
 * is posted asynchronously through the shared OkHttp client, and the reply reaches only the given
 * Callback.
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

public class GetAppVersionRequest {
    public static void sendGetAppVersion(Context context, Callback callback) {
        String apiURL = ApiConfig.getDomain(context) + "GetAPPVersion";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("DeviceType", "1");
            // A separate try keeps a failed package lookup from skipping the identity fields
            // below; AppVersion is then simply absent.
            try {
                PackageInfo pinfo = context
                        .getPackageManager().getPackageInfo(
                                context.getPackageName(), 0);
                // The key here is AppVersion, while the banner request sends the same value as
                // APP_Version.
                jsonObject.put("AppVersion", pinfo.versionCode);
            } catch (Exception e) {
            }
            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {
        }
        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObject.toString());
        Request request =
                new Request.Builder()
                        .url(apiURL)  // 端點
                        .post(body).build();
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
