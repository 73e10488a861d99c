/*
 * Requests the details of one questionnaire record for a store. Company, store and record IDs are
 * posted as JSON to GetStoreQuestionnaireRecordInfo, together with AppState's account, device and
 * API key values. The response is not read here; it goes to the caller's OkHttp callback.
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

public class StoreQuestionnaireRecordInfoApi {

    public static void requestStoreQuestionnaireRecordInfo(Context context, Callback callback,String companyId,String storeId, String questionnaireRecordId){

        String url = ApiConfig.getQuestionnaireDomain(context) + "GetStoreQuestionnaireRecordInfo";

        // 請求參數
        JSONObject data = new JSONObject();
        // A JSONException from any put is swallowed, so a missing key can surface, if at all, only
        // in the server's reply.
        try{
            data.put("ORG_Company_ID" , companyId);
            data.put("ORG_Store_ID" , storeId);
            data.put("FUN_QuestionnaireRecord_ID" , questionnaireRecordId);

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

        // The callback runs on an OkHttp worker thread after this method has returned.
        HttpClientHolder.getOkHttpClient()
                .newCall(request)
                .enqueue(callback);

    }

}
