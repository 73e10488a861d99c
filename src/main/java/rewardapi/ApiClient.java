/*
 * Sends one member lookup for a store. The scanned QR code and the typed phone number are both put
 * in the body as given, along with AppState's device and account identity fields. The JSON is
 * posted to the domain's GetAccountInfoByPhoneV2 endpoint without blocking, and the callback gets
 * the answer on an OkHttp worker thread.
 */
package rewardapi;

import android.content.Context;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import app.config.AppState;
import app.http.HttpClientHolder;
import api.ApiConfig;

/**
 * GetAccountInfoByPhoneV2: the member (v2 reward screen) found by the scanned QR code or by the
 * phone number, with balances, records, rewards, shop redemptions and tags.
 */
public class ApiClient {
    public static void getAccountInfo(Context context, Callback httpCallback, String qrCode, String phone, String companyId, String storeId) {
        String url = ApiConfig.getDomain(context) + "GetAccountInfoByPhoneV2";
        JSONObject jsonObject = new JSONObject();
        try {
            // Both lookup keys are always sent and this code does not choose between them, so the
            // caller passes whichever it has and the other as it stands.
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
        }
        RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObject.toString());
        HttpClientHolder.getOkHttpClient().newCall(new Request.Builder().url(url).post(requestBody).tag("GetAccountInfoByPhoneV2").build()).enqueue(httpCallback);
    }
}
