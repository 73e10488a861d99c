/*
 * Loads one stored questionnaire record from the server and lets the user page through its
 * questions read-only. onCreate takes the company id, store id and chosen record from the intent
 * or from saved state, sets up a horizontal tab list and a vertical content list, then starts the
 * request. The OkHttp callback parses the JSON with Gson and, on the UI thread, checks it before
 * calling loadQuestionItems, which builds one tab per question and selects the first. Tab clicks
 * and the left and right buttons all move currentIndex, which is used as the index into both
 * questionItems and the record's question list. refreshContent then rebuilds the content rows and
 * updateButtons shows the buttons that fit that position.
 */
package com.gallevia.main.questionnaire;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.questionnaire.StoreQuestionnaireRecordInfoApi;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.listener.OnViewActionListener;
import app.util.DialogUtils;
import app.util.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.questionnaire.ViewQuestionUserInfoAdapter;
import com.gallevia.adapter.questionnaire.ViewQuestionUserInfoContantAdapter;
import com.gallevia.apiModel.questionnaire.GetStoreQuestionnaireRecordInfoModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.questionnaire.QuestionKindObject;
import com.gallevia.object.questionnaire.QuestionUserInfoAdapterObject;
import com.gallevia.object.questionnaire.ViewQuestionUserInfoContantAdapterObject;
import com.gallevia.object.rep.questionnaire.GetStoreQuestionnaireRecordInfoRep;
import com.gallevia.object.rep.questionnaire.GetStoreQuestionnaireRecordListRep;
import com.gallevia.object.rep.questionnaire.QuestionnaireAnswerResultRep;
import com.gallevia.object.rep.questionnaire.QuestionnaireQuestionResultRep;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ViewQuestionUserInfoActivity extends BaseActivity {

    //Region ===============View===============

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.view_questionuserinfo_page_over_btn)
    TextView viewQuestionuserinfoPageOverBtn;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.view_questionuserinfo_page_q_recyclerview)
    RecyclerView viewQuestionuserinfoPageQRecyclerview;
    @BindView(R.id.view_questionuserinfo_page_recyclerview)
    RecyclerView viewQuestionuserinfoPageRecyclerview;
    @BindView(R.id.view_questionuserinfo_page_left_btn)
    Button viewQuestionuserinfoPageLeftBtn;
    @BindView(R.id.view_questionuserinfo_page_right_btn)
    Button viewQuestionuserinfoPageRightBtn;
    @BindView(R.id.view_questionuserinfo_page_sent_btn)
    Button viewQuestionuserinfoPageSentBtn;

    //End Region

    //Region ===============Parameter===============

    private ViewQuestionUserInfoContantAdapter contentAdapter;
    /**
     * Rows of the content list. The list is handed to the content adapter in setupContentRecycler,
     * then cleared and refilled in place by refreshContent before each notifyDataSetChanged.
     */
    private List<ViewQuestionUserInfoContantAdapterObject> contentItems = new ArrayList<>();

    private ViewQuestionUserInfoAdapter questionAdapter;
    /**
     * One tab per page, in page order. Exactly one item has its select flag set, and it is the one
     * at currentIndex.
     */
    private List<QuestionUserInfoAdapterObject> questionItems = new ArrayList<>();
    /**
     * Filled in onCreate with the kind codes "1" to "4" and their display labels.
     */
    private List<QuestionKindObject> questionKindList = new ArrayList<>();
    private String companyId = "";
    private String storeId = "";
    private LinearLayoutManager layoutManager;
    /**
     * Record chosen by the caller. Its FUNQuestionnaireRecordID is sent with the request, and it
     * is written out in onSaveInstanceState so it survives recreation.
     */
    private GetStoreQuestionnaireRecordListRep recordListRep = null;
    /**
     * Parsed response. It is assigned on the OkHttp thread and read only inside the runOnUiThread
     * block and the methods called from there.
     */
    private GetStoreQuestionnaireRecordInfoModel recordInfoModel = null;
    private GetStoreQuestionnaireRecordInfoRep recordInfoRep = null;
    /**
     * Question whose content is shown. If it is null, refreshContent leaves the content rows as
     * they are.
     */
    private QuestionnaireQuestionResultRep currentQuestion = null;
    /**
     * Page shown, starting at 0. The navigation buttons clamp it to the range 0 to
     * questionItems.size() - 1.
     */
    private int currentIndex = 0;

    //End Region

    //Region ===============Override & click listener===============

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Nothing happens on reconnect; the record is requested only once, from onCreate.
     */
    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint endpoint) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_questionuserinfo_page);
        ButterKnife.bind(this);

        // A null bundle means a fresh launch, so values come from the intent. Each extra is copied
        // only when present, so a missing id keeps its "" default.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }

            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }

            if (getIntent().getParcelableExtra("GetStoreQuestionnaireRecordListRep") != null) {
                recordListRep = getIntent().getParcelableExtra("GetStoreQuestionnaireRecordListRep");
            }
        } else {
            // Restores the values that onSaveInstanceState wrote under the same keys.
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            recordListRep = savedInstanceState.getParcelable("GetStoreQuestionnaireRecordListRep");
        }

        this.commonTitleTextview.setText(getString(R.string.questionnaire_viewcontant_title));
        // These codes are the same ones loadQuestionItems maps to Single, Multiple, RightOrWrong
        // and Essay tabs.
        questionKindList.add(new QuestionKindObject("1", getString(R.string.questionnaire_question_kind1)));
        questionKindList.add(new QuestionKindObject("2", getString(R.string.questionnaire_question_kind2)));
        questionKindList.add(new QuestionKindObject("3", getString(R.string.questionnaire_question_kind3)));
        questionKindList.add(new QuestionKindObject("4", getString(R.string.questionnaire_question_kind4)));

        // Both adapters must exist before the request starts, because the response path notifies
        // questionAdapter and fills contentAdapter.
        setupQuestionRecycler();

        setupContentRecycler();

        requestRecordInfo();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones onCreate reads back.
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("ORG_Store_ID", storeId);
        outState.putParcelable("GetStoreQuestionnaireRecordListRep", recordListRep);
        super.onSaveInstanceState(outState);
    }

    /**
     * One handler serves all three buttons, dispatching on the clicked view's id.
     */
    @OnClick({R.id.view_questionuserinfo_page_left_btn, R.id.view_questionuserinfo_page_right_btn, R.id.view_questionuserinfo_page_sent_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_questionuserinfo_page_left_btn:
                // Moving back from 0 gives -1, which is clamped back to 0. The first page is then
                // redrawn.
                currentIndex--;
                if (currentIndex < 0)
                    currentIndex = 0;
                showCurrentQuestion();
                break;
            case R.id.view_questionuserinfo_page_right_btn:
                // Moving forward past the end is clamped to the last index. For example, with 4
                // tabs at index 3, the index goes to 4 and then back to 3.
                currentIndex++;
                if (currentIndex >= questionItems.size())
                    currentIndex = questionItems.size() - 1;
                showCurrentQuestion();
                break;
            case R.id.view_questionuserinfo_page_sent_btn:
                // Closes the screen without sending anything.
                ViewQuestionUserInfoActivity.this.finish();
                break;
        }
    }

    //End Region

    //Region ===============Custom method===============

    private void requestRecordInfo() {
        // Sends the company id, store id and record id. The result arrives on requestCallback, not
        // on the UI thread.
        StoreQuestionnaireRecordInfoApi.requestStoreQuestionnaireRecordInfo(getContext(), requestCallback, companyId, storeId, recordListRep.getFUNQuestionnaireRecordID());
    }

    /**
     * Runs on an OkHttp worker thread. For that reason it only posts messages or hands work to
     * runOnUiThread, and never touches views directly.
     */
    private Callback requestCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            // Network failures and unsuccessful responses both post MSG_ERROR to the inherited
            // handler, and neither is parsed.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // A non-2xx response posts MSG_ERROR and skips parsing.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            // If reading or parsing fails, the exception is only printed and recordInfoModel keeps
            // its previous value. On the first call that value is null, so the UI step shows the
            // data-error dialog.
            try {
                Gson gson = new Gson();
                recordInfoModel = gson.fromJson(response.body().string(), GetStoreQuestionnaireRecordInfoModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // All checks and view updates happen on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (recordInfoModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error)
                                , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // When checkApiStatus returns false for the live status, loading stops here.
                    if (!checkApiStatus(recordInfoModel.getLiveStatus(), ApiEndpoint.GetStoreQuestionnaireRecordInfo))
                        return;

                    // A non-empty server error message is shown as an alert instead of loading the
                    // questions.
                    if (!TextUtils.isEmpty(recordInfoModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, recordInfoModel.getErrorMsg()
                                , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    recordInfoRep = recordInfoModel.getGetStoreQuestionnaireRecordInfoRep();
                    loadQuestionItems();
                }
            });
        }
    };

    /**
     * Tab strip. It uses a horizontal LinearLayoutManager, and each tab click goes to
     * questionClickListener.
     */
    private void setupQuestionRecycler() {
        questionAdapter = new ViewQuestionUserInfoAdapter(getContext(), questionItems);
        questionAdapter.setItemClickListener(questionClickListener);
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        viewQuestionuserinfoPageRecyclerview.setLayoutManager(layoutManager);
        viewQuestionuserinfoPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        viewQuestionuserinfoPageRecyclerview.setAdapter(questionAdapter);
        // A cache size of 0 keeps no off-screen rows aside, so rows scrolled back into view are
        // bound again by the adapter.
        viewQuestionuserinfoPageRecyclerview.setItemViewCacheSize(0);
    }

    private void setupContentRecycler() {
        contentAdapter = new ViewQuestionUserInfoContantAdapter(getContext(), contentItems);
        // Content list, laid out vertically.
        viewQuestionuserinfoPageQRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        viewQuestionuserinfoPageQRecyclerview.setItemAnimator(new DefaultItemAnimator());
        viewQuestionuserinfoPageQRecyclerview.setAdapter(contentAdapter);
        viewQuestionuserinfoPageQRecyclerview.setItemViewCacheSize(0);
    }

    private OnViewActionListener questionClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View view) {
            // The tab's tag holds its position as an int. A tag of -1 is ignored.
            int position = (int) view.getTag();
            if (position != -1) {
                currentIndex = position;
                // The same position indexes both the question list and questionItems.
                currentQuestion = recordInfoRep.getQuestionnaireQuestionResultReps().get(position);
                for (QuestionUserInfoAdapterObject item : questionItems) {
                    item.setSelect(false);
                }

                questionItems.get(position).setSelect(true);
                questionAdapter.notifyDataSetChanged();

                refreshContent();
            }
        }

        @Override
        public void onViewReleased(View view) {

        }
    };

    /**
     * Rebuilds the content rows for currentQuestion, then always refreshes the buttons, even when
     * no question is set.
     */
    private void refreshContent() {
        if (currentQuestion != null) {
            contentItems.clear();
            contentAdapter.setQuestion(currentQuestion);
            // A kind "0" page shows personal data only if at least one of the five fields is
            // non-empty after null-to-empty conversion. Otherwise it falls through to the question
            // layout below.
            if ("0".equals(currentQuestion.getQuestionKind()) &&
                    (!TextUtils.isEmpty(StringUtils.nullToEmpty(recordInfoModel.getGetStoreQuestionnaireRecordInfoRep().getName())) ||
                        !TextUtils.isEmpty(StringUtils.nullToEmpty(recordInfoModel.getGetStoreQuestionnaireRecordInfoRep().getGender())) ||
                        !TextUtils.isEmpty(StringUtils.nullToEmpty(recordInfoModel.getGetStoreQuestionnaireRecordInfoRep().getPhone())) ||
                        !TextUtils.isEmpty(StringUtils.nullToEmpty(recordInfoModel.getGetStoreQuestionnaireRecordInfoRep().getEmail())) ||
                        !TextUtils.isEmpty(StringUtils.nullToEmpty(recordInfoModel.getGetStoreQuestionnaireRecordInfoRep().getBirthday())))) {
                // Five rows in a fixed order: Name, Sex (radio style), Phone, Email and Birthday.
                // Null values become empty strings.
                contentItems.add(new ViewQuestionUserInfoContantAdapterObject(ViewQuestionUserInfoContantAdapterObject.Style.Text, ViewQuestionUserInfoContantAdapterObject.Type.Name, StringUtils.nullToEmpty(recordInfoModel.getGetStoreQuestionnaireRecordInfoRep().getName())));
                contentItems.add(new ViewQuestionUserInfoContantAdapterObject(ViewQuestionUserInfoContantAdapterObject.Style.BGRadio, ViewQuestionUserInfoContantAdapterObject.Type.Sex, StringUtils.nullToEmpty(recordInfoModel.getGetStoreQuestionnaireRecordInfoRep().getGender())));
                contentItems.add(new ViewQuestionUserInfoContantAdapterObject(ViewQuestionUserInfoContantAdapterObject.Style.Text, ViewQuestionUserInfoContantAdapterObject.Type.Phone, StringUtils.nullToEmpty(recordInfoModel.getGetStoreQuestionnaireRecordInfoRep().getPhone())));
                contentItems.add(new ViewQuestionUserInfoContantAdapterObject(ViewQuestionUserInfoContantAdapterObject.Style.Text, ViewQuestionUserInfoContantAdapterObject.Type.Email, StringUtils.nullToEmpty(recordInfoModel.getGetStoreQuestionnaireRecordInfoRep().getEmail())));
                contentItems.add(new ViewQuestionUserInfoContantAdapterObject(ViewQuestionUserInfoContantAdapterObject.Style.Text, ViewQuestionUserInfoContantAdapterObject.Type.Birthday, StringUtils.nullToEmpty(recordInfoModel.getGetStoreQuestionnaireRecordInfoRep().getBirthday())));
            } else {
                // Three header rows, Title, Kind and Select, each carry the whole record object.
                // They are followed by one Answer row for each answer of the current question, in
                // list order.
                contentItems.add(new ViewQuestionUserInfoContantAdapterObject(ViewQuestionUserInfoContantAdapterObject.Style.Text, ViewQuestionUserInfoContantAdapterObject.Type.Title, recordInfoModel.getGetStoreQuestionnaireRecordInfoRep()));
                contentItems.add(new ViewQuestionUserInfoContantAdapterObject(ViewQuestionUserInfoContantAdapterObject.Style.Text, ViewQuestionUserInfoContantAdapterObject.Type.Kind, recordInfoModel.getGetStoreQuestionnaireRecordInfoRep()));
                contentItems.add(new ViewQuestionUserInfoContantAdapterObject(ViewQuestionUserInfoContantAdapterObject.Style.Text, ViewQuestionUserInfoContantAdapterObject.Type.Select, recordInfoModel.getGetStoreQuestionnaireRecordInfoRep()));

                for (QuestionnaireAnswerResultRep answerResultRep : currentQuestion.getQuestionnaireAnswerResultReps()) {
                    contentItems.add(new ViewQuestionUserInfoContantAdapterObject(ViewQuestionUserInfoContantAdapterObject.Style.Text, ViewQuestionUserInfoContantAdapterObject.Type.Answer, answerResultRep));
                }
            }

            contentAdapter.notifyDataSetChanged();
        }

        updateButtons();
    }

    /**
     * Builds the tabs and shows the first page. It must be called only after recordInfoRep and
     * recordInfoModel are set.
     */
    private void loadQuestionItems() {
        // An empty question list returns at once. No tabs or content are shown, and the buttons
        // keep whatever visibility the layout gives them.
        if (recordInfoRep.getQuestionnaireQuestionResultReps().size() == 0)
            return;

        // Kind "1" becomes a Single tab, "2" Multiple, "3" RightOrWrong and "4" Essay. Any other
        // kind adds no tab.
        for (QuestionnaireQuestionResultRep item : recordInfoRep.getQuestionnaireQuestionResultReps()) {
            if ("1".equals(item.getQuestionKind())) {
                questionItems.add(new QuestionUserInfoAdapterObject(QuestionUserInfoAdapterObject.Type.Single));
            } else if ("2".equals(item.getQuestionKind())) {
                questionItems.add(new QuestionUserInfoAdapterObject(QuestionUserInfoAdapterObject.Type.Multiple));
            } else if ("3".equals(item.getQuestionKind())) {
                questionItems.add(new QuestionUserInfoAdapterObject(QuestionUserInfoAdapterObject.Type.RightOrWrong));
            } else if ("4".equals(item.getQuestionKind())) {
                questionItems.add(new QuestionUserInfoAdapterObject(QuestionUserInfoAdapterObject.Type.Essay));
            }
        }

        // Extra page of kind "0" that shows the respondent's personal data
        if ("1".equals(recordInfoRep.getIsWriteUserData()) &&
                (!TextUtils.isEmpty(StringUtils.nullToEmpty(recordInfoModel.getGetStoreQuestionnaireRecordInfoRep().getName())) ||
                        !TextUtils.isEmpty(StringUtils.nullToEmpty(recordInfoModel.getGetStoreQuestionnaireRecordInfoRep().getGender())) ||
                        !TextUtils.isEmpty(StringUtils.nullToEmpty(recordInfoModel.getGetStoreQuestionnaireRecordInfoRep().getPhone())) ||
                        !TextUtils.isEmpty(StringUtils.nullToEmpty(recordInfoModel.getGetStoreQuestionnaireRecordInfoRep().getEmail())) ||
                        !TextUtils.isEmpty(StringUtils.nullToEmpty(recordInfoModel.getGetStoreQuestionnaireRecordInfoRep().getBirthday())))) {
            questionItems.add(new QuestionUserInfoAdapterObject(QuestionUserInfoAdapterObject.Type.UserData));

            QuestionnaireQuestionResultRep questionnaireQuestionResultRep = new QuestionnaireQuestionResultRep();
            questionnaireQuestionResultRep.setQuestionKind("0");
            recordInfoRep.getQuestionnaireQuestionResultReps().add(questionnaireQuestionResultRep);
        }

        // Shows page 0, matching the initial currentIndex of 0.
        currentQuestion = recordInfoRep.getQuestionnaireQuestionResultReps().get(0);

        for (QuestionUserInfoAdapterObject questionUserInfoAdapterObject : questionItems) {
            questionUserInfoAdapterObject.setSelect(false);
        }

        questionItems.get(0).setSelect(true);
        questionAdapter.notifyDataSetChanged();

        refreshContent();
    }

    /**
     * Hides all three buttons, then shows the ones that fit the current position. A single page
     * shows only send. With 3 pages, index 0 shows right, index 1 shows left and right, and index
     * 2 shows left and send.
     */
    private void updateButtons() {
        viewQuestionuserinfoPageLeftBtn.setVisibility(View.GONE);
        viewQuestionuserinfoPageRightBtn.setVisibility(View.GONE);
        viewQuestionuserinfoPageSentBtn.setVisibility(View.GONE);
        if (questionItems.size() > 0) {
            if (questionItems.size() == 1) {
                viewQuestionuserinfoPageSentBtn.setVisibility(View.VISIBLE);
            } else if (questionItems.size() > 1) {
                if (currentIndex == 0) {
                    viewQuestionuserinfoPageRightBtn.setVisibility(View.VISIBLE);
                } else if (currentIndex == questionItems.size() - 1) {
                    viewQuestionuserinfoPageLeftBtn.setVisibility(View.VISIBLE);
                    viewQuestionuserinfoPageSentBtn.setVisibility(View.VISIBLE);
                } else {
                    viewQuestionuserinfoPageLeftBtn.setVisibility(View.VISIBLE);
                    viewQuestionuserinfoPageRightBtn.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Loads the question at currentIndex, moves the selection flag to that tab, and redraws the
     * content.
     */
    private void showCurrentQuestion() {
        currentQuestion = recordInfoRep.getQuestionnaireQuestionResultReps().get(currentIndex);
        for (QuestionUserInfoAdapterObject questionUserInfoAdapterObject : questionItems) {
            questionUserInfoAdapterObject.setSelect(false);
        }

        questionItems.get(currentIndex).setSelect(true);
        questionAdapter.notifyDataSetChanged();

        refreshContent();
    }

    //EndRegion
}
