/*
 * Builds the JSON body for creating a questionnaire and posts it asynchronously to the
 * AddQuestionnaire endpoint on the questionnaire domain. The caller's AddQuestionnaireReq is
 * flattened into nested arrays of questions, per-question answers, target stores and rewards.
 * Question and answer positions are numbered here from list order rather than taken from the
 * request. Account, device and API key values from the AppState singleton are appended last, and
 * the result reaches the caller only through the OkHttp Callback passed in.
 */
package app.questionnaire;

import android.content.Context;

import com.gallevia.R;
import com.gallevia.object.questionnaire.AddAnswerReq;
import com.gallevia.object.questionnaire.AddQuestionReq;
import com.gallevia.object.questionnaire.AddQuestionnaireReq;
import com.gallevia.object.questionnaire.QuestionnaireRewardReq;
import com.gallevia.object.questionnaire.StoreReq;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import api.ApiConfig;
import app.http.HttpClientHolder;
import app.config.AppState;

public class AddQuestionnaire {
    /**
     * Returns as soon as the call is queued. organization and shopId fill the top-level
     * ORG_Company_ID and ORG_Store_ID, while the stores the questionnaire covers come from the
     * request's own store list.
     */
    public static void post(final Context context, final Callback handler, final String organization, final String shopId, final AddQuestionnaireReq addQuestionnaireReq){

        // 宣告連線網址
        String url = ApiConfig.getQuestionnaireDomain(context) + "AddQuestionnaire";

        // RequestJSON
        JSONObject json = new JSONObject();
        // An exception thrown while building, including a NullPointerException from a null list in
        // a for-each, is caught and ignored, and the request is still sent with only the fields
        // put before it.
        try {
            json.put("ORG_Company_ID", organization);
            json.put("ORG_Store_ID", shopId);
            json.put("Title", addQuestionnaireReq.getTitle());
            json.put("QuestionnaireKind", addQuestionnaireReq.getQuestionnaireKind());
            json.put("StartDateTime", addQuestionnaireReq.getStartDateTime());
            json.put("EndDateTime", addQuestionnaireReq.getEndDateTime());
            json.put("IsOneTime", addQuestionnaireReq.getIsOneTime());
            json.put("IsWriteUserData", addQuestionnaireReq.getIsWriteUserData());
            JSONArray addQuestionReqsArr = new JSONArray();
            // Question positions start at 1 and follow list order, sent as strings: three
            // questions get Sorting "1", "2" and "3".
            int addQuestionReqsSort = 1;
            for(AddQuestionReq addQuestionReq : addQuestionnaireReq.getAddQuestionReqs()){
                JSONObject addQuestionReqsObj = new JSONObject();
                addQuestionReqsObj.put("Title", addQuestionReq.getTitle());
                addQuestionReqsObj.put("Sorting", "" + addQuestionReqsSort);
                addQuestionReqsObj.put("QuestionKind", addQuestionReq.getQuestionKind());
                addQuestionReqsObj.put("IsRequired", addQuestionReq.getIsRequired());
                addQuestionReqsObj.put("IsOther", addQuestionReq.getIsOther());
                JSONArray addAnswerReqArr = new JSONArray();
                // Kinds "1" and "2" take their answers from the request, numbered from 1 with
                // IsOther "0"; a kind other than "1", "2" or "3" gets an empty AddAnswerReqs
                // array.
                if("1".equals(addQuestionReq.getQuestionKind()) || "2".equals(addQuestionReq.getQuestionKind())){
                    int answerSort = 1;
                    for(AddAnswerReq addAnswerReq : addQuestionReq.getAddAnswerReqs()){
                        JSONObject addAnswerReqObj = new JSONObject();
                        addAnswerReqObj.put("Answer", addAnswerReq.getAnswer());
                        addAnswerReqObj.put("Sorting", "" + answerSort);
                        addAnswerReqObj.put("IsOther", "0");
                        addAnswerReqArr.put(addAnswerReqObj);
                        answerSort += 1;
                    }

                    // When the question allows Other, one more entry with no Answer key is
                    // appended after the listed answers, so with two answers it gets Sorting "3"
                    // and IsOther "1".
                    if("1".equals(addQuestionReq.getIsOther())){
                        JSONObject addAnswerReqObj = new JSONObject();
                        addAnswerReqObj.put("Sorting", "" + answerSort);
                        addAnswerReqObj.put("IsOther", "1");
                        addAnswerReqArr.put(addAnswerReqObj);
                    }
                }else if("3".equals(addQuestionReq.getQuestionKind())){
                    JSONObject addAnswerReqObj = new JSONObject();
                    addAnswerReqObj.put("Answer", context.getString(R.string.questionnaire_answers_y));
                    addAnswerReqObj.put("Sorting", "1");
                    addAnswerReqObj.put("IsOther", "0");
                    addAnswerReqArr.put(addAnswerReqObj);

                    addAnswerReqObj = new JSONObject();
                    addAnswerReqObj.put("Answer", context.getString(R.string.questionnaire_answers_n));
                    addAnswerReqObj.put("Sorting", "2");
                    addAnswerReqObj.put("IsOther", "0");
                    addAnswerReqArr.put(addAnswerReqObj);
                }
                // The answers array is attached even when empty, so each question object carries
                // the AddAnswerReqs key.
                addQuestionReqsObj.put("AddAnswerReqs", addAnswerReqArr);
                addQuestionReqsArr.put(addQuestionReqsObj);
                addQuestionReqsSort += 1;
            }
            json.put("AddQuestionReqs", addQuestionReqsArr);
            JSONArray storeReqsArr = new JSONArray();
            // Each target store is reduced to its ORG_Store_ID alone.
            for(StoreReq storeReq : addQuestionnaireReq.getStoreReqs()){
                JSONObject storeReqObj = new JSONObject();
                storeReqObj.put("ORG_Store_ID", storeReq.getORGStoreID());
                storeReqsArr.put(storeReqObj);
            }
            json.put("StoreReqs", storeReqsArr);

            JSONArray questionnaireRewardReqsArr = new JSONArray();
            // Reward entries are copied field for field; org.json drops a key whose value is null,
            // so a null getter result leaves that field out of the entry.
            for(QuestionnaireRewardReq questionnaireRewardReq : addQuestionnaireReq.getQuestionnaireRewardReqs()){
                JSONObject obj = new JSONObject();
                obj.put("CampaignTitle", questionnaireRewardReq.getCampaignTitle());
                obj.put("CampaignContent", questionnaireRewardReq.getCampaignContent());
                obj.put("CampaignStartDateTime", questionnaireRewardReq.getCampaignStartDateTime());
                obj.put("CampaignEndDateTime", questionnaireRewardReq.getCampaignEndDateTime());
                obj.put("IsOneTime", questionnaireRewardReq.getIsOneTime());
                obj.put("CampaignTimes", questionnaireRewardReq.getCampaignTimes());
                obj.put("RewardKind", questionnaireRewardReq.getRewardKind());
                obj.put("ID", questionnaireRewardReq.getID());
                obj.put("Quantity", questionnaireRewardReq.getQuantity());
                obj.put("UpLimitQuantity", questionnaireRewardReq.getUpLimitQuantity());
                questionnaireRewardReqsArr.put(obj);
            }
            json.put("QuestionnaireRewardReqs", questionnaireRewardReqsArr);
            // Identity values are put last, so a failure earlier in the try block also leaves them
            // out of the body.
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
        // enqueue runs the call on OkHttp's dispatcher threads; success or failure is delivered to
        // handler, not returned here.
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(handler);
    }
}
