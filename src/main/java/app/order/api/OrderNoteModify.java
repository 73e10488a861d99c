package app.order.api;

import android.content.Context;

import app.config.AppState;
import fb.e_2;
import fb.x_2;
import fb.y_2;
import http.HttpClientHolder;
import server.ApiConfig;

import org.json.JSONObject;

public class OrderNoteModify {
        /**
         * 店家修改訂單備註
         *
         * @param context Context
         * @param ORD_Info_ID 訂單UUID
         * @param Note 更新資訊
         */
        public static void modifyOrdNote(Context context, e_2 callback, String ORD_Info_ID,String Note){
            // Only the order ID and the new note are sent, with no store or company ID.
            String url = ApiConfig.getBaseUrl(context) + "StoreModifyORDNote";
            JSONObject jsonObjectBody = new JSONObject();
            try {
                jsonObjectBody.put("ORD_Info_ID", ORD_Info_ID);
                // A null note is dropped from the body because org.json removes a key put with
                // null. This is not the same as sending an empty note.
                jsonObjectBody.put("Note", Note);
                jsonObjectBody.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
                jsonObjectBody.put("DeviceID", AppState.getInstance().getDeviceId(context));
                jsonObjectBody.put("USR_AppDeviceInfo_ID",AppState.getInstance().getDeviceInfoId(context));
                jsonObjectBody.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
                jsonObjectBody.put("ApiKey", AppState.getInstance().getApiKey(context));

            } catch (Exception e) {
            }
            y_2 requestBody = y_2.c(HttpClientHolder.JSON, jsonObjectBody.toString());
            x_2 request = new x_2.a_2().j(url).e(requestBody).a();
            // This request goes through getClientBuilder().a() with no h(...) call.
            HttpClientHolder.getClientBuilder().a().t(request).D(callback);
        }
    }
