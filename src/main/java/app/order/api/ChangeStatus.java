/*
 * Builds a JSON body naming an order and its target status ID, adds the session and device values
 * from AppState, and posts it asynchronously to the ChangeORDInfoStatus endpoint of the order
 * domain. The caller's Callback receives the response.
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

public class ChangeStatus {

    /**
     * Posts a new status for one order.
     */
    public static void changeStatus(Context parentView, Callback httpCallback, String ordInfoID, String ordStatusID) {
        String url = ApiConfig.getOrdDomain(parentView) + "ChangeORDInfoStatus";

        JSONObject postData = new JSONObject();
        try {
            postData.put("ORD_Info_ID", ordInfoID);
            // The status ID is passed through as given; no check is made here that it is a known
            // status before sending.
            postData.put("ORD_Status_ID", ordStatusID);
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
                .tag("ChangeORDInfoStatus")
                .build();
        HttpClientHolder.getOkHttpClient()
                .newCall(request)
                .enqueue(httpCallback);
    }
}
