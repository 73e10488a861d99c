/*
 * Posts a ticket barcode with company and store ids to the TRATicketCancelSales endpoint, adding
 * AppState account, device and API-key fields, and hands the asynchronous reply to the caller's
 * Callback. Its body has the same shape as the sales check request; only the endpoint name
 * differs.
 */
package app.net.coupon;

import android.content.Context;

import app.config.AppState;
import api.ApiConfig;
import app.http.HttpClientHolder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class TicketCancelSalesApi {

    public static void cancelTicketSales(Context context, Callback callback, String Ticket_Barcode, String ORG_Company_ID, String ORG_Store_ID) {
        String url = ApiConfig.getCtbcDomain(context) + "TRATicketCancelSales";

        JSONObject jsonObject = new JSONObject();
        try {
            // The barcode and ids are forwarded as given; a null argument is dropped from the body
            // by JSONObject.put rather than rejected.
            jsonObject.put("Ticket_Barcode", Ticket_Barcode);
            jsonObject.put("ORG_Company_ID", ORG_Company_ID);
            jsonObject.put("ORG_Store_ID", ORG_Store_ID);

            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID",AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("ApiKey",AppState.getInstance().getApiKey(context));
        } catch (Exception e) {
        }

        RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObject.toString());
        Request request = new Request.Builder().url(url).post(requestBody).build();

        Call call = HttpClientHolder.getOkHttpClient().newCall(request);
        call.enqueue(callback);
    }

}
