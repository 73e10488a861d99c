/*
 * Sends a ResumeQuestionnaire request for one questionnaire ID. The JSON body also carries the
 * AppState account, device and API key values used by the other calls in this package. The reply
 * comes back only through the supplied OkHttp callback.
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

public class ResumeQuestionnaireApi {

    public static void requestResumeQuestionnaire(Context context, Callback callback, String questionnaireId) {

        String url = ApiConfig.getQuestionnaireDomain(context) + "ResumeQuestionnaire";

        // 請求參數
        JSONObject data = new JSONObject();

        // If questionnaireId is null, its key is dropped from the body rather than sent as null,
        // and the server receives only the account and device fields.
        try {
            data.put("FUN_Questionnaire_ID" , questionnaireId);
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
        // Nothing is returned here; the caller learns of success or failure only in the callback,
        // on a background thread.
        HttpClientHolder.getOkHttpClient()
                .newCall(request)
                .enqueue(callback);

    }
}
