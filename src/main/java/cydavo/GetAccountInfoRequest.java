/*
 * Requests account information by phone and QR code for a given company and store. It posts these
 * values, together with the identifiers held by AppState, as JSON to GetAccountInfoByPhone through
 * the shared OkHttp client. The call is asynchronous, and the result is delivered only to the
 * supplied Callback.
 */
package cydavo;

import android.content.Context;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import app.config.AppState;
import app.http.HttpClientHolder;
import api.ApiConfig;

public class GetAccountInfoRequest {
    public static void sendGetAccountInfoByPhone(Context context, Callback httpCallback, String qrCode, String phone, String companyId, String storeId) {
        String url = ApiConfig.getDomain(context) + "GetAccountInfoByPhone";
        JSONObject jsonObject = new JSONObject();
        try {
            // With Android's JSONObject, putting a null value removes the key, so any null
            // argument is simply left out of the body.
            jsonObject.put("QRCode", qrCode);
            jsonObject.put("Phone", phone);
            jsonObject.put("ORG_Company_ID", companyId);
            jsonObject.put("ORG_Store_ID", storeId);
            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {
            // Errors are ignored; the request is sent with the fields put so far.
        }
        RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObject.toString());
        // The tag is the endpoint name, and the callback runs on an OkHttp worker thread.
        HttpClientHolder.getOkHttpClient().newCall(new Request.Builder().url(url).post(requestBody).tag("GetAccountInfoByPhone").build()).enqueue(httpCallback);
    }
}
