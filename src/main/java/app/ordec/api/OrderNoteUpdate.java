/*
 * Sends one order's note text to the StoreModifyORDECNote endpoint as a JSON POST, together with
 * the account, device and key values from AppState, and leaves the reply to the caller's callback.
 */
package app.ordec.api;

import android.content.Context;

import org.json.JSONObject;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import api.ApiConfig;
import app.http.HttpClientHolder;
import app.config.AppState;

public class OrderNoteUpdate {

    public static void requestOrderNoteUpdate(Context context, Callback callback, String ORD_ECInfo_ID, String Note) {
        final String url = ApiConfig.getOrdEcDomain(context) +"StoreModifyORDECNote";

        JSONObject jsonBody = new JSONObject();

        try {
            jsonBody.put("ORD_ECInfo_ID", ORD_ECInfo_ID);
            // Android's JSONObject.put removes the key when the value is null, so a null Note
            // leaves the Note field out of the body entirely.
            jsonBody.put("Note", Note);
            jsonBody.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonBody.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonBody.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonBody.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            jsonBody.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception ignore) {

        }

        RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON,jsonBody.toString());
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        // The call is enqueued rather than executed, so this method does not block, and a network
        // error reaches callback.onFailure instead of being thrown here.
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);

    }

}
