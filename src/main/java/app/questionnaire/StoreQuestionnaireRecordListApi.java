/*
 * Lists questionnaire records for a store, filtered by questionnaire ID, a start and an end date,
 * and a keyword. A last record ID and a last item compare value are passed on as well. All of them
 * are posted as JSON with the AppState credentials to GetStoreQuestionnaireRecordList, and the
 * reply goes to the caller's callback.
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

public class StoreQuestionnaireRecordListApi {

    public static void requestStoreQuestionnaireRecordList(Context context, Callback callback,String companyId,String storeId,
                                                           String questionnaireId, String startDate, String endDate,
                                                           String keyword,String lastRecordId, String lastItemCompareValue){

        String url = ApiConfig.getQuestionnaireDomain(context) + "GetStoreQuestionnaireRecordList";

        // 請求參數
        JSONObject data = new JSONObject();

        // Dates and keyword are sent as plain strings exactly as passed, with no format checked or
        // applied here, so callers have to supply the format the server expects.
        try{
            data.put("ORG_Company_ID" , companyId);
            data.put("ORG_Store_ID" , storeId);
            data.put("FUN_Questionnaire_ID" , questionnaireId);
            data.put("StartDate" , startDate);
            data.put("EndDate" , endDate);
            // This key is spelled in lower case, unlike the others; renaming it changes the field
            // the server receives.
            data.put("keyword" , keyword);
            data.put("LastFUN_QuestionnaireRecord_ID" , lastRecordId);
            data.put("LastItemCompareValue" , lastItemCompareValue);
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
        // enqueue returns at once; the callback receives the response or the failure on a worker
        // thread.
        HttpClientHolder.getOkHttpClient()
                .newCall(request)
                .enqueue(callback);

    }

}
