/*
 * Shows one questionnaire as summary rows followed by one row per reward campaign, and lets the
 * user stop or resume a campaign, edit or add a reward, or open related screens. onCreate reads
 * the ids from the launching intent or from saved state and wires the adapter. It then issues the
 * questionnaire and reward-type requests back to back. Their OkHttp callbacks parse the JSON with
 * Gson, move to the UI thread with runOnUiThread, and store the models that bindQuestionnaire and
 * the row listeners read. Stopping or resuming takes two steps: a row gesture records campaignId
 * and opens a confirm dialog, then onDialogAction sends the request, and its success reloads the
 * questionnaire.
 */
package com.gallevia.main.questionnaire;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.ViewQuestionnaireAdapter;
import com.gallevia.apiModel.questionnaire.GetQuestionnaireModel;
import com.gallevia.apiModel.questionnaire.GetStoreRewardTypeListModel;
import com.gallevia.apiModel.questionnaire.ResumeQuestionnaireCampaignModel;
import com.gallevia.apiModel.questionnaire.StopQuestionnaireCampaignModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.questionnaire.EditAnswerReq;
import com.gallevia.object.questionnaire.EditQuestionReq;
import com.gallevia.object.questionnaire.EditQuestionnaireReq;
import com.gallevia.object.questionnaire.GetStoreQuestionnaireListRep;
import com.gallevia.object.questionnaire.GetStoreRewardItemListRep;
import com.gallevia.object.questionnaire.GetStoreRewardTypeListRep;
import com.gallevia.object.questionnaire.QuestionnaireAnswerRep;
import com.gallevia.object.questionnaire.QuestionnaireQuestionRep;
import com.gallevia.object.questionnaire.QuestionnaireRep;
import com.gallevia.object.questionnaire.QuestionnaireRewardMapRep;
import com.gallevia.object.questionnaire.QuestionnaireRewardMapReq;
import com.gallevia.object.questionnaire.QuestionnaireStoreMapRep;
import com.gallevia.object.questionnaire.QuestionnaireStoreMapReq;
import com.gallevia.object.questionnaire.ViewQuestionnaireAdapterObject;

import app.util.DialogUtils;
import app.util.ToastUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.questionnaire.GetQuestionnaire;
import app.questionnaire.ResumeQuestionnaireCampaignApi;
import app.questionnaire.StopQuestionnaireCampaignApi;
import app.questionnaire.StoreRewardTypeListApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;

import app.listener.OnItemClickListener;
import app.listener.OnIndexChangedListener;
import app.listener.OnStepListener;
import app.listener.OnViewActionListener;

import app.common.ApiEndpoint;
import app.common.NotificationType;

/**
 * Most state lives in fields written by the network callbacks and read by the listeners, so a
 * listener that fires before its model has loaded returns early.
 */
public class ViewQuestionnaireActivity extends BaseActivity {

    /**
     * bindQuestionnaire only ever makes this visible, and only when the questionnaire's isCanEdit
     * flag is "1".
     */
    @BindView(R.id.view_questionnaire_page_edit_btn)
    TextView viewQuestionnairePageEditBtn;
    @BindView(R.id.view_questionnaire_page_recyclerview)
    RecyclerView viewQuestionnairePageRecyclerview;
    @BindView(R.id.view_questionnaire_page_view_btn)
    Button viewQuestionnairePageViewBtn;
    @BindView(R.id.view_questionnaire_page_viewlist_btn)
    Button viewQuestionnairePageViewlistBtn;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    /**
     * companyId and storeId start empty and are replaced only by non-null intent extras or by
     * saved values read with an empty default, so they are never null.
     */
    private String companyId = "";
    private String storeId = "";
    private String questionnaireId = "";
    /**
     * Set by the long-click and swipe listeners just before their confirm dialog opens, and read
     * by stopCampaign or resumeCampaign once onDialogAction fires; a second gesture before
     * confirming replaces it.
     */
    private String campaignId = "";
    /**
     * When present, its questionnaire id overrides the FUN_Questionnaire_ID value in onCreate.
     */
    private GetStoreQuestionnaireListRep storeQuestionnaireListRep = null;
    /**
     * Replaced only after a response passes the null, status and error-message checks, so a failed
     * reload keeps the previous questionnaire on screen and in use.
     */
    private GetQuestionnaireModel questionnaireModel = null;
    /**
     * Written on the callback thread before the UI-thread checks run, so it stays set even when
     * the response carries an error message.
     */
    private GetStoreRewardTypeListModel rewardTypeModel = null;
    /**
     * Row list shared with the adapter; listener positions index straight into it, so it must stay
     * in step with what the adapter shows.
     */
    private List<ViewQuestionnaireAdapterObject> items = new ArrayList<>();
    private ViewQuestionnaireAdapter adapter;
    /**
     * Read from the isRefresh extra or saved state, updated by onNewIntent, and forwarded as
     * isRefresh when the back key returns to the management screen.
     */
    private boolean refreshOnResume = false;

    /**
     * Must run before either load request, because bindQuestionnaire calls into the adapter.
     */
    private void setupRecyclerView() {
        adapter = new ViewQuestionnaireAdapter(getContext(), items);
        // All row behaviour comes from the listeners registered here: item clicks, the
        // data-observer slot that starts adding a reward, the long-click slot that asks to stop a
        // campaign, and the swipe slot that asks to resume one.
        adapter.setItemClickListener(itemClickListener);
        adapter.setDataObserver(addRewardListener);
        adapter.setItemLongClickListener(stopCampaignListener);
        adapter.setSwipeListener(resumeCampaignListener);
        viewQuestionnairePageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        viewQuestionnairePageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        viewQuestionnairePageRecyclerview.setAdapter(adapter);
        // A cache size of 0 keeps no detached off-screen rows, so each row that scrolls back into
        // view is bound again by the adapter.
        viewQuestionnairePageRecyclerview.setItemViewCacheSize(0);
    }

    /**
     * Rebuilds items from questionnaireModel in a fixed order. With a null model or a null
     * questionnaire it only re-notifies, leaving the current rows in place.
     */
    private void bindQuestionnaire() {
        if (questionnaireModel != null && questionnaireModel.getQuestionnaireRep() != null) {
            if (questionnaireModel.getQuestionnaireRep() != null && "1".equals(questionnaireModel.getQuestionnaireRep().getIsCanEdit())) {
                viewQuestionnairePageEditBtn.setVisibility(View.VISIBLE);
            }
            // The list is emptied and announced before setQuestionnaire, so the adapter starts
            // from zero rows; the final notifyDataSetChanged then publishes the rebuilt list.
            items.clear();
            adapter.notifyDataSetChanged();
            adapter.setQuestionnaire(questionnaireModel.getQuestionnaireRep());
            // Row order fixes positions. With the store row and two rewards, rows 0 to 9 are
            // Title, Kind, StartDate, EndDate, OneTimes, IsWriteUserData, Store, Total, WriteCount
            // and AddReward, and the rewards sit at 10 and 11. Without the store row, every later
            // row moves up by one.
            items.add(new ViewQuestionnaireAdapterObject(ViewQuestionnaireAdapterObject.Style.Text, ViewQuestionnaireAdapterObject.Type.Title, questionnaireModel.getQuestionnaireRep()));
            // Only the Kind row carries a string, the kind name; every other summary row carries
            // the whole questionnaire.
            items.add(new ViewQuestionnaireAdapterObject(ViewQuestionnaireAdapterObject.Style.Text, ViewQuestionnaireAdapterObject.Type.Kind, questionnaireModel.getQuestionnaireRep().getQuestionnaireKindName()));
            items.add(new ViewQuestionnaireAdapterObject(ViewQuestionnaireAdapterObject.Style.Text, ViewQuestionnaireAdapterObject.Type.StartDate, questionnaireModel.getQuestionnaireRep()));
            items.add(new ViewQuestionnaireAdapterObject(ViewQuestionnaireAdapterObject.Style.Text, ViewQuestionnaireAdapterObject.Type.EndDate, questionnaireModel.getQuestionnaireRep()));
            items.add(new ViewQuestionnaireAdapterObject(ViewQuestionnaireAdapterObject.Style.Text, ViewQuestionnaireAdapterObject.Type.OneTimes, questionnaireModel.getQuestionnaireRep()));
            items.add(new ViewQuestionnaireAdapterObject(ViewQuestionnaireAdapterObject.Style.Text, ViewQuestionnaireAdapterObject.Type.IsWriteUserData, questionnaireModel.getQuestionnaireRep()));
            // Any value other than "0", null included, adds the store row.
            if (!"0".equals(questionnaireModel.getQuestionnaireRep().getIsShowStore()))
                items.add(new ViewQuestionnaireAdapterObject(ViewQuestionnaireAdapterObject.Style.Text, ViewQuestionnaireAdapterObject.Type.Store, questionnaireModel.getQuestionnaireRep()));
            items.add(new ViewQuestionnaireAdapterObject(ViewQuestionnaireAdapterObject.Style.Text, ViewQuestionnaireAdapterObject.Type.Total, questionnaireModel.getQuestionnaireRep()));
            items.add(new ViewQuestionnaireAdapterObject(ViewQuestionnaireAdapterObject.Style.Text, ViewQuestionnaireAdapterObject.Type.WriteCount, questionnaireModel.getQuestionnaireRep()));
            items.add(new ViewQuestionnaireAdapterObject(ViewQuestionnaireAdapterObject.Style.Text, ViewQuestionnaireAdapterObject.Type.AddReward, questionnaireModel.getQuestionnaireRep()));
            // Each reward row carries its own QuestionnaireRewardMapRep, which the click,
            // long-click and swipe listeners detect with instanceof or a cast.
            if (questionnaireModel.getQuestionnaireRep().getQuestionnaireRewardMapReps().size() > 0)
                for (QuestionnaireRewardMapRep rep :  questionnaireModel.getQuestionnaireRep().getQuestionnaireRewardMapReps())
                    items.add(new ViewQuestionnaireAdapterObject(ViewQuestionnaireAdapterObject.Style.Text, ViewQuestionnaireAdapterObject.Type.Reward, rep));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Copies the loaded questionnaire, its questions with their answers, its stores and its reward
     * campaigns into a new EditQuestionnaireReq. With no model loaded, it returns the request just
     * as constructed.
     */
    private EditQuestionnaireReq buildEditRequest() {
        EditQuestionnaireReq request = new EditQuestionnaireReq();
        if (questionnaireModel != null) {
            QuestionnaireRep rep = questionnaireModel.getQuestionnaireRep();
            request.setFUNQuestionnaireID(rep.getFUNQuestionnaireID());
            request.setTitle(rep.getTitle());
            request.setQuestionnaireKind(rep.getQuestionnaireKind());
            request.setStartDateTime(rep.getStartDateTime());
            request.setEndDateTime(rep.getEndDateTime());
            request.setIsOneTime(rep.getIsOneTime());
            request.setIsWriteUserData(rep.getIsWriteUserData());
//            Questions
            for (QuestionnaireQuestionRep questionRep : rep.getQuestionnaireQuestionReps()) {
                EditQuestionReq questionReq = new EditQuestionReq();
                questionReq.setFUNQuestionnaireQuestionID(questionRep.getFUNQuestionnaireQuestionID());
                questionReq.setTitle(questionRep.getTitle());
                questionReq.setSorting(questionRep.getSorting());
                questionReq.setQuestionKind(questionRep.getQuestionKind());
                questionReq.setIsRequired(questionRep.getIsRequired());
                questionReq.setIsOther(questionRep.getIsOther());
                for (QuestionnaireAnswerRep answerRep : questionRep.getQuestionnaireAnswerReps()) {
                    EditAnswerReq answerReq = new EditAnswerReq();
                    answerReq.setFUNQuestionnaireAnswerID(answerRep.getFUNQuestionnaireAnswerID());
                    answerReq.setAnswer(answerRep.getAnswer());
                    try {
                        // Sorting arrives as a string. Anything Integer.valueOf rejects, such as
                        // null or "a", becomes 0, while "3" becomes 3.
                        answerReq.setSorting(Integer.valueOf(answerRep.getSorting()));
                    } catch (Exception e) {
                        answerReq.setSorting(0);
                    }
                    answerReq.setIsOther(answerRep.getIsOther());
                    // An answer whose other flag is "1" goes into the question's other-answer slot
                    // through its setter instead of being appended to the ordinary answer list.
                    if ("1".equals(answerReq.getIsOther()))
                        questionReq.setOtherEditAnswerReq(answerReq);
                    else
                        questionReq.getEditAnswerReqs().add(answerReq);
                }
                request.getEditQuestionReqs().add(questionReq);
            }
//            Stores
            for (QuestionnaireStoreMapRep storeRep : rep.getQuestionnaireStoreMapReps()) {
                QuestionnaireStoreMapReq storeReq = new QuestionnaireStoreMapReq();
                storeReq.setFUNQuestionnaireStoreMapID(storeRep.getFUNQuestionnaireStoreMapID());
                storeReq.setORGStoreID(storeRep.getORGStoreID());
                // Every store already mapped to the questionnaire is sent as selected.
                storeReq.setSelect(true);
                request.getQuestionnaireStoreMapReqs().add(storeReq);
            }
//            Rewards
            for (QuestionnaireRewardMapRep rewardRep : rep.getQuestionnaireRewardMapReps()) {
                QuestionnaireRewardMapReq rewardReq = new QuestionnaireRewardMapReq();
                rewardReq.setfUNQuestionnaireCampaignID(rewardRep.getfUNQuestionnaireCampaignID());
                rewardReq.setFUNQuestionnaireRewardMapID(rewardRep.getFUNQuestionnaireRewardMapID());
                rewardReq.setCampaignTitle(rewardRep.getTitle());
                rewardReq.setCampaignStartDateTime(rewardRep.getStartDateTime());
                rewardReq.setCampaignEndDateTime(rewardRep.getEndDateTime());
                rewardReq.setIsOneTime(rewardRep.getIsOneTime());
                rewardReq.setCampaignTimes(rewardRep.getCampaignTimes());
                rewardReq.setRewardKind(rewardRep.getRewardKind());
                rewardReq.setID(rewardRep.getID());
                // The reward name comes from the customised name of the map entry.
                rewardReq.setName(rewardRep.getCustomizeName());
                try {
                    // Quantity uses the same fallback as answer sorting, so an unparsable value
                    // sends 0.
                    rewardReq.setQuantity(Integer.valueOf(rewardRep.getQuantity()));
                } catch (Exception e) {
                    rewardReq.setQuantity(0);
                }
                rewardReq.setIsCanStop(rewardRep.getIsCanStop());
                rewardReq.setUpLimitQuantity(rewardRep.getUpLimitQuantity());
                request.getQuestionnaireRewardMapReqs().add(rewardReq);
            }
        }
        return request;
    }

    /**
     * Opens the reward editor to add a campaign. It returns silently until both models have
     * loaded, and shows a toast when no reward type has items.
     */
    private OnItemClickListener addRewardListener = new OnItemClickListener() {
        @Override
        public void onItemClick(final int pos) {
            if (rewardTypeModel == null || questionnaireModel == null)
                return;
            // Counts the reward types with one or more items; types holding 2, 0 and 1 items give
            // two entries. The editor still receives the whole rewardTypeModel, not this list.
            List<GetStoreRewardTypeListRep> typesWithItems = new ArrayList<>();
            for (GetStoreRewardTypeListRep rep : rewardTypeModel.getGetStoreRewardTypeListReps()) {
                List<GetStoreRewardItemListRep> typeItems = new ArrayList<>();
                for (GetStoreRewardItemListRep itemRep : rep.getGetStoreRewardItemListReps()) {
                    typeItems.add(itemRep);
                }
                if (typeItems.size() > 0)
                    typesWithItems.add(rep);
            }
            if (typesWithItems.size() == 0) {
                ToastUtils.show(getContext(), getString(R.string.welvirix_reward_not));
                return;
            }
            // Unlike the reward-edit path in itemClickListener, this intent carries no
            // QuestionnaireRewardMapReq extra.
            Intent intent = new Intent(getContext(), EditQuestionnaireRewardActivity.class);
            intent.putExtra("ORG_Store_ID", storeId);
            intent.putExtra("ORG_Company_ID", companyId);
            intent.putExtra("FUN_Questionnaire_ID", questionnaireId);
            intent.putExtra("EditQuestionnaireReq", buildEditRequest());
            intent.putExtra("GetStoreRewardTypeListModel", rewardTypeModel);
            intent.putExtra("isViewPage", true);
            startActivity(intent);
        }
    };

    /**
     * Only reward rows react: pos -1 is ignored, and summary rows fail the instanceof test. No
     * request is sent here; it goes out from onDialogAction, which reads campaignId.
     */
    private OnIndexChangedListener stopCampaignListener = new OnIndexChangedListener() {
        @Override
        public void onIndexChanged(int pos) {
            if (pos == -1)
                return;
            ViewQuestionnaireAdapterObject object = items.get(pos);
            if (object.getObject() instanceof QuestionnaireRewardMapRep) {
                QuestionnaireRewardMapRep rep = (QuestionnaireRewardMapRep) object.getObject();
                campaignId = rep.getfUNQuestionnaireCampaignID();
                CommonAlertDialogObject dialogObject = new CommonAlertDialogObject(NotificationType.StopQuestionnaireCampaign
                        , getString(R.string.checkStopQuestionnaireCampaign), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL);
                DialogUtils.showDialog(getContext(), dialogObject);
            }
        }
    };

    /**
     * The tapped position comes from the view's tag, so the cast needs an Integer tag; -1 is
     * ignored.
     */
    private OnViewActionListener itemClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(final View view) {
            int pos = (Integer) view.getTag();
            if (pos == -1)
                return;
            ViewQuestionnaireAdapterObject object = items.get(pos);
            if (object.getType() == ViewQuestionnaireAdapterObject.Type.Store) {
                // Copies the store maps into a fresh list before handing them to the selection
                // dialog.
                List<QuestionnaireStoreMapRep> reps = new ArrayList<>();
                reps.addAll(questionnaireModel.getQuestionnaireRep().getQuestionnaireStoreMapReps());
                DialogUtils.showSelectDialog(getContext(), reps);

            }
            else if (object.getType() == ViewQuestionnaireAdapterObject.Type.Reward) {
                // In bindQuestionnaire, Reward rows are only ever built with a
                // QuestionnaireRewardMapRep, so this cast holds.
                QuestionnaireRewardMapRep rep = (QuestionnaireRewardMapRep) object.getObject();
//               "1"：可編輯
                if (!"1".equals(rep.getIsCanEdit()))
                    return;
                // Without loaded reward types the editor is not opened, and the tap is dropped.
                if (rewardTypeModel == null)
                    return;
                // Builds the campaign being edited from the tapped row; it is sent alongside the
                // full questionnaire request from buildEditRequest.
                QuestionnaireRewardMapReq request = new QuestionnaireRewardMapReq();
                request.setfUNQuestionnaireCampaignID(rep.getfUNQuestionnaireCampaignID());
                request.setCampaignTitle(rep.getTitle());
                request.setCampaignStartDateTime(rep.getStartDateTime());
                request.setCampaignEndDateTime(rep.getEndDateTime());
                request.setIsOneTime(rep.getIsOneTime());
                request.setCampaignTimes(rep.getCampaignTimes());
                request.setRewardKind(rep.getRewardKind());
                request.setID(rep.getID());
                try {
                    // An unparsable quantity becomes 0, as in buildEditRequest.
                    request.setQuantity(Integer.valueOf(rep.getQuantity()));
                } catch (Exception e) {
                    request.setQuantity(0);
                }
                request.setUpLimitQuantity(rep.getUpLimitQuantity());
                Intent intent = new Intent(getContext(), EditQuestionnaireRewardActivity.class);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("FUN_Questionnaire_ID", questionnaireId);
                intent.putExtra("EditQuestionnaireReq", buildEditRequest());
                intent.putExtra("GetStoreRewardTypeListModel", rewardTypeModel);
                intent.putExtra("QuestionnaireRewardMapReq", request);
                intent.putExtra("isViewPage", true);
                startActivity(intent);
            }

        }

        @Override
        public void onViewReleased(View view) {

        }
    };

    /**
     * Shows progress, which questionnaireCallback dismisses on the UI thread. It is called at
     * start, from onNewIntent, after a successful stop or resume, and for GetQuestionnaire in
     * onApiSuccess.
     */
    private void loadQuestionnaire() {
        showProgress();
        GetQuestionnaire.post(getContext(), questionnaireCallback, questionnaireId);
    }

    /**
     * Runs without a progress indicator, and rewardTypeCallback dismisses none.
     */
    private void loadRewardTypes() {
        StoreRewardTypeListApi.requestStoreRewardTypeList(getContext(), rewardTypeCallback
                , companyId, storeId);
    }

    /**
     * Sends whatever campaignId the last long-click or swipe recorded; the reply goes to
     * stopCampaignCallback.
     */
    private void stopCampaign() {
        showProgress();
        StopQuestionnaireCampaignApi.requestStopQuestionnaireCampaign(getContext(), stopCampaignCallback, questionnaireId, campaignId);
    }

    private void resumeCampaign() {
        showProgress();
        ResumeQuestionnaireCampaignApi.requestResumeQuestionnaireCampaign(getContext(), resumeCampaignCallback, questionnaireId, campaignId);
    }

    /**
     * Mirrors stopCampaignListener but opens the resume dialog. Both listeners write campaignId,
     * so the one that fired last decides which campaign is sent.
     */
    private OnStepListener resumeCampaignListener = new OnStepListener() {
        @Override
        public void onStep(int pos) {
            if (pos == -1)
                return;
            ViewQuestionnaireAdapterObject object = items.get(pos);
            if (object.getObject() instanceof QuestionnaireRewardMapRep) {
                QuestionnaireRewardMapRep rep = (QuestionnaireRewardMapRep) object.getObject();
                campaignId = rep.getfUNQuestionnaireCampaignID();
                CommonAlertDialogObject dialogObject = new CommonAlertDialogObject(NotificationType.ResumeQuestionnaireCampaign
                        , getString(R.string.checkResumeQuestionnaireCampaign), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL);
                DialogUtils.showDialog(getContext(), dialogObject);
            }
        }
    };

    private Callback rewardTypeCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Network failures and non-2xx responses are passed to the base handler as MSG_ERROR.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            // Cleared first, so a body that cannot be read or parsed leaves null, which the
            // UI-thread check reports as a data error.
            rewardTypeModel = null;
            try {
                rewardTypeModel = new Gson().fromJson(response.body().string(), GetStoreRewardTypeListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();

            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (rewardTypeModel == null) {
                        CommonAlertDialogObject dialogObject = new CommonAlertDialogObject(NotificationType.Alert
                                , getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), dialogObject);
                        return;
                    }
                    // checkApiStatus comes from the base class; a false result ends handling here.
                    if (!checkApiStatus(rewardTypeModel.getLiveStatus(), ApiEndpoint.GetStoreRewardTypeList))
                        return;
                    // An empty error message is the success case: the model is already stored and
                    // nothing is shown.
                    if (TextUtils.isEmpty(rewardTypeModel.getErrorMsg()))
                        return;
                    CommonAlertDialogObject dialogObject = new CommonAlertDialogObject(NotificationType.Alert
                            , rewardTypeModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                    DialogUtils.showDialog(getContext(), dialogObject);
                }
            });
        }
    };

    /**
     * Parses into a local variable and publishes it to questionnaireModel only on the UI thread,
     * after the null, status and error-message checks.
     */
    private Callback questionnaireCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            GetQuestionnaireModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), GetQuestionnaireModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();

            }
            // The variable above is reassigned, so this effectively final copy is what the
            // Runnable can capture.
            GetQuestionnaireModel resultModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Progress is dismissed before any check, so every parsed outcome ends the
                    // indicator that loadQuestionnaire showed.
                    dismissProgress();
                    if (resultModel == null) {
                        CommonAlertDialogObject dialogObject = new CommonAlertDialogObject(NotificationType.Alert
                                , getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), dialogObject);
                        return;
                    }
                    if (!checkApiStatus(resultModel.getLiveStatus(), ApiEndpoint.GetQuestionnaire))
                        return;
                    if (!TextUtils.isEmpty(resultModel.getErrorMsg())) {
                        CommonAlertDialogObject dialogObject = new CommonAlertDialogObject(NotificationType.Alert
                                , resultModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), dialogObject);
                        return;
                    }
                    // Assigned just before binding, so bindQuestionnaire and every listener see
                    // the same fresh model.
                    questionnaireModel = resultModel;
                    bindQuestionnaire();
                }
            });
        }
    };


//結束活動
    private Callback stopCampaignCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        // On success it shows a toast and reloads the questionnaire, so the rows are rebuilt from
        // the server's current data. The reload shows its own progress after the one dismissed
        // here.
        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // Non-2xx responses dismiss the progress shown by stopCampaign before reporting
            // MSG_ERROR.
            if (!response.isSuccessful()) {
                dismissProgress();
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            StopQuestionnaireCampaignModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), StopQuestionnaireCampaignModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            StopQuestionnaireCampaignModel resultModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (resultModel == null) {
                        CommonAlertDialogObject dialogObject = new CommonAlertDialogObject(NotificationType.Alert
                                , getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), dialogObject);
                        return;
                    }
                    if (!checkApiStatus(resultModel.getLiveStatus(), ApiEndpoint.StopQuestionnaireCampaign))
                        return;
                    if (!TextUtils.isEmpty(resultModel.getErrorMsg())) {
                        CommonAlertDialogObject dialogObject = new CommonAlertDialogObject(NotificationType.Alert
                                , resultModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), dialogObject);
                        return;
                    }
                    ToastUtils.show(getContext(), getString(R.string.sys_success));
                    loadQuestionnaire();
                }
            });
        }
    };

    /**
     * Follows the same sequence as stopCampaignCallback for the resume request: parse, check on
     * the UI thread, then toast and reload on success.
     */
    private Callback resumeCampaignCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            if (!response.isSuccessful()) {
                dismissProgress();
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            ResumeQuestionnaireCampaignModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), ResumeQuestionnaireCampaignModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            ResumeQuestionnaireCampaignModel resultModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (resultModel == null) {
                        CommonAlertDialogObject dialogObject = new CommonAlertDialogObject(NotificationType.Alert
                                , getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), dialogObject);
                        return;
                    }
                    if (!checkApiStatus(resultModel.getLiveStatus(), ApiEndpoint.ResumeQuestionnaireCampaign))
                        return;
                    if (!TextUtils.isEmpty(resultModel.getErrorMsg())) {
                        CommonAlertDialogObject dialogObject = new CommonAlertDialogObject(NotificationType.Alert
                                , resultModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), dialogObject);
                        return;
                    }
                    ToastUtils.show(getContext(), getString(R.string.sys_success));
                    loadQuestionnaire();
                }
            });
        }
    };

    /**
     * Returns the activity itself, the context used here for the adapter, dialogs, toasts and
     * intents.
     */
    @Override
    public Context getContext() {
        return ViewQuestionnaireActivity.this;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * The base class calls this with an endpoint, and each case re-issues that endpoint's request
     * from the current fields. A stop or resume therefore goes out with whatever campaignId is
     * still stored.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case GetStoreRewardTypeList:
                loadRewardTypes();
                break;
            case GetQuestionnaire:
                loadQuestionnaire();
                break;
            case StopQuestionnaireCampaign:
                stopCampaign();
                break;
            case ResumeQuestionnaireCampaign:
                resumeCampaign();
            default:
                break;
        }
    }

    /**
     * A fresh launch reads intent extras and skips null ones; a recreation reads the keys written
     * by onSaveInstanceState. setupRecyclerView comes before the two loads because their callbacks
     * bind through the adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_questionnaire_page);
        ButterKnife.bind(this);
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Company_ID") != null)
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            if (getIntent().getStringExtra("ORG_Store_ID") != null)
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            if (getIntent().getStringExtra("FUN_Questionnaire_ID") != null)
                questionnaireId = getIntent().getStringExtra("FUN_Questionnaire_ID");
            if (getIntent().getParcelableExtra("GetStoreQuestionnaireListRep") != null)
                storeQuestionnaireListRep = (GetStoreQuestionnaireListRep) getIntent().getParcelableExtra("GetStoreQuestionnaireListRep");
            refreshOnResume = getIntent().getBooleanExtra("isRefresh", false);
        } else {
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            questionnaireId = savedInstanceState.getString("FUN_Questionnaire_ID", "");
            storeQuestionnaireListRep = savedInstanceState.getParcelable("GetStoreQuestionnaireListRep");
            refreshOnResume = savedInstanceState.getBoolean("isRefresh", false);
        }

        commonTitleTextview.setText(getString(R.string.questionnaire_view_title));

        // A passed list entry takes precedence over the FUN_Questionnaire_ID extra or saved value.
        if (storeQuestionnaireListRep != null)
            questionnaireId = storeQuestionnaireListRep.getFUNQuestionnaireID();
        setupRecyclerView();
        loadQuestionnaire();
        loadRewardTypes();
    }

    /**
     * Back returns to the management screen instead of using default back handling, then finishes
     * this screen; false is returned for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(getContext(), QuestionnaireManageActivity.class);
            intent.putExtra("isRefresh", refreshOnResume);
            // setFlags replaces any earlier flags, so the addFlags calls must follow it. CLEAR_TOP
            // with SINGLE_TOP hands the intent to an existing management instance and clears the
            // screens above it.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
        return false;
    }

    /**
     * Only the refresh flag is taken from the new intent; the ids stay as they were, and the
     * questionnaire is reloaded with them.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        refreshOnResume = intent.getBooleanExtra("isRefresh", false);
        loadQuestionnaire();
    }

    /**
     * Keys match the restore branch of onCreate. The loaded models are not saved, so a recreated
     * screen fetches them again.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("ORG_Store_ID", storeId);
        outState.putBoolean("isRefresh", refreshOnResume);
        outState.putString("FUN_Questionnaire_ID", questionnaireId);
        outState.putParcelable("GetStoreQuestionnaireListRep", storeQuestionnaireListRep);
        super.onSaveInstanceState(outState);
    }

    /**
     * All three buttons need the loaded questionnaire. Each target screen receives the store and
     * company ids and the whole GetQuestionnaireModel.
     */
    @OnClick({R.id.view_questionnaire_page_edit_btn, R.id.view_questionnaire_page_view_btn, R.id.view_questionnaire_page_viewlist_btn})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.view_questionnaire_page_view_btn:
                if (questionnaireModel == null)
                    return;
                intent = new Intent(getContext(), ViewQuestionActivity.class);
                break;
            case R.id.view_questionnaire_page_viewlist_btn:
                if (questionnaireModel == null)
                    return;
                intent = new Intent(getContext(), ViewQuestionRecordListActivity.class);
                break;
            case R.id.view_questionnaire_page_edit_btn:
                if (questionnaireModel == null)
                    return;
                intent = new Intent(getContext(), EditQuestionnaireActivity.class);
                break;
            default:
                return;
        }
        intent.putExtra("ORG_Store_ID", storeId);
        intent.putExtra("ORG_Company_ID", companyId);
        intent.putExtra("GetQuestionnaireModel", questionnaireModel);
        startActivity(intent);
    }

    /**
     * The base class handles the action first. A dialog object whose action type is stop or resume
     * then sends the matching request for the stored campaignId; other types, such as the alerts,
     * do nothing here.
     */
    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);
        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject customObject = (CommonAlertDialogObject) object;
            switch (customObject.getCommonActionTypeEnum()) {
                case StopQuestionnaireCampaign:
                    stopCampaign();
                    break;
                case ResumeQuestionnaireCampaign:
                    resumeCampaign();
                    break;
            }
        }
    }
}
