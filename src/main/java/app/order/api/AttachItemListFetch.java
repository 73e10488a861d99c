/*
 * Asks StoreGetAllORDAttachItemList for attach items at company level. No store ID is sent, only
 * the company ID plus the AppState session fields. The call is enqueued, and its result goes to
 * the callback.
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

public class AttachItemListFetch {
        /**
         * 店家取得全部商店的附餐清單
         *
         * @param context Context
         * @param ORG_Company_ID 公司UUID
         * @param callback 回應處理
         */
        public static void getAllOrdAttachItemList(Context context, Callback callback,String ORG_Company_ID) {
            String url = ApiConfig.getOrdDomain(context) + "StoreGetAllORDAttachItemList";
            JSONObject jsonObjectBody = new JSONObject();
            try {
                // The company ID is the only caller-supplied field, and a null value removes the
                // key from the body.
                jsonObjectBody.put("ORG_Company_ID", ORG_Company_ID);
                jsonObjectBody.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
                jsonObjectBody.put("DeviceID", AppState.getInstance().getDeviceId(context));
                jsonObjectBody.put("USR_AppDeviceInfo_ID",AppState.getInstance().getDeviceInfoId(context));
                jsonObjectBody.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
                jsonObjectBody.put("ApiKey", AppState.getInstance().getApiKey(context));

            } catch (Exception e) {
            }
            RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObjectBody.toString());
            // The tag repeats the endpoint name, so this request can be told apart through
            // Request.tag() from other order-service calls that share the same client.
            Request request = new Request.Builder().url(url).post(requestBody).tag("StoreGetAllORDAttachItemList").build();
            // The method returns before any network work happens, and all success and failure
            // handling lives in the callback.
            HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
        }
    }
