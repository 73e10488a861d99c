/*
 * Posts a new final meal time for one order to SetORDInfoFinalMealTime, sending the company, store
 * and order IDs, the time string and the AppState session fields. The request is tagged and queued
 * on the shared OkHttp client, and the result reaches the caller only through the Callback.
 */
package app.order.api;

import android.content.Context;

import org.json.JSONObject;

import api.ApiConfig;
import app.config.AppState;
import app.http.HttpClientHolder;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

public class SetFinalMealTime {

    public static void setFinalMealTime(Context parentView, Callback httpCallback, String companyID, String storeID, String ordInfoID, String finalMealTime) {
        String url = ApiConfig.getOrdDomain(parentView) + "SetORDInfoFinalMealTime";

        JSONObject postData = new JSONObject();
        try {
            postData.put("ORG_Company_ID", companyID);
            postData.put("ORG_Store_ID", storeID);
            postData.put("ORD_Info_ID", ordInfoID);
            // The time string is passed through unchanged, so its format must already match what
            // the server parses; a null value drops the key.
            postData.put("FinalMealTime", finalMealTime);
            postData.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(parentView));
            postData.put("DeviceID", AppState.getInstance().getDeviceId(parentView));
            postData.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(parentView));
            postData.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(parentView));
            postData.put("ApiKey", AppState.getInstance().getApiKey(parentView));
        } catch (Exception exp) {
        }

        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, postData.toString());
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .tag("SetORDInfoFinalMealTime")
                .build();
        HttpClientHolder.getOkHttpClient()
                .newCall(request)
                .enqueue(httpCallback);
    }
}
