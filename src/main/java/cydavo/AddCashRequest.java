/*
 * Sends an add-cash request to the AddCashV2 endpoint. The caller's transaction fields and the
 * account and device identifiers read from AppState go into one JSON body, which is posted
 * asynchronously through the shared OkHttp client. The method returns at once, and the server's
 * answer reaches the caller only through the supplied Callback.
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

public class AddCashRequest {
    public static void sendAddCashV2(Context context, Callback httpCallback, String userAccountInfoId, String cash, String cellphone, String companyId, String storeId, String qrCodeId, String actionType) {
        // The endpoint name is appended straight to the configured domain, so no separator is
        // added here.
        String url = ApiConfig.getDomain(context) + "AddCashV2";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("USR_UserAccountInfo_ID", userAccountInfoId);
            jsonObject.put("Cash", cash);
            jsonObject.put("ORG_Company_ID", companyId);
            jsonObject.put("ORG_Store_ID", storeId);
            jsonObject.put("TRA_QRCode_ID", qrCodeId);
            jsonObject.put("Cellphone", cellphone);
            jsonObject.put("ActionType", actionType);
            // These five identifiers are read from AppState on every call, so they reflect its
            // state when the request is built, not when it completes.
            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {
            // Errors are ignored; the request is sent with the fields put so far.
        }
        RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObject.toString());
        // Tagging with the endpoint name lets the call be found or cancelled by tag through
        // OkHttp. Because it is enqueued, the callback runs on an OkHttp worker thread, not the
        // Android main thread.
        HttpClientHolder.getOkHttpClient().newCall(new Request.Builder().url(url).post(requestBody).tag("AddCashV2").build()).enqueue(httpCallback);
    }
}
