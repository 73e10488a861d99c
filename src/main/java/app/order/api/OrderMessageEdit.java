/*
 * Sends an edited store message for one order to EditStoreORDMsg. The message is identified by
 * order and message IDs and sent with the new text and the AppState session fields. The result
 * arrives through the callback, and the request carries no tag.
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

public class OrderMessageEdit {
    public static void editStoreOrdMsg(Context context, Callback httpCallback, String ORD_Info_ID, String ORD_Msg_ID, String Message){
        String url = ApiConfig.getOrdDomain(context) + "EditStoreORDMsg";
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("ORD_Info_ID",ORD_Info_ID);
            jsonObject.put("ORD_Msg_ID",ORD_Msg_ID);
            // Message goes out as given, and a null message removes the key rather than sending
            // any text.
            jsonObject.put("Message",Message);
            jsonObject.put("USR_AccountInfo_ID",AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID",AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID",AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("USR_MemberInfo_ID",AppState.getInstance().getMemberInfoId(context));
            jsonObject.put("ApiKey",AppState.getInstance().getApiKey(context));
        } catch (Exception e) {

        }
        RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON,jsonObject.toString());
        // Without a tag, this request cannot be picked out through Request.tag() the way the
        // tagged order calls can.
        Request request = new Request.Builder().url(url).post(requestBody).build();
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(httpCallback);
    }
}
