/*
 * Sends a delete request for one questionnaire, identified only by FUN_Questionnaire_ID, together
 * with the AppState account, device and API key values, and hands the asynchronous reply to the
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

public class DelQuestionnaire {
    /**
     * No company or store fields are sent, only the questionnaire ID and the identity values.
     */
    public static void post(final Context context, final Callback handler, final String FUN_Questionnaire_ID){

        // 宣告連線網址
        String url = ApiConfig.getQuestionnaireDomain(context) + "DelQuestionnaire";

        // RequestJSON
        JSONObject json = new JSONObject();
        try {
            json.put("FUN_Questionnaire_ID", FUN_Questionnaire_ID);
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
        // The call is queued, not executed here, so the method returns before any reply.
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(handler);
    }
}
