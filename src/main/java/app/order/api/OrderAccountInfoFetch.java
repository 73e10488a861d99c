/*
 * Fetches consumer information for one order at one store through GetORDAccountInfo. The order and
 * store IDs plus the AppState session fields are posted as JSON. The reply arrives through the
 * callback on OkHttp's background thread.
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

public class OrderAccountInfoFetch {
        /**
         * 取得消費者資訊
         *
         * @param context Context
         * @param ORG_Store_ID 店家UUID
         * @param ORD_Info_ID 訂單UUID
         */
        public static void getOrdAccountInfo(Context context, Callback callback, String ORG_Store_ID, String ORD_Info_ID){
            String url = ApiConfig.getOrdDomain(context) + "GetORDAccountInfo";
            JSONObject jsonObjectBody = new JSONObject();
            try {
                jsonObjectBody.put("ORG_Store_ID", ORG_Store_ID);
                jsonObjectBody.put("ORD_Info_ID", ORD_Info_ID);
                // The five session fields are read from the AppState singleton on every call, so
                // they reflect its state at the moment of the request.
                jsonObjectBody.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
                jsonObjectBody.put("DeviceID", AppState.getInstance().getDeviceId(context));
                jsonObjectBody.put("USR_AppDeviceInfo_ID",AppState.getInstance().getDeviceInfoId(context));
                jsonObjectBody.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
                jsonObjectBody.put("ApiKey", AppState.getInstance().getApiKey(context));

            } catch (Exception e) {
            }
            RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObjectBody.toString());
            // The tag repeats the endpoint name so the request can be identified later through
            // Request.tag().
            Request request = new Request.Builder().url(url).post(requestBody).tag("GetORDAccountInfo").build();
            HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
        }
    }
