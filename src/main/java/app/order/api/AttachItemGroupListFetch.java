/*
 * Requests the attach item group list for one company and store, filtered by a keyword, from
 * GetORDAttachItemGroupList. The JSON body combines the three arguments with the session
 * identifiers and API key from AppState. The response is delivered asynchronously to the supplied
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

public class AttachItemGroupListFetch {
        /**
         * 取得附餐群組清單
         *
         * @param context Context
         * @param ORG_Company_ID 公司UUID
         * @param ORG_Store_ID 商店UUID
         * @param Keyword 關鍵字
         */
        public static void getOrdAttachItemGroupList(Context context, Callback callback,String ORG_Company_ID,String ORG_Store_ID,String Keyword){
            String url = ApiConfig.getOrdDomain(context) + "GetORDAttachItemGroupList";
            JSONObject jsonObjectBody = new JSONObject();
            try {
                jsonObjectBody.put("ORG_Company_ID", ORG_Company_ID);
                jsonObjectBody.put("ORG_Store_ID", ORG_Store_ID);
                // Keyword is put exactly as given, without trimming or checking, and a null
                // keyword leaves the Keyword key out of the body.
                jsonObjectBody.put("Keyword", Keyword);
                jsonObjectBody.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
                jsonObjectBody.put("DeviceID", AppState.getInstance().getDeviceId(context));
                jsonObjectBody.put("USR_AppDeviceInfo_ID",AppState.getInstance().getDeviceInfoId(context));
                jsonObjectBody.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
                jsonObjectBody.put("ApiKey", AppState.getInstance().getApiKey(context));

            } catch (Exception e) {
            }
            // Serialising happens after the try block, so only the fields put before any exception
            // go out in the request.
            RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObjectBody.toString());
            // This request has no tag(...) call.
            Request request = new Request.Builder().url(url).post(requestBody).build();
            // The call runs on OkHttp's dispatcher, so the callback must not assume it is on the
            // main thread.
            HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
        }
    }
