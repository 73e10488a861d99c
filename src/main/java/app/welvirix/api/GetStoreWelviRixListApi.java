/*
 * Posts a store's company and store IDs, the LastRES_WelviRix_ID and LastItemCompareValue strings,
 * and the AppState account fields to GetStoreWelviRixList, leaving the response to the callback.
 */
package app.welvirix.api;

import android.content.Context;

import api.ApiConfig;
import app.config.AppState;
import app.http.HttpClientHolder;

import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class GetStoreWelviRixListApi {

    public static void getStoreWelviRixList(Context context, okhttp3.Callback callback, String orgCompanyId, String orgStoreId, String lastResWelviRixId, String lastItemCompareValue) {
        StringBuilder urlBuilder = new StringBuilder(ApiConfig.getReserveDomain(context));
        urlBuilder.append("GetStoreWelviRixList");

        //設定
        JSONObject jBody = new JSONObject();
        // Errors while filling the body are ignored and the request is sent anyway.
        try {
            jBody.put("ORG_Company_ID", orgCompanyId);
            jBody.put("ORG_Store_ID", orgStoreId);
            // A null last ID or compare value drops that key from the body, because org.json's put
            // removes a key given null; for example both null leaves only the two store keys
            // before the account fields.
            jBody.put("LastRES_WelviRix_ID", lastResWelviRixId);
            jBody.put("LastItemCompareValue", lastItemCompareValue);

            // 準備帳號資訊
            jBody.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jBody.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jBody.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jBody.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            jBody.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {
            //錯誤
        }

        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jBody.toString());
        Request request = new Request.Builder().url(urlBuilder.toString()).post(body).build();
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
