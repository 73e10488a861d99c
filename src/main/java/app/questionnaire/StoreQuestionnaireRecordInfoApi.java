package app.questionnaire;

import android.content.Context;

import http.HttpCallback;
import http.Request;
import http.RequestBody;

import org.json.JSONObject;

import api.ApiConfig;
import network.HttpClientHolder;
import app.config.AppState;

public class StoreQuestionnaireRecordInfoApi {

    /**
     * Asks for one record by questionnaireRecordId within the given company and store. The reply
     * goes to callback unparsed.
     */
    public static void requestStoreQuestionnaireRecordInfo(Context context, HttpCallback callback,String companyId,String storeId, String questionnaireRecordId){

        String url = ApiConfig.getBaseUrl(context) + "GetStoreQuestionnaireRecordInfo";

        // 請求參數
        JSONObject data = new JSONObject();
        // A failing put ends this block early, but the POST is still sent with the keys added so
        // far. A null argument drops its key.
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
