package app.order.api;

import android.content.Context;

import app.config.AppState;
import fb.e_2;
import fb.x_2;
import fb.y_2;
import http.HttpClientHolder;
import server.ApiConfig;

import org.json.JSONObject;

/**
 * Sends an edited order message to EditStoreORDMsg.
 */
public class OrderMessageEdit {
    public static void editStoreOrdMsg(Context context, e_2 httpCallback, String ORD_Info_ID, String ORD_Msg_ID, String Message){
        String url = ApiConfig.getBaseUrl(context) + "EditStoreORDMsg";
        JSONObject jsonObject = new JSONObject();
        try{
            // The three message parameters are put as given, without nullToEmpty. A null one is
            // therefore dropped from the body rather than sent as an empty string.
            jsonObject.put("ORD_Info_ID",ORD_Info_ID);
            jsonObject.put("ORD_Msg_ID",ORD_Msg_ID);
            jsonObject.put("Message",Message);
            jsonObject.put("USR_AccountInfo_ID",AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID",AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID",AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("USR_MemberInfo_ID",AppState.getInstance().getMemberInfoId(context));
            jsonObject.put("ApiKey",AppState.getInstance().getApiKey(context));
        } catch (Exception e) {

        }
        y_2 requestBody = y_2.c(HttpClientHolder.JSON,jsonObject.toString());
        x_2 request = new x_2.a_2().j(url).e(requestBody).a();
        HttpClientHolder.getClientBuilder().a().t(request).D(httpCallback);
    }
}
