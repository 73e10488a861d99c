/*
 * Builds one JSON request from the cash amount, the member lookup (user account, phone, QR code),
 * the store and the tip step, then adds the device and account identity fields from AppState. It
 * posts the request to the domain's AddCashRewardV2 endpoint without blocking, and the callback
 * gets the answer on an OkHttp worker thread.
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
 * AddCashRewardV2: adds (positive cash) or deducts (negative cash) the member's stored cash.
 * checkTipType "1" is a first try, which the server may answer with a tip to confirm; "2" sends
 * it again after the employee confirmed.
 */
public class AddCashApi {
    public static void addCash(Context context, Callback httpCallback, String userAccountInfoId, String cash, String cellphone, String companyId, String storeId, String qrCodeId, String checkTipType) {
        String url = ApiConfig.getDomain(context) + "AddCashRewardV2";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("USR_UserAccountInfo_ID", userAccountInfoId);
            // Cash is sent as the string the caller passed, sign included; nothing here checks
            // that it is a number.
            jsonObject.put("Cash", cash);
            jsonObject.put("ORG_Company_ID", companyId);
            jsonObject.put("ORG_Store_ID", storeId);
            jsonObject.put("TRA_QRCode_ID", qrCodeId);
            jsonObject.put("Cellphone", cellphone);
            jsonObject.put("CheckTipType", checkTipType);
            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {
        }
        RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObject.toString());
        // The tag is the endpoint name, so a pending call can be matched to its endpoint by tag.
        HttpClientHolder.getOkHttpClient().newCall(new Request.Builder().url(url).post(requestBody).tag("AddCashRewardV2").build()).enqueue(httpCallback);
    }
}
