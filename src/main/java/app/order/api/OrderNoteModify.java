/*
 * Changes the note on one order by posting the order ID, the note text and the AppState session
 * fields to StoreModifyORDNote. The call is then enqueued so the result reaches the callback
 * asynchronously.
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

public class OrderNoteModify {
        /**
         * 店家修改訂單備註
         *
         * @param context Context
         * @param ORD_Info_ID 訂單UUID
         * @param Note 更新資訊
         */
        public static void modifyOrdNote(Context context, Callback callback, String ORD_Info_ID,String Note){
            String url = ApiConfig.getOrdDomain(context) + "StoreModifyORDNote";
            JSONObject jsonObjectBody = new JSONObject();
            try {
                jsonObjectBody.put("ORD_Info_ID", ORD_Info_ID);
                // The note is put without length or content checks, and a null note leaves the
                // Note key out of the body.
                jsonObjectBody.put("Note", Note);
                jsonObjectBody.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
                jsonObjectBody.put("DeviceID", AppState.getInstance().getDeviceId(context));
                jsonObjectBody.put("USR_AppDeviceInfo_ID",AppState.getInstance().getDeviceInfoId(context));
                jsonObjectBody.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
                jsonObjectBody.put("ApiKey", AppState.getInstance().getApiKey(context));

            } catch (Exception e) {
            }
            // The body is built after the try, so a failure while filling it still sends whatever
            // fields were put.
            RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObjectBody.toString());
            Request request = new Request.Builder().url(url).post(requestBody).build();
            // This request has no tag(...) call.
            HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
        }
    }
