/*
 * Requests the store list for a company. Company and store IDs are posted as a JSON body together
 * with AppState's account, device and API key values. All response handling is left to the
 * supplied OkHttp callback.
 */
package app.questionnaire;

import android.content.Context;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import api.ApiConfig;
import app.http.HttpClientHolder;
import app.config.AppState;

public class StoreListApi {

    public static void requestStoreList(Context context, Callback callback, String companyId,String storeId){

        String url = ApiConfig.getQuestionnaireDomain(context) + "GetStoreList";

        // 請求參數
        JSONObject data = new JSONObject();

        // The store ID is sent alongside the company ID; either may be null, in which case its key
        // is simply absent from the JSON.
        try{
            data.put("ORG_Company_ID" , companyId);
            data.put("ORG_Store_ID" , storeId);
            data.put("USR_AccountInfo_ID" , AppState.getInstance().getAccountInfoId(context));
            data.put("DeviceID" , AppState.getInstance().getDeviceId(context));
            data.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            data.put("ApiKey" , AppState.getInstance().getApiKey(context));
        }catch(Exception e){
        }

        RequestBody bodyContent = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, data.toString());

        Request request = new Request
                .Builder()
                .url(url)
                .post(bodyContent)
                .build();
        // Returns before the server answers; results arrive in the callback on a background
        // thread.
        HttpClientHolder.getOkHttpClient()
                .newCall(request)
                .enqueue(callback);

    }

}
