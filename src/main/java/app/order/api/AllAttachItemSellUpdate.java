package app.order.api;

import android.content.Context;

import app.config.AppState;
import fb.e_2;
import fb.x_2;
import fb.y_2;
import http.HttpClientHolder;
import server.ApiConfig;

import org.json.JSONObject;

public class AllAttachItemSellUpdate {
        /**
         * 店家更新所有附餐商品的銷售狀態
         *
         * @param context Context
         * @param ORG_Company_ID 公司UUID
         * @param ORG_Store_ID 商店UUID
         */
        public static void updateAllOrdAttachItemIsSell(Context context, e_2 callback, String ORG_Company_ID, String ORG_Store_ID){
            // No item ID or sell value is sent, and the request names only the company and the
            // store.
            String url = ApiConfig.getBaseUrl(context) + "UpdateAllORDAttachItemIsSell";
            JSONObject jsonObjectBody = new JSONObject();
            try {
                // Null IDs are dropped from the body rather than sent empty, because org.json
                // removes a key put with a null value.
                jsonObjectBody.put("ORG_Company_ID", ORG_Company_ID);
                jsonObjectBody.put("ORG_Store_ID", ORG_Store_ID);
                jsonObjectBody.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
                jsonObjectBody.put("DeviceID", AppState.getInstance().getDeviceId(context));
                jsonObjectBody.put("USR_AppDeviceInfo_ID",AppState.getInstance().getDeviceInfoId(context));
                jsonObjectBody.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
                jsonObjectBody.put("ApiKey", AppState.getInstance().getApiKey(context));

            } catch (Exception e) {
            }
            y_2 requestBody = y_2.c(HttpClientHolder.JSON, jsonObjectBody.toString());
            // This request goes through getClientBuilder().a() with no h(...) call.
            x_2 request = new x_2.a_2().j(url).e(requestBody).a();
            HttpClientHolder.getClientBuilder().a().t(request).D(callback);
        }
    }
