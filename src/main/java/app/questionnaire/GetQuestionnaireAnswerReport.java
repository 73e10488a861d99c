/*
 * Requests the answer report for one question and answer pair from the
 * GetQuestionnaireAnswerReport endpoint, passing LastFUN_QuestionnaireAnswerRecord_ID through
 * unchanged alongside the AppState identity values. The reply is delivered asynchronously to the
 * caller's Callback.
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

public class GetQuestionnaireAnswerReport {
    /**
     * All three IDs are put exactly as received; a null one is left out of the body by org.json.
     */
    public static void post(final Context context, final Callback handler, final String FUN_QuestionnaireQuestion_ID, final String FUN_QuestionnaireAnswer_ID, final String LastFUN_QuestionnaireAnswerRecord_ID){
        // 宣告連線網址
        String url = ApiConfig.getQuestionnaireDomain(context) + "GetQuestionnaireAnswerReport";

        // RequestJSON
        JSONObject json = new JSONObject();
        try {
            json.put("FUN_QuestionnaireQuestion_ID", FUN_QuestionnaireQuestion_ID);
            json.put("FUN_QuestionnaireAnswer_ID", FUN_QuestionnaireAnswer_ID);
            json.put("LastFUN_QuestionnaireAnswerRecord_ID", LastFUN_QuestionnaireAnswerRecord_ID);
            json.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            json.put("DeviceID", AppState.getInstance().getDeviceId(context));
            json.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            json.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {

        }
        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, json.toString());
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        // Returns right away; handler receives onResponse or onFailure later.
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(handler);
    }
}
