/*
 * Creates a reservation from the store side through the reserve service. send takes the company
 * and store, the table ids, the reservation date and type, two pairs of start and end times, the
 * party size and the guest's name, phone, gender, note, SMS choice and birth date, copies each
 * into a JSON field, appends the AppState session fields and API key, and posts the result
 * asynchronously. Every value travels as a string, and none is checked or converted before
 * sending.
 */
package app.api.reserve;

import android.content.Context;

import org.json.JSONObject;

import app.config.AppState;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import api.ApiConfig;

import app.http.HttpClientHolder;

public class StoreAddReserve {
    private static final String action = "StoreAddReserve";

    public static void send(
            Context context,
            Callback callback,
            String companyId,
            String storeId,
            String tableIds,
            String reserveDate,
            String reserveType,
            String reserveStartTime,
            String reserveEndTime,
            String startTime,
            String endTime,
            String adults,
            String children,
            String name,
            String phone,
            String gender,
            String note,
            String isSendSms,
            String birthYear,
            String birthMonth,
            String birthDay
    ) {
        String baseUrl = ApiConfig.getReserveDomain(context);
        String url = baseUrl + action;

        JSONObject jsonParam = new JSONObject();
        try {
            jsonParam.put("ORG_Company_ID", companyId);
            jsonParam.put("ORG_Store_ID", storeId);
            // All table ids travel in one string under RES_StoreTable_IDs; any separator between
            // ids must already be present in tableIds.
            jsonParam.put("RES_StoreTable_IDs", tableIds);
            jsonParam.put("ReserveDate", reserveDate);
            jsonParam.put("ReserveType", reserveType);
            // Two time pairs are sent, ReserveStartTime/ReserveEndTime and StartTime/EndTime, each
            // from its own argument; since every parameter is a String and the list is positional,
            // swapping two arguments still compiles.
            jsonParam.put("ReserveStartTime", reserveStartTime);
            jsonParam.put("ReserveEndTime", reserveEndTime);
            jsonParam.put("StartTime", startTime);
            jsonParam.put("EndTime", endTime);
            jsonParam.put("Adults", adults);
            jsonParam.put("Children", children);
            jsonParam.put("Name", name);
            jsonParam.put("Phone", phone);
            jsonParam.put("Gender", gender);
            jsonParam.put("Note", note);
            // IsSendSMS carries the caller's text, not a JSON boolean, so "true" is sent as a
            // string.
            jsonParam.put("IsSendSMS", isSendSms);
            // The birth date goes as three separate fields; passing null for a part omits that
            // key.
            jsonParam.put("BYear", birthYear);
            jsonParam.put("BMonth", birthMonth);
            jsonParam.put("BDay", birthDay);
            jsonParam.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonParam.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonParam.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonParam.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            jsonParam.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {
        }

        RequestBody body = RequestBody.create(
                HttpClientHolder.MEDIA_TYPE_JSON,
                jsonParam.toString()
        );

        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        // The callback is the only place the created reservation's response can be read, on an
        // OkHttp worker thread.
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
