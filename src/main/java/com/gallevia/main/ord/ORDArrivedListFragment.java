/*
 * Shows a store's arrived orders for a chosen date as a paged, pull-to-refresh list, with each
 * order's messages beneath it. Server results accumulate in arrivedReps, paged by the id of the
 * last order received. rebuildDisplayItems flattens those orders into the typed rows of
 * displayItems, which the adapter draws. Requests come from pull-to-refresh, scrolling near the
 * end, updateParamsAndRefresh or onDataLoaded; all of them meet in loadArrivedList, and
 * ordInfoCallback applies each result on the UI thread. Three flags coordinate these paths, and
 * the list is set up only after the first layout.
 */
package com.gallevia.main.ord;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.ord.ORDArrivedListFragmentAdapter;
import com.gallevia.apiModel.ord.GetORDInfoArrivedListModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.ord.ORDArrivedListFragmentAdapterObject;
import com.gallevia.object.rep.common.CustomerTagRep;
import com.gallevia.object.rep.ord.GetORDInfoArrivedListRep;
import com.gallevia.object.rep.ord.ORDMsgRep;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.order.api.ArrivedOrderListRequest;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.common.ApiEndpoint;
import app.common.NotificationType;

import app.listener.OnItemClickListener;
import app.listener.OnViewActionListener;

import app.base.BaseFragment;

import app.util.DialogUtils;

import app.http.HttpClientHolder;

import scroll.EndlessScrollListener;

public class ORDArrivedListFragment extends BaseFragment {
    @BindView(R.id.ord_arrivedlist_fragment_recyclerview)
    RecyclerView ordArrivedlistFragmentRecyclerview;
    /**
     * Set in onCreateView and used in onDestroyView. After unbinding, the bound view fields are
     * null, which is why the callbacks test refreshLayout before using it.
     */
    Unbinder unbinder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    //<editor-fold desc="Private Properties">
    private String orgStoreId = "", orgCompanyId = "", selDateTime = "";
    /**
     * isRequesting blocks a second request while one is in flight. isRefreshing blocks load-more
     * during a refresh. isLoadingMore blocks repeated load-more triggers until the page request
     * ends.
     */
    private boolean isRequesting = false, isRefreshing = false, isLoadingMore;
    /**
     * The paging cursor: the id of the last order in the most recent non-empty page. While it is
     * empty, the next successful response replaces arrivedReps instead of adding to it.
     */
    private String lastOrdInfoId = "";
    /**
     * Null until initRecyclerView runs after the first layout, and every path that notifies the
     * adapter depends on that having happened.
     */
    private ORDArrivedListFragmentAdapter arrivedListAdapter = null;

    /**
     * The flat row list that rebuildDisplayItems rebuilds from arrivedReps; the adapter and both
     * click listeners index into it by position.
     */
    private List<ORDArrivedListFragmentAdapterObject> displayItems = new ArrayList<>();
    /**
     * Orders received so far across pages, in the order they arrived, with repeated ids skipped.
     */
    private List<GetORDInfoArrivedListRep> arrivedReps = new ArrayList<>();
    /**
     * The list's measured height, read once after layout and passed to the adapter.
     */
    private int recyclerHeight = 0;
    //</editor-fold>

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each argument replaces its default only when present, so a missing key leaves an empty
        // string.
        if (getArguments() != null) {
            if (getArguments().getString("ORG_Store_ID") != null)
                this.orgStoreId = getArguments().getString("ORG_Store_ID");
            if (getArguments().getString("ORG_Company_ID") != null)
                this.orgCompanyId = getArguments().getString("ORG_Company_ID");
            if (getArguments().getString("SelDateTime") != null)
                this.selDateTime = getArguments().getString("SelDateTime");
        }
        // The height is zero before layout, so setup waits for the first global layout. The
        // listener then removes itself so it runs only once, and builds the adapter with the real
        // height.
        ordArrivedlistFragmentRecyclerview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                recyclerHeight = ordArrivedlistFragmentRecyclerview.getHeight();
                ordArrivedlistFragmentRecyclerview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                initRecyclerView();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ord_arrivedlist_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDataLoaded(ApiEndpoint apiEndpoint) {
        // Only the arrived-list endpoint is handled. This calls loadArrivedList directly, so it
        // skips the isLoadingMore check and reuses the current cursor; handleLoginResult below is
        // given this same endpoint value.
        switch (apiEndpoint) {
            case GetORDInfoArrivedList:
                loadArrivedList();
                break;
        }

    }

    /**
     * Counts orders, not display rows, and recreates the list first if it was null.
     */
    public int getRepCount() {
        if (arrivedReps == null)
            arrivedReps = new ArrayList<>();
        return arrivedReps.size();
    }

    /**
     * Replaces the messages of the first order whose id matches orderId, then rebuilds the rows.
     * Nothing happens when the fragment has no activity or no order matches, and orderId must not
     * be null.
     */
    public void updateRepMessages(String orderId, ArrayList<ORDMsgRep> msgRepList) {
        if (activity == null)
            return;

        GetORDInfoArrivedListRep targetRep = null;
        for (GetORDInfoArrivedListRep item : arrivedReps) {
            if (orderId.equals(item.getORDInfoID())) {
                targetRep = item;
                break;
            }
        }
        if (targetRep == null)
            return;

        // The order's own message list is refilled in place; rebuildDisplayItems then stamps each
        // shown message again with the order and org ids.
        targetRep.getoRDMsgReps().clear();
        targetRep.getoRDMsgReps().addAll(msgRepList);

        rebuildDisplayItems();
    }

    /**
     * Public entry for the next page. The scroll listener calls it before it sets isLoadingMore.
     */
    public void loadMore() {
        requestNextPage();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Updates every order with this account id, not just the first match. It neither rebuilds rows
     * nor notifies the adapter, so the new tags appear only when those rows are next bound.
     */
    public void updateCustomerTags(String accountInfoId, ArrayList<CustomerTagRep> tags) {
        for (GetORDInfoArrivedListRep item : arrivedReps) {
            if (accountInfoId.equals(item.getUSRAccountInfoID())) {
                item.getCustomerTagReps().clear();
                item.getCustomerTagReps().addAll(tags);
            }
        }
    }

    /**
     * Stores the new date, company and store, then restarts the list from the first page.
     */
    public void updateParamsAndRefresh(String selDateTime, String opTypeId, String companyId, String storeId) {
        this.selDateTime = selDateTime;
        this.orgCompanyId = companyId;
        this.orgStoreId = storeId;

        if (refreshLayout != null) {
            // When the header is already opening, the reset and the first-page request are done
            // here directly. Otherwise autoRefresh shows the header, and the refresh listener
            // performs the same steps.
            if (refreshLayout.getState().isOpening) {
                isLoadingMore = false;
                isRequesting = false;
                isRefreshing = true;
                arrivedReps.clear();
                arrivedListAdapter.notifyDataSetChanged();
                lastOrdInfoId = "";
                requestNextPage();
                if (activity != null) {
                    final Intent intent = new Intent();
                    // Sends this action as a broadcast so other receivers can refresh along with
                    // the list; it is sent only while an activity is attached.
                    intent.setAction("com.gallevia.ordbarrefresh");
                    activity.sendBroadcast(intent);
                }
            } else
                refreshLayout.autoRefresh();
        }
    }

    //<editor-fold desc="Private Functions">
    private void initRecyclerView() {
        // The adapter is given displayItems, the same list object that rebuildDisplayItems refills
        // before notifying it.
        arrivedListAdapter = new ORDArrivedListFragmentAdapter(activity, displayItems, recyclerHeight);
        // Taps on views inside rows, identified by tag, go to childClickListener; header taps,
        // identified by position, go to itemClickListener.
        arrivedListAdapter.setItemClickListener(childClickListener);
        arrivedListAdapter.setHeaderClickListener(itemClickListener);
        ordArrivedlistFragmentRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
        ordArrivedlistFragmentRecyclerview.setItemAnimator(new DefaultItemAnimator());
        ordArrivedlistFragmentRecyclerview.setAdapter(arrivedListAdapter);
        // No off-screen views are cached, so rows scrolled back into view are rebound from the
        // current displayItems.
        ordArrivedlistFragmentRecyclerview.setItemViewCacheSize(0);

        ordArrivedlistFragmentRecyclerview.addOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                // loadMore runs before isLoadingMore is set, because requestNextPage returns at
                // once while that flag is true. Setting the flag afterwards blocks further
                // triggers until the request ends, and no page is requested during a refresh.
                if (!isLoadingMore && !isRefreshing) {
                    loadMore();
                    isLoadingMore = true;
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // isRequesting is cleared so a request still in flight does not block the new
                // first-page request; loadArrivedList cancels the old one. Clearing lastOrdInfoId
                // makes the response replace the list.
                isLoadingMore = false;
                isRequesting = false;
                isRefreshing = true;
                arrivedReps.clear();
                arrivedListAdapter.notifyDataSetChanged();
                lastOrdInfoId = "";
                requestNextPage();
                if (activity != null) {
                    final Intent intent = new Intent();
                    intent.setAction("com.gallevia.ordbarrefresh");
                    activity.sendBroadcast(intent);
                }
            }
        });
    }

    /**
     * Handles taps inside rows. Each tapped view carries its displayItems index as an Integer tag,
     * and a negative tag is ignored.
     */
    private OnViewActionListener childClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View view) {
            int index = (Integer) view.getTag();

            if (index < 0)
                return;

            ORDArrivedListFragmentAdapterObject item = displayItems.get(index);

            switch (item.getType()) {
                // Marks the order as expanded, so rebuildDisplayItems lists all its messages
                // instead of the first one plus this row.
                case ShowMSG:
                    if (item.getObject() instanceof GetORDInfoArrivedListRep) {
                        GetORDInfoArrivedListRep rep = (GetORDInfoArrivedListRep) item.getObject();
                        rep.setShowAllReserveMsg(true);
                        rebuildDisplayItems();
                    }

                    break;

                case MSG:
                    if (item.getObject() instanceof ORDMsgRep) {
                        ORDMsgRep msgRep = (ORDMsgRep) item.getObject();

                        // Finds the message's order by the order id that rebuildDisplayItems
                        // stamped on the message.
                        GetORDInfoArrivedListRep targetRep = null;
                        for (GetORDInfoArrivedListRep arrivedRep : arrivedReps) {
                            if (msgRep.getoRDInfoID().equals(arrivedRep.getORDInfoID())) {
                                targetRep = arrivedRep;
                                break;
                            }
                        }
                        // An order with no status entries opens nothing.
                        if (targetRep == null || targetRep.getGetORDInfoStatusReps().size() == 0) {
                            return;
                        }

                        // The order object itself is passed as an extra, together with the org
                        // ids.
                        Intent intent = new Intent(activity, ORDInfoStatusListActivity.class);
                        intent.putExtra("ORG_Store_ID", orgStoreId);
                        intent.putExtra("ORG_Company_ID", orgCompanyId);
                        intent.putExtra("GetORDInfoArrivedListRep", targetRep);
                        startActivity(intent);
                    }
                    break;

                case Body:
                    if (item.getObject() instanceof GetORDInfoArrivedListRep) {
                        GetORDInfoArrivedListRep rep = (GetORDInfoArrivedListRep) item.getObject();
                        if (rep.getGetORDInfoStatusReps().size() == 0) {
                            return;
                        }

                        Intent intent = new Intent(activity, ORDInfoStatusListActivity.class);
                        intent.putExtra("ORG_Store_ID", orgStoreId);
                        intent.putExtra("ORG_Company_ID", orgCompanyId);
                        intent.putExtra("GetORDInfoArrivedListRep", rep);
                        startActivity(intent);
                    }
                    break;

                default:
                    break;
            }
        }

        @Override
        public void onViewReleased(View view) {
        }
    };

    /**
     * Header taps open the order detail screen, identified by company, store and order id.
     */
    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {

            ORDArrivedListFragmentAdapterObject groupItem = displayItems.get(position);

            if (groupItem.getObject() instanceof GetORDInfoArrivedListRep) {
                GetORDInfoArrivedListRep rep = (GetORDInfoArrivedListRep) groupItem.getObject();

                Intent intent = new Intent(activity, ViewORDInfoActivity.class);
                intent.putExtra("ORG_Company_ID", orgCompanyId);
                intent.putExtra("ORG_Store_ID", orgStoreId);
                intent.putExtra("ORD_Info_ID", rep.getORDInfoID());
                startActivity(intent);
            }
        }
    };

    /**
     * Skips when a scroll-triggered page is pending. The refresh paths clear isLoadingMore first,
     * so they always reach loadArrivedList.
     */
    private void requestNextPage() {
        if (isLoadingMore)
            return;

        isLoadingMore = false;
        loadArrivedList();
    }

    private void loadArrivedList() {
        // Only one request runs at a time: later calls return until a callback clears
        // isRequesting.
        if (isRequesting)
            return;

        isRequesting = true;
        // Calls still running under this tag are cancelled before the new request, and onFailure
        // ignores their cancellation errors.
        HttpClientHolder.cancelByTag("GetORDInfoArrivedList");
        // lastOrdInfoId is sent with the store and date as the paging cursor.
        ArrivedOrderListRequest.fetch(activity, ordInfoCallback, orgStoreId, selDateTime, lastOrdInfoId);
    }

    /**
     * Flattens arrivedReps into rows. Each order gets a Body row, then either all its messages or
     * only the first plus a ShowMSG row when it has more, then a Space row. For example, a
     * collapsed order with three messages gives four rows (Body, MSG, ShowMSG, Space); expanded,
     * it gives five (Body, three MSG, Space).
     */
    private void rebuildDisplayItems() {
        displayItems.clear();

        for (GetORDInfoArrivedListRep item : arrivedReps) {
            ORDArrivedListFragmentAdapterObject groupObj = new ORDArrivedListFragmentAdapterObject(ORDArrivedListFragmentAdapterObject.Type.Body, item);
            displayItems.add(groupObj);

            if (item.isShowAllReserveMsg()) {
                if (item.getoRDMsgReps().size() > 0) {
                    for (ORDMsgRep childItem : item.getoRDMsgReps()) {
                        // Each shown message is stamped with its order and org ids, which the MSG
                        // tap handler uses to find the order.
                        childItem.setoRDInfoID(item.getORDInfoID());
                        childItem.setORG_Company_ID(orgCompanyId);
                        childItem.setORG_Store_ID(orgStoreId);

                        ORDArrivedListFragmentAdapterObject childObj = new ORDArrivedListFragmentAdapterObject(ORDArrivedListFragmentAdapterObject.Type.MSG, childItem);
                        displayItems.add(childObj);
                    }
                }
            } else {
                if (item.getoRDMsgReps().size() > 0) {
                    item.getoRDMsgReps().get(0).setoRDInfoID(item.getORDInfoID());
                    item.getoRDMsgReps().get(0).setORG_Company_ID(orgCompanyId);
                    item.getoRDMsgReps().get(0).setORG_Store_ID(orgStoreId);
                    ORDArrivedListFragmentAdapterObject childObj = new ORDArrivedListFragmentAdapterObject(ORDArrivedListFragmentAdapterObject.Type.MSG, item.getoRDMsgReps().get(0));
                    displayItems.add(childObj);

                    if (item.getoRDMsgReps().size() > 1) {
                        ORDArrivedListFragmentAdapterObject showAllObj = new ORDArrivedListFragmentAdapterObject(ORDArrivedListFragmentAdapterObject.Type.ShowMSG, item);
                        displayItems.add(showAllObj);
                    }
                }
            }
            ORDArrivedListFragmentAdapterObject space = new ORDArrivedListFragmentAdapterObject(ORDArrivedListFragmentAdapterObject.Type.Space, item);
            displayItems.add(space);
        }

        // With no orders, the list holds a single NoData row carrying the message text.
        if (arrivedReps.size() == 0) {
            ORDArrivedListFragmentAdapterObject noDataItem = new ORDArrivedListFragmentAdapterObject(ORDArrivedListFragmentAdapterObject.Type.NoData, activity.getString(R.string.no_reserve_data));
            displayItems.add(noDataItem);
        }

        arrivedListAdapter.notifyDataSetChanged();
    }

    /**
     * Receives the arrived-list response; onResponse moves to the UI thread before touching the
     * lists, the adapter or dialogs.
     */
    private Callback ordInfoCallback = new Callback() {
        @Override
        public void onFailure(Call call, final IOException e) {
            isRequesting = false;
            isLoadingMore = false;
            isRefreshing = false;
            // Cancellation errors are expected after cancelByTag, so they skip stopping
            // refreshLayout and the handler message.
            if (!"Canceled".equals(e.getMessage()) && !"Socket closed".equals(e.getMessage()) && !"Socket is closed".equals(e.getMessage())) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                handler.sendEmptyMessage(errorWhat);
            }
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // An HTTP error clears every flag and reports the error the same way as a failed call.
            if (!response.isSuccessful()) {
                isRequesting = false;
                isLoadingMore = false;
                isRefreshing = false;
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                handler.sendEmptyMessage(errorWhat);
                return;
            }

            // Without an activity there is no UI thread to post to, so the response is dropped.
            if (activity == null)
                return;

            GetORDInfoArrivedListModel apiModel = null;
            try {
                // Parsing happens here, off the UI thread. A body that cannot be read or parsed
                // leaves apiModel null, which the UI step reports as a data error.
                apiModel = new Gson().fromJson(response.body().string(), GetORDInfoArrivedListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // Copied to a final local so the Runnable can read it.
            final GetORDInfoArrivedListModel capturedModel = apiModel;
            // When this runs off the main thread, the Runnable is only posted, so this catch sees
            // errors from posting, not from the Runnable's work.
            try {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                        isRefreshing = false;
                        isRequesting = false;

                        if (capturedModel == null) {
                            isLoadingMore = false;
                            DialogUtils.showDialog(activity, new CommonAlertDialogObject(NotificationType.Alert, activity.getString(R.string.sys_data_error),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }
                        // When handleLoginResult returns false, the page is not applied.
                        if (!handleLoginResult(capturedModel.getLiveStatus(), ApiEndpoint.GetORDInfoArrivedList))
                            return;

                        if (!TextUtils.isEmpty(capturedModel.getErrorMsg())) {
                            isLoadingMore = false;
                            DialogUtils.showDialog(activity, new CommonAlertDialogObject(NotificationType.Alert, capturedModel.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        // An empty cursor means this is the first page, so earlier orders are
                        // dropped.
                        if (TextUtils.isEmpty(lastOrdInfoId))
                            arrivedReps.clear();

                        // Removes a null placeholder from the end and notifies its old index. For
                        // five entries ending in null, index 4 is removed and the new size, 4, is
                        // notified.
                        if (arrivedReps.size() - 1 >= 0 && arrivedReps.get(arrivedReps.size() - 1) == null) {
                            arrivedReps.remove(arrivedReps.size() - 1);
                            arrivedListAdapter.notifyItemRemoved(arrivedReps.size());
                        }

                        for (GetORDInfoArrivedListRep item : capturedModel.getGetORDInfoArrivedListReps()) {
                            item.setType(GetORDInfoArrivedListRep.Type.Body);
                            // An order is added only when no element equals a rep built from its
                            // id alone. This keeps overlapping pages from repeating orders as long
                            // as that equality compares ids.
                            if (arrivedReps.indexOf(new GetORDInfoArrivedListRep(item.getORDInfoID())) == -1) {
                                arrivedReps.add(item);
                            }
                        }

                        // The cursor moves to the last order of this page; an empty page leaves it
                        // unchanged.
                        if (capturedModel.getGetORDInfoArrivedListReps().size() > 0) {
                            lastOrdInfoId = capturedModel.getGetORDInfoArrivedListReps().get(capturedModel.getGetORDInfoArrivedListReps().size() - 1).getORDInfoID();
                        }

                        rebuildDisplayItems();
                        // Cleared after the rows are rebuilt as on every other end of the
                        // request, which reopens scroll paging.
                        isLoadingMore = false;
                    }
                });
            } catch (Exception ex) {
                Log.e("GetORDInfoArrivedListEX", "GetORDInfoArrivedListEX:" + ex.getMessage());
            }
        }
    };
    //</editor-fold>
}
