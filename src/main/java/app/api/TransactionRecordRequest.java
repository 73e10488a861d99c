/*
 * Builds two POST requests for transaction records under ApiConfig's domain: sendTransactionRecord
 * targets TransactionRecord and sendTransactionRecordV2 targets TransactionRecordV2. Each copies
 * its string arguments into a JSON body, adds AppState's account, device and key identifiers, and
 * enqueues the call on the shared OkHttp client. The response comes back only through the
 * Callback. Both bodies carry the detail id, status, date range and store fields; the first adds
 * LastItemCompareValue, the second LastGroupTransaction_ID and Cellphone.
 */
package app.api;

import android.content.Context;

import app.config.AppState;
import app.http.HttpClientHolder;
import api.ApiConfig;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class TransactionRecordRequest {
    /**
     * Dates, status and the last-seen values pass through as the given strings. This method
     * neither formats nor validates them, and a null one is left out of the body.
     */
    public static void sendTransactionRecord(Context context, Callback callback,
                                             String LastTRA_TransactionDetail_ID, String LastItemCompareValue, String ActionStatus, String StartDate, String EndDate, String ORG_Store_ID) {
        String apiURL = ApiConfig.getDomain(context) + "TransactionRecord";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("LastTRA_TransactionDetail_ID", LastTRA_TransactionDetail_ID);
            jsonObject.put("LastItemCompareValue", LastItemCompareValue);
            jsonObject.put("ActionStatus", ActionStatus);
            jsonObject.put("StartDate", StartDate);
            jsonObject.put("EndDate", EndDate);
            jsonObject.put("ORG_Store_ID", ORG_Store_ID);
            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {
        }
        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObject.toString());
        Request request =
                new Request.Builder()
                        .url(apiURL)  // 端點
                        .post(body).build();
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }

    /**
     * Sends to a different endpoint than sendTransactionRecord, so a change to one body does not
     * carry over to the other.
     */
    public static void sendTransactionRecordV2(Context context, Callback callback,
                                               String LastTRA_TransactionDetail_ID, String LastGroupTransaction_ID, String Cellphone,
                                               String ActionStatus, String StartDate, String EndDate, String ORG_Store_ID) {
        String apiURL = ApiConfig.getDomain(context) + "TransactionRecordV2";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("LastTRA_TransactionDetail_ID", LastTRA_TransactionDetail_ID);
            jsonObject.put("LastGroupTransaction_ID", LastGroupTransaction_ID);
            jsonObject.put("Cellphone", Cellphone);
            jsonObject.put("ActionStatus", ActionStatus);
            jsonObject.put("StartDate", StartDate);
            jsonObject.put("EndDate", EndDate);
            jsonObject.put("ORG_Store_ID", ORG_Store_ID);
            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {
        }
        // As in the first method, an exception while filling the body is swallowed and the request
        // is still posted with what was added.
        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObject.toString());
        Request request =
                new Request.Builder()
                        .url(apiURL)  // 端點
                        .post(body).build();
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
