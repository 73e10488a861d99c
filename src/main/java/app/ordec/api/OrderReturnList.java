/*
 * Builds the same request shape as the received-order list but aims it at GetORDECInfoReturnList.
 * The store, keyword, date range and LastORD_ECInfo_ID go out as JSON with the AppState session
 * fields, tagged with the endpoint name, and the reply goes to the callback.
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

public class OrderReturnList {

    public static void requestOrderReturnList(Context context, Callback callback, String ORG_Store_ID, String Keyword, String StartDate, String EndDate, String LastORD_ECInfo_ID) {
        final String url = ApiConfig.getOrdEcDomain(context) +"GetORDECInfoReturnList";

        JSONObject jsonBody = new JSONObject();

        try {
            jsonBody.put("ORG_Store_ID", ORG_Store_ID);
            jsonBody.put("Keyword", Keyword);
            jsonBody.put("StartDate", StartDate);
            jsonBody.put("EndDate", EndDate);
            // If Keyword, StartDate, EndDate and LastORD_ECInfo_ID are all null, the body carries
            // none of those four keys, because put with a null value leaves the key out.
            jsonBody.put("LastORD_ECInfo_ID", LastORD_ECInfo_ID);
            jsonBody.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonBody.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonBody.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonBody.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            jsonBody.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception ignore) {

        }

        // If HttpClientHolder.MEDIA_TYPE_JSON names no charset, OkHttp encodes the body as UTF-8, so
        // non-ASCII keywords are sent as UTF-8.
        RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON,jsonBody.toString());
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .tag("GetORDECInfoReturnList")
                .build();

        // The callback's methods run on an OkHttp thread, so views must be updated back on the
        // main thread.
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);

    }

}
