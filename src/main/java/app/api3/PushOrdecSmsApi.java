package app.api3;

import android.content.Context;

import app.config.AppState;
import app.http.HttpClientHolder;
import app.server.ApiConfig;

import fb.e_2;
import fb.x_2;
import fb.y_2;

import org.json.JSONObject;

/**
 * 推播訂單簡訊
 */

public class PushOrdecSmsApi {

    /**
     * Posts the store and order ids together with the account and device fields. Both ids are put
     * as given, and under org.json a null value removes the key instead of sending an empty one.
     */
    public static void pushOrdecSms(Context context, e_2 httpCallbackListener, String storeID, String infoID) {
        String method = ApiConfig.getBaseUrl(context) + "PushORDECSMS";
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("ORG_Store_ID", storeID);
            jsonObject.put("ORD_ECInfo_ID", infoID);

            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception ex) {
        }

        y_2 body = y_2.c(HttpClientHolder.mediaType, jsonObject.toString());
        x_2 request = new x_2.a_2()
                .j(method)
                .e(body)
                .h("PushORDECSMS")
                .a();
        // Uses the default client, like the final-calculation check, not the service holder's
        // client.
        HttpClientHolder.getDefaultClient().t(request).D(httpCallbackListener);
    }
}
