/*
 * Assigns store tables to an order by posting company, store and order IDs with RES_StoreTable_IDs
 * to SetORDStoreTable, plus the AppState session fields. The call is enqueued, and the result goes
 * to the callback.
 */
package app.order.api;

import android.content.Context;

import app.config.AppState;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import app.http.HttpClientHolder;
import api.ApiConfig;

import org.json.JSONObject;

public class OrderTableAssign {
    public static void setOrdStoreTable(Context context, Callback httpCallback, String ORG_Company_ID, String ORG_Store_ID, String ORD_Info_ID, String RES_StoreTable_IDs){
        String url = ApiConfig.getOrdDomain(context) + "SetORDStoreTable";
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("ORG_Company_ID",ORG_Company_ID);
            jsonObject.put("ORG_Store_ID",ORG_Store_ID);
            jsonObject.put("ORD_Info_ID",ORD_Info_ID);
            // All table IDs travel in one string parameter, put as given without splitting or
            // checking, so any joining or separator comes from the caller.
            jsonObject.put("RES_StoreTable_IDs",RES_StoreTable_IDs);
            jsonObject.put("USR_AccountInfo_ID",AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID",AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID",AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("USR_MemberInfo_ID",AppState.getInstance().getMemberInfoId(context));
            jsonObject.put("ApiKey",AppState.getInstance().getApiKey(context));
        } catch (Exception e) {
        }
        RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON,jsonObject.toString());
        // The tag repeats the endpoint name for later identification through Request.tag().
        Request request = new Request.Builder().url(url).post(requestBody).tag("SetORDStoreTable").build();
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(httpCallback);
    }
}
