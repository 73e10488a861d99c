package app.order.api;

import android.content.Context;

import app.config.AppState;
import fb.e_2;
import fb.x_2;
import fb.y_2;
import http.HttpClientHolder;
import server.ApiConfig;

import org.json.JSONObject;

public class AttachItemGroupListFetch {
        /**
         * 取得附餐群組清單
         *
         * @param context Context
         * @param ORG_Company_ID 公司UUID
         * @param ORG_Store_ID 商店UUID
         * @param Keyword 關鍵字
         */
        public static void getOrdAttachItemGroupList(Context context, e_2 callback,String ORG_Company_ID,String ORG_Store_ID,String Keyword){
            // Both company and store IDs are sent here, unlike the all-store attach item list,
            // which sends only the company ID.
            String url = ApiConfig.getBaseUrl(context) + "GetORDAttachItemGroupList";
            JSONObject jsonObjectBody = new JSONObject();
            try {
                jsonObjectBody.put("ORG_Company_ID", ORG_Company_ID);
                jsonObjectBody.put("ORG_Store_ID", ORG_Store_ID);
                // Keyword is put as given. A null keyword removes the key from the body, while an
                // empty string is sent as "".
                jsonObjectBody.put("Keyword", Keyword);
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
