/*
 * Shows a paged list of one store's records for one questionnaire, fetched through
 * StoreQuestionnaireRecordListApi, and opens ViewQuestionUserInfoActivity when a row is tapped.
 * The pull-to-refresh frame loads the first page; it is auto-started after onCreate and empties
 * the list and cursor first. An endless scroll listener then requests further pages, using the
 * last record's ID and compare value as the cursor. The isLoading flag is shared by the scroll
 * path, the refresh path and the response callback, so only one request runs at a time. Search
 * filters arrive through onNewIntent and restart the list from the first page.
 */
package com.gallevia.main.questionnaire;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.questionnaire.StoreQuestionnaireRecordListApi;

import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.questionnaire.ViewQuestionRecordListAdapter;
import com.gallevia.apiModel.questionnaire.GetQuestionnaireModel;
import com.gallevia.apiModel.questionnaire.GetStoreQuestionnaireRecordListModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.rep.questionnaire.GetStoreQuestionnaireRecordListRep;

import app.common.ApiEndpoint;
import app.common.NotificationType;

import app.util.DialogUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.listener.OnViewActionListener;

import scroll.EndlessScrollListener;

import app.file.RecyclerViewUtils;

public class ViewQuestionRecordListActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.view_questionrecordlist_page_add_btn)
    TextView viewQuestionrecordlistPageAddBtn;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.view_questionrecordlist_page_recyclerview)
    RecyclerView viewQuestionrecordlistPageRecyclerview;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.view_questionrecordlist_page_ptr_frame)
    PtrClassicFrameLayout viewQuestionrecordlistPagePtrFrame;
    private ViewQuestionRecordListAdapter recordAdapter;
    /**
     * True while a list request is pending, and also after an empty page. It blocks both scroll
     * and refresh loads until a non-empty response, a pull-to-refresh or onApiSuccess clears it.
     */
    private boolean isLoading;
    /**
     * Holds the loaded records. A trailing null entry marks the load-more footer while the next
     * page is being fetched.
     */
    private List<GetStoreQuestionnaireRecordListRep> recordList = new ArrayList<>();
    /**
     * Search filters sent with every request. They stay empty until a search result arrives
     * through onNewIntent.
     */
    private String startDate = "";
    private String endDate = "";
    private String keyword = "";
    /**
     * Cursor for the next page, taken from the last record of the latest non-empty page. It is
     * reset to empty when a refresh restarts the list.
     */
    private String lastRecordId = "";
    private String lastCompareValue = "";
    private String companyId = "";
    private String storeId = "";
    /**
     * Selects whose records are listed. While it or its rep is null, no request is sent.
     */
    private GetQuestionnaireModel questionnaireModel = null;
    @Override
    public Context getContext() {
        return ViewQuestionRecordListActivity.this;
    }

    private OnViewActionListener itemClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View view) {
            // The tag holds the row's adapter position. A value of -1 is skipped, so no detail
            // screen opens.
            int position = (int) view.getTag();
            if (position != -1) {
                GetStoreQuestionnaireRecordListRep selectModel = recordList.get(position);
                Intent intent = new Intent(getContext(), ViewQuestionUserInfoActivity.class);
                // The store ID, the company ID and the tapped record are forwarded as extras to
                // the detail screen.
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("GetStoreQuestionnaireRecordListRep", selectModel);
                startActivity(intent);
            }
        }

        @Override
        public void onViewReleased(View view) {

        }
    };

    private void initRecyclerView() {
        recordAdapter = new ViewQuestionRecordListAdapter(getContext(), recordList);
        recordAdapter.setItemClickListener(itemClickListener);
        viewQuestionrecordlistPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        viewQuestionrecordlistPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        viewQuestionrecordlistPageRecyclerview.setAdapter(recordAdapter);
        viewQuestionrecordlistPageRecyclerview.setItemViewCacheSize(0);
        viewQuestionrecordlistPageRecyclerview.addOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                // Only one page request is started at a time. The flag is cleared again by the
                // response when that response brings records.
                if (!isLoading) {
                    loadNextPage();
                    isLoading = true;
                }
            }
        });

    }


    private void initPtrFrame() {
        viewQuestionrecordlistPagePtrFrame.setLastUpdateTimeRelateObject(this);
        viewQuestionrecordlistPagePtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling is allowed only while the list is scrolled to its top, so a drag further
                // down scrolls the list instead.
                return RecyclerViewUtils.isAtTop(viewQuestionrecordlistPageRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh starts over. The flag is cleared so refreshRecords is not blocked, and
                // the list and cursor are emptied so the next request asks from the beginning.
                isLoading = false;
                recordList.clear();
                lastRecordId = "";
                lastCompareValue = "";
                recordAdapter.notifyDataSetChanged();
                refreshRecords();
            }
        });
        viewQuestionrecordlistPagePtrFrame.setResistance(1.7f);
        viewQuestionrecordlistPagePtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        viewQuestionrecordlistPagePtrFrame.setDurationToClose(200);
        viewQuestionrecordlistPagePtrFrame.setDurationToCloseHeader(500);
        viewQuestionrecordlistPagePtrFrame.setPullToRefresh(false);
        viewQuestionrecordlistPagePtrFrame.setKeepHeaderWhenRefresh(true);
        // After 100 ms the frame triggers its first refresh, which runs onRefreshBegin and loads
        // the first page without the user pulling.
        viewQuestionrecordlistPagePtrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewQuestionrecordlistPagePtrFrame.autoRefresh();
            }
        }, 100);
    }

    private Callback requestCallback = new Callback() {
        @Override
        public void onFailure(Call httpRequest, IOException e) {
            // Transport failures are reported to the base activity's handler. isLoading is not
            // touched here.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call httpRequest, Response httpResponse) throws IOException {
            // Non-2xx HTTP responses take the same error path as transport failures.
            if (!httpResponse.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            GetStoreQuestionnaireRecordListModel result = null;
            // Parsing runs on OkHttp's callback thread. A read or parse failure leaves result
            // null, which the UI step then reports as a data error.
            try {
                result = new Gson().fromJson(httpResponse.body().string(), GetStoreQuestionnaireRecordListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final GetStoreQuestionnaireRecordListModel finalResult = result;
            // List and view changes are posted to the main thread, because the RecyclerView and
            // its adapter must only be changed there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalResult == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else {
                        // If the live-status check for this endpoint fails, the rest of this
                        // response is ignored.
                        if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.GetStoreQuestionnaireRecordList))
                            return;
                        if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            //移除loadmore footer
                            if (recordList.size() - 1 >= 0 && recordList.get(recordList.size() - 1) == null) {
                                // Example: with 10 records plus the footer at index 10, the footer
                                // is removed, and notifyItemRemoved(10) uses the new size of 10.
                                recordList.remove(recordList.size() - 1);
                                recordAdapter.notifyItemRemoved(recordList.size());
                            }

                            // New records are appended after the existing ones, so pages build up
                            // in the order the server sends them.
                            for (GetStoreQuestionnaireRecordListRep getStockTransHistoryRep : finalResult.getGetStoreQuestionnaireRecordListReps()) {
                                recordList.add(getStockTransHistoryRep);
                            }
                            recordAdapter.notifyDataSetChanged();

                            //紀錄最後一筆ID
                            if (finalResult.getGetStoreQuestionnaireRecordListReps().size() > 0) {
                                // Example: a page of 20 records sets both cursor values from its
                                // element at index 19. An empty page keeps the previous cursor.
                                lastRecordId = finalResult.getGetStoreQuestionnaireRecordListReps().get(finalResult.getGetStoreQuestionnaireRecordListReps().size() - 1).getFUNQuestionnaireRecordID();
                                lastCompareValue = finalResult.getGetStoreQuestionnaireRecordListReps().get(finalResult.getGetStoreQuestionnaireRecordListReps().size() - 1).getCompareValue();
                            }
                            //有資料時可繼續載入下一頁
                            if (finalResult.getGetStoreQuestionnaireRecordListReps().size() > 0) {
                                // An empty page leaves isLoading true, so scrolling stops
                                // requesting pages until a pull-to-refresh or onApiSuccess clears
                                // the flag.
                                isLoading = false;
                            }
                            // The empty-state panel replaces the list only when no record at all
                            // is held, not when just the latest page came back empty.
                            if (recordList.size() > 0) {
                                viewQuestionrecordlistPageRecyclerview.setVisibility(View.VISIBLE);
                                noDataLinearlayout.setVisibility(View.GONE);
                            } else {
                                viewQuestionrecordlistPageRecyclerview.setVisibility(View.GONE);
                                noDataLinearlayout.setVisibility(View.VISIBLE);
                                noDataLayoutText.setText(getString(R.string.questionnaire_no_data_tip));
                            }
                            viewQuestionrecordlistPagePtrFrame.refreshComplete();
                        }
                    }
                }
            });
        }
    };

    private void requestRecords() {
        // Without a questionnaire and its rep nothing is sent, and the isLoading value set by
        // refreshRecords stays true.
        if (questionnaireModel != null && questionnaireModel.getQuestionnaireRep() != null) {
            // Arguments are company, store, questionnaire ID, date range, keyword, then the two
            // cursor values. The cursor values are empty after a refresh.
            StoreQuestionnaireRecordListApi.requestStoreQuestionnaireRecordList(getContext(), requestCallback, companyId, storeId, questionnaireModel.getQuestionnaireRep().getFUNQuestionnaireID(), startDate, endDate, keyword, lastRecordId, lastCompareValue);
        }
    }

    private void refreshRecords() {
        // Returns early while a request is pending, so scroll, refresh and onApiSuccess never send
        // overlapping requests.
        if (isLoading) {
            return;
        }
        recordAdapter.notifyDataSetChanged();
        isLoading = true;
        // The pull-to-refresh header is closed before the request goes out. A successful response
        // calls refreshComplete again.
        viewQuestionrecordlistPagePtrFrame.refreshComplete();
        requestRecords();
    }

    public void loadNextPage() {
        //最後一筆不是null時加入null作為loadmore footer
        if (recordList.size() - 1 >= 0 && recordList.get(recordList.size() - 1) != null) {
            recordList.add(null);
            recordAdapter.notifyItemInserted(recordList.size() - 1);
            viewQuestionrecordlistPageRecyclerview.scrollToPosition(recordList.size() - 1);
        }
        // The request is still sent when no footer was added, as long as isLoading allows it.
        refreshRecords();
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case GetStoreQuestionnaireRecordList:
                // The list request is re-issued through refreshRecords. The earlier response
                // returned before clearing isLoading, so it is cleared here first.
                isLoading = false;
                refreshRecords();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_questionrecordlist_page);
        ButterKnife.bind(this);
        // On a fresh start, the IDs and questionnaire come from the launching intent, and missing
        // extras keep their defaults. After recreation they come from the saved bundle.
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
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            questionnaireModel = savedInstanceState.getParcelable("GetQuestionnaireModel");
        }
        commonTitleTextview.setText(getString(R.string.questionnaire_view_title));
        // The recycler view is set up before the pull frame, because the frame's delayed auto
        // refresh uses recordAdapter in onRefreshBegin.
        initRecyclerView();
        initPtrFrame();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only intents marked "Search" change the filters. Each filter is replaced only when its
        // extra is present, and autoRefresh reloads from the first page through onRefreshBegin.
        if ("Search".equals(intent.getStringExtra("page"))) {
            if (intent.getStringExtra("Keyword") != null) {
                keyword = intent.getStringExtra("Keyword");
            }
            if (intent.getStringExtra("StartDate") != null) {
                startDate = intent.getStringExtra("StartDate");
            }
            if (intent.getStringExtra("EndDate") != null) {
                endDate = intent.getStringExtra("EndDate");
            }
            viewQuestionrecordlistPagePtrFrame.autoRefresh();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the IDs and the questionnaire are saved. onCreate reads them back under the same
        // keys.
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("ORG_Store_ID", storeId);
        outState.putParcelable("GetQuestionnaireModel", questionnaireModel);
        super.onSaveInstanceState(outState);
    }

    @OnClick(R.id.view_questionrecordlist_page_add_btn)
    public void onViewClicked() {
        // Opens the search screen with the current keyword and date range as extras.
        Intent intent = new Intent(getContext(), ViewQuestionRecordListSearchActivity.class);
        intent.putExtra("Keyword", keyword);
        intent.putExtra("StartDate", startDate);
        intent.putExtra("EndDate", endDate);
        startActivity(intent);
    }
}
