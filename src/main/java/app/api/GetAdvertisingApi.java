/*
 * Requests the advertisements for one display page from the GetAdvertising endpoint. It sends the
 * page id, the company number of the first stored user account and the session identifiers from
 * AppState. The reply goes to the caller's Callback on an OkHttp background thread.
 */
package app.api;

import android.content.Context;

import app.config.AppState;
import com.gallevia.dbOrmLite.dbDAO.UserAccountModelDAO;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.json.JSONObject;
import api.ApiConfig;
import app.http.HttpClientHolder;

public class GetAdvertisingApi {
    public static void getAdvertising(Context context, Callback callback, String FUN_AdDisplayPage_ID) {
        String apiUrl = ApiConfig.getDomain(context) + "GetAdvertising";
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("FUN_AdDisplayPage_ID", FUN_AdDisplayPage_ID);
            // If getUserAccountModelFirst or its getter throws, the catch skips this field and
            // every session field after it, and the body carries only FUN_AdDisplayPage_ID.
            jsonObject.put("CompanyNumber", UserAccountModelDAO.getUserAccountModelFirst(context).getCompanyNumber());
            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {
        }

        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObject.toString());

        Request request = new Request.Builder()
                .url(apiUrl)
                .post(body)
                .build();

        // Execute the request
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
