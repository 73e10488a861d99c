/*
 * Reports a click on an advertisement to the server and ignores the outcome. The ad id and the
 * account, device, app-device, member and key values read from AppState go into one JSON body. The
 * body is posted to the AddAdvertisingClickRecord endpoint of the domain from ApiConfig.
 */
package app.api;

import android.content.Context;

import app.config.AppState;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.Request;
import okhttp3.RequestBody;
import java.io.IOException;
import org.json.JSONObject;
import api.ApiConfig;
import app.http.HttpClientHolder;

public class AddAdvertisingClickApi {
    public static void addAdvertisingClickRecord(Context context, String FUN_Advertising_ID) {
        String apiUrl = ApiConfig.getDomain(context) + "AddAdvertisingClickRecord";
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("FUN_Advertising_ID", FUN_Advertising_ID);
            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {
        }

        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObject.toString());

        Request request = new Request.Builder()
                .url(apiUrl)
                .post(body)
                .build();

        // enqueue returns at once and the request runs on an OkHttp background thread. Both
        // callback methods are empty, so a network error or an error status is dropped without a
        // retry and the caller never learns of it.
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call request, IOException e) {

            }

            @Override
            public void onResponse(Call request, Response response) throws IOException {
            }
        });
    }
}
