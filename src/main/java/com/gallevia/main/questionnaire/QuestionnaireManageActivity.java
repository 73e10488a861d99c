/*
 * Shows a store's questionnaires in a paged list with pull-to-refresh, and lets the user open,
 * add, delete, stop or resume them. Pages are fetched with a cursor made of the last row's ID and
 * creation date. They are appended to a list shared with the adapter, and a null row serves as the
 * loading footer while the next page is requested. Row gestures store a position and show a
 * confirmation dialog. onDialogAction then posts the matching request, and each OkHttp callback
 * parses the JSON with Gson and updates the list on the UI thread. The isLoading flag gates list
 * requests and is cleared by a refresh, a refresh intent, a list retry or a page that returned
 * rows.
 */
package com.gallevia.main.questionnaire;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.QuestionnaireManageAdapter;
import com.gallevia.apiModel.questionnaire.DelQuestionnaireModel;
import com.gallevia.apiModel.questionnaire.GetStoreQuestionnaireListModel;
import com.gallevia.apiModel.questionnaire.ResumeQuestionnaireModel;
import com.gallevia.apiModel.questionnaire.StopQuestionnaireModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.questionnaire.GetStoreQuestionnaireListRep;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.file.RecyclerViewUtils;
import app.listener.OnIndexChangedListener;
import app.listener.OnPositionSelectedListener;
import app.listener.OnStepListener;
import app.listener.OnViewActionListener;
import app.questionnaire.DelQuestionnaire;
import app.questionnaire.ResumeQuestionnaireApi;
import app.questionnaire.StopQuestionnaireApi;
import app.questionnaire.StoreQuestionnaireListApi;
import app.util.DialogUtils;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import scroll.EndlessScrollListener;

public class QuestionnaireManageActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.questionnaire_manage_page_ptr_frame)
    PtrClassicFrameLayout questionnaireManagePagePtrFrame;
    @BindView(R.id.questionnaire_manage_page_recyclerview)
    RecyclerView questionnaireManagePageRecyclerview;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.questionnaire_manage_page_add_btn)
    TextView questionnaireManagePageAddBtn;

    /**
     * Backing list handed to the adapter once in setupRecyclerView and then changed in place,
     * never replaced, so adapter notifications always describe the same object; a trailing null
     * entry marks the loading footer while the next page is being fetched.
     */
    private List<GetStoreQuestionnaireListRep> questionnaires = new ArrayList<>();
    private QuestionnaireManageAdapter adapter;
    private String title = "";                       // 页面标题
    private String companyId = "";                   // 集团编號
    private String storeId = "";                     // 门店编号
    /**
     * Together with lastCreateDate this forms the paging cursor sent by requestQuestionnaireList;
     * both are reset to empty whenever the list is cleared, so the next request asks for the first
     * page again.
     */
    private String lastQuestionnaireId = "";         // 上一页最后一笔问卷编号,初始值为 空
    private String lastCreateDate = "";              // 上一页最后一笔创建日期/时间,初始值为 空

    /**
     * Row positions captured when a confirmation dialog opens and read back later in
     * onDialogAction and onApiSuccess; stop and resume share stopPosition, so whichever of those
     * two dialogs opened last decides the row.
     */
    private int deletePosition = -1;
    private int stopPosition = -1;
    /**
     * Set by loadQuestionnaires when a list request goes out; cleared by a pull-to-refresh, a
     * refresh intent, the list retry in onApiSuccess, or a page that returned at least one row.
     */
    private boolean isLoading;          // 正在加载数据(避免加载数据时滚动,多次加载数据)

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.questionnaire_manage_page);
        ButterKnife.bind(this);

        // A fresh launch takes company, store and title from the intent, keeping the empty
        // defaults for any missing extra; a recreated activity reads the same three keys back from
        // the bundle written by onSaveInstanceState, again defaulting to empty strings.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Company_ID") != null)
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            if (getIntent().getStringExtra("ORG_Store_ID") != null)
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            if (getIntent().getStringExtra("title") != null)
                title = getIntent().getStringExtra("title");
        } else {
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            title = savedInstanceState.getString("title", "");
        }

        commonTitleTextview.setText(title);

        // The list is not fetched here: setupRefresh posts a delayed autoRefresh whose
        // onRefreshBegin sends the first page request, and the adapter must already exist by then
        // because that path notifies it.
        setupRecyclerView();
        setupRefresh();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // With isRefresh=true the screen starts over exactly as a pull-to-refresh does: rows and
        // cursor are dropped and the first page is requested; a new intent without that extra
        // changes nothing.
        boolean isRefresh = intent.getBooleanExtra("isRefresh", false);
        if (isRefresh) {
            // Cleared first because loadQuestionnaires returns immediately while a request is
            // marked in flight, which would skip this reload.
            isLoading = false;
            questionnaires.clear();
            lastQuestionnaireId = "";
            lastCreateDate = "";
            adapter.notifyDataSetChanged();
            loadQuestionnaires();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the identifiers and title are kept; rows and the paging cursor are not, so a
        // recreated screen reloads from the first page through the auto refresh.
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onNetworkConnected() {
    }

//    ================================================== RecyclerView start 相关 ================================================

    /**
     * 加载更多时需要记住传入 adapter 的对象不要变
     * 否则 notify 对象不同步
     */
    private void setupRecyclerView() {
        adapter = new QuestionnaireManageAdapter(getContext(), questionnaires);
        adapter.setItemClickListener(itemClickListener);
        adapter.setFooterClickListener(stopClickListener);
        adapter.setItemLongClickListener(deleteClickListener);
        adapter.setSwipeListener(resumeClickListener);

        questionnaireManagePageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        questionnaireManagePageRecyclerview.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        questionnaireManagePageRecyclerview.setAdapter(adapter);
        // With no off-screen view cache, every row that scrolls back into view is rebound by the
        // adapter.
        questionnaireManagePageRecyclerview.setItemViewCacheSize(0);
        // When the scroll listener reports the end of the list, a page is requested only if none
        // is in flight; loadMore reaches loadQuestionnaires, which sets isLoading itself, and the
        // assignment afterwards keeps it set.
        questionnaireManagePageRecyclerview.addOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                if (!isLoading) {
                    loadMore();
                    isLoading = true;
                }
            }
        });
    }

    private OnViewActionListener itemClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View view) {
            // The row position is read from the view's tag, with -1 meaning no row; the whole rep
            // is passed to the detail screen as an extra along with the store and company IDs.
            int position = (int)view.getTag();
            if (position != -1) {
                GetStoreQuestionnaireListRep rep = questionnaires.get(position);
                Intent intent = new Intent(getContext(), ViewQuestionnaireActivity.class);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("GetStoreQuestionnaireListRep", rep);
                startActivity(intent);
            }
        }

        @Override
        public void onViewReleased(View view) {

        }
    };

    // 删除当前问卷
    private OnIndexChangedListener deleteClickListener = new OnIndexChangedListener() {
        @Override
        public void onIndexChanged(int position) {
            // A long press stores the row in deletePosition and opens a dialog typed
            // Questionnaire; that type is what onDialogAction matches to send the delete request
            // for this row.
            if (position != -1) {
                deletePosition = position;
                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Questionnaire, getString(R.string.questionnaire_del), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
            }
        }
    };

    // 停用当前问卷
    private OnPositionSelectedListener stopClickListener = new OnPositionSelectedListener() {
        @Override
        public void onPositionSelected(int position) {
            // The footer click stores the row and opens a QuestionnaireStop dialog; no request is
            // sent here, only from onDialogAction once that dialog reports back.
            if (position != -1) {
                stopPosition = position;
                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.QuestionnaireStop, getString(R.string.questionnaire_stop), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
            }
        }
    };

    // 启用当前问卷
    private OnStepListener resumeClickListener = new OnStepListener() {
        @Override
        public void onStep(int position) {
            // A swipe also writes stopPosition, so the QuestionnaireResume branch of
            // onDialogAction reads the same field as the stop branch.
            if (position != -1) {
                stopPosition = position;
                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.QuestionnaireResume, getString(R.string.questionnaire_resume), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
            }
        }
    };

    private void loadQuestionnaires() {
        // Single entry point for list requests: it returns while one is in flight, otherwise marks
        // one, closes any pull-to-refresh header and sends the request with the current cursor;
        // callers that start over must clear isLoading before calling it.
        if (isLoading) return;
        adapter.notifyDataSetChanged();
        isLoading = true;
        // The header is closed as soon as the request starts; the list callback calls
        // refreshComplete again once a valid page has been applied.
        questionnaireManagePagePtrFrame.refreshComplete();
        requestQuestionnaireList();
    }

//    ================================================== RecyclerView 下拉刷新相关 =================================================

    private void setupRefresh() {
        questionnaireManagePagePtrFrame.setLastUpdateTimeRelateObject(this);
        // 可以滑动到顶部继续滚动刷新
        questionnaireManagePagePtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down is accepted only while the list is scrolled to its top, so dragging
                // down inside the rows scrolls them instead.
                return RecyclerViewUtils.isAtTop(questionnaireManagePageRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Flag, rows and cursor are reset before loadQuestionnaires so the request asks
                // for the first page and is not blocked by the in-flight guard; the header is kept
                // during refresh until refreshComplete.
                isLoading = false;
                questionnaires.clear();
                lastQuestionnaireId = "";
                lastCreateDate = "";
                adapter.notifyDataSetChanged();
                loadQuestionnaires();
            }
        });
        // 阻力系数
        questionnaireManagePagePtrFrame.setResistance(1.7f);
        // 触发刷新时移动的位置比例(高度百分比)
        questionnaireManagePagePtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        // 回弹延时
        questionnaireManagePagePtrFrame.setDurationToClose(200);
        // 头部动画持续时间
        questionnaireManagePagePtrFrame.setDurationToCloseHeader(500);
        // 松开后才触发刷新
        questionnaireManagePagePtrFrame.setPullToRefresh(false);
        // 刷新是否保持头部
        questionnaireManagePagePtrFrame.setKeepHeaderWhenRefresh(true);
        // 初始化自动刷新
        questionnaireManagePagePtrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 100 ms after setup and goes through onRefreshBegin, which is how the first
                // page is loaded when the screen opens.
                questionnaireManagePagePtrFrame.autoRefresh();
            }
        }, 100);
    }

//    ================================================== RecyclerView 加载更多数据相关接口 =================================================

    public void loadMore() {
        // Appends a null footer only when the list is non-empty and its last entry is not already
        // the footer. Example: with 10 rows, size-1 is 9 and row 9 is real, so null goes in at
        // index 10, the adapter is told of the insert and the list scrolls to it; the list
        // callback later removes index 10 before appending. An empty list gets no footer but still
        // requests a page.
        if (questionnaires.size() - 1 >= 0 && questionnaires.get(questionnaires.size() - 1) != null) {
            questionnaires.add(null);
            adapter.notifyItemInserted(questionnaires.size() - 1);
            questionnaireManagePageRecyclerview.scrollToPosition(questionnaires.size() - 1);
        }
        loadQuestionnaires();
    }

//    ================================================== RecyclerView 加载 Api 相关 ================================================

    private void deleteQuestionnaire(String orgQuestionnaireId) {
        // Delete, stop and resume each show a progress indicator and post one request keyed by the
        // questionnaire ID; the matching callback applies the server's answer to the row.
        showProgress();
        DelQuestionnaire.post(getContext(), deleteCallback, orgQuestionnaireId);
    }

    private void requestQuestionnaireList() {
        // Empty ID and date ask for the first page; otherwise the ID and creation date of the last
        // row received so far are sent.
        StoreQuestionnaireListApi.requestStoreQuestionnaireList(getContext(), listCallback, companyId, storeId, lastQuestionnaireId, lastCreateDate);
    }

    private void resumeQuestionnaire(String orgQuestionnaireId) {
        showProgress();
        ResumeQuestionnaireApi.requestResumeQuestionnaire(getContext(), resumeCallback, orgQuestionnaireId);
    }

    private void stopQuestionnaire(String orgQuestionnaireId) {
        showProgress();
        StopQuestionnaireApi.requestStopQuestionnaire(getContext(), stopCallback, orgQuestionnaireId);
    }

    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);
        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject alertDialogObject = ((CommonAlertDialogObject) object);
            // Dispatches on the dialog's notification type: Questionnaire deletes the row at
            // deletePosition, while QuestionnaireStop and QuestionnaireResume act on the row at
            // stopPosition; any other type sends nothing. The ID is read from the list at this
            // moment, so it belongs to whatever row now sits at the stored index.
            switch (alertDialogObject.getCommonActionTypeEnum()) {
                case Questionnaire:
                    deleteQuestionnaire(questionnaires.get(deletePosition).getFUNQuestionnaireID());
                    break;
                case QuestionnaireStop:
                    stopQuestionnaire(questionnaires.get(stopPosition).getFUNQuestionnaireID());
                    break;
                case QuestionnaireResume:
                    resumeQuestionnaire(questionnaires.get(stopPosition).getFUNQuestionnaireID());
                    break;
            }
        }
    }

//    ================================================== RecyclerView 网络请求回调相关 =============================================

    private Callback listCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // Runs on an OkHttp background thread: a non-2xx reply or a transport failure is
            // posted to the inherited handler as MSG_ERROR, and the body is read and parsed here
            // before switching to the UI thread to touch views and the list.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            // Stays null when reading the body or parsing the JSON fails, and the UI step reports
            // that case as a data error dialog.
            GetStoreQuestionnaireListModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), GetStoreQuestionnaireListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final GetStoreQuestionnaireListModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Three early exits leave the list and the loading flag untouched: no model, a
                    // false result from checkApiStatus, and a non-empty server error message,
                    // which is shown in a dialog.
                    if (finalModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.GetStoreQuestionnaireList)) return;
                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // 清除加载图标
                    if (questionnaires.size() - 1 >= 0 && questionnaires.get(questionnaires.size() - 1) == null) {
                        questionnaires.remove(questionnaires.size() - 1);
                        adapter.notifyItemRemoved(questionnaires.size());
                    }
                    // 添加所有数据
                    for (GetStoreQuestionnaireListRep rep : finalModel.getGetStoreQuestionnaireListReps()) {
                        questionnaires.add(rep);
                    }
                    adapter.notifyDataSetChanged();
                    // The cursor advances only to the last row of this page; an empty page leaves
                    // the cursor as it was and leaves isLoading set, so further end-of-list
                    // scrolling sends no request until the list is reset.
                    if (finalModel.getGetStoreQuestionnaireListReps().size() > 0) {
                        lastQuestionnaireId = finalModel.getGetStoreQuestionnaireListReps().get(finalModel.getGetStoreQuestionnaireListReps().size() - 1).getFUNQuestionnaireID();
                        lastCreateDate = finalModel.getGetStoreQuestionnaireListReps().get(finalModel.getGetStoreQuestionnaireListReps().size() - 1).getCreateDate();
                    }
                    if (finalModel.getGetStoreQuestionnaireListReps().size() > 0) isLoading = false;

                    // The empty-state panel replaces the list only when no rows remain at all,
                    // checked after any footer was removed.
                    if (questionnaires.size() > 0) {
                        questionnaireManagePageRecyclerview.setVisibility(View.VISIBLE);
                        noDataLinearlayout.setVisibility(View.GONE);
                    } else {
                        questionnaireManagePageRecyclerview.setVisibility(View.GONE);
                        noDataLinearlayout.setVisibility(View.VISIBLE);
                        noDataLayoutText.setText(getString(R.string.questionnaire_no_data_tip));
                    }

                    questionnaireManagePagePtrFrame.refreshComplete();
                }
            });
        }
    };

    private Callback deleteCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            // The progress indicator is dismissed here only for successful HTTP replies. Failures
            // go through handler MSG_ERROR instead.
            dismissProgress();

            DelQuestionnaireModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), DelQuestionnaireModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final DelQuestionnaireModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.DelQuestionnaire)) return;
                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // 从列表中移除该问卷
                    int delIndex = questionnaires.indexOf(new GetStoreQuestionnaireListRep(finalModel.getfUNQuestionnaireID()));
                    // The row is located with indexOf on a rep built from the ID returned by the
                    // server rather than from deletePosition, so the match follows
                    // GetStoreQuestionnaireListRep's equals; when nothing matches the list is left
                    // as is and only redrawn.
                    if (delIndex != -1) {
                        questionnaires.remove(delIndex);
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        }
    };

    private Callback stopCallback = new Callback() {
        @Override
        public void onFailure(Call request, final IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, final Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            // As in the delete callback, progress is dismissed from the background thread for a
            // successful HTTP reply before the body is parsed.
            dismissProgress();

            StopQuestionnaireModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), StopQuestionnaireModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final StopQuestionnaireModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.StopQuestionnaire)) return;
                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // 更新该问卷的状态
                    int index = questionnaires.indexOf(new GetStoreQuestionnaireListRep(finalModel.getFUNQuestionnaireID()));
                    // The stop reply carries the row's new stop and resume flags and its stop tip;
                    // the matching row is updated in place, keeping its position, and only that
                    // row is redrawn.
                    if (index != -1) {
                        GetStoreQuestionnaireListRep questionnairesRep = questionnaires.get(index);
                        questionnairesRep.setIsCanStop(finalModel.getIsCanStop());
                        questionnairesRep.setStopTip(finalModel.getStopTip());
                        questionnairesRep.setIsCanResume(finalModel.getIsCanResume());
                    }
                    adapter.notifyItemChanged(index);
                }
            });
        }
    };

    private Callback resumeCallback = new Callback() {
        @Override
        public void onFailure(Call request, final IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, final Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            dismissProgress();

            ResumeQuestionnaireModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), ResumeQuestionnaireModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final ResumeQuestionnaireModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.ResumeQuestionnaire)) return;
                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // 更新该问卷的状态
                    int index = questionnaires.indexOf(new GetStoreQuestionnaireListRep(finalModel.getFUNQuestionnaireID()));
                    // Same update as the stop reply: the flags and tip come from the server's
                    // answer, so a resumed row shows whatever stop and resume options the response
                    // reports.
                    if (index != -1) {
                        GetStoreQuestionnaireListRep questionnairesRep = questionnaires.get(index);
                        questionnairesRep.setIsCanStop(finalModel.getIsCanStop());
                        questionnairesRep.setStopTip(finalModel.getStopTip());
                        questionnairesRep.setIsCanResume(finalModel.getIsCanResume());
                    }
                    adapter.notifyItemChanged(index);
                }
            });
        }
    };

//    ================================================== RecyclerView 点击相关 ================================================

    @OnClick(R.id.questionnaire_manage_page_add_btn)
    public void onViewClicked() {
        // The add screen gets the same store and company IDs; this screen reloads its list when it
        // later receives an intent with isRefresh=true through onNewIntent.
        Intent intent = new Intent(getContext(), AddQuestionnaireActivity.class);
        intent.putExtra("ORG_Store_ID", storeId);
        intent.putExtra("ORG_Company_ID", companyId);
        startActivity(intent);
    }

    /**
     * Repeats the request for the given endpoint. The list is reloaded through
     * loadQuestionnaires() after isLoading is cleared, so the reload is not skipped. Delete, stop and resume use the
     * positions stored when their dialogs were shown.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case GetStoreQuestionnaireList:
                isLoading = false;
                loadQuestionnaires();
                break;
            case DelQuestionnaire:
                // Delete, stop and resume are resent for the row now at the position stored when
                // its dialog opened.
                deleteQuestionnaire(questionnaires.get(deletePosition).getFUNQuestionnaireID());
                break;
            case StopQuestionnaire:
                stopQuestionnaire(questionnaires.get(stopPosition).getFUNQuestionnaireID());
                break;
            case ResumeQuestionnaire:
                resumeQuestionnaire(questionnaires.get(stopPosition).getFUNQuestionnaireID());
                break;
        }
    }
}
