/*
 * Loads the settings of one company and store from GetORDECSetting by posting both IDs and the
 * AppState session fields as JSON, then lets the caller's callback read the reply.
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

public class OrderSetting {

    public static void requestOrderSetting(Context context, Callback callback, String ORG_Company_ID, String ORG_Store_ID) {
        final String url = ApiConfig.getOrdEcDomain(context) +"GetORDECSetting";

        // A new JSONObject is created on each call, so concurrent requests do not share a body.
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

        // toString yields compact JSON such as {"ORG_Company_ID":"C1","ORG_Store_ID":"S1",...}
        // followed by the session fields, and that string becomes the fixed request body.
        RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON,jsonBody.toString());
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }

}
