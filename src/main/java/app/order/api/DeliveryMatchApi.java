/*
 * Books a courier for one order by POSTing the order id, delivery company id and type, together
 * with the AppState account, device and member ids and ApiKey, to AddORDInfoDeliveryMatch on the
 * getOrdDomain host. The call is queued on the shared OkHttp client, and the caller's callback
 * receives the reply.
 */
package app.order.api;

import android.content.Context;

import org.json.JSONObject;

import api.ApiConfig;
import app.config.AppState;
import app.http.HttpClientHolder;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Books a delivery courier of the chosen company for one order (AddORDInfoDeliveryMatch); the
 * reply, an AddORDInfoDeliveryMatchModel, arrives only through httpCallback. The callers send
 * Type "1" (create the booking).
 */
public class DeliveryMatchApi {

    /**
     * Any Context works here; it is used only to reach ApiConfig and AppState for the URL and the
     * identity fields.
     */
    public static void deliveryMatch(Context parentView, Callback httpCallback, String ordInfoID, String deliveryCompanyID, String type) {
        // The endpoint name is appended directly to the getOrdDomain value.
        String url = ApiConfig.getOrdDomain(parentView) + "AddORDInfoDeliveryMatch";

        JSONObject postData = new JSONObject();
        try {
            postData.put("ORD_Info_ID", ordInfoID);
            postData.put("ORD_DeliveryCompany_ID", deliveryCompanyID);
            // type is sent exactly as given, as a string. This method does not check it, so any
            // value other than the "1" the callers send goes straight to the server.
            postData.put("Type", type);
            postData.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(parentView));
            postData.put("DeviceID", AppState.getInstance().getDeviceId(parentView));
            postData.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(parentView));
            postData.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(parentView));
            postData.put("ApiKey", AppState.getInstance().getApiKey(parentView));
        } catch (Exception exp) {
        }

        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, postData.toString());
        // The tag names the endpoint so this call can be found by that name among the client's
        // queued and running calls.
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .tag("AddORDInfoDeliveryMatch")
                .build();
        // The call is asynchronous, and the callback fires on an OkHttp thread, not the main
        // thread.
        HttpClientHolder.getOkHttpClient()
                .newCall(request)
                .enqueue(httpCallback);
    }
}
