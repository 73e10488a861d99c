/*
 * Shows a paged list of answer records for one questionnaire question and answer, loaded through
 * GetQuestionnaireAnswerReport. On first start the question and answer ids come from the intent,
 * and after recreation they come from the saved bundle. A pull-to-refresh, started automatically
 * 100 ms after setup, clears the list and lastRecordId and then requests a page through loadPage.
 * Scrolling to the end calls loadMore, which appends a null placeholder row and requests again
 * with the current lastRecordId. The shared loading flag gates every request: it is set when a
 * request goes out and cleared only by a refresh or by a response that brought rows. Responses
 * arrive on an OkHttp thread and are applied on the UI thread.
 */
package com.gallevia.main.questionnaire;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.file.RecyclerViewUtils;
import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;
import scroll.EndlessScrollListener;
import app.questionnaire.GetQuestionnaireAnswerReport;
import app.util.DialogUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gallevia.R;
import com.gallevia.adapter.ViewOtherAnswerAdapter;
import com.gallevia.apiModel.questionnaire.QuestionnaireAnswerReportModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType;
import com.gallevia.object.questionnaire.QuestionnaireAnswerReportRep;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ViewOtherAnswerActivity extends BaseActivity{
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.view_otheranswer_page_recyclerview)
    RecyclerView viewOtheranswerPageRecyclerview;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.view_otheranswer_page_ptr_frame)
    PtrClassicFrameLayout viewOtheranswerPagePtrFrame;
    /**
     * Wraps the answers list itself, so each change to answers is followed by a notify call on
     * this adapter.
     */
    private ViewOtherAnswerAdapter answerAdapter;
    /**
     * Holds the rows shown. A trailing null entry is the placeholder added by loadMore, and it is
     * removed when the next successful response is applied.
     */
    private List<QuestionnaireAnswerReportRep> answers = new ArrayList<>();
    private String questionId = "";
    private String answerId = "";
    /**
     * Sent with every request. It is reset to empty on refresh and set to the last row's record id
     * after each non-empty page.
     */
    private String lastRecordId = "";
    /**
     * True while a request is outstanding. It is cleared by a refresh and by a response that
     * contained rows.
     */
    private boolean loading;


    /**
     * Sends all three ids; the result is handled by responseCallback.
     */
    private void requestAnswers() {
        GetQuestionnaireAnswerReport.post(getContext(), responseCallback, questionId, answerId, lastRecordId);
    }

    /**
     * Returns early while a request is outstanding, so scroll and refresh triggers cannot send
     * duplicate requests.
     */
    private void loadPage() {
        if (loading) {
            return;
        }

        answerAdapter.notifyDataSetChanged();
        loading = true;
        // Closes the pull header as soon as the request is sent; it is closed again when the
        // response is applied.
        viewOtheranswerPagePtrFrame.refreshComplete();
        requestAnswers();
    }

    private void initRecyclerView() {
        answerAdapter = new ViewOtherAnswerAdapter(getContext(), answers);
        viewOtheranswerPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        viewOtheranswerPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        viewOtheranswerPageRecyclerview.setAdapter(answerAdapter);
        // With a cache size of 0, rows that scroll off screen go back to the pool instead of the
        // view cache.
        viewOtheranswerPageRecyclerview.setItemViewCacheSize(0);
        viewOtheranswerPageRecyclerview.addOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                // Only starts a load when none is outstanding; loadPage sets the flag itself
                // before requesting.
                if (!loading) {
                    loadMore();
                    loading = true;
                }
            }
        });

    }

    private void initPtrFrame() {
        viewOtheranswerPagePtrFrame.setLastUpdateTimeRelateObject(this);
        viewOtheranswerPagePtrFrame.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull can start a refresh only while the list is scrolled to its top.
                return RecyclerViewUtils.isAtTop(viewOtheranswerPageRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting the flag first lets loadPage proceed even if an earlier request, such
                // as one that returned an empty page, left it set.
                loading = false;
                //清除整體資料
                answers.clear();
                lastRecordId = "";
                answerAdapter.notifyDataSetChanged();
                loadPage();
            }
        });
        // With a ratio of 1.2 the header must be pulled to 1.2 times its height.
        // setPullToRefresh(false) makes the refresh start on release rather than during the pull.
        viewOtheranswerPagePtrFrame.setResistance(1.7f);
        viewOtheranswerPagePtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        viewOtheranswerPagePtrFrame.setDurationToClose(200);
        viewOtheranswerPagePtrFrame.setDurationToCloseHeader(500);
        viewOtheranswerPagePtrFrame.setPullToRefresh(false);
        viewOtheranswerPagePtrFrame.setKeepHeaderWhenRefresh(true);
        // This automatic refresh runs onRefreshBegin and loads the first page; onCreate itself
        // sends no request.
        viewOtheranswerPagePtrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewOtheranswerPagePtrFrame.autoRefresh();
            }
        }, 100);

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * When the base class reports this endpoint, the request is sent again with the current ids
     * and lastRecordId.
     */
    @Override
    public void onApiSuccess(ApiEndpoint api) {
        switch (api) {
            case GetQuestionnaireAnswerReport:
                requestAnswers();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_otheranswer_page);
        ButterKnife.bind(this);
        // Intent extras are read only on first creation; missing extras leave the empty-string
        // defaults.
        if (null == savedInstanceState) {
            if (getIntent().getStringExtra("FUN_QuestionnaireQuestion_ID") != null) {
                questionId = getIntent().getStringExtra("FUN_QuestionnaireQuestion_ID");
            }
            if (getIntent().getStringExtra("FUN_QuestionnaireAnswer_ID") != null) {
                answerId = getIntent().getStringExtra("FUN_QuestionnaireAnswer_ID");
            }

        }
        else {
            // Only the ids are restored, so the list and lastRecordId start empty and the
            // automatic refresh reloads from the first page.
            questionId = savedInstanceState.getString("FUN_QuestionnaireQuestion_ID", "");
            answerId = savedInstanceState.getString("FUN_QuestionnaireAnswer_ID", "");
        }

        commonTitleTextview.setText("回覆");
        initRecyclerView();
        initPtrFrame();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("FUN_QuestionnaireQuestion_ID", questionId);
        outState.putString("FUN_QuestionnaireAnswer_ID", answerId);
        super.onSaveInstanceState(outState);
    }

    /**
     * OkHttp calls these methods off the UI thread, so every list and view change below goes
     * through runOnUiThread.
     */
    private Callback responseCallback = new Callback() {

        @Override
        public void onFailure(Call request, IOException e) {
            // loading is not cleared on failure, so only a refresh sends a new request after this.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (response.isSuccessful()) {
                QuestionnaireAnswerReportModel parsed = null;
                // The body is read and parsed on the background thread. A read or JSON error
                // leaves parsed null, which leads to the data-error dialog.
                try {
                    parsed = new Gson().fromJson(response.body().string(), QuestionnaireAnswerReportModel.class);
                } catch (IOException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
                final QuestionnaireAnswerReportModel report = parsed;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // There are three checks in order: unparsable body, a live status refused
                        // by checkApiStatus, and a server error message. Any of them stops before
                        // the list changes and leaves loading set.
                        if (report == null) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                            return;
                        } else if (!checkApiStatus(report.getLiveStatus(), ApiEndpoint.GetQuestionnaireAnswerReport)) {
                            return;
                        } else if (!TextUtils.isEmpty(report.getErrorMsg())) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, report.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        // Drops the placeholder that loadMore appended. For example, with 20 rows
                        // plus a null at index 20, the null is removed and notifyItemRemoved(20)
                        // is sent.
                        if ((answers.size() - 1 >= 0) && (answers.get(answers.size() - 1) == null)) {
                            answers.remove(answers.size() - 1);
                            answerAdapter.notifyItemRemoved(answers.size());
                        }

                        // Rows are appended in the order the server returned them.
                        for(QuestionnaireAnswerReportRep rep: report.getQuestionnaireAnswerReportReps()) {
                            answers.add(rep);
                        }
                        answerAdapter.notifyDataSetChanged();

                        //紀錄最後一筆id
                        if (report.getQuestionnaireAnswerReportReps().size() > 0) {
                            lastRecordId = report.getQuestionnaireAnswerReportReps()
                                    .get(report.getQuestionnaireAnswerReportReps().size() - 1)
                                    .getFUNQuestionnaireAnswerRecordID();
                        }

                        // Only a non-empty page clears the flag. After an empty page, scrolling to
                        // the end sends nothing until the next refresh.
                        if (report.getQuestionnaireAnswerReportReps().size() > 0) {
                            loading = false;
                        }

                        // Closes the pull header once the page has been applied.
                        viewOtheranswerPagePtrFrame.refreshComplete();
                    }
                });
            }
            else {
                // A non-success HTTP status takes the same error path as a network failure.
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }
    };


    /*** 下拉滾動加載更多 **/
    public void loadMore() {
        // A placeholder is added only when the list is non-empty and its last entry is not already
        // a placeholder. For example, an empty list gets no placeholder, but loadPage still runs.
        if ((answers.size() - 1 >= 0) && (answers.get(answers.size() - 1) != null)) {
            answers.add(null);
            answerAdapter.notifyItemInserted(answers.size() - 1);
            // Scrolls to the placeholder so the loading row is visible.
            viewOtheranswerPageRecyclerview.scrollToPosition(answers.size() - 1);
        }

        loadPage();
    }
}
