/*
 * Posts a company and store ID with the AppState session fields to GetORDECProductGroupList and
 * passes the reply to the caller's callback without parsing anything itself.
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

public class ProductGroupList {

    /**
     * The Context is needed both for the domain lookup and for every AppState read below.
     */
    public static void requestProductGroupList(Context context, Callback callback, String ORG_Company_ID, String ORG_Store_ID) {
        final String url = ApiConfig.getOrdEcDomain(context) +"GetORDECProductGroupList";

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
        // This is a plain POST with no extra headers set here. The JSON media type reaches the
        // request through the body, from HttpClientHolder.MEDIA_TYPE_JSON.
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }

}
