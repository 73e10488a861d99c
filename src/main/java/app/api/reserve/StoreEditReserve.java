/*
 * Updates an existing reservation from the store side. The reservation id picks the record, and
 * the store, tables, date, time pairs, party size, guest details, SMS choice and birth date are
 * written into a JSON body beside the AppState session fields and API key, which is then posted
 * asynchronously to the reserve service. Its fields match StoreAddReserve except that the
 * reservation id replaces the company id and no reservation type is sent.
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

public class StoreEditReserve {
    private static final String action = "StoreEditReserve";

    public static void send(
            Context context,
            Callback callback,
            String reserveInfoId,
            String storeId,
            String tableIds,
            String reserveDate,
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
            // The reservation id identifies the record to change; a null here drops the key from
            // the body.
            jsonParam.put("RES_ReserveInfo_ID", reserveInfoId);
            jsonParam.put("ORG_Store_ID", storeId);
            // Table ids are sent as one string under RES_StoreTable_IDs, with separators already
            // in tableIds.
            jsonParam.put("RES_StoreTable_IDs", tableIds);
            jsonParam.put("ReserveDate", reserveDate);
            // Both time pairs are sent from separate positional String arguments, so argument
            // order at the call site must match this list.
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
            jsonParam.put("IsSendSMS", isSendSms);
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
        // send returns at once; the callback receives the result on an OkHttp worker thread.
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }

}
