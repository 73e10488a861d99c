/*
 * Posts a JSON request for the report of one questionnaire question and hands the result to a
 * caller-supplied callback together with that question's ID. The body combines the question ID
 * with the account, device and API key values read from AppState. The call runs asynchronously.
 */
package app.questionnaire;

import android.content.Context;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.io.IOException;

import org.json.JSONObject;

import api.ApiConfig;
import app.http.HttpClientHolder;
import app.config.AppState;

public class QuestionReportApi {

    /**
     * Unlike the other questionnaire requests, this one wraps the callback so each answer carries questionnaireQuestionId back to the caller.
     */
    public static void requestQuestionReport(Context context, final QuestionReportCallback callback, final String questionnaireQuestionId){


        // API Host
        String url = ApiConfig.getQuestionnaireDomain(context) + "GetQuestionnaireQuestionReport";

        // post參數
        JSONObject data = new JSONObject();

        // Exceptions from put are swallowed, and a null value just leaves its key out, so the
        // request is sent even with incomplete fields.
        try{
            data.put("FUN_QuestionnaireQuestion_ID" , questionnaireQuestionId);
            data.put("USR_AccountInfo_ID" , AppState.getInstance().getAccountInfoId(context));
            data.put("DeviceID" , AppState.getInstance().getDeviceId(context));
            data.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            data.put("ApiKey" , AppState.getInstance().getApiKey(context));
        }catch(Exception e){
        }

        RequestBody bodyContent = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, data.toString());

        Request request = new Request.Builder()
                .url(url)
                .post(bodyContent)
                .tag("GetQuestionnaireQuestionReport")
                .build();

        // 回呼函數
        Callback httpCallback = new Callback() {
            @Override
            public void onFailure(Call httpRequest, IOException e) {
                // The callback is optional; with null the response is still fetched but nothing is
                // done with it.
                if(callback != null){
                    callback.onFailure(httpRequest,e);
                }
            }

            @Override
            public void onResponse(Call httpRequest, Response httpResponse) throws IOException {
                if(callback != null){
                    // The ID captured from the method argument lets one callback instance serve
                    // several report requests in flight and tell their answers apart.
                    callback.onResponse(httpRequest, httpResponse,questionnaireQuestionId);
                }
            }
        };

        // enqueue returns immediately; both callback methods later run on an OkHttp worker thread,
        // not on the caller's thread.
        HttpClientHolder.getOkHttpClient()
                .newCall(request)
                .enqueue(httpCallback);

    }

    // 回呼介面
    public interface QuestionReportCallback {
        /**
         * Called for transport failures such as timeouts or refused connections; HTTP error
         * statuses arrive through onResponse instead.
         */
        void onFailure(Call httpRequest, IOException e);

        void onResponse(Call httpRequest, Response response, String questionnaireQuestionId);
    }

}
