/*
 * Requests the received-order list of one store from GetORDECInfoReceivedList. It sends the
 * keyword, the date range and LastORD_ECInfo_ID with the AppState session fields, under a tag
 * equal to the endpoint name.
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

public class OrderReceivedList {

    /**
     * The dates and LastORD_ECInfo_ID are strings sent exactly as given. Their format is not
     * checked here, so callers must supply what the server expects.
     */
    public static void requestOrderReceivedList(Context context, Callback callback, String ORG_Store_ID, String Keyword, String StartDate, String EndDate, String LastORD_ECInfo_ID) {
        final String url = ApiConfig.getOrdEcDomain(context) +"GetORDECInfoReceivedList";

        JSONObject jsonBody = new JSONObject();

        try {
            jsonBody.put("ORG_Store_ID", ORG_Store_ID);
            jsonBody.put("Keyword", Keyword);
            jsonBody.put("StartDate", StartDate);
            jsonBody.put("EndDate", EndDate);
            jsonBody.put("LastORD_ECInfo_ID", LastORD_ECInfo_ID);
            jsonBody.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonBody.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonBody.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonBody.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            jsonBody.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception ignore) {

        }

        RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON,jsonBody.toString());
        // The tag is the same string as the URL's endpoint name, so calls for this list can be
        // located through the client's dispatcher, for instance to cancel one before starting a
        // new search.
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .tag("GetORDECInfoReceivedList")
                .build();

        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);

    }

}
