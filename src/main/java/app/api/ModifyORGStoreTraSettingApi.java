/*
 * Posts a store's TraUpLimitCash to the main server's ModifyORGStoreTraSetting endpoint, together
 * with the signed-in account and device values from AppState, and returns at once.
 */
package app.api;

import android.content.Context;

import app.config.AppState;
import app.http.HttpClientHolder;
import api.ApiConfig;
import com.gallevia.apiModel.tra.GetORGStoreTraSettingModel;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.json.JSONObject;

/**
 * Modify the store's transaction setting API: sends the loaded setting back with the edited
 * TraUpLimitCash; the reply is read as ModifyORGStoreTraSettingModel.
 */
public class ModifyORGStoreTraSettingApi {

    public static void send(Context context, Callback callback, String companyId, String storeId,
                            GetORGStoreTraSettingModel settingModel) {
        String url = ApiConfig.getDomain(context) + "ModifyORGStoreTraSetting";
        JSONObject json = new JSONObject();
        try {
            json.put("ORG_Company_ID", companyId);
            json.put("ORG_Store_ID", storeId);
            // Only TraUpLimitCash is taken from settingModel and nothing else it holds is sent, so
            // the edited limit must be set on the model before this call.
            json.put("TraUpLimitCash", settingModel.getTraUpLimitCash());
            json.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            json.put("DeviceID", AppState.getInstance().getDeviceId(context));
            json.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            json.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {}

        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, json.toString());
        // Built without a tag, so cancelByTag cannot reach this request; callback runs on an
        // OkHttp background thread.
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
