/*
 * Posts a single reward campaign for an existing questionnaire, named by FUN_Questionnaire_ID, to
 * the AddQuestionnaireCampaign endpoint. The fields come from one QuestionnaireRewardMapReq plus
 * the AppState account, device and API key values, and the reply goes to the supplied OkHttp
 * Callback.
 */
package app.questionnaire;

import android.content.Context;

import com.gallevia.object.questionnaire.QuestionnaireRewardMapReq;

import app.util.StringUtils;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import api.ApiConfig;
import app.http.HttpClientHolder;
import app.config.AppState;

public class AddQuestionnaireCampaign {
    public static void post(final Context context, final Callback handler, final String organization, final String shopId, final String FUN_Questionnaire_ID, final QuestionnaireRewardMapReq questionnaireRewardMapReq){

        // 宣告連線網址
        String url = ApiConfig.getQuestionnaireDomain(context) + "AddQuestionnaireCampaign";

        // RequestJSON
        JSONObject json = new JSONObject();
        try {
            json.put("ORG_Company_ID", organization);
            json.put("ORG_Store_ID", shopId);
            json.put("FUN_Questionnaire_ID", FUN_Questionnaire_ID);
            // Unlike the reward entries in AddQuestionnaire, each text field here is passed
            // through StringUtils.nullToEmpty before being put; CampaignContent is not part of
            // this request.
            json.put("CampaignTitle", StringUtils.nullToEmpty(questionnaireRewardMapReq.getCampaignTitle()));
            json.put("CampaignStartDateTime", StringUtils.nullToEmpty(questionnaireRewardMapReq.getCampaignStartDateTime()));
            json.put("CampaignEndDateTime", StringUtils.nullToEmpty(questionnaireRewardMapReq.getCampaignEndDateTime()));
            json.put("IsOneTime", StringUtils.nullToEmpty(questionnaireRewardMapReq.getIsOneTime()));
            json.put("CampaignTimes", StringUtils.nullToEmpty(questionnaireRewardMapReq.getCampaignTimes()));
            json.put("RewardKind", StringUtils.nullToEmpty(questionnaireRewardMapReq.getRewardKind()));
            json.put("ID", StringUtils.nullToEmpty(questionnaireRewardMapReq.getID()));
            // Quantity is turned into a string by concatenation instead of going through
            // nullToEmpty, so it is sent in string form whatever type the getter returns.
            json.put("Quantity", "" + questionnaireRewardMapReq.getQuantity());
            json.put("UpLimitQuantity", StringUtils.nullToEmpty(questionnaireRewardMapReq.getUpLimitQuantity()));


            // The same four identity values close the body, as in the other questionnaire
            // requests.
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
        // Returns immediately; the outcome arrives on handler from an OkHttp worker thread.
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(handler);
    }
}
