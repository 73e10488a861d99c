/*
 * Posts the caller's selection values to the LotteryUserByTransaction endpoint as JSON. These are
 * the company and store IDs and the transaction count, cash, time range, persons and amount-type
 * strings, followed by the account, device, member and API key values from AppState. The request
 * runs asynchronously on the shared OkHttp client, and its outcome arrives through the Callback.
 */
package app.api;

import android.content.Context;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import api.ApiConfig;
import app.http.HttpClientHolder;
import app.config.AppState;

public class LotteryTransactionRequest {

    public static void send(Context context, Callback callback,
                              String orgCompanyId,
                              String orgStoreId,
                              String allTraTimes,
                              String allTraCash,
                              String traStartTime,
                              String traEndTime,
                              String persons,
                              String amountType ) {

        String url = ApiConfig.getDomain(context) + "LotteryUserByTransaction";

        JSONObject json = new JSONObject();
        try{
            // Every value is passed through as the caller's string, so formatting numbers and
            // times is the caller's job; a null argument leaves its key out of the body.
            json.put("ORG_Company_ID", orgCompanyId);
            json.put("ORG_Store_ID", orgStoreId);
            json.put("AllTraTimes", allTraTimes);
            json.put("AllTraCash", allTraCash);

            json.put("TraStartTime", traStartTime);
            json.put("TraEndTime", traEndTime);
            json.put("Persons", persons);
            json.put("AmountType", amountType);


            // Thêm thông tin tài khoản
            json.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            json.put("DeviceID", AppState.getInstance().getDeviceId(context));
            json.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            json.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            json.put("ApiKey", AppState.getInstance().getApiKey(context));

        }catch (Exception ignored)
        {

        }

        RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, json.toString());

        Request request = new Request.Builder().url(url).post(requestBody).build();

        // enqueue returns immediately, and OkHttp invokes the callback on one of its worker
        // threads, not on the Android main thread.
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
