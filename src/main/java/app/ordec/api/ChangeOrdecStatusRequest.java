/*
 * Sends one action code for one online order to ChangeORDECInfoStatus as a JSON POST and returns
 * nothing itself. The body is the two arguments followed by the account, device and member ids and
 * the ApiKey from AppState. The call is queued on the shared OkHttp client, and the reply reaches
 * the caller only through its callback.
 */
package app.ordec.api;

import android.content.Context;

import app.config.AppState;
import app.http.HttpClientHolder;
import api.ApiConfig;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 改變外帶單狀態: moves one online order on by an action code from its status tiles.
 */
public class ChangeOrdecStatusRequest {

    /**
     * Posts the order id and the action code together with the account and device fields; the
     * reply is a ChangeORDECInfoStatusModel.
     */
    public static void requestChangeOrdecStatus(Context context, Callback httpCallback, String ordECInfoId, String actionCode) {
        // The endpoint name is concatenated straight onto the getOrdEcDomain value, so that value
        // must carry its own trailing separator.
        String url = ApiConfig.getOrdEcDomain(context) + "ChangeORDECInfoStatus";
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("ORD_ECInfo_ID", ordECInfoId);
            // The action code is passed through as given; which codes the server accepts is not
            // checked here, and a null code drops the key from the body.
            jsonObject.put("ActionCode", actionCode);

            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception ex) {
        }

        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObject.toString());
        // The tag names the endpoint, so this call can be picked out by that name among the
        // client's queued and running calls, for example to cancel it.
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .tag("ChangeORDECInfoStatus")
                .build();
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(httpCallback);
    }
}
