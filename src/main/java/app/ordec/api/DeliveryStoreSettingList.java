/*
 * Posts a company ID and store ID to the GetORDECDeliveryStoreSettingList endpoint as JSON. It
 * adds the session and device fields read from AppState and passes the reply to the caller's
 * OkHttp callback.
 */
package app.ordec.api;

import android.content.Context;

import org.json.JSONObject;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import api.ApiConfig;
import app.http.HttpClientHolder;
import app.config.AppState;

public class DeliveryStoreSettingList {

    /**
     * Returns at once. The Callback runs later on an OkHttp worker thread, not the Android main
     * thread, so any UI work in it must be posted back.
     */
    public static void requestDeliveryStoreSettingList(Context context, Callback callback, String ORG_Company_ID, String ORG_Store_ID) {
        // The endpoint name is appended with no slash added, so the base from getOrdEcDomain has
        // to end in one for the path to be correct.
        final String url = ApiConfig.getOrdEcDomain(context) +"GetORDECDeliveryStoreSettingList";

        JSONObject jsonBody = new JSONObject();

        try {
            jsonBody.put("ORG_Company_ID", ORG_Company_ID);
            jsonBody.put("ORG_Store_ID", ORG_Store_ID);
            jsonBody.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonBody.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonBody.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonBody.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            jsonBody.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception ignore) {

        }

        RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON,jsonBody.toString());
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }

}
