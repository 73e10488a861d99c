package app.questionnaire;

import android.content.Context;

import http.HttpCallback;
import http.Request;
import http.RequestBody;

import org.json.JSONObject;

import api.ApiConfig;
import network.HttpClientHolder;
import app.config.AppState;

public class StopQuestionnaireApi {

    /**
     * Posts questionnaireId to StopQuestionnaire. The outcome arrives only through callback, and
     * nothing here waits for it.
     */
    public static void requestStopQuestionnaire(Context context, HttpCallback callback, String questionnaireId) {

        String url = ApiConfig.getBaseUrl(context) + "StopQuestionnaire";

        // 請求參數
        JSONObject data = new JSONObject();

        // If a put throws, the keys after it are missing but the request still goes out. A null
        // questionnaireId drops its key.
        try {
            data.put("FUN_Questionnaire_ID" , questionnaireId);
            data.put("USR_AccountInfo_ID" , AppState.getInstance().getAccountInfoId(context));
            data.put("DeviceID" , AppState.getInstance().getDeviceId(context));
            data.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            data.put("ApiKey" , AppState.getInstance().getApiKey(context));
        } catch (Exception e) {
        }

        RequestBody bodyContent = RequestBody.create(HttpClientHolder.mediaType, data.toString());

        Request request = new Request
                .RequestBuilder()
                .url(url)
                .post(bodyContent)
                .build();
        HttpClientHolder.getClient()
                .getCallFactory()
                .newCall(request)
                .enqueue(callback);

    }
}
