/*
 * Requests counts of orders by status for a store on a selected date from GetORDCount. The date is
 * passed through as the caller's string, so its format is whatever the caller supplies. The body
 * adds the AppState session fields, and the call completes asynchronously through the callback.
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

public class OrderCountFetch {
        /**
         * 取得訂單狀態數量
         *
         * @param ORG_Store_ID 商店UUID
         * @param SelDateTime 日期
         */
        public static void getOrdCount(Context context, Callback callback, String ORG_Store_ID, String SelDateTime) {
            String url = ApiConfig.getOrdDomain(context) + "GetORDCount";

            JSONObject jsonObjectBody = new JSONObject();
            try {
                jsonObjectBody.put("ORG_Store_ID", ORG_Store_ID);
                // SelDateTime is not parsed or checked here, and a null value leaves the key out
                // of the body.
                jsonObjectBody.put("SelDateTime", SelDateTime);
                jsonObjectBody.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
                jsonObjectBody.put("DeviceID", AppState.getInstance().getDeviceId(context));
                jsonObjectBody.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
                jsonObjectBody.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
                jsonObjectBody.put("ApiKey", AppState.getInstance().getApiKey(context));

            } catch (Exception e) {
            }
            RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObjectBody.toString());
            // The tag repeats the endpoint name for later identification through Request.tag().
            Request request = new Request.Builder().url(url).post(requestBody).tag("GetORDCount").build();
            HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
        }
    }
