/*
 * Registers this device with the server by posting platform, app version, push ID, IMEI and
 * identity values to AppDeviceInfoSetting. Two entry points build the same body. send hands the
 * caller's raw OkHttp Callback to the client. sendWithCallback wraps the call so the caller gets
 * back an ApiEndpoint it passed in together with the Response, or a bare failure signal. Both
 * requests carry the same fixed tag, and neither method reads the reply itself.
 */
package app.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.common.ApiEndpoint;
import app.config.AppState;
import app.crypto.RsaEncryptHelper;
import app.http.HttpClientHolder;
import api.ApiConfig;
import app.util.StringUtils;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONObject;

/**
 * API to send device info settings to the server.
 */
public class AppDeviceInfoSettingApi {

    public static void send(Context context, Callback callback, String pushId) {
        String url = ApiConfig.getDomain(context) + "AppDeviceInfoSetting";
        JSONObject json = new JSONObject();
        try {
            // DeviceType is fixed at "1" in every request built by this class.
            json.put("DeviceType", "1");
            json.put("Device_Version", Build.VERSION.RELEASE);
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                // versionCode is the integer build number from the package info. Its lookup has
                // its own try, so a failure drops only APP_Version and the rest of the body is
                // still built.
                json.put("APP_Version", info.versionCode);
            } catch (Exception e) {}
            // debugMode picks which of the two constants RsaEncryptHelper encrypts and sends as
            // DefaultApiKey. The choice is made again on each call.
            json.put("DefaultApiKey", RsaEncryptHelper.encrypt(AppState.debugMode ? "YOUR_DEBUG_RSA_CODE" : "YOUR_RELEASE_RSA_CODE"));
            // The push ID passed by the caller is sent under the key Type.
            json.put("Type", pushId);
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // TelephonyManager.getDeviceId throws without the phone-state permission. The
                // inner try means only the IMEI key is lost in that case.
                json.put("IMEI", StringUtils.nullToEmpty(tm.getDeviceId()));
            } catch (Exception e) {}
            json.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            // When AppState's device ID is null or empty, the value sent is "Android" followed by
            // AppState's UUID; a UUID of "1f2e" gives "Android1f2e". Otherwise the stored ID is
            // sent unchanged.
            json.put("DeviceID", TextUtils.isEmpty(AppState.getInstance().getDeviceId(context)) ? "Android" + AppState.getInstance().getUuid(context)
                    : AppState.getInstance().getDeviceId(context));
            json.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            json.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {}

        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, json.toString());
        // The fixed tag marks these requests so they can be told apart from other calls on the
        // shared client, for example through request().tag().
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .tag("AppDeviceInfoSetting")
                .build();
        // The caller's Callback receives the result directly, on an OkHttp worker thread.
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }

    /**
     * Callback interface - fired when the request completes or fails.
     */
    public interface AppDeviceInfoSettingCallback {
        /**
         * Receives the endpoint value that was given to sendWithCallback, along with the open
         * Response. The implementer must read or close its body.
         */
        void onResponse(ApiEndpoint endpoint, Response response);
        /**
         * Called on an I/O failure or cancellation; the IOException itself is not passed on.
         */
        void onFailure();
    }

    /**
     * Builds exactly the same body as send, field for field. The two methods stay in step only if
     * a key change is made in both.
     */
    public static void sendWithCallback(Context context, AppDeviceInfoSettingCallback callback,
                                        String pushId, ApiEndpoint endpoint) {
        String url = ApiConfig.getDomain(context) + "AppDeviceInfoSetting";
        JSONObject json = new JSONObject();
        try {
            json.put("DeviceType", "1");
            json.put("Device_Version", Build.VERSION.RELEASE);
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                json.put("APP_Version", info.versionCode);
            } catch (Exception e) {}
            json.put("DefaultApiKey", RsaEncryptHelper.encrypt(AppState.debugMode ? "YOUR_DEBUG_RSA_CODE" : "YOUR_RELEASE_RSA_CODE"));
            json.put("Type", pushId);
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                json.put("IMEI", StringUtils.nullToEmpty(tm.getDeviceId()));
            } catch (Exception e) {}
            json.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            json.put("DeviceID", TextUtils.isEmpty(AppState.getInstance().getDeviceId(context)) ? "Android" + AppState.getInstance().getUuid(context)
                    : AppState.getInstance().getDeviceId(context));
            json.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            json.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {}

        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, json.toString());
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .tag("AppDeviceInfoSetting")
                .build();
        // The anonymous Callback adapts OkHttp's interface to AppDeviceInfoSettingCallback. It
        // captures endpoint so that value comes back alongside the response.
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // No status check happens here, so non-2xx HTTP replies also arrive through
                // onResponse.
                callback.onResponse(endpoint, response);
            }
        });
    }
}
