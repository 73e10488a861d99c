/*
 * Shows a store's transaction records as a scrolling list of header rows and record rows, loaded
 * from the server one page at a time, and lets the user cancel a listed transaction. queryRecords
 * sends a cursor (lastDetailId, lastDate) and the filter fields, recordCallback merges each page
 * into groupList, and rebuildItems flattens groupList into dataList, which the adapter shows.
 * Pull-to-refresh, a new filter arriving through onNewIntent and a successful cancel all reset the
 * cursor and both lists, then reload from the first page. The loading flag allows one page request
 * at a time, and cancelling does the same for cancel requests. Network callbacks run off the main
 * thread and change the lists only inside runOnUiThread.
 */
package com.gallevia.main.record;

import app.api.CancelTransactionApi;
import app.api.TransactionRecordRequest;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.file.RecyclerViewUtils;
import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;
import app.listener.OnPositionSelectedListener;
import scroll.EndlessScrollListener;
import app.util.DialogUtils;
import app.util.StringUtils;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.OperationRecordV2Adapter;
import com.gallevia.apiModel.CancelTransactionModel;
import com.gallevia.apiModel.TransactionRecordModel;
import com.gallevia.object.OperationRecordAdapterObject;
import com.gallevia.object.OperationRecordGroupObject;
import com.gallevia.object.TransactionRecordRep;
import com.gallevia.object.common.CommonAlertDialogObject;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class OperationRecordActivity extends BaseActivity {

    /**
     * Flat rows bound to the adapter: Day header rows, Data rows, and a trailing null that stands
     * for the loading footer while the next page is requested. rebuildItems rebuilds it wholesale,
     * which also drops that footer.
     */
    private List<OperationRecordAdapterObject> dataList = new ArrayList<>();
    private OperationRecordV2Adapter adapter;
    /**
     * True while a page request is outstanding. It is cleared only when a page brings back at
     * least one record, when a page request fails, or by a refresh, new filter or successful
     * cancel, so an empty page stops endless scrolling.
     */
    private boolean loading;

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.operation_record_page_search_btn)
    TextView operationRecordPageSearchBtn;
    @BindView(R.id.operation_record_page_recyclerview)
    RecyclerView operationRecordPageRecyclerview;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.operation_record_page_ptr_frame)
    PtrClassicFrameLayout operationRecordPagePtrFrame;

    /**
     * Records merged from every page loaded since the last reset, one entry per distinct group
     * key. dataList is derived from it, so both must be cleared together with the cursor.
     */
    private List<OperationRecordGroupObject> groupList = new ArrayList<>();

    private String title = "";

    /**
     * Sent with both the page query and the cancel request. It comes from the launching intent or
     * from restored state.
     */
    private String storeId = "";

    /**
     * Paging cursor: the detail ID and create date of the last record received. Both are empty
     * after a reset, and a page with no records leaves them unchanged.
     */
    private String lastDetailId = "";
    private String lastDate = "";

    /**
     * Filters chosen on the search screen. A new intent without the matching extra keeps the old
     * value, and the filters are not saved across recreation, so they start empty again.
     */
    private String actionStatus = "";
    private String startDate = "";
    private String endDate = "";

    /**
     * Stops a second cancel request from starting while one is pending. Every outcome of
     * cancelCallback clears it.
     */
    private boolean cancelling = false;

    /**
     * Index into dataList of the Data row picked for cancelling. It is read again when the cancel
     * is sent or repeated, so it relies on dataList not being rebuilt in between.
     */
    private int selectedPosition = 0;

    /**
     * Passes the current filters to the search screen. onNewIntent reads the same three extra
     * keys.
     */
    @OnClick(R.id.operation_record_page_search_btn)
    public void onClick() {
        Intent intent = new Intent(getContext(), OperationRecordSearchActivity.class);
        intent.putExtra("ActionStatus", actionStatus);
        intent.putExtra("StartDate", startDate);
        intent.putExtra("EndDate", endDate);
        startActivity(intent);
    }

    /**
     * Only Data rows react to a tap: the position is remembered and a confirmation dialog is
     * shown, and the reply arrives later in onDialogAction. NO_POSITION and other row types are
     * ignored.
     */
    private OnPositionSelectedListener itemClickListener = new OnPositionSelectedListener() {
        @Override
        public void onPositionSelected(int position) {
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            OperationRecordAdapterObject adapterObject = dataList.get(position);
            switch (adapterObject.getType()) {
                case Data:
                    selectedPosition = position;
                    TransactionRecordRep transactionRecordRep = (TransactionRecordRep) dataList.get(position).getObject();
                    DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.CancelTransaction, getString(R.string.check_cancel_transaction) + "\n" + StringUtils.nullToEmpty(transactionRecordRep.getTransactionActionKindName() + ":" + StringUtils.nullToEmpty(transactionRecordRep.getCustomizenName())),
                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.operation_record_page);

        ButterKnife.bind(this);

        // On a fresh start the store ID and title come from the intent, and a missing extra keeps
        // the empty default. A recreated activity reads them from the bundle written by
        // onSaveInstanceState instead.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            title = savedInstanceState.getString("title", "");
        }

        commonTitleTextview.setText(title);

        initRecyclerView();
        // Nothing is fetched here; the first page is requested by the automatic refresh that
        // initPtrFrame schedules.
        initPtrFrame();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the store ID and title survive recreation. The list is fetched again by the
        // automatic refresh in initPtrFrame.
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Each filter is replaced only when its extra is present, so a missing key keeps the
        // previous value instead of clearing it.
        if (intent.getStringExtra("ActionStatus") != null) {
            actionStatus = intent.getStringExtra("ActionStatus");
        }
        if (intent.getStringExtra("StartDate") != null) {
            startDate = intent.getStringExtra("StartDate");
        }
        if (intent.getStringExtra("EndDate") != null) {
            endDate = intent.getStringExtra("EndDate");
        }

        // loading is cleared first so that reloadRecords passes its guard even while a page
        // request is pending. The cursor reset makes the new query start from the first page.
        loading = false;
        dataList.clear();
        groupList.clear();
        lastDetailId = "";
        lastDate = "";
        adapter.notifyDataSetChanged();
        reloadRecords();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {
        // Fetches only when no rows are shown. It calls queryRecords directly, so the loading
        // guard is skipped and the cursor keeps its current values.
        if (dataList.size() == 0) {
            queryRecords();
        }
    }

    private void initRecyclerView() {
        adapter = new OperationRecordV2Adapter(getContext(), dataList);
        adapter.setFooterClickListener(itemClickListener);
        operationRecordPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        operationRecordPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        operationRecordPageRecyclerview.setAdapter(adapter);
        operationRecordPageRecyclerview.setItemViewCacheSize(0);
        // loadMore runs before loading is set because reloadRecords returns at once when loading
        // is already true. Setting the flag first would skip the query.
        operationRecordPageRecyclerview.addOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                if (!loading) {
                    loadMore();
                    loading = true;
                }
            }
        });
    }

    private void initPtrFrame() {
        operationRecordPagePtrFrame.setLastUpdateTimeRelateObject(this);
        operationRecordPagePtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh can start only while the list is scrolled to its top, so a downward
                // drag in the middle of the list just scrolls.
                return RecyclerViewUtils.isAtTop(operationRecordPageRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Clears the cursor and both lists so the refresh loads the first page again.
                // loading is cleared so that a pending page request does not block it.
                loading = false;
                dataList.clear();
                groupList.clear();
                lastDetailId = "";
                lastDate = "";
                adapter.notifyDataSetChanged();
                reloadRecords();
            }
        });
        // A refresh needs a drag of 1.2 times the header height, and it fires when the drag is
        // released rather than as soon as the threshold is passed. The header stays shown while
        // refreshing.
        operationRecordPagePtrFrame.setResistance(1.7f);
        operationRecordPagePtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        operationRecordPagePtrFrame.setDurationToClose(200);
        operationRecordPagePtrFrame.setDurationToCloseHeader(500);
        operationRecordPagePtrFrame.setPullToRefresh(false);
        operationRecordPagePtrFrame.setKeepHeaderWhenRefresh(true);
        // The first page is loaded by starting this refresh automatically, 100 ms after setup.
        operationRecordPagePtrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                operationRecordPagePtrFrame.autoRefresh();
            }
        }, 100);
    }

    private void queryRecords() {
        // The result arrives in recordCallback. After a reset both cursor fields are empty.
        TransactionRecordRequest.sendTransactionRecord(getContext(), recordCallback, lastDetailId, lastDate, actionStatus, startDate, endDate, storeId);
    }

    private Callback recordCallback = new Callback() {
        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // This runs on OkHttp's worker thread. A non-success HTTP status takes the base
            // class's error message path and ends the request through endFailedRequest.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                endFailedRequest();
                return;
            }

            TransactionRecordModel result = null;
            try {
                // The body is read and parsed here, off the main thread. A read or parse error
                // leaves result null, and the UI step reports that as a data error.
                result = new Gson().fromJson(response.body().string(), TransactionRecordModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final TransactionRecordModel transactionRecordModel = result;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (transactionRecordModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    } else if (checkApiStatus(transactionRecordModel.getLiveStatus(), ApiEndpoint.TransactionRecord) == false) {
                        return;
                    }

                    if (!TextUtils.isEmpty(transactionRecordModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, transactionRecordModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // Remove the loading footer item
                    if (dataList.size() - 1 >= 0 && dataList.get(dataList.size() - 1) == null) {
                        dataList.remove(dataList.size() - 1);
                        // After the removal, dataList.size() equals the index the footer had. For
                        // example, 6 rows with the footer at 5 become 5 rows, and position 5 is
                        // reported as removed.
                        adapter.notifyItemRemoved(dataList.size());
                    }

                    for (TransactionRecordRep transactionRecordRep : transactionRecordModel.getTransactionRecordReps()) {
                        // indexOf relies on the group type's equals to find a group with this
                        // create date, transaction ID and serial number. A match gets the record
                        // appended; otherwise a new group is added at the end, so groups stay in
                        // the order their first record arrived.
                        int position = groupList.indexOf(new OperationRecordGroupObject(transactionRecordRep.getCreateDate(), transactionRecordRep.gettRATransactionID(), transactionRecordRep.getTraSerialNumber()));
                        if (position == -1) {
                            OperationRecordGroupObject operationRecordGroupObject = new OperationRecordGroupObject(transactionRecordRep.getCreateDate(), transactionRecordRep.gettRATransactionID(), transactionRecordRep.getTraSerialNumber());
                            operationRecordGroupObject.addTransactionRecordRep(transactionRecordRep);
                            groupList.add(operationRecordGroupObject);
                        } else {
                            groupList.get(position).addTransactionRecordRep(transactionRecordRep);
                        }
                    }

                    if (transactionRecordModel.getTransactionRecordReps().size() > 0) {
                        lastDetailId = transactionRecordModel.getTransactionRecordReps().get(transactionRecordModel.getTransactionRecordReps().size() - 1).gettRATransactionDetailID(); // IF ok query next page
                        lastDate = transactionRecordModel.getTransactionRecordReps().get(transactionRecordModel.getTransactionRecordReps().size() - 1).getCreateDate();
                    }

                    rebuildItems();

                    if (transactionRecordModel.getTransactionRecordReps().size() > 0) {
                        loading = false;
                    }
                    operationRecordPagePtrFrame.refreshComplete();
                }
            });
        }

        @Override
        public void onFailure(Call request, IOException e) {
            // A transport failure takes the same path as a non-success status.
            OperationRecordActivity.this.handler.sendEmptyMessage(MSG_ERROR);
            endFailedRequest();
        }
    };

    /**
     * Drops the loading footer and clears loading after a failed page request, so a later scroll
     * asks again.
     */
    private void endFailedRequest() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dataList.size() - 1 >= 0 && dataList.get(dataList.size() - 1) == null) {
                    dataList.remove(dataList.size() - 1);
                    adapter.notifyItemRemoved(dataList.size());
                }
                loading = false;
            }
        });
    }

    /**
     * Each group becomes a Day row that carries the group, followed by one Data row per record.
     * For example, group A with 2 records and group B with 1 give 5 rows: Day A, Data, Data, Day
     * B, Data. When there are no rows, the pull-to-refresh frame is hidden.
     */
    private void rebuildItems() {
        dataList.clear();
        for (OperationRecordGroupObject operationRecordGroupObject : groupList) {
            dataList.add(new OperationRecordAdapterObject(OperationRecordAdapterObject.Type.Day, operationRecordGroupObject));
            for (TransactionRecordRep transactionRecordRep : operationRecordGroupObject.getTransactionRecordReps()) {
                dataList.add(new OperationRecordAdapterObject(OperationRecordAdapterObject.Type.Data, transactionRecordRep));
            }
        }

        adapter.notifyDataSetChanged();

        if (dataList.size() == 0) {
            operationRecordPagePtrFrame.setVisibility(View.GONE);
        } else {
            operationRecordPagePtrFrame.setVisibility(View.VISIBLE);
        }
    }

    public void loadMore() {
        // A footer row is added only when the list is non-empty and does not already end with one,
        // so repeated calls never stack footers. An empty list gets no footer but still reloads.
        if (dataList.size() - 1 >= 0 && dataList.get(dataList.size() - 1) != null) {
            dataList.add(null);
            adapter.notifyItemInserted(dataList.size() - 1);

            operationRecordPageRecyclerview.scrollToPosition(dataList.size() - 1); // 讓最下面那筆顯示出來，後端轉圈圈圖示
        }
        reloadRecords();
    }

    private void reloadRecords() {
        // Does nothing while a page request is in flight. Otherwise it sets loading, closes the
        // refresh header, and only then sends the query with the current cursor.
        if (loading) {
            return;
        }
        adapter.notifyDataSetChanged();
        loading = true;
        operationRecordPagePtrFrame.refreshComplete();
        queryRecords();
    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case TransactionRecord:
                queryRecords();
                break;
            case CancelTransaction:
                cancelTransaction(((TransactionRecordRep) dataList.get(selectedPosition).getObject()).gettRATransactionID());
                break;
        }
    }

    @Override
    public void onDialogAction(Object eventbusObject) {
        // A CancelTransaction dialog action sends the cancel for the row remembered in
        // selectedPosition. The cast assumes that row still holds a TransactionRecordRep.
        super.onDialogAction(eventbusObject);
        if (eventbusObject instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject dialogObject = (CommonAlertDialogObject) eventbusObject;
            switch (dialogObject.getCommonActionTypeEnum()) {
                case CancelTransaction:
                    cancelTransaction(((TransactionRecordRep) dataList.get(selectedPosition).getObject()).gettRATransactionID());
                    break;
                default:
                    break;
            }
        }
    }

    private void cancelTransaction(String transactionId) {
        // Calls are dropped until cancelCallback clears cancelling, so at most one cancel request
        // is outstanding.
        if (cancelling) {
            return;
        }

        cancelling = true;

        showProgress();

        CancelTransactionApi.send(getContext(), cancelCallback, transactionId, storeId);
    }

    private Callback cancelCallback = new Callback() {
        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // Uses the same pattern as recordCallback: the body is read and parsed on the worker
            // thread, and a null result is reported as a data error on the main thread.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                cancelling = false;
                return;
            }
            CancelTransactionModel result = null;
            try {
                result = new Gson().fromJson(response.body().string(), CancelTransactionModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final CancelTransactionModel cancelTransactionModel = result;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // cancelling is cleared before any check, so every response allows a new
                    // cancel, including one that ends in an error dialog.
                    cancelling = false;
                    dismissProgress();

                    if (cancelTransactionModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    } else if (checkApiStatus(cancelTransactionModel.getLiveStatus(), ApiEndpoint.CancelTransaction) == false) {
                        return;
                    }

                    if (!TextUtils.isEmpty(cancelTransactionModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, cancelTransactionModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // On success the list restarts from the first page to show the updated
                    // records, even if a page request is pending.
                    loading = false;
                    dataList.clear();
                    groupList.clear();
                    lastDetailId = "";
                    lastDate = "";
                    adapter.notifyDataSetChanged();
                    reloadRecords();
                }
            });
        }

        @Override
        public void onFailure(Call request, IOException e) {
            OperationRecordActivity.this.handler.sendEmptyMessage(MSG_ERROR);
            cancelling = false;
        }
    };
}
