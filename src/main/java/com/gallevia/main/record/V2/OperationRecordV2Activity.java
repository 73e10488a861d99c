/*
 * Shows a store's transaction records as a paged list that groups records under one header row per
 * transaction group, with pull-to-refresh, endless scrolling, a search screen and cancelling a
 * group from the list. Each page request sends the paging cursor (lastDetailId, lastGroupId), the
 * search filters and storeId. transactionCallback parses the reply off the UI thread, then on the
 * UI thread merges the records into recordGroups, moves the cursor forward and flattens the groups
 * into displayItems, the list the adapter draws. isRequesting gates paging, and isCancelling
 * allows one cancel request at a time. A successful cancel, a pull and a new search all clear the
 * lists and cursor and load from the start.
 */
package com.gallevia.main.record.V2;

import app.api.CancelTransactionApi;
import app.api.TransactionRecordRequest;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.file.RecyclerViewUtils;
import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;
import scroll.EndlessScrollListener;
import app.listener.OnPositionSelectedListener;
import app.util.DialogUtils;
import app.util.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.gallevia.adapter.OperationRecordV2GroupAdapter;
import com.gallevia.apiModel.CancelTransactionV2Model;
import com.gallevia.apiModel.TransactionRecordV2Model;
import com.gallevia.main.reward2.RewardManage2Activity;
import com.gallevia.object.TransactionRecordV2Rep;
import com.gallevia.object.V2.OperationRecordGroupV2Object;
import com.gallevia.object.V2.OperationRecordV2GroupAdapterObject;
import com.gallevia.object.common.CommonAlertDialogObject;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class OperationRecordV2Activity extends BaseActivity {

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
     * Built over displayItems in initRecyclerView; each change this class makes to that list is
     * followed by a notify call on this adapter.
     */
    private OperationRecordV2GroupAdapter groupAdapter;
    /**
     * Flattened rows: for each group, one Day row holding the group, then one Data row per record;
     * a trailing null is the loading footer. rebuildDisplayItems recreates it from recordGroups.
     */
    private List<OperationRecordV2GroupAdapterObject> displayItems = new ArrayList<>();
    /**
     * Groups gathered across all pages loaded so far, in the order their IDs first appear. A
     * record whose group is already here joins that group even when it arrives on a later page.
     */
    private List<OperationRecordGroupV2Object> recordGroups = new ArrayList<>();

    // Page title
    private String title = "";

    /**
     * From the "ORG_Store_ID" extra or the saved state; sent with every list and cancel request.
     */
    private String storeId = "";
    /**
     * Only "RewardManage2Activity" changes behaviour: back then brings that screen forward instead
     * of finishing this one.
     */
    private String page = "";

    // Paging cursor and search filters
    private String lastDetailId = "";
    /**
     * Always set and reset together with lastDetailId: taken from the last record of each
     * non-empty page, and cleared on refresh, new search and successful cancel.
     */
    private String lastGroupId = "";
    /**
     * The filters are set only in onNewIntent, and only from non-null extras, so a search that
     * omits one keeps its old value. They survive refreshes but are not saved with the instance
     * state.
     */
    private String cellphone = "";
    private String actionStatus = "";
    private String startDate = "";
    private String endDate = "";


    /**
     * Paging gate. requestPageData sets it, and only a response with at least one record, a
     * failed request, a refresh or a new search clears it. An empty page, an unreadable body or a
     * server error message leaves it set, so scrolling requests nothing more.
     */
    private boolean isRequesting;

    /**
     * Blocks a second cancel request while one is pending; cleared on failure, on an HTTP error,
     * or on the UI thread once any reply has been read.
     */
    private boolean isCancelling = false;

    /**
     * Position in displayItems of the last Data row tapped; read again when the cancel is
     * confirmed or retried.
     */
    private int clickedIndex = 0;

    /**
     * Passed to the adapter as its footer click listener. Position -1 and Day rows do nothing; a
     * Data row stores its position and asks for confirmation. onDialogAction handles the
     * CancelTransactionV2 type this dialog carries.
     */
    private OnPositionSelectedListener itemClickListener = new OnPositionSelectedListener() {
        @Override
        public void onPositionSelected(int position) {
            if (position != -1) {
                switch (displayItems.get(position).getType()) {
                    case Day:
                        break;

                    case Data:
                        clickedIndex = position;
                        TransactionRecordV2Rep object = (TransactionRecordV2Rep) displayItems.get(position).getObject();

                        // The message is the confirm text, a line break, then the record's action
                        // kind name and customer name joined by a colon.
                        DialogUtils.showDialog(
                                getContext(),
                                new CommonAlertDialogObject(
                                        NotificationType.CancelTransactionV2,
                                        getString(R.string.check_cancel_transaction)
                                                + "\n" + StringUtils.nullToEmpty(object.getTransactionActionKindName() + ":" + StringUtils.nullToEmpty(object.getCustomizenName())),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL
                                )
                        );
                        break;
                }
            }
        }
    };


    /**
     * Sets the gate before sending, so scroll events during the request are ignored. The full
     * notify draws a footer or cleared list that a caller has just changed.
     */
    private void requestPageData() {
        if (isRequesting) {
            return;
        }
        groupAdapter.notifyDataSetChanged();
        isRequesting = true;
        queryTransactions();
    }

    private void initRecyclerView() {
        groupAdapter = new OperationRecordV2GroupAdapter(getContext(), displayItems);
        groupAdapter.setFooterClickListener(itemClickListener);
        operationRecordPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        operationRecordPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        operationRecordPageRecyclerview.setAdapter(groupAdapter);
        operationRecordPageRecyclerview.setItemViewCacheSize(0);
        // Runs only while the gate is open: loadMore shows the footer and calls requestPageData,
        // which sends the request.
        operationRecordPageRecyclerview.addOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                if (!isRequesting) {
                    loadMore();
                    isRequesting = true;
                }
            }
        });
    }

    /**
     * Clears the footer along with all other rows. Example: group A with two records and group B
     * with one give Day A, Data, Data, Day B, Data, five rows in all.
     */
    private void rebuildDisplayItems() {
        displayItems.clear();
        for (OperationRecordGroupV2Object group : recordGroups) {
            displayItems.add(new OperationRecordV2GroupAdapterObject(OperationRecordV2GroupAdapterObject.Type.Day, group));
            for (TransactionRecordV2Rep obj : group.getTransactionRecordV2Reps()) {
                displayItems.add(new OperationRecordV2GroupAdapterObject(OperationRecordV2GroupAdapterObject.Type.Data, obj));
            }
        }
        groupAdapter.notifyDataSetChanged();
        // With no rows at all, the whole pull-to-refresh frame is hidden.
        operationRecordPagePtrFrame.setVisibility(displayItems.size() == 0 ? View.GONE : View.VISIBLE);
    }


    private void initRefreshFrame() {
        operationRecordPagePtrFrame.setLastUpdateTimeRelateObject(this);
        operationRecordPagePtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only while the list is scrolled to its top.
                return RecyclerViewUtils.isAtTop(operationRecordPageRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // The gate must be opened first, because requestPageData returns at once while it
                // is set.
                isRequesting = false;
                displayItems.clear();
                recordGroups.clear();
                lastDetailId = "";
                lastGroupId = "";
                groupAdapter.notifyDataSetChanged();
                requestPageData();
            }
        });

        operationRecordPagePtrFrame.setResistance(1.7f);
        operationRecordPagePtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        operationRecordPagePtrFrame.setDurationToClose(200);
        operationRecordPagePtrFrame.setDurationToCloseHeader(500);
        operationRecordPagePtrFrame.setPullToRefresh(false);
        operationRecordPagePtrFrame.setKeepHeaderWhenRefresh(true);
        // Starts the first load: about 100 ms later autoRefresh runs onRefreshBegin, which
        // requests the first page. onCreate triggers no other initial fetch.
        operationRecordPagePtrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                operationRecordPagePtrFrame.autoRefresh();
            }
        }, 100);
    }

    /**
     * Sends the group transaction ID with storeId; cancelCallback handles the reply and clears the
     * flag.
     */
    private void cancelTransaction(String id) {
        if (isCancelling) {
            return;
        }
        isCancelling = true;
        showProgress();
        CancelTransactionApi.sendV2(getContext(), cancelCallback, id, storeId);
    }

    /**
     * Drops the loading footer and opens the paging gate after a failed page request, so a later
     * scroll or pull asks again.
     */
    private void endFailedRequest() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Removes the footer only when the list is non-empty and its last row is the null
                // footer.
                if (displayItems.size() - 1 >= 0 && displayItems.get(displayItems.size() - 1) == null) {
                    displayItems.remove(displayItems.size() - 1);
                    // After removal the size equals the footer's old index; for example, six rows
                    // with the footer at 5 leave five rows and notify position 5.
                    groupAdapter.notifyItemRemoved(displayItems.size());
                }
                isRequesting = false;
                operationRecordPagePtrFrame.refreshComplete();
            }
        });
    }

    /**
     * Sends the current cursor and filters as they stand; the reply arrives in
     * transactionCallback. No gate check is made here.
     */
    private void queryTransactions() {
        TransactionRecordRequest.sendTransactionRecordV2(getContext(), transactionCallback, lastDetailId, lastGroupId, cellphone, actionStatus, startDate, endDate, storeId);
    }

    /**
     * Appends a footer only to a non-empty list whose last row isn't already the footer, so
     * repeated calls never stack footers. It then scrolls to the footer and requests the page.
     */
    public void loadMore() {
        // A null item marks the loading footer
        if (displayItems.size() - 1 >= 0 && displayItems.get(displayItems.size() - 1) != null) {
            displayItems.add(null);
            groupAdapter.notifyItemInserted(displayItems.size() - 1);
            operationRecordPageRecyclerview.scrollToPosition(displayItems.size() - 1);
        }
        requestPageData();
    }

    @Override
    public Context getContext() {
        // Returns the activity itself, which serves as the context for dialogs, adapters and
        // requests.
        return this;
    }

    @Override
    public void onNetworkConnected() {
        // Reload items again if no data
        if (displayItems.size() == 0) {
            queryTransactions();
        }
    }

    @Override
    public void onApiSuccess(ApiEndpoint api) {
        // Repeats the call for the given endpoint: the list query with the current cursor, or the
        // cancel for the row at clickedIndex.
        switch (api) {
            case TransactionRecordV2:
                queryTransactions();
                break;
            case CancelTransactionV2:
                cancelTransaction(((TransactionRecordV2Rep) displayItems.get(clickedIndex).getObject()).getGroupTransaction_ID());
                break;
            default:
                break;
        }
    }

    /**
     * OkHttp calls this off the UI thread. It parses there and posts every view change with
     * runOnUiThread. Both failure paths go through endFailedRequest, which reopens the gate.
     */
    private Callback transactionCallback = new Callback() {
        @Override
        public void onFailure(Call httpRequest, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
            endFailedRequest();
        }

        @Override
        public void onResponse(Call httpRequest, Response httpResponse) throws IOException {
            if (!httpResponse.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                endFailedRequest();
                return;
            }
            TransactionRecordV2Model rep = null;
            try {
                // A read or parse error leaves rep null, and the UI thread then shows the data
                // error dialog.
                rep = new Gson().fromJson(httpResponse.body().string(), TransactionRecordV2Model.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final TransactionRecordV2Model finalRep = rep;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalRep == null) {
                        DialogUtils.showDialog(
                                getContext(),
                                new CommonAlertDialogObject(
                                        NotificationType.Alert,
                                        getString(R.string.sys_data_error),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                                )
                        );
                        operationRecordPagePtrFrame.refreshComplete();
                    } else {
                        // When the status check fails, the method stops without touching the list
                        // and only closes the refresh header.
                        if (!checkApiStatus(finalRep.getLiveStatus(), ApiEndpoint.TransactionRecordV2)) {
                            operationRecordPagePtrFrame.refreshComplete();
                            return;
                        }
                        // A non-empty server error message is shown, and the list and cursor are
                        // left as they were.
                        if (!TextUtils.isEmpty(finalRep.getErrorMsg())) {
                            DialogUtils.showDialog(
                                    getContext(),
                                    new CommonAlertDialogObject(
                                            NotificationType.Alert,
                                            finalRep.getErrorMsg(),
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                                    )
                            );
                            operationRecordPagePtrFrame.refreshComplete();
                        } else {
                            // Remove loading view
                            if (displayItems.size() - 1 >= 0 && displayItems.get(displayItems.size() - 1) == null) {
                                displayItems.remove(displayItems.size() - 1);
                                groupAdapter.notifyItemRemoved(displayItems.size());
                            }

                            // Group items by transaction group
                            for (TransactionRecordV2Rep data : finalRep.getTransactionRecordV2Reps()) {
                                // Looks up the group with a probe object built from the group ID
                                // alone. Example: with recordGroups holding G2 and a page of G1,
                                // G1, G2, a new G1 group with two records goes after G2, and the
                                // G2 record joins the existing group.
                                int index = recordGroups.indexOf(new OperationRecordGroupV2Object(data.getGroupTransaction_ID()));
                                if (index == -1) {
                                    // A new group takes its create date, group ID and serial
                                    // number from the first record that names it.
                                    OperationRecordGroupV2Object newRecordGroup = new OperationRecordGroupV2Object(data.getCreateDate(), data.getGroupTransaction_ID(), data.getTraSerialNumber());
                                    newRecordGroup.addTransactionRecordRep(data);
                                    recordGroups.add(newRecordGroup);
                                } else {
                                    recordGroups.get(index).addTransactionRecordRep(data);
                                }
                            }

                            if (finalRep.getTransactionRecordV2Reps().size() > 0) {
                                // The cursor points at the page's last record; an empty page
                                // leaves it unchanged.
                                lastDetailId = finalRep.getTransactionRecordV2Reps().get(finalRep.getTransactionRecordV2Reps().size() - 1).gettRATransactionDetailID();
                                lastGroupId = finalRep.getTransactionRecordV2Reps().get(finalRep.getTransactionRecordV2Reps().size() - 1).getGroupTransaction_ID();
                            }

                            rebuildDisplayItems();
                            if (finalRep.getTransactionRecordV2Reps().size() > 0) {
                                isRequesting = false;
                            }
                            operationRecordPagePtrFrame.refreshComplete();

                        }

                    }
                }
            });
        }
    };


    /**
     * Like transactionCallback, parses off the UI thread and posts the outcome to it.
     */
    private Callback cancelCallback = new Callback() {
        @Override
        public void onFailure(Call httpRequest, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
            isCancelling = false;
        }

        @Override
        public void onResponse(Call httpRequest, Response httpResponse) throws IOException {
            if (!httpResponse.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                isCancelling = false;
                return;
            }
            CancelTransactionV2Model rep = null;
            try {
                rep = new Gson().fromJson(httpResponse.body().string(), CancelTransactionV2Model.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final CancelTransactionV2Model finalRep = rep;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Reset before any branch so that any reply, even an error, allows another
                    // cancel.
                    isCancelling = false;
                    dismissProgress();
                    if (finalRep == null) {
                        DialogUtils.showDialog(
                                getContext(),
                                new CommonAlertDialogObject(
                                        NotificationType.Alert,
                                        getString(R.string.sys_data_error),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                                )
                        );
                    } else {
                        // A failed status check returns here; the progress indicator has already
                        // been dismissed above.
                        if (!checkApiStatus(finalRep.getLiveStatus(), ApiEndpoint.CancelTransactionV2)) {
                            return;
                        }
                        if (!TextUtils.isEmpty(finalRep.getErrorMsg())) {
                            DialogUtils.showDialog(
                                    getContext(),
                                    new CommonAlertDialogObject(
                                            NotificationType.Alert,
                                            finalRep.getErrorMsg(),
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                                    )
                            );
                        } else {

                            // After a successful cancel, everything loaded is dropped; autoRefresh
                            // runs onRefreshBegin, which reopens the gate and loads the first
                            // page.
                            displayItems.clear();
                            recordGroups.clear();
                            lastDetailId = "";
                            lastGroupId = "";
                            groupAdapter.notifyDataSetChanged();
                            operationRecordPagePtrFrame.autoRefresh();
                        }
                    }
                }
            });
        }
    };

    @OnClick(R.id.operation_record_page_search_btn)
    public void onClick() {
        Intent intent = new Intent(getContext(), OperationRecordV2SearchActivity.class);
        intent.putExtra("ActionStatus", actionStatus);
        intent.putExtra("StartDate", startDate);
        intent.putExtra("EndDate", endDate);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.operation_record_page);
        // Binding must come before any view field is used below.
        ButterKnife.bind(this);
        //Avoid the variables have been reseted
        if (savedInstanceState == null) {
            //Get data
            if (getIntent().getStringExtra("ORG_Store_ID") != null)
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            if (getIntent().getStringExtra("title") != null)
                title = getIntent().getStringExtra("title");
            if (getIntent().getStringExtra("page") != null)
                page = getIntent().getStringExtra("page");
        } else {
            // Use the saved data is reseted
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            title = savedInstanceState.getString("title", "");
            page = savedInstanceState.getString("page", "");
        }

        //Set the data
        commonTitleTextview.setText(title);

        // The adapter has to exist before initRefreshFrame schedules the refresh that uses it.
        initRecyclerView();
        initRefreshFrame();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if ("RewardManage2Activity".equals(page)) {
                    Intent intent = new Intent(getContext(), RewardManage2Activity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                } else {
                    finish();
                }
                break;
        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getStringExtra("Cellphone") != null)
            cellphone = intent.getStringExtra("Cellphone");
        if (intent.getStringExtra("ActionStatus") != null)
            actionStatus = intent.getStringExtra("ActionStatus");
        if (intent.getStringExtra("StartDate") != null)
            startDate = intent.getStringExtra("StartDate");
        if (intent.getStringExtra("EndDate") != null)
            endDate = intent.getStringExtra("EndDate");

        // Opens the gate so the requestPageData call below isn't skipped.
        isRequesting = false;
        displayItems.clear();
        recordGroups.clear();
        lastDetailId = "";
        lastGroupId = "";
        groupAdapter.notifyDataSetChanged();
        requestPageData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("title", title);
        outState.putString("page", page);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);

        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject alertObj = (CommonAlertDialogObject) object;

            switch (alertObj.getCommonActionTypeEnum()) {
                case CancelTransactionV2:
                    cancelTransaction(((TransactionRecordV2Rep) displayItems.get(clickedIndex).getObject()).getGroupTransaction_ID());
                    break;
            }
        }

    }
}
