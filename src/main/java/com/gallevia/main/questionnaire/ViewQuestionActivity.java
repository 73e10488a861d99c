/*
 * Shows a read-only report of one questionnaire: a horizontal strip of its questions and, for the
 * selected question, a list of header rows and answer rows with answer totals. onCreate reads the
 * questionnaire model from the intent or from saved state. buildEditQuestionnaire copies it into
 * an EditQuestionnaireReq tree and requests a report for each question. Then both lists are set up
 * and buildQuestionList selects the first question. Each report response is parsed and then
 * merged, on the UI thread, into the matching question's answers, and refreshContentList rebuilds
 * the rows. Tapping a question switches editQuestion; tapping an "other" answer opens
 * ViewOtherAnswerActivity.
 */
package com.gallevia.main.questionnaire;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.ViewQuestionAdapter;
import com.gallevia.adapter.ViewQuestionContantAdapter;
import com.gallevia.apiModel.questionnaire.GetQuestionnaireModel;
import com.gallevia.apiModel.questionnaire.QuestionnaireQuestionReportModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.questionnaire.EditAnswerReq;
import com.gallevia.object.questionnaire.EditQuestionReq;
import com.gallevia.object.questionnaire.EditQuestionnaireReq;
import com.gallevia.object.questionnaire.QuestionAdapterObject;
import com.gallevia.object.questionnaire.QuestionKindObject;
import com.gallevia.object.questionnaire.QuestionnaireAnswerRep;
import com.gallevia.object.questionnaire.QuestionnaireQuestionRep;
import com.gallevia.object.questionnaire.QuestionnaireQuestionReportRep;
import com.gallevia.object.questionnaire.QuestionnaireRep;
import com.gallevia.object.questionnaire.QuestionnaireRewardMapRep;
import com.gallevia.object.questionnaire.QuestionnaireRewardMapReq;
import com.gallevia.object.questionnaire.QuestionnaireStoreMapRep;
import com.gallevia.object.questionnaire.QuestionnaireStoreMapReq;
import com.gallevia.object.questionnaire.ViewQuestionContantAdapterObject;

import app.listener.OnViewActionListener;

import app.questionnaire.QuestionReportApi;

import okhttp3.Call;
import okhttp3.Response;

import app.util.DialogUtils;

import app.common.ApiEndpoint;
import app.common.NotificationType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.base.BaseActivity;

/**
 * Activity holding the shared state (editQuestionnaire, editQuestion, contentItems,
 * requestedReportIds) that the click listeners, the report callback and refreshContentList all
 * read and write.
 */
public class ViewQuestionActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;

    @BindView(R.id.view_question_page_q_recyclerview)
    RecyclerView viewQuestionPageQRecyclerview;
    @BindView(R.id.view_question_page_recyclerview)
    RecyclerView viewQuestionPageRecyclerview;

    /**
     * Rows of the content list; contentAdapter holds this same list, so clearing and refilling it
     * and then notifying updates the screen.
     */
    private List<ViewQuestionContantAdapterObject> contentItems = new ArrayList<>();
    /**
     * One entry per question whose kind is "1" to "4", in question order, so a tapped position
     * also indexes editQuestionnaire.getEditQuestionReqs().
     */
    private List<QuestionAdapterObject> questionItems = new ArrayList<>();
    private ViewQuestionContantAdapter contentAdapter;
    private ViewQuestionAdapter questionAdapter;
    private LinearLayoutManager questionLayoutManager;

    private List<QuestionKindObject> questionKinds = new ArrayList<>();

    private String companyId = "";
    private String storeId = "";

    private GetQuestionnaireModel questionnaireModel = null;
    private EditQuestionnaireReq editQuestionnaire = null;
    private EditQuestionReq editQuestion = null;

    /**
     * Question ids whose report request has been issued; refreshContentList checks it so a
     * question with an empty answer count is not requested again while its report is pending.
     */
    private Set<String> requestedReportIds = new HashSet<>();

    private OnViewActionListener questionClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View v) {
            // The tag carries the adapter position of the tapped item; -1 means no position and is
            // ignored.
            int pos = (int) v.getTag();
            if (pos != -1) {
                // The same position indexes both the question requests and questionItems, which
                // line up as long as every question kind is "1" to "4".
                editQuestion = editQuestionnaire.getEditQuestionReqs().get(pos);

                for (QuestionAdapterObject item : questionItems) {
                    item.setSelect(false);
                }
                questionItems.get(pos).setSelect(true);
                questionAdapter.notifyDataSetChanged();

                // A tap asks again for a report that has not arrived, e.g. after a failed request.
                requestedReportIds.remove(editQuestion.getFUNQuestionnaireQuestionID());
                refreshContentList();
            }
        }

        @Override
        public void onViewReleased(View v) {
        }
    };

    private OnViewActionListener answerClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View v) {
            int pos = (int) v.getTag();
            if (pos != -1) {
                ViewQuestionContantAdapterObject item = contentItems.get(pos);
                if (item.getObject() instanceof EditAnswerReq) {
                    EditAnswerReq req = (EditAnswerReq) item.getObject();
                    // Only an "other" answer whose Total is not "0" opens the list of free-text
                    // replies; a null Total also passes, since "0".equals(null) is false.
                    if ("1".equals(req.getIsOther()) && !"0".equals(req.getTotal())) {
                        Intent intent = new Intent(getContext(), ViewOtherAnswerActivity.class);
                        intent.putExtra("FUN_QuestionnaireQuestion_ID", req.getFUNQuestionnaireQuestionID());
                        intent.putExtra("FUN_QuestionnaireAnswer_ID", req.getFUNQuestionnaireAnswerID());
                        startActivity(intent);
                    }
                }
            }
        }

        @Override
        public void onViewReleased(View v) {
        }
    };

    private void initContentList() {
        // The adapter gets the answer listener here, so a tap on a content row lands in
        // answerClickListener with the row index as the view tag.
        contentAdapter = new ViewQuestionContantAdapter(getContext(), contentItems);
        contentAdapter.setItemClickListener(answerClickListener);
        viewQuestionPageQRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        viewQuestionPageQRecyclerview.setItemAnimator(new DefaultItemAnimator());
        viewQuestionPageQRecyclerview.setAdapter(contentAdapter);
        // A cache size of 0 keeps no detached rows in the view cache, so rows scrolled back into
        // view are bound again from contentItems.
        viewQuestionPageQRecyclerview.setItemViewCacheSize(0);
    }

    /**
     * Rebuilds the rows for editQuestion from scratch: four header rows from the questionnaire,
     * then its answers. When the answer count is still empty and no report has been requested for
     * the question yet, a report is requested. Its response
     * fills in the count and calls back here.
     */
    private void refreshContentList() {
        // editQuestion stays null when buildQuestionList found no questions, so there is nothing
        // to show.
        if (editQuestion == null) {
            return;
        }
        contentItems.clear();

        contentAdapter.setQuestionReq(editQuestion);

        // All four header rows carry the whole questionnaire; only their Type tells the adapter
        // which field each one shows.
        contentItems.add(new ViewQuestionContantAdapterObject(ViewQuestionContantAdapterObject.Style.Text, ViewQuestionContantAdapterObject.Type.Title, questionnaireModel.getQuestionnaireRep()));
        contentItems.add(new ViewQuestionContantAdapterObject(ViewQuestionContantAdapterObject.Style.Text, ViewQuestionContantAdapterObject.Type.Kind, questionnaireModel.getQuestionnaireRep()));
        contentItems.add(new ViewQuestionContantAdapterObject(ViewQuestionContantAdapterObject.Style.Text, ViewQuestionContantAdapterObject.Type.IsRequired, questionnaireModel.getQuestionnaireRep()));
        contentItems.add(new ViewQuestionContantAdapterObject(ViewQuestionContantAdapterObject.Style.Text, ViewQuestionContantAdapterObject.Type.Total, questionnaireModel.getQuestionnaireRep()));

        // Kind "4" (essay) shows only its single collected answer entry
        if ("4".equals(editQuestion.getQuestionKind()) && editQuestion.getEditAnswerReqs().size() > 0) {
            contentItems.add(new ViewQuestionContantAdapterObject(ViewQuestionContantAdapterObject.Style.Text, ViewQuestionContantAdapterObject.Type.Answer, editQuestion.getEditAnswerReqs().get(0)));
        } else {
            for (EditAnswerReq req : editQuestion.getEditAnswerReqs()) {
                contentItems.add(new ViewQuestionContantAdapterObject(ViewQuestionContantAdapterObject.Style.Text, ViewQuestionContantAdapterObject.Type.Answer, req));
            }
        }

        // Example: on the first view of a question with an empty answer count whose id is not in
        // the set, a report is requested. When it arrives, the count is set and this method runs
        // again without another request. If the count is still empty, the id is already in the
        // set, so no loop starts.
        if (TextUtils.isEmpty(editQuestion.getAnswerCount())
                && !requestedReportIds.contains(editQuestion.getFUNQuestionnaireQuestionID())) {
            requestCurrentReport();
        }

        contentAdapter.notifyDataSetChanged();
    }

    /**
     * Copies the questionnaire model into request objects. With a null model nothing is built and
     * editQuestionnaire stays null.
     */
    private void buildEditQuestionnaire() {
        if (questionnaireModel != null) {
            QuestionnaireRep data = questionnaireModel.getQuestionnaireRep();
            // An existing tree is reused and its question, store and reward lists are appended to,
            // not cleared.
            if (editQuestionnaire == null) {
                editQuestionnaire = new EditQuestionnaireReq();
            }

            editQuestionnaire.setFUNQuestionnaireID(data.getFUNQuestionnaireID());
            editQuestionnaire.setTitle(data.getTitle());
            editQuestionnaire.setQuestionnaireKind(data.getQuestionnaireKind());
            editQuestionnaire.setStartDateTime(data.getStartDateTime());
            editQuestionnaire.setEndDateTime(data.getEndDateTime());
            editQuestionnaire.setIsOneTime(data.getIsOneTime());

            for (QuestionnaireQuestionRep repQ : data.getQuestionnaireQuestionReps()) {
                EditQuestionReq reqQ = new EditQuestionReq();

                reqQ.setFUNQuestionnaireQuestionID(repQ.getFUNQuestionnaireQuestionID());
                reqQ.setTitle(repQ.getTitle());
                reqQ.setSorting(repQ.getSorting());
                reqQ.setQuestionKind(repQ.getQuestionKind());
                reqQ.setIsRequired(repQ.getIsRequired());
                reqQ.setIsOther(repQ.getIsOther());

                for (QuestionnaireAnswerRep repA : repQ.getQuestionnaireAnswerReps()) {
                    EditAnswerReq reqA = new EditAnswerReq();

                    reqA.setFUNQuestionnaireQuestionID(repQ.getFUNQuestionnaireQuestionID());
                    reqA.setFUNQuestionnaireAnswerID(repA.getFUNQuestionnaireAnswerID());
                    reqA.setAnswer(repA.getAnswer());
                    // Integer.valueOf throws on null or non-numeric text, so for example "3" gives
                    // 3 and "abc" or null gives 0.
                    try {
                        reqA.setSorting(Integer.valueOf(repA.getSorting()));
                    } catch (Exception e) {
                        reqA.setSorting(0);
                    }
                    reqA.setIsOther(repA.getIsOther());

                    reqQ.getEditAnswerReqs().add(reqA);
                }
                editQuestionnaire.getEditQuestionReqs().add(reqQ);
                // Each question's report is requested as soon as it is added; requestReport
                // records the id, so later refreshes do not request it again.
                requestReport(reqQ.getFUNQuestionnaireQuestionID());
            }

            for (QuestionnaireStoreMapRep repS : data.getQuestionnaireStoreMapReps()) {
                QuestionnaireStoreMapReq reqS = new QuestionnaireStoreMapReq();

                reqS.setFUNQuestionnaireStoreMapID(repS.getFUNQuestionnaireStoreMapID());
                reqS.setORGStoreID(repS.getORGStoreID());

                editQuestionnaire.getQuestionnaireStoreMapReqs().add(reqS);
            }

            for (QuestionnaireRewardMapRep repR : data.getQuestionnaireRewardMapReps()) {
                QuestionnaireRewardMapReq reqR = new QuestionnaireRewardMapReq();

                reqR.setFUNQuestionnaireRewardMapID(repR.getFUNQuestionnaireRewardMapID());
                reqR.setRewardKind(repR.getRewardKind());
                reqR.setID(repR.getID());
                reqR.setName(repR.getCustomizeName());
                try {
                    // Quantity uses the same fallback: text that is not a number becomes 0.
                    reqR.setQuantity(Integer.valueOf(repR.getQuantity()));
                } catch (Exception e) {
                    reqR.setQuantity(0);
                }
                reqR.setUpLimitQuantity(repR.getUpLimitQuantity());

                editQuestionnaire.getQuestionnaireRewardMapReqs().add(reqR);
            }
        }
    }

    /**
     * Requests the report of the selected question; editQuestion must be non-null, and its id is
     * marked before the call so refreshes in the meantime skip it.
     */
    private void requestCurrentReport() {
        requestedReportIds.add(editQuestion.getFUNQuestionnaireQuestionID());
        QuestionReportApi.requestQuestionReport(getContext(), reportCallback, editQuestion.getFUNQuestionnaireQuestionID());
    }

    /**
     * Same as requestCurrentReport but for any question id; used while the tree is being built,
     * before any question is selected.
     */
    private void requestReport(String id) {
        requestedReportIds.add(id);
        QuestionReportApi.requestQuestionReport(getContext(), reportCallback, id);
    }

    /**
     * Every report request uses this one callback; the questionId passed to onResponse tells which
     * question the report belongs to.
     */
    private QuestionReportApi.QuestionReportCallback reportCallback = new QuestionReportApi.QuestionReportCallback() {
        @Override
        public void onFailure(Call request, IOException e) {
            // Network failure and non-2xx responses only post MSG_ERROR to the inherited handler.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response, String questionId) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            // An IOException while reading the body or a parse error leaves the model null, which
            // shows the data-error dialog.
            QuestionnaireQuestionReportModel model = null;
            try {
                // The whole body is read as a string and parsed in the callback; only the finished
                // model is passed to the UI thread.
                model = new Gson().fromJson(response.body().string(), QuestionnaireQuestionReportModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            // Copied into a final local so the Runnable can capture it.
            final QuestionnaireQuestionReportModel reportModel = model;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (reportModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // When checkApiStatus returns false for the live status, the response is
                    // dropped here and nothing is merged.
                    if (!checkApiStatus(reportModel.getLiveStatus(), ApiEndpoint.GetQuestionnaireQuestionReport)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(reportModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, reportModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                        return;
                    }

                    // Finds the question with the matching id and stops at the first match; a
                    // report for an id not in the tree changes nothing.
                    for (EditQuestionReq req : editQuestionnaire.getEditQuestionReqs()) {
                        if (req.getFUNQuestionnaireQuestionID().equals(questionId)) {
                            req.setAnswerCount(reportModel.getAnswerCount());

                            // Essay questions keep a single answer entry: it is created if
                            // missing, and otherwise each report row overwrites it, so it ends
                            // with the last row's values. IsOther "1" makes the entry open the
                            // free-text list when tapped and its Total is not "0".
                            if ("4".equals(req.getQuestionKind())) {
                                for (QuestionnaireQuestionReportRep rep : reportModel.getQuestionnaireQuestionReportReps()) {
                                    if (req.getEditAnswerReqs().size() == 0) {
                                        EditAnswerReq answer = new EditAnswerReq();

                                        answer.setFUNQuestionnaireQuestionID(req.getFUNQuestionnaireQuestionID());
                                        answer.setAnswer(rep.getAnswer());
                                        answer.setTotal(rep.getTotal());
                                        answer.setuNIT(rep.getUNIT());
                                        answer.setIsOther("1");

                                        req.getEditAnswerReqs().add(answer);
                                    } else {
                                        EditAnswerReq answer = req.getEditAnswerReqs().get(0);

                                        answer.setFUNQuestionnaireQuestionID(req.getFUNQuestionnaireQuestionID());
                                        answer.setAnswer(rep.getAnswer());
                                        answer.setTotal(rep.getTotal());
                                        answer.setuNIT(rep.getUNIT());
                                        answer.setIsOther("1");
                                    }
                                }
                            } else {
                                // For the other kinds, each report row is matched to an answer by
                                // answer id, and its total and unit are copied; rows with no
                                // matching answer are ignored.
                                if (reportModel.getQuestionnaireQuestionReportReps().size() > 0) {
                                    for (QuestionnaireQuestionReportRep rep : reportModel.getQuestionnaireQuestionReportReps()) {
                                        for (EditAnswerReq ans : req.getEditAnswerReqs()) {
                                            if (ans.getFUNQuestionnaireAnswerID().equals(rep.getFUNQuestionnaireAnswerID())) {
                                                ans.setTotal(rep.getTotal());
                                                ans.setuNIT(rep.getUNIT());
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            break;
                        }
                    }

                    contentAdapter.notifyDataSetChanged();
                    // Rebuilds the rows for the currently selected question, which may not be the
                    // one this report was for.
                    refreshContentList();
                }
            });
        }
    };

    /**
     * Sets up the question strip as a horizontal list whose taps go to questionClickListener.
     */
    private void initQuestionList() {
        questionAdapter = new ViewQuestionAdapter(getContext(), questionItems);
        questionAdapter.setItemClickListener(questionClickListener);
        questionLayoutManager = new LinearLayoutManager(getContext());
        questionLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewQuestionPageRecyclerview.setLayoutManager(questionLayoutManager);
        viewQuestionPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        viewQuestionPageRecyclerview.setAdapter(questionAdapter);
        viewQuestionPageRecyclerview.setItemViewCacheSize(0);
    }

    /**
     * Maps kind codes "1"–"4" to Single, Multiple, RightOrWrong and Essay; a question with any
     * other kind gets no strip item. Then the first question is selected and its rows are built.
     */
    private void buildQuestionList() {
        if (editQuestionnaire.getEditQuestionReqs().size() == 0) {
            return;
        }

        for (EditQuestionReq req : editQuestionnaire.getEditQuestionReqs()) {
            if ("1".equals(req.getQuestionKind())) {
                questionItems.add(new QuestionAdapterObject(QuestionAdapterObject.Type.Single));
            } else if ("2".equals(req.getQuestionKind())) {
                questionItems.add(new QuestionAdapterObject(QuestionAdapterObject.Type.Multiple));
            } else if ("3".equals(req.getQuestionKind())) {
                questionItems.add(new QuestionAdapterObject(QuestionAdapterObject.Type.RightOrWrong));
            } else if ("4".equals(req.getQuestionKind())) {
                questionItems.add(new QuestionAdapterObject(QuestionAdapterObject.Type.Essay));
            }
        }
        // The first question becomes the selection, so the content list is filled before the user
        // taps anything.
        editQuestion = editQuestionnaire.getEditQuestionReqs().get(0);
        for (QuestionAdapterObject item : questionItems) {
            item.setSelect(false);
        }
        questionItems.get(0).setSelect(true);
        questionAdapter.notifyDataSetChanged();

        refreshContentList();
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint position) {
        switch (position) {
            // For the report endpoint, the selected question's report is requested again;
            // editQuestion must already be set.
            case GetQuestionnaireQuestionReport:
                requestCurrentReport();
                break;
        }
    }

    /**
     * The activity itself serves as the Context for adapters, dialogs and API calls.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_question_page);

        ButterKnife.bind(this);

        // A fresh start reads from the intent; a missing extra leaves the default ("" for the ids,
        // null for the model).
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getParcelableExtra("GetQuestionnaireModel") != null) {
                questionnaireModel = getIntent().getParcelableExtra("GetQuestionnaireModel");
            }
        } else {
            // A restart reads the values under the same keys that onSaveInstanceState writes.
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            questionnaireModel = savedInstanceState.getParcelable("GetQuestionnaireModel");
        }

        commonTitleTextview.setText(getString(R.string.questionnaire_viewcontant_title));

        questionKinds.add(new QuestionKindObject("1", getString(R.string.questionnaire_question_kind1)));
        questionKinds.add(new QuestionKindObject("2", getString(R.string.questionnaire_question_kind2)));
        questionKinds.add(new QuestionKindObject("3", getString(R.string.questionnaire_question_kind3)));
        questionKinds.add(new QuestionKindObject("4", getString(R.string.questionnaire_question_kind4)));

        // Order matters: buildQuestionList reads editQuestionnaire and, through
        // refreshContentList, uses contentAdapter, so the tree and both adapters must exist first.
        buildEditQuestionnaire();
        initQuestionList();
        initContentList();
        initContentList();
        buildQuestionList();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones onCreate reads when restoring.
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("ORG_Store_ID", storeId);
        outState.putParcelable("GetQuestionnaireModel", questionnaireModel);

        super.onSaveInstanceState(outState);
    }
}
