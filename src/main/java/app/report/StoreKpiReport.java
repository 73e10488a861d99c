/*
 * Posts a store KPI query for a year and month range and one company store, as JSON to the main
 * API domain. It adds identifiers from AppState and leaves the reply to the caller's Callback.
 */
package app.report;

import android.content.Context;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import app.config.AppState;
import api.ApiConfig;
import app.http.HttpClientHolder;

public  class  StoreKpiReport {

    /**
     * Only enqueues the call and returns. httpCallback later runs on an OkHttp worker thread, so
     * any view updates there must be moved to the main thread.
     */
    public static void  sendStoreKpiReport( final Context mContext, Callback httpCallback,String Type,String SYear,String SMonth,String EYear,String EMonth, String ORG_Company_ID,String ORG_Store_Id) {
        // Uses getDomain rather than the reserve domain used by the reservation reports; the
        // endpoint is joined with no separator.
        String httpUrl = ApiConfig.getDomain(mContext) + "TRAStoreKPIReport";
        JSONObject jObj = new JSONObject();
        try {
            // The values are passed through unchecked; a null argument leaves its key out of the
            // body, because put removes the mapping.
            jObj.put("Type", Type);
            jObj.put("SYear", SYear);
            jObj.put("SMonth", SMonth);
            jObj.put("EYear", EYear);
            jObj.put("EMonth", EMonth);
            jObj.put("ORG_Company_ID", ORG_Company_ID);
            // The key is ORG_Store_ID even though the parameter is spelled ORG_Store_Id.
            jObj.put("ORG_Store_ID", ORG_Store_Id);
            // AppState is queried on every call, so identifier changes show up in the next
            // request.
            jObj.put("USR_AccountInfo_ID",   AppState.getInstance().getAccountInfoId(mContext));
            jObj.put("DeviceID",   AppState.getInstance().getDeviceId(mContext));
            jObj.put("USR_AppDeviceInfo_ID",  AppState.getInstance().getDeviceInfoId(mContext));
            jObj.put("USR_MemberInfo_ID",   AppState.getInstance().getMemberInfoId(mContext));
            jObj.put("ApiKey",   AppState.getInstance().getApiKey(mContext));
        } catch (Exception e) {

        }

        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON,  jObj.toString());
        //創建一個Request
        final Request request = new Request.Builder()
                .url(httpUrl)
                .post(body)
                .build();

        //請求加入排程
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(httpCallback);

    }



}
