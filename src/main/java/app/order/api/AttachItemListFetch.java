package app.order.api;

import android.content.Context;

import app.config.AppState;
import fb.e_2;
import fb.x_2;
import fb.y_2;
import http.HttpClientHolder;
import server.ApiConfig;

import org.json.JSONObject;

public class AttachItemListFetch {
        /**
         * 店家取得全部商店的附餐清單
         *
         * @param context Context
         * @param ORG_Company_ID 公司UUID
         * @param callback 回應處理
         */
        public static void getAllOrdAttachItemList(Context context, e_2 callback,String ORG_Company_ID) {
            // Only the company ID is sent, with no store ID, so the request is not narrowed to one
            // store.
            String url = ApiConfig.getBaseUrl(context) + "StoreGetAllORDAttachItemList";
            JSONObject jsonObjectBody = new JSONObject();
            try {
                // A null company ID is dropped from the body, because org.json removes a key put
                // with a null value.
                jsonObjectBody.put("ORG_Company_ID", ORG_Company_ID);
                jsonObjectBody.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
                jsonObjectBody.put("DeviceID", AppState.getInstance().getDeviceId(context));
                jsonObjectBody.put("USR_AppDeviceInfo_ID",AppState.getInstance().getDeviceInfoId(context));
                jsonObjectBody.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
                jsonObjectBody.put("ApiKey", AppState.getInstance().getApiKey(context));

            } catch (Exception e) {
            }
            y_2 requestBody = y_2.c(HttpClientHolder.JSON, jsonObjectBody.toString());
            // The endpoint name appears here as well as in the url.
            x_2 request = new x_2.a_2().j(url).e(requestBody).h("StoreGetAllORDAttachItemList").a();
            HttpClientHolder.getClient().t(request).D(callback);
        }
    }
