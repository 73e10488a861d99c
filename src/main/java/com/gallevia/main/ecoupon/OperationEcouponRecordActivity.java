/*
 * Shows a store's e-coupon transaction records as a paged list with pull-to-refresh and
 * scroll-triggered loading. Each request sends the cursor pair lastDetailId and lastCreateDate
 * together with the filters actionStatus, startDate, endDate and storeId. recordCallback parses
 * the reply on a network thread. Then, on the UI thread, it appends each record as its own group,
 * moves the cursor to the last record, and rebuilds the flat items list from groups. A refresh, or
 * new filters arriving through onNewIntent, clears groups, items and the cursor before sending a
 * new request, and a null at the end of items stands for the loading row.
 */
package com.gallevia.main.ecoupon;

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
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.OperationECouponRecordAdapter;
import com.gallevia.apiModel.ecoupon.StoreECouponTransactionRecordModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.ecoupon.OperationECouponRecordAdapterObject;
import com.gallevia.object.ecoupon.OperationECouponRecordGroupObject;
import com.gallevia.object.ecoupon.StoreECouponTransactionRecordRep;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.file.RecyclerViewUtils;
import app.net.coupon.StoreTransactionRecordApi;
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

public class OperationEcouponRecordActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.operation_ecoupon_record_page_recyclerview)
    RecyclerView operationEcouponRecordPageRecyclerview;
    @BindView(R.id.operation_ecoupon_record_page_ptr_frame)
    PtrClassicFrameLayout operationEcouponRecordPagePtrFrame;
    @BindView(R.id.operation_ecoupon_record_page_search_btn)
    TextView operationEcouponRecordPageSearchBtn;

    private OperationECouponRecordAdapter recordAdapter;

    /**
     * Guards against overlapping requests. It is set when a request goes out. It is cleared only
     * when a page with at least one record arrives, when a request fails, or when a refresh or new
     * filter resets the list.
     */
    private boolean loading;

    /**
     * The flat list the adapter draws: a Day header and then its Data rows for each group, plus an
     * optional trailing null for the loading row. It is rebuilt from groups, so content changes
     * belong in groups.
     */
    private List<OperationECouponRecordAdapterObject> items = new ArrayList<>();
    /**
     * All records gathered across pages; updateListVisibility derives items from it.
     */
    private List<OperationECouponRecordGroupObject> groups = new ArrayList<>();

    private String title = "";
    private String storeId = "";
    /**
     * Paging cursor, copied from the last record of the latest non-empty page and reset to empty
     * on a refresh or new filter.
     */
    private String lastDetailId = "";
    private String lastCreateDate = "";
    /**
     * Filters received in onNewIntent and passed to the search screen by onViewClicked.
     */
    private String actionStatus = "";
    private String startDate = "";
    private String endDate = "";
    private boolean finished = false;

    /**
     * Runs on OkHttp's callback thread, so every list and view change is posted to the UI thread.
     * HTTP failures and non-2xx replies send MSG_ERROR to the inherited handler and go through
     * endFailedRequest.
     */
    private Callback recordCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException err) {
            handler.sendEmptyMessage(MSG_ERROR);
            endFailedRequest();
        }

        @Override
        public void onResponse(Call result, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                endFailedRequest();
                return;
            }
            StoreECouponTransactionRecordModel model = null;
            try {
                // The body is read here, off the UI thread. A read or parse failure leaves model
                // null, and the UI step reports that case as a data error.
                model = new Gson().fromJson(response.body().string(), StoreECouponTransactionRecordModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // Copied into an effectively final local so the anonymous Runnable can capture it.
            StoreECouponTransactionRecordModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // When checkApiStatus returns false, handling of this reply ends here.
                    if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.StoreECouponTransactionRecord)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // 移除列表最後的 loading item
                    if ((items.size() - 1) >= 0 && items.get(items.size() - 1) == null) {
                        items.remove(items.size() - 1);
                        // After the removal the old last index equals items.size(), so that is the
                        // position reported. For example, with 5 entries the null sits at index 4,
                        // and after removal the size is 4, so position 4 is notified.
                        recordAdapter.notifyItemRemoved(items.size());
                    }


                    // Each record becomes its own group holding just that record, so every record
                    // gets its own Day header. Records are never merged into an existing group.
                    for (StoreECouponTransactionRecordRep rep : finalModel.getStoreECouponTransactionRecordReps()) {
                        OperationECouponRecordGroupObject obj = new OperationECouponRecordGroupObject(rep.getCreateDate(),rep.getTRAETransactionID(),rep.getTraSerialNumber());
                        obj.addTransactionRecordRep(rep);
                        groups.add(obj);
                    }

                    if (finalModel.getStoreECouponTransactionRecordReps().size() > 0) {
                        // The cursor moves to the page's last record, and an empty page leaves it
                        // unchanged.
                        lastDetailId = finalModel.getStoreECouponTransactionRecordReps().get(finalModel.getStoreECouponTransactionRecordReps().size() - 1).getTRAETransactionDetailID();
                        lastCreateDate = finalModel.getStoreECouponTransactionRecordReps().get(finalModel.getStoreECouponTransactionRecordReps().size() - 1).getCreateDate();
                    }

                    // Rebuilding items replaces the whole list, which also drops any trailing null
                    // row.
                    updateListVisibility();

                    // An empty page leaves loading true, so onLoadMore sends no more requests
                    // until a refresh or new filter clears it.
                    if (finalModel.getStoreECouponTransactionRecordReps().size() > 0) {
                        loading = false;
                    }
                    operationEcouponRecordPagePtrFrame.refreshComplete();
                }
            });
        }
    };


    /**
     * The adapter is given the shared items list, so later edits to items appear only after a
     * notify call.
     */
    private void setupRecyclerView() {
        recordAdapter = new OperationECouponRecordAdapter(getContext(), items);
        operationEcouponRecordPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        operationEcouponRecordPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        operationEcouponRecordPageRecyclerview.setAdapter(recordAdapter);
        operationEcouponRecordPageRecyclerview.setItemViewCacheSize(0);

        // onLoadMore fires as scrolling nears the end. The loading check means at most one
        // scroll-driven request is in flight.
        operationEcouponRecordPageRecyclerview.addOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                if (!loading) {
                    loadMoreRecords();
                    loading = true;
                }
            }
        });
    }

    /**
     * Flattens groups into items. For example, two groups with one record each give four entries:
     * Day, Data, Day, Data. An empty result hides the whole refresh frame, list included.
     */
    private void updateListVisibility() {
        items.clear();
        for (OperationECouponRecordGroupObject group : groups) {
            items.add(new OperationECouponRecordAdapterObject(OperationECouponRecordAdapterObject.Type.Day, group));
            for (StoreECouponTransactionRecordRep rep : group.getStoreECouponTransactionRecordReps())
                items.add(new OperationECouponRecordAdapterObject(OperationECouponRecordAdapterObject.Type.Data, rep));
        }
        recordAdapter.notifyDataSetChanged();

        if (items.size() == 0) {
            operationEcouponRecordPagePtrFrame.setVisibility(View.GONE);
        } else {
            operationEcouponRecordPagePtrFrame.setVisibility(View.VISIBLE);
        }
    }

    private void setupPullToRefresh() {
        operationEcouponRecordPagePtrFrame.setLastUpdateTimeRelateObject(this);
        operationEcouponRecordPagePtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list is scrolled to the top; otherwise the
                // drag scrolls the list.
                return RecyclerViewUtils.isAtTop(operationEcouponRecordPageRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Reset so that refreshRecords does not return early because of an earlier request
                // still marked in flight. The cursor is cleared so the new request is sent without
                // one.
                loading = false;
                items.clear();
                groups.clear();
                lastDetailId = "";
                lastCreateDate = "";
                recordAdapter.notifyDataSetChanged();
                refreshRecords();
            }
        });

        operationEcouponRecordPagePtrFrame.setResistance(1.7f);
        operationEcouponRecordPagePtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        // Close durations in milliseconds.
        operationEcouponRecordPagePtrFrame.setDurationToClose(200);
        operationEcouponRecordPagePtrFrame.setDurationToCloseHeader(500);

        // With false, the refresh starts on release rather than as soon as the pull passes the
        // threshold.
        operationEcouponRecordPagePtrFrame.setPullToRefresh(false);

        operationEcouponRecordPagePtrFrame.setKeepHeaderWhenRefresh(true);
        // autoRefresh leads into onRefreshBegin, which issues the first request of this screen.
        operationEcouponRecordPagePtrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                operationEcouponRecordPagePtrFrame.autoRefresh();
            }
        }, 100);
    }

    /**
     * Sends the current cursor and filters, and the reply always goes to recordCallback. This call
     * does not check or set loading.
     */
    private void requestRecords() {
        StoreTransactionRecordApi.storeTransactionRecord(getContext(), recordCallback, lastDetailId, lastCreateDate, actionStatus, startDate, endDate,storeId);
    }

    /**
     * Undoes a failed request's effects: it drops the trailing loading row if there is one, clears
     * loading so scrolling can retry, and stops the refresh header. It is posted to the UI thread
     * because it is called from the network callback.
     */
    private void endFailedRequest() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if ((items.size() - 1) >= 0 && items.get(items.size() - 1) == null) {
                    items.remove(items.size() - 1);
                    recordAdapter.notifyItemRemoved(items.size());
                }
                loading = false;
                operationEcouponRecordPagePtrFrame.refreshComplete();
            }
        });
    }

    /**
     * The common path for starting a request, which does nothing while loading is set.
     */
    private void refreshRecords() {
        if (loading) {
            return;
        }
        recordAdapter.notifyDataSetChanged();
        loading = true;
        // The header is closed before the request is sent, and recordCallback closes it again when
        // it handles the reply.
        operationEcouponRecordPagePtrFrame.refreshComplete();
        requestRecords();
    }

    /**
     * 當列表要load more時，在列表最後加入loading item，再載入下一頁資料
     */
    public void loadMoreRecords() {
        // The loading row is added only when the list is non-empty and does not already end in
        // null. An empty list, or repeated calls, therefore never stack null rows.
        if ((items.size() - 1) >= 0 && items.get(items.size() - 1) != null) {
            items.add(null);
            recordAdapter.notifyItemInserted(items.size() - 1);
            operationEcouponRecordPageRecyclerview.scrollToPosition(items.size() - 1);
        }
        refreshRecords();
    }

    /**
     * <p>拿取當前 Activity 實體
     *
     * @return 返回當前 Activity 實體
     */
    @Override
    public Context getContext() {
        return this;
    }


    @Override
    public void onNetworkConnected() {

        // Calls requestRecords directly, bypassing the loading check, and only when nothing is
        // shown, so regaining a connection does not reload a filled list.
        if (items.size() == 0)
            requestRecords();
    }

    @Override
    public void onApiSuccess(ApiEndpoint endpoint) {

        // Re-sends the record request with the current cursor and filters for this endpoint; other
        // endpoints are ignored.
        switch (endpoint) {
            case StoreECouponTransactionRecord:
                requestRecords();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.operation_ecoupon_record_page);
        ButterKnife.bind(this);
        // A fresh start reads the store id and title from the launch intent and keeps the empty
        // defaults when an extra is missing. A recreated activity restores both from the saved
        // bundle. The filters are not saved, so they are empty after recreation.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null)
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            if (getIntent().getStringExtra("title") != null)
                title = getIntent().getStringExtra("title");
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            title = savedInstanceState.getString("title", "");
        }

        commonTitleTextview.setText(title);

        // The adapter must exist before setupPullToRefresh, because its delayed auto-refresh leads
        // to code that uses recordAdapter.
        setupRecyclerView();
        setupPullToRefresh();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Each filter extra that is missing keeps its previous value. The list, groups and cursor
        // are then cleared and a new request is sent with the filters.
        super.onNewIntent(intent);

        if (intent.getStringExtra("ActionStatus") != null)
            actionStatus = intent.getStringExtra("ActionStatus");
        if (intent.getStringExtra("StartDate") != null)
            startDate = intent.getStringExtra("StartDate");
        if (intent.getStringExtra("EndDate") != null)
            endDate = intent.getStringExtra("EndDate");

        loading = false;
        items.clear();
        groups.clear();
        lastDetailId = "";
        lastCreateDate = "";
        recordAdapter.notifyDataSetChanged();
        refreshRecords();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }

    @OnClick(R.id.operation_ecoupon_record_page_search_btn)
    public void onViewClicked() {
        // Sends the current filters under the same three keys that onNewIntent reads.
        Intent intent = new Intent(getContext(), OperationECouponRecordSearchActivity.class);
        intent.putExtra("ActionStatus", actionStatus);
        intent.putExtra("StartDate", startDate);
        intent.putExtra("EndDate", endDate);
        startActivity(intent);
    }
}
