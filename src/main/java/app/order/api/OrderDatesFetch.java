package app.order.api;

import android.content.Context;

import app.config.AppState;
import fb.e_2;
import fb.x_2;
import fb.y_2;
import http.HttpClientHolder;
import server.ApiConfig;

import org.json.JSONObject;

public class OrderDatesFetch {
        /**
         * 取得日期
         *
         * @param context Context
         * @param ORG_Store_ID 商店UUID
         */
        public static void getOrdDates(Context context, e_2 callback, String ORG_Store_ID){
            // Only the store ID and the caller credentials are sent, and no date range is given.
            String url = ApiConfig.getBaseUrl(context) + "GetORDDates";
            JSONObject jsonObjectBody = new JSONObject();
            try {
                // A null store ID is left out of the body, because org.json removes a key put with
                // a null value.
                jsonObjectBody.put("ORG_Store_ID", ORG_Store_ID);
                jsonObjectBody.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
                jsonObjectBody.put("DeviceID", AppState.getInstance().getDeviceId(context));
                jsonObjectBody.put("USR_AppDeviceInfo_ID",AppState.getInstance().getDeviceInfoId(context));
                jsonObjectBody.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
                jsonObjectBody.put("ApiKey", AppState.getInstance().getApiKey(context));

            } catch (Exception e) {
            }
            y_2 requestBody = y_2.c(HttpClientHolder.JSON, jsonObjectBody.toString());
            // The endpoint name appears here as well as in the url.
            x_2 request = new x_2.a_2().j(url).e(requestBody).h("GetORDDates").a();
            HttpClientHolder.getClient().t(request).D(callback);
        }
    }
