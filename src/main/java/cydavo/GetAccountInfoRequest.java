package cydavo;

import android.content.Context;

import fb.e_2;
import fb.x_2;
import fb.y_2;

import org.json.JSONObject;

import app.config.AppState;
import network.HttpClientHolder;
import server.ApiConfig;

public class GetAccountInfoRequest {
    /**
     * Posts GetAccountInfoByPhone with both the QR code and the phone. A null argument leaves that
     * key out of the JSON.
     */
    public static void sendGetAccountInfoByPhone(Context context, e_2 httpCallback, String qrCode, String phone, String companyId, String storeId) {
        String url = ApiConfig.getBaseUrl(context) + "GetAccountInfoByPhone";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("QRCode", qrCode);
            jsonObject.put("Phone", phone);
            jsonObject.put("ORG_Company_ID", companyId);
            jsonObject.put("ORG_Store_ID", storeId);
            // A throwing AppState getter here drops this field and every later one, but the
            // request is still sent.
            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getAppDeviceInfoId(context));
            jsonObject.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {
            // Errors are ignored; the request is sent with the fields put so far.
        }
        // The body holds only the fields put before any failure.
        y_2 requestBody = y_2.c(HttpClientHolder.JSON_MEDIA_TYPE, jsonObject.toString());
        HttpClientHolder.getClient().t(new x_2.a_2().j(url).e(requestBody).h("GetAccountInfoByPhone").a()).D(httpCallback);
    }
}
