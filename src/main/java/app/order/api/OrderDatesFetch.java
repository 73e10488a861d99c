/*
 * Posts a store ID and the AppState session fields to GetORDDates and delivers the asynchronous
 * response to the callback. The body carries no date or other filter argument, only the store and
 * the session.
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

public class OrderDatesFetch {
        /**
         * 取得日期
         *
         * @param context Context
         * @param ORG_Store_ID 商店UUID
         */
        public static void getOrdDates(Context context, Callback callback, String ORG_Store_ID){
            String url = ApiConfig.getOrdDomain(context) + "GetORDDates";
            JSONObject jsonObjectBody = new JSONObject();
            try {
                // A null store ID is dropped by org.json, so the body would then hold only the
                // session fields.
                jsonObjectBody.put("ORG_Store_ID", ORG_Store_ID);
                jsonObjectBody.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
                jsonObjectBody.put("DeviceID", AppState.getInstance().getDeviceId(context));
                jsonObjectBody.put("USR_AppDeviceInfo_ID",AppState.getInstance().getDeviceInfoId(context));
                jsonObjectBody.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
                jsonObjectBody.put("ApiKey", AppState.getInstance().getApiKey(context));

            } catch (Exception e) {
            }
            RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObjectBody.toString());
            // The tag repeats the endpoint name for later identification through Request.tag().
            Request request = new Request.Builder().url(url).post(requestBody).tag("GetORDDates").build();
            HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
        }
    }
