/*
 * Posts a store ID, a keyword and a start and end date to the GetORDECCount endpoint as JSON,
 * along with the identity fields and API key from AppState. The call runs asynchronously on the
 * shared OkHttp client and reports back only through httpCallback.
 */
package app.ordec.api;

import android.content.Context;

import app.config.AppState;
import app.http.HttpClientHolder;
import api.ApiConfig;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class GetOrdecCountApi {

    public static void getOrdecCount(Context ctx, Callback httpCallback,
                                     String orgStoreID, String keyword,
                                     String startDate, String endDate) {
        String url = ApiConfig.getOrdEcDomain(ctx) + "GetORDECCount";

        JSONObject requestObj = new JSONObject();

        try {
            requestObj.put("ORG_Store_ID", orgStoreID);
            // The keyword and both dates are forwarded as raw strings, with no format checked or
            // converted here, so their format is up to the caller.
            requestObj.put("Keyword", keyword);
            requestObj.put("StartDate", startDate);
            requestObj.put("EndDate", endDate);
            // Version is a fixed string literal for this endpoint and differs from the one the
            // edit request sends.
            requestObj.put("Version", "2");

            requestObj.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(ctx));
            requestObj.put("DeviceID", AppState.getInstance().getDeviceId(ctx));
            requestObj.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(ctx));
            requestObj.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(ctx));
            requestObj.put("ApiKey", AppState.getInstance().getApiKey(ctx));

        } catch (Exception e) {
        }

        RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, requestObj.toString());

        Request request = new Request.Builder()
                .url(url)
                .tag("GetORDECCount")
                .post(requestBody)
                .build();

        HttpClientHolder.getOkHttpClient()
                .newCall(request)
                .enqueue(httpCallback);
    }
}
