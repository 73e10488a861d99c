/*
 * Builds the update body for an existing questionnaire and posts it asynchronously to the
 * EditQuestionnaire endpoint. Questions, answers, store mappings and reward mappings come from an
 * EditQuestionnaireReq and carry their existing IDs where the request has them, passed through
 * StringUtils.nullToEmpty. Positions are renumbered from 1 on each call. How a question's answers
 * are built depends on its QuestionKind: kinds "1" and "2" handle an Other answer, kind "3" falls
 * back to fixed yes and no answers, and kind "4" resends only what it has. Only selected store
 * mappings are sent, identity values from AppState close the body, and the reply goes to the
 * caller's Callback.
 */
package app.questionnaire;

import android.content.Context;
import android.text.TextUtils;

import com.gallevia.R;
import com.gallevia.object.questionnaire.EditAnswerReq;
import com.gallevia.object.questionnaire.EditQuestionReq;
import com.gallevia.object.questionnaire.EditQuestionnaireReq;
import com.gallevia.object.questionnaire.QuestionnaireRewardMapReq;
import com.gallevia.object.questionnaire.QuestionnaireStoreMapReq;

import app.util.StringUtils;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import api.ApiConfig;
import app.http.HttpClientHolder;
import app.config.AppState;

public class EditQuestionnaire {
    /**
     * organization and shopId fill ORG_Company_ID and ORG_Store_ID; everything else, including the
     * questionnaire ID, comes from editQuestionnaireReq. Returns once the call is queued.
     */
    public static void post(final Context context, final Callback handler, final String organization, final String shopId, final EditQuestionnaireReq editQuestionnaireReq){

        // 宣告連線網址
        String url = ApiConfig.getQuestionnaireDomain(context) + "EditQuestionnaire";

        // RequestJSON
        JSONObject json = new JSONObject();
        // An exception anywhere in building, such as a null list reaching a for-each, is caught
        // and ignored, and the partly built body is still posted without the later fields.
        try {
            // The questionnaire ID is put raw here but repeated through nullToEmpty inside each
            // question object below.
            json.put("FUN_Questionnaire_ID", editQuestionnaireReq.getFUNQuestionnaireID());
            json.put("ORG_Company_ID", organization);
            json.put("ORG_Store_ID", shopId);
            json.put("Title", editQuestionnaireReq.getTitle());
            json.put("QuestionnaireKind", editQuestionnaireReq.getQuestionnaireKind());
            json.put("StartDateTime", editQuestionnaireReq.getStartDateTime());
            json.put("EndDateTime", editQuestionnaireReq.getEndDateTime());
            json.put("IsOneTime", editQuestionnaireReq.getIsOneTime());
            json.put("IsWriteUserData", editQuestionnaireReq.getIsWriteUserData());
            JSONArray editQuestionReqsArr = new JSONArray();
            int editQuestionReqsSort = 1;
            // Questions are renumbered 1, 2, 3 in list order on every call, so the Sorting sent
            // follows the current order of the list.
            for(EditQuestionReq addQuestionReq : editQuestionnaireReq.getEditQuestionReqs()){
                JSONObject editQuestionReqsObj = new JSONObject();
                editQuestionReqsObj.put("FUN_Questionnaire_ID", StringUtils.nullToEmpty(editQuestionnaireReq.getFUNQuestionnaireID()));
                editQuestionReqsObj.put("FUN_QuestionnaireQuestion_ID", StringUtils.nullToEmpty(addQuestionReq.getFUNQuestionnaireQuestionID()));
                editQuestionReqsObj.put("Title", addQuestionReq.getTitle());
                editQuestionReqsObj.put("Sorting", "" + editQuestionReqsSort);
                editQuestionReqsObj.put("QuestionKind", addQuestionReq.getQuestionKind());
                editQuestionReqsObj.put("IsRequired", addQuestionReq.getIsRequired());
                editQuestionReqsObj.put("IsOther", addQuestionReq.getIsOther());
                JSONArray editAnswerReqArr = new JSONArray();
                // For kinds "1" and "2" the listed answers are resent with their IDs, then the
                // Other answer is handled on its own after them.
                if("1".equals(addQuestionReq.getQuestionKind()) || "2".equals(addQuestionReq.getQuestionKind())){
                    int answerSort = 1;
                    for(EditAnswerReq addAnswerReq : addQuestionReq.getEditAnswerReqs()){

                        // When the question's IsOther is "0", a listed answer flagged as Other is
                        // left out and takes no position; with any other question flag it is kept.
                        if("1".equals(addAnswerReq.getIsOther()) && "0".equals(addQuestionReq.getIsOther())){
                            continue;
                        }

                        JSONObject editAnswerReqObj = new JSONObject();
                        editAnswerReqObj.put("FUN_QuestionnaireQuestion_ID", StringUtils.nullToEmpty(addQuestionReq.getFUNQuestionnaireQuestionID()));
                        editAnswerReqObj.put("FUN_QuestionnaireAnswer_ID", StringUtils.nullToEmpty(addAnswerReq.getFUNQuestionnaireAnswerID()));
                        editAnswerReqObj.put("Answer", addAnswerReq.getAnswer());
                        editAnswerReqObj.put("Sorting", "" + answerSort);
                        // A blank IsOther is sent as "0"; a non-blank flag is passed on as given.
                        if(TextUtils.isEmpty(StringUtils.nullToEmpty(addAnswerReq.getIsOther())))
                            editAnswerReqObj.put("IsOther", "0");
                        else
                            editAnswerReqObj.put("IsOther", addAnswerReq.getIsOther());
                        editAnswerReqArr.put(editAnswerReqObj);
                        answerSort += 1;
                    }

                    // After the loop answerSort is one past the last position used: with answers A
                    // and B sent as 1 and 2, the Other answer takes position 3.
                    if("1".equals(addQuestionReq.getIsOther())){

                        // Without a separate Other answer, the list is scanned for one already
                        // flagged "1". Such an answer was kept by the loop because the question's
                        // IsOther is "1", so a new Other entry is added only when none exists,
                        // which avoids sending two.
                        if(addQuestionReq.getOtherEditAnswerReq() == null){
                            boolean isOtherAnswer = true;

                            for(EditAnswerReq answer : addQuestionReq.getEditAnswerReqs()){
                                if("1".equals(answer.getIsOther())){
                                    isOtherAnswer = false;
                                    break;
                                }
                            }

                            if(isOtherAnswer) {
                                // The new Other entry has no IDs and no Answer, only its position
                                // and IsOther "1".
                                JSONObject editAnswerReqObj = new JSONObject();
                                editAnswerReqObj.put("Sorting", "" + answerSort);
                                editAnswerReqObj.put("IsOther", "1");
                                editAnswerReqArr.put(editAnswerReqObj);
                            }

                        }else{
                            // A separate Other answer is sent with its own answer ID and text; its
                            // IsOther comes from that object, defaulting to "0" when blank, and is
                            // not forced to "1".
                            JSONObject editAnswerReqObj = new JSONObject();
                            editAnswerReqObj.put("FUN_QuestionnaireQuestion_ID", StringUtils.nullToEmpty(addQuestionReq.getFUNQuestionnaireQuestionID()));
                            editAnswerReqObj.put("FUN_QuestionnaireAnswer_ID", StringUtils.nullToEmpty(addQuestionReq.getOtherEditAnswerReq().getFUNQuestionnaireAnswerID()));
                            editAnswerReqObj.put("Answer", addQuestionReq.getOtherEditAnswerReq().getAnswer());
                            editAnswerReqObj.put("Sorting", "" + answerSort);
                            if(TextUtils.isEmpty(StringUtils.nullToEmpty(addQuestionReq.getOtherEditAnswerReq().getIsOther())))
                                editAnswerReqObj.put("IsOther", "0");
                            else
                                editAnswerReqObj.put("IsOther", addQuestionReq.getOtherEditAnswerReq().getIsOther());
                            editAnswerReqArr.put(editAnswerReqObj);
                        }
                    }
                }else if("3".equals(addQuestionReq.getQuestionKind())){
                    // Kind "3" resends any listed answers with their IDs, renumbered from 1. Only
                    // when the list is empty does it fall back to the localized yes and no answers
                    // at positions 1 and 2, which carry no IDs.
                    if(addQuestionReq.getEditAnswerReqs().size() > 0) {
                        int answerSort = 1;
                        for(EditAnswerReq addAnswerReq : addQuestionReq.getEditAnswerReqs()){
                            JSONObject editAnswerReqObj = new JSONObject();
                            editAnswerReqObj.put("FUN_QuestionnaireQuestion_ID", StringUtils.nullToEmpty(addQuestionReq.getFUNQuestionnaireQuestionID()));
                            editAnswerReqObj.put("FUN_QuestionnaireAnswer_ID", StringUtils.nullToEmpty(addAnswerReq.getFUNQuestionnaireAnswerID()));
                            editAnswerReqObj.put("Answer", addAnswerReq.getAnswer());
                            editAnswerReqObj.put("Sorting", "" + answerSort);
                            if(TextUtils.isEmpty(StringUtils.nullToEmpty(addAnswerReq.getIsOther())))
                                editAnswerReqObj.put("IsOther", "0");
                            else
                                editAnswerReqObj.put("IsOther", addAnswerReq.getIsOther());
                            editAnswerReqArr.put(editAnswerReqObj);
                            answerSort += 1;
                        }
                    }else {
                        JSONObject editAnswerReqObj = new JSONObject();
                        editAnswerReqObj.put("Answer", context.getString(R.string.questionnaire_answers_y));
                        editAnswerReqObj.put("Sorting", "1");
                        editAnswerReqObj.put("IsOther", "0");
                        editAnswerReqArr.put(editAnswerReqObj);

                        editAnswerReqObj = new JSONObject();
                        editAnswerReqObj.put("Answer", context.getString(R.string.questionnaire_answers_n));
                        editAnswerReqObj.put("Sorting", "2");
                        editAnswerReqObj.put("IsOther", "0");
                        editAnswerReqArr.put(editAnswerReqObj);
                    }
                }else if("4".equals(addQuestionReq.getQuestionKind())){
                    if(addQuestionReq.getEditAnswerReqs().size() > 0) {
                        int answerSort = 1;
                        for(EditAnswerReq addAnswerReq : addQuestionReq.getEditAnswerReqs()){
                            JSONObject editAnswerReqObj = new JSONObject();
                            editAnswerReqObj.put("FUN_QuestionnaireQuestion_ID", StringUtils.nullToEmpty(addQuestionReq.getFUNQuestionnaireQuestionID()));
                            editAnswerReqObj.put("FUN_QuestionnaireAnswer_ID", StringUtils.nullToEmpty(addAnswerReq.getFUNQuestionnaireAnswerID()));
                            editAnswerReqObj.put("Answer", addAnswerReq.getAnswer());
                            editAnswerReqObj.put("Sorting", "" + answerSort);
                            if(TextUtils.isEmpty(StringUtils.nullToEmpty(addAnswerReq.getIsOther())))
                                editAnswerReqObj.put("IsOther", "0");
                            else
                                editAnswerReqObj.put("IsOther", addAnswerReq.getIsOther());
                            editAnswerReqArr.put(editAnswerReqObj);
                            answerSort += 1;
                        }
                    }
                }
                // Each question object carries EditAnswerReqs, possibly empty.
                editQuestionReqsObj.put("EditAnswerReqs", editAnswerReqArr);
                editQuestionReqsArr.put(editQuestionReqsObj);
                editQuestionReqsSort += 1;
            }
            json.put("EditQuestionReqs", editQuestionReqsArr);
            JSONArray storeReqsArr = new JSONArray();
            for(QuestionnaireStoreMapReq storeReq : editQuestionnaireReq.getQuestionnaireStoreMapReqs()){
                // Only store mappings marked selected are sent, with the mapping ID after
                // nullToEmpty and the store ID; unselected ones are left out of
                // QuestionnaireStoreMapReqs.
                if(storeReq.isSelect()) {
                    JSONObject editQuestionReqsObj = new JSONObject();
                    editQuestionReqsObj.put("FUN_QuestionnaireStoreMap_ID", StringUtils.nullToEmpty(storeReq.getFUNQuestionnaireStoreMapID()));
                    editQuestionReqsObj.put("ORG_Store_ID", storeReq.getORGStoreID());
                    storeReqsArr.put(editQuestionReqsObj);
                }
            }
            json.put("QuestionnaireStoreMapReqs", storeReqsArr);

            JSONArray questionnaireRewardReqsArr = new JSONArray();
            for(QuestionnaireRewardMapReq questionnaireRewardMapReq : editQuestionnaireReq.getQuestionnaireRewardMapReqs()){
                JSONObject obj = new JSONObject();

                // Each reward mapping carries both the campaign ID and the mapping ID after
                // nullToEmpty; the remaining fields are put raw, and org.json drops any key whose
                // value is null.
                obj.put("FUN_QuestionnaireCampaign_ID", StringUtils.nullToEmpty(questionnaireRewardMapReq.getfUNQuestionnaireCampaignID()));
                obj.put("FUN_QuestionnaireRewardMap_ID", StringUtils.nullToEmpty(questionnaireRewardMapReq.getFUNQuestionnaireRewardMapID()));

                obj.put("CampaignTitle", questionnaireRewardMapReq.getCampaignTitle());
                obj.put("CampaignContent", questionnaireRewardMapReq.getCampaignContent());
                obj.put("CampaignStartDateTime", questionnaireRewardMapReq.getCampaignStartDateTime());
                obj.put("CampaignEndDateTime", questionnaireRewardMapReq.getCampaignEndDateTime());
                obj.put("IsOneTime", questionnaireRewardMapReq.getIsOneTime());
                obj.put("CampaignTimes", questionnaireRewardMapReq.getCampaignTimes());
                obj.put("RewardKind", questionnaireRewardMapReq.getRewardKind());
                obj.put("ID", questionnaireRewardMapReq.getID());
                // Quantity is converted by string concatenation, unlike the other reward fields.
                obj.put("Quantity", "" + questionnaireRewardMapReq.getQuantity());
                obj.put("UpLimitQuantity", questionnaireRewardMapReq.getUpLimitQuantity());
                questionnaireRewardReqsArr.put(obj);
            }
            json.put("QuestionnaireRewardMapReqs", questionnaireRewardReqsArr);
            // Identity values are appended after all the arrays.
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
        // The reply reaches handler later on an OkHttp thread; nothing is returned here.
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(handler);
    }
}
