package app.order.api;

import android.content.Context;

import app.config.AppState;
import fb.e_2;
import fb.x_2;
import fb.y_2;
import http.HttpClientHolder;
import server.ApiConfig;

import org.json.JSONObject;

public class OrderAccountInfoFetch {
        /**
         * 取得消費者資訊
         *
         * @param context Context
         * @param ORG_Store_ID 店家UUID
         * @param ORD_Info_ID 訂單UUID
         */
        public static void getOrdAccountInfo(Context context, e_2 callback, String ORG_Store_ID, String ORD_Info_ID){
            // The buyer is looked up by store ID and order ID only, and no company ID is sent.
            String url = ApiConfig.getBaseUrl(context) + "GetORDAccountInfo";
            JSONObject jsonObjectBody = new JSONObject();
            try {
                // Both IDs are put as given, so a null one is left out of the body rather than
                // sent as an empty string.
                jsonObjectBody.put("ORG_Store_ID", ORG_Store_ID);
                jsonObjectBody.put("ORD_Info_ID", ORD_Info_ID);
                jsonObjectBody.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
                jsonObjectBody.put("DeviceID", AppState.getInstance().getDeviceId(context));
                jsonObjectBody.put("USR_AppDeviceInfo_ID",AppState.getInstance().getDeviceInfoId(context));
                jsonObjectBody.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
                jsonObjectBody.put("ApiKey", AppState.getInstance().getApiKey(context));

            } catch (Exception e) {
            }
            y_2 requestBody = y_2.c(HttpClientHolder.JSON, jsonObjectBody.toString());
            // The endpoint name appears here as well as in the url.
            x_2 request = new x_2.a_2().j(url).e(requestBody).h("GetORDAccountInfo").a();
            HttpClientHolder.getClient().t(request).D(callback);
        }
    }
