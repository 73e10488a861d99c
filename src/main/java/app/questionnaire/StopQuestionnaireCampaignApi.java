/*
 * Stops one campaign of a questionnaire by posting both IDs with the AppState credentials as JSON
 * to StopQuestionnaireCampaign. ResumeQuestionnaireCampaignApi sends the same two IDs to resume
 * it. The outcome arrives asynchronously in the caller's callback.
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

public class StopQuestionnaireCampaignApi {

    public static void requestStopQuestionnaireCampaign(Context context, Callback callback, String questionnaireId, String questionnaireCampaignId) {

        String url = ApiConfig.getQuestionnaireDomain(context) + "StopQuestionnaireCampaign";

        // 請求參數
        JSONObject data = new JSONObject();

        // Both IDs are sent as given; a null ID leaves its key out of the body instead of raising
        // an error.
        try {
            data.put("FUN_Questionnaire_ID" , questionnaireId);
            data.put("FUN_QuestionnaireCampaign_ID" , questionnaireCampaignId);
            data.put("USR_AccountInfo_ID" , AppState.getInstance().getAccountInfoId(context));
            data.put("DeviceID" , AppState.getInstance().getDeviceId(context));
            data.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            data.put("ApiKey" , AppState.getInstance().getApiKey(context));
        } catch (Exception e) {
        }

        RequestBody bodyContent = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, data.toString());

        Request request = new Request
                .Builder()
                .url(url)
                .post(bodyContent)
                .build();
        // No request tag is set, unlike the report call in QuestionReportApi, and the method
        // returns before the server answers.
        HttpClientHolder.getOkHttpClient()
                .newCall(request)
                .enqueue(callback);

    }
}
