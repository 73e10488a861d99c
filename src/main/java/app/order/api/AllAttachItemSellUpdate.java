/*
 * Sends one asynchronous POST to the order service's UpdateAllORDAttachItemIsSell endpoint for a
 * company and store. The JSON body also carries the session identifiers and API key read from
 * AppState. The method returns at once, and the outcome reaches the caller only through the OkHttp
 * Callback.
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

public class AllAttachItemSellUpdate {
        /**
         * 店家更新所有附餐商品的銷售狀態
         *
         * @param context Context
         * @param ORG_Company_ID 公司UUID
         * @param ORG_Store_ID 商店UUID
         */
        public static void updateAllOrdAttachItemIsSell(Context context, Callback callback, String ORG_Company_ID, String ORG_Store_ID){
            // The endpoint name is appended directly to ApiConfig.getOrdDomain, so the domain
            // string has to end where a path segment can start.
            String url = ApiConfig.getOrdDomain(context) + "UpdateAllORDAttachItemIsSell";
            JSONObject jsonObjectBody = new JSONObject();
            try {
                // With org.json, putting a null value removes the key, so a null company or store
                // ID leaves that field out of the body rather than sending null.
                jsonObjectBody.put("ORG_Company_ID", ORG_Company_ID);
                jsonObjectBody.put("ORG_Store_ID", ORG_Store_ID);
                jsonObjectBody.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
                jsonObjectBody.put("DeviceID", AppState.getInstance().getDeviceId(context));
                jsonObjectBody.put("USR_AppDeviceInfo_ID",AppState.getInstance().getDeviceInfoId(context));
                jsonObjectBody.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
                jsonObjectBody.put("ApiKey", AppState.getInstance().getApiKey(context));

            } catch (Exception e) {
            }
            // If any put above throws, the empty catch skips the remaining fields, and the body
            // built so far is still serialised and sent.
            RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObjectBody.toString());
            // This request has no tag(...) call.
            Request request = new Request.Builder().url(url).post(requestBody).build();
            // enqueue hands the call to OkHttp's dispatcher, so onResponse or onFailure runs later
            // on a background thread and not on the caller's thread.
            HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
        }
    }
