/*
 * Fetches a store's questionnaire list. The caller passes company and store IDs plus a last
 * questionnaire ID and a last item compare value. These are posted as JSON with the AppState
 * credentials to GetStoreQuestionnaireList, and the reply goes to the caller's callback.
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

public class StoreQuestionnaireListApi {

    public static void requestStoreQuestionnaireList(Context context, Callback callback,String companyId,String storeId, String lastQuestionnaireId, String lastItemCompareValue){

        String url = ApiConfig.getQuestionnaireDomain(context) + "GetStoreQuestionnaireList";

        // 請求參數
        JSONObject data = new JSONObject();

        try{
            data.put("ORG_Company_ID" , companyId);
            data.put("ORG_Store_ID" , storeId);
            // Both last-item values are forwarded unchanged; passing null omits their keys, so the
            // server sees them as absent rather than empty.
            data.put("LastFUN_Questionnaire_ID" , lastQuestionnaireId);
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
        // The call is queued and this method returns immediately; errors surface only in the
        // callback's onFailure or in the response status.
        HttpClientHolder.getOkHttpClient()
                .newCall(request)
                .enqueue(callback);

    }

}
