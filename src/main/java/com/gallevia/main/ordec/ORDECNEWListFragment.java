/*
 * Shows a paged list of orders in a RecyclerView, with pull-to-refresh and loading of further
 * pages on scroll. Paging works by cursor: lastOrderId holds the id of the last order received,
 * and an empty value asks for the first page. The OkHttp callback parses the JSON body on its own
 * thread, then on the UI thread appends the orders to orderReps, and rebuildItemList flattens them
 * into adapterItems rows. The flags isRequesting, isRefreshing and isLoadingMore keep requests
 * from overlapping. The list is set up only after the first layout, so the adapter receives the
 * measured height.
 */
package com.gallevia.main.ordec;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.ordec.ORDECNEWListFragmentAdapter;
import com.gallevia.apiModel.ordec.GetORDECInfoNewListModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.ordec.ORDECMsgRep;
import com.gallevia.object.ordec.ORDECNEWListFragmentAdapterObject;
import com.gallevia.object.rep.common.CustomerTagRep;
import com.gallevia.object.rep.ordec.DeliveryCompanyRep;
import com.gallevia.object.rep.ordec.GetORDECInfoNewListRep;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ordec.api.OrderNewList;
import app.base.BaseFragment;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.listener.OnItemClickListener;
import app.listener.OnViewActionListener;
import app.util.DialogUtils;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import app.http.HttpClientHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import scroll.EndlessScrollListener;

public class ORDECNEWListFragment extends BaseFragment {

    /**
     * Created by ButterKnife in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @BindView(R.id.ordec_newlist_fragment_recyclerview)
    RecyclerView ordecNewlistFragmentRecyclerview;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Both ids default to empty and come from the fragment arguments or reloadWithParams. They are
     * sent with requests and passed to the activities opened from the list.
     */
    private String storeId = "";
    private String companyId = "";
    /**
     * Set once a scroll-triggered page load has been sent and cleared when that load ends, so
     * scrolling does not queue a second page.
     */
    private boolean isLoadingMore;
    /**
     * Makes fetchOrderList drop calls while a list request is pending; pull-to-refresh and
     * reloadWithParams clear it to force a new request.
     */
    private boolean isRequesting = false;
    /**
     * True from a pull-to-refresh until its response or failure is handled; while set, scroll
     * paging is skipped.
     */
    private boolean isRefreshing = false;
    /**
     * Filters sent with every list request and replaced only by reloadWithParams.
     */
    private String searchKeyword = "";
    private String startDate = "";
    private String endDate = "";
    /**
     * Paging cursor: empty means the next response replaces the list, otherwise it is appended;
     * for example, after a page ending with order id "B", the next request passes "B".
     */
    private String lastOrderId = "";

    private ORDECNEWListFragmentAdapter adapter = null;
    /**
     * Flattened rows shown by the adapter and rebuilt from orderReps; positions given to the click
     * listeners index into this list, not into orderReps.
     */
    private List<ORDECNEWListFragmentAdapterObject> adapterItems = new ArrayList<>();

    /**
     * Orders received so far, kept in the order the pages arrived.
     */
    private List<GetORDECInfoNewListRep> orderReps = new ArrayList<>();

    //厂商列表
    private ArrayList<DeliveryCompanyRep> deliveryCompanies = new ArrayList<>();

    /**
     * Handles taps inside rows; the tapped view's tag holds the adapter position, and a negative
     * tag is ignored.
     */
    private OnViewActionListener childClickListener = new OnViewActionListener() {

        @Override
        public void onViewPressed(View view) {
            int position = (int) view.getTag();
            if (position < 0) {
                return;
            }

            ORDECNEWListFragmentAdapterObject obj = adapterItems.get(position);
            switch (obj.getType()) {
                // Opens the status list only when the order has status entries.
                case Body: {
                    if (obj.getObject() instanceof GetORDECInfoNewListRep) {
                        GetORDECInfoNewListRep orderRep = (GetORDECInfoNewListRep) obj.getObject();
                        if (orderRep.getGetORDECInfoStatusReps().size() == 0) {
                            return;
                        }
                        Intent intent = new Intent(activity, ORDECInfoStatusListActivity.class);
                        intent.putExtra("ORG_Store_ID", storeId);
                        intent.putExtra("ORG_Company_ID", companyId);
                        intent.putExtra("GetORDECInfoNewListRep", orderRep);
                        intent.putExtra("DeliveryCompanyReps", deliveryCompanies);
                        startActivity(intent);
                    }
                    break;
                }
                // Message rows hold only the message, so the owning order is found in orderReps by
                // the order id that rebuildItemList stamped on it.
                case MSG: {
                    if (obj.getObject() instanceof ORDECMsgRep) {
                        ORDECMsgRep msgRep = (ORDECMsgRep) obj.getObject();
                        GetORDECInfoNewListRep curOrder = null;
                        for (GetORDECInfoNewListRep orderRep : orderReps) {
                            if (msgRep.getoRDECInfoID().equals(orderRep.getORDECInfoID())) {
                                curOrder = orderRep;
                                break;
                            }
                        }

                        if (curOrder.getGetORDECInfoStatusReps().size() == 0) {
                            return;
                        }

                        Intent intent = new Intent(activity, ORDECInfoStatusListActivity.class);
                        intent.putExtra("ORG_Store_ID", storeId);
                        intent.putExtra("ORG_Company_ID", companyId);
                        intent.putExtra("GetORDECInfoNewListRep", curOrder);
                        intent.putExtra("DeliveryCompanyReps", deliveryCompanies);
                        startActivity(intent);
                    }
                    break;
                }
                // The "show more" row marks its order as expanded and rebuilds, so the single
                // preview message becomes the full message list.
                case ShowMSG: {
                    if (obj.getObject() instanceof GetORDECInfoNewListRep) {
                        GetORDECInfoNewListRep orderRep = (GetORDECInfoNewListRep) obj.getObject();
                        orderRep.setShowAllMsg(true);
                        rebuildItemList();
                    }
                    break;
                }
            }
        }

        @Override
        public void onViewReleased(View view) {

        }
    };

    /**
     * Used as the header listener; a tap on a row holding an order opens the order detail by its
     * id, and other row types do nothing.
     */
    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            ORDECNEWListFragmentAdapterObject obj = adapterItems.get(position);

            if (obj.getObject() instanceof GetORDECInfoNewListRep) {
                GetORDECInfoNewListRep item = ((GetORDECInfoNewListRep) obj.getObject());
                Intent intent = new Intent(activity, ViewORDECInfoActivity.class);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORD_ECInfo_ID", item.getORDECInfoID());
                startActivity(intent);
            }
        }
    };

    /**
     * Sends one list request with the current filters and cursor; the result arrives in
     * requestCallback, which clears isRequesting again.
     */
    private void fetchOrderList() {
        if (isRequesting) {
            return;
        }

        isRequesting = true;

        // Calls tagged for this endpoint are cancelled before the new request is sent.
        HttpClientHolder.cancelByTag("GetORDECInfoNewList");
        OrderNewList.requestOrderNewList(activity, requestCallback, storeId, searchKeyword, startDate, endDate, lastOrderId);
    }

    /**
     * Skipped while a scroll-triggered page load is pending.
     */
    private void requestOrderList() {
        if (isLoadingMore) {
            return;
        }

        isLoadingMore = false;
        fetchOrderList();
    }

    /**
     * Runs from the first global layout, because the adapter needs listHeight when it is
     * constructed.
     */
    private void initRecyclerView() {
        adapter = new ORDECNEWListFragmentAdapter(activity, adapterItems, listHeight);
        adapter.setItemClickListener(childClickListener);
        adapter.setHeaderClickListener(itemClickListener);
        ordecNewlistFragmentRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
        ordecNewlistFragmentRecyclerview.setItemAnimator(new DefaultItemAnimator());
        ordecNewlistFragmentRecyclerview.setAdapter(adapter);
        ordecNewlistFragmentRecyclerview.setItemViewCacheSize(0);
        ordecNewlistFragmentRecyclerview.addOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();

                //加载或刷新进行中时不再请求
                if (isLoadingMore || isRefreshing) {
                    return;
                }

                ORDECNEWListFragment.this.loadMore();

                // Set only after loadMore has run, since requestOrderList returns early when this
                // flag is already true.
                isLoadingMore = true;
            }
        });

        // Clears both lists and the cursor, so the first page is requested and its response
        // replaces the data. isRequesting is cleared so a request still pending does not block
        // this one.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoadingMore = false;
                isRequesting = false;
                isRefreshing = true;
                orderReps.clear();
                adapterItems.clear();
                adapter.notifyDataSetChanged();

                lastOrderId = "";
                requestOrderList();

                // Other listeners are told to refresh by broadcast, only while the fragment is
                // attached.
                if (getActivity() != null) {
                    Intent intent = new Intent();
                    intent.setAction("com.gallevia.ordecbarrefresh");
                    activity.sendBroadcast(intent);
                }
            }
        });
    }

    /**
     * Each order gives a Body row, then its messages, then a Space row. Collapsed orders show only
     * the first message, plus a ShowMSG row when there are more; with 3 messages that is Body,
     * MSG, ShowMSG, Space, and when expanded, Body, MSG ×3, Space. Each shown message gets the
     * order, company and store ids.
     */
    private void rebuildItemList() {
        adapterItems.clear();
        for (GetORDECInfoNewListRep item : orderReps) {
            adapterItems.add(new ORDECNEWListFragmentAdapterObject(ORDECNEWListFragmentAdapterObject.Type.Body, item));

            if (item.isShowAllMsg()) {
                if (item.getoRDECMsgReps().size() > 0) {
                    for (ORDECMsgRep msgRep : item.getoRDECMsgReps()) {
                        msgRep.setoRDECInfoID(item.getORDECInfoID());
                        msgRep.setORG_Company_ID(companyId);
                        msgRep.setORG_Store_ID(storeId);
                        adapterItems.add(new ORDECNEWListFragmentAdapterObject(ORDECNEWListFragmentAdapterObject.Type.MSG, msgRep));
                    }
                }
            } else {
                if (item.getoRDECMsgReps().size() > 0) {
                    item.getoRDECMsgReps().get(0).setoRDECInfoID(item.getORDECInfoID());
                    item.getoRDECMsgReps().get(0).setORG_Company_ID(companyId);
                    item.getoRDECMsgReps().get(0).setORG_Store_ID(storeId);
                    adapterItems.add(new ORDECNEWListFragmentAdapterObject(ORDECNEWListFragmentAdapterObject.Type.MSG, item.getoRDECMsgReps().get(0)));

                    if (item.getoRDECMsgReps().size() > 1) {
                        adapterItems.add(new ORDECNEWListFragmentAdapterObject(ORDECNEWListFragmentAdapterObject.Type.ShowMSG, item));
                    }
                }
            }

            adapterItems.add(new ORDECNEWListFragmentAdapterObject(ORDECNEWListFragmentAdapterObject.Type.Space, item));
        }

        // An empty order list shows a single NoData row instead.
        if (orderReps.size() == 0) {
            adapterItems.add(new ORDECNEWListFragmentAdapterObject(ORDECNEWListFragmentAdapterObject.Type.NoData, activity.getString(R.string.no_reserve_data)));
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Ids missing from the arguments keep their empty defaults; list setup waits for the first
     * layout pass.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().getString("ORG_Store_ID") != null) {
                storeId = getArguments().getString("ORG_Store_ID");
            }
            if (getArguments().getString("ORG_Company_ID") != null) {
                companyId = getArguments().getString("ORG_Company_ID");
            }
        }

        ordecNewlistFragmentRecyclerview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                listHeight = ordecNewlistFragmentRecyclerview.getHeight();
                // The listener removes itself, so the measuring and initRecyclerView run only
                // once.
                ordecNewlistFragmentRecyclerview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                initRecyclerView();
            }
        });
    }

    /**
     * On notice for the list endpoint, the list request is sent again with the current filters and
     * cursor.
     */
    @Override
    public void onDataLoaded(ApiEndpoint endpoint) {
        switch (endpoint) {
            case GetORDECInfoNewList: {
                fetchOrderList();
            }
        }
    }

    /**
     * Replaces the messages of the order with the given id and rebuilds the rows; nothing changes
     * once the fragment is detached.
     */
    public void updateMessages(String orderId, ArrayList<ORDECMsgRep> msgReps) {
        if (getActivity() == null) {
            return;
        }

        GetORDECInfoNewListRep curOrder = null;
        for (GetORDECInfoNewListRep orderRep : orderReps) {
            if (orderId.equals(orderRep.getORDECInfoID())) {
                curOrder = orderRep;
                break;
            }
        }

        curOrder.getoRDECMsgReps().clear();
        curOrder.getoRDECMsgReps().addAll(msgReps);
        rebuildItemList();
    }

    /**
     * Measured height of the RecyclerView, handed to the adapter; 0 until the first layout.
     */
    private int listHeight = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ordec_newlist_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Asks for the next page from lastOrderId, under the same guards as scroll paging.
     */
    public void loadMore() {
        requestOrderList();
    }

    /**
     * Replaces the tags on every loaded order of the given account; the adapter is not notified
     * here.
     */
    public void updateCustomerTags(String accountInfoId, ArrayList<CustomerTagRep> customerTags) {
        for (GetORDECInfoNewListRep orderRep : orderReps) {
            if (accountInfoId.equals(orderRep.getUSRAccountInfoID())) {
                orderRep.getCustomerTagReps().clear();
                orderRep.getCustomerTagReps().addAll(customerTags);
            }
        }
    }

    /**
     * OkHttp invokes these methods off the UI thread; the view is changed only in the Runnable
     * posted to the activity.
     */
    private Callback requestCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            isRequesting = false;
            isRefreshing = false;
            isLoadingMore = false;
            // Cancelled or closed calls end here after the flags are cleared, with no error report
            // and without finishing the refresh.
            if ("Canceled".equals(e.getMessage()) || "Socket closed".equals(e.getMessage()) || "Socket is closed".equals(e.getMessage())) {
                return;
            }
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
            // Other failures are reported through the inherited handler.
            handler.sendEmptyMessage(errorWhat);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // A non-success status clears the flags, ends the refresh and reports the error.
            if (!response.isSuccessful()) {
                isRequesting = false;
                isRefreshing = false;
                isLoadingMore = false;
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                handler.sendEmptyMessage(errorWhat);
                return;
            }

            // Once the fragment is detached, the response is dropped before its body is read.
            if (getActivity() == null) {
                return;
            }

            GetORDECInfoNewListModel result = null;
            try {
                // The body is read and parsed off the UI thread. On a read or parse error the
                // result stays null and the data error dialog is shown.
                result = new Gson().fromJson(response.body().string(), GetORDECInfoNewListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            try {
                GetORDECInfoNewListModel finalResult = result;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }

                        // Flags are cleared before any result check, so each return below leaves
                        // paging and refresh unblocked.
                        isRefreshing = false;
                        isRequesting = false;
                        isLoadingMore = false;

                        if (finalResult == null) {
                            DialogUtils.showDialog(activity, new CommonAlertDialogObject(NotificationType.Alert, activity.getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        } else if (!handleLoginResult(finalResult.getLiveStatus(), ApiEndpoint.GetORDECInfoNewList)) {
                            return;
                        }

                        if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                            DialogUtils.showDialog(activity, new CommonAlertDialogObject(NotificationType.Alert, finalResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        // An empty cursor means this is the first page, so earlier data is
                        // discarded rather than appended to.
                        if (TextUtils.isEmpty(lastOrderId)) {
                            orderReps.clear();
                            adapterItems.clear();
                        }

                        // A null last row, if present, is removed before the new orders are added.
                        if (adapterItems.size() - 1 >= 0 && adapterItems.get(adapterItems.size() - 1) == null) {
                            adapterItems.remove(adapterItems.size() - 1);
                            adapter.notifyItemRemoved(adapterItems.size());
                        }

                        for (GetORDECInfoNewListRep orderRep : finalResult.getGetORDECInfoNewListReps()) {
                            orderRep.setType(GetORDECInfoNewListRep.Type.Body);
                            orderReps.add(orderRep);
                        }

                        // The cursor moves to the last order of this page; an empty page leaves it
                        // as it was.
                        if (finalResult.getGetORDECInfoNewListReps().size() > 0) {
                            lastOrderId = finalResult.getGetORDECInfoNewListReps().get(finalResult.getGetORDECInfoNewListReps().size() - 1).getORDECInfoID();
                        }

                        rebuildItemList();

                        isLoadingMore = false;
                    }
                });
            } catch (Exception e) {
                Log.e("GetORDECInfoNewListEX", "GetORDECInfoNewListEX:" + e.getMessage());
            }
        }
    };

    /**
     * The view fields are nulled after this, which is why the callbacks check refreshLayout before
     * use.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Stores the new filters and ids, then restarts from the first page. When getState().isOpening is set,
     * the reset repeats the pull-to-refresh listener step by step.
     */
    public void reloadWithParams(String searchKeyword, String startDate, String endDate, String companyId, String storeId) {
        this.searchKeyword = searchKeyword;
        this.startDate = startDate;
        this.endDate = endDate;
        this.companyId = companyId;
        this.storeId = storeId;
        if (refreshLayout != null) {
            if (refreshLayout.getState().isOpening) {
                isLoadingMore = false;
                isRequesting = false;
                isRefreshing = true;
                orderReps.clear();
                adapterItems.clear();
                adapter.notifyDataSetChanged();

                lastOrderId = "";
                requestOrderList();

                if (getActivity() != null) {
                    Intent intent = new Intent();
                    intent.setAction("com.gallevia.ordecbarrefresh");
                    activity.sendBroadcast(intent);
                }
            } else {
                // Otherwise autoRefresh starts the refresh, whose listener performs the same
                // reset; with no refreshLayout, only the new values are stored.
                refreshLayout.autoRefresh();
            }
        }
    }

    /**
     * Copies the given companies into the fragment's own list, so later changes to the caller's
     * list are not seen; null leaves the list empty.
     */
    public void setDeliveryCompanies(ArrayList<DeliveryCompanyRep> deliveryCompanies) {
        if (this.deliveryCompanies == null) {
            this.deliveryCompanies = new ArrayList<>();
        }
        this.deliveryCompanies.clear();
        if (deliveryCompanies != null) {
            this.deliveryCompanies.addAll(deliveryCompanies);
        }
    }
}
