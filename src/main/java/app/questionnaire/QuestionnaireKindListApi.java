/*
 * Asks the questionnaire service for the list of questionnaire kinds. The JSON POST carries only
 * the account, device and API key values held in AppState. The caller's OkHttp callback is passed
 * straight to an asynchronous call.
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

public class QuestionnaireKindListApi  {


    public static void requestQuestionnaireKindList(Context context, Callback callback){

        String url = ApiConfig.getQuestionnaireDomain(context) + "GetQuestionnaireKindList";

        // 請求參數
        JSONObject data = new JSONObject();

        // Exceptions from put are ignored, and a null value from AppState just leaves its key out,
        // so the request goes out even with missing fields.
        try{
            data.put("USR_AccountInfo_ID" , AppState.getInstance().getAccountInfoId(context));
            data.put("DeviceID" , AppState.getInstance().getDeviceId(context));
            data.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            data.put("ApiKey" , AppState.getInstance().getApiKey(context));
        }catch(Exception e){
        }

        RequestBody bodyContent = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON,
                data.toString());

        Request request = new Request
                .Builder()
                .url(url)
                .post(bodyContent)
                .build();
        // The caller's callback runs on a worker thread and has to handle both network failure and
        // a non-success HTTP status.
        HttpClientHolder.getOkHttpClient()
                .newCall(request)
                .enqueue(callback);

    }
    
}
