/*
 * Shows a paged, pull-to-refresh list of cancelled orders for one store and date, and opens order
 * detail or status screens when rows are tapped. Arguments supply the store, company and date.
 * After the first layout measures the RecyclerView, initViews wires the adapter, scroll paging and
 * refresh. loadData sends the request with lastInfoId as the paging cursor, requestCallback merges
 * each page into reps on the UI thread, and refreshItems flattens reps into typed adapter rows.
 * The flags requesting, refreshing and loading are shared by scroll, refresh and the callback;
 * they keep requests from overlapping and block paging during a refresh.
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

import app.base.BaseFragment;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.listener.OnItemClickListener;
import app.listener.OnViewActionListener;
import app.order.api.CancelledOrderListRequest;
import app.util.DialogUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.ord.ORDCancelListFragmentAdapter;
import com.gallevia.apiModel.ord.GetORDInfoCancelListModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.ord.ORDCancelListFragmentAdapterObject;
import com.gallevia.object.rep.common.CustomerTagRep;
import com.gallevia.object.rep.ord.GetORDInfoCancelListRep;
import com.gallevia.object.rep.ord.ORDMsgRep;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.http.HttpClientHolder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import scroll.EndlessScrollListener;

public class ORDCancelListFragment extends BaseFragment {

    @BindView(R.id.ord_newlist_fragment_recyclerview)
    RecyclerView ordNewlistFragmentRecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Released in onDestroyView, which clears both bound view fields.
     */
    Unbinder binding;

    /**
     * Query values taken from the arguments or from resetQuery; each stays empty until one of them
     * sets it.
     */
    private String storeId = "";
    private String companyId = "";
    private String dateTime = "";
    /**
     * True while a request is in flight, so loadData returns early. onFailure, a non-success
     * response and the UI-thread handling of a parsed response all clear it.
     */
    private boolean requesting = false;
    /**
     * Set by a pull-to-refresh or resetQuery; while set, scroll-triggered paging is ignored.
     */
    private boolean refreshing = false;
    /**
     * Set after a scroll-triggered load starts; while set, startLoad returns early.
     */
    private boolean loading;
    /**
     * ID of the last order in the newest page, sent as the paging cursor. When it is empty the
     * request is for the first page, and its response replaces reps instead of appending.
     */
    private String lastInfoId = "";

    private ORDCancelListFragmentAdapter adapter = null;
    /**
     * Flattened rows shared by reference with the adapter; refreshItems rebuilds them, and both
     * listeners index into them by position.
     */
    private List<ORDCancelListFragmentAdapterObject> items = new ArrayList<>();
    /**
     * Orders loaded so far, in the order the pages arrived; each adapter row wraps one of these or
     * one of their messages.
     */
    private List<GetORDInfoCancelListRep> reps = new ArrayList<>();

    private OnViewActionListener itemClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View view) {
            // The adapter stores the row position in the view's tag; a negative tag means no
            // usable position and is ignored.
            int tag = (Integer) view.getTag();
            if (tag < 0) {
                return;
            }

            ORDCancelListFragmentAdapterObject dto = items.get(tag);

            switch (dto.getType()) {
                case Body:
                    if (dto.getObject() instanceof GetORDInfoCancelListRep) {
                        GetORDInfoCancelListRep rep = (GetORDInfoCancelListRep) dto.getObject();
                        // A Body tap opens the status list only when the order has status entries.
                        if (rep.getGetORDInfoStatusReps().size() == 0) {
                            return;
                        }
                        Intent intent = new Intent(activity, ORDInfoStatusListActivity.class);
                        intent.putExtra("ORG_Store_ID", storeId);
                        intent.putExtra("ORG_Company_ID", companyId);
                        intent.putExtra("GetORDInfoCancelListRep", rep);
                        startActivity(intent);
                    }
                    break;
                case ShowMSG:
                    if (dto.getObject() instanceof GetORDInfoCancelListRep) {
                        GetORDInfoCancelListRep rep = (GetORDInfoCancelListRep) dto.getObject();
                        // Expanding sets a flag on the order itself, so the rebuilt rows then list
                        // every message for it.
                        rep.setShowAllReserveMsg(true);
                        refreshItems();
                    }
                    break;
                case MSG:
                    if (dto.getObject() instanceof ORDMsgRep) {
                        ORDMsgRep orderMSGRep = (ORDMsgRep) dto.getObject();
                        GetORDInfoCancelListRep rep = null;
                        // MSG rows hold only the message, so the parent order is found through the
                        // order ID that refreshItems stamped onto it.
                        for (GetORDInfoCancelListRep getORDInfoCancelListRep : reps) {
                            if (orderMSGRep.getoRDInfoID().equals(getORDInfoCancelListRep.getORDInfoID())) {
                                rep = getORDInfoCancelListRep;
                                break;
                            }
                        }
                        if (rep == null || rep.getGetORDInfoStatusReps().size() == 0) {
                            return;
                        }
                        Intent intent = new Intent(activity, ORDInfoStatusListActivity.class);
                        intent.putExtra("ORG_Store_ID", storeId);
                        intent.putExtra("ORG_Company_ID", companyId);
                        intent.putExtra("GetORDInfoCancelListRep", rep);
                        startActivity(intent);
                    }
                    break;
            }
        }

        @Override
        public void onViewReleased(View view) {
        }
    };

    private OnItemClickListener rowClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // A header tap opens the order detail screen for the order that row wraps.
            ORDCancelListFragmentAdapterObject dto = items.get(position);
            if (dto.getObject() instanceof GetORDInfoCancelListRep) {
                GetORDInfoCancelListRep rep = (GetORDInfoCancelListRep) dto.getObject();

                Intent intent = new Intent(activity, ViewORDInfoActivity.class);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORD_Info_ID", rep.getORDInfoID());
                startActivity(intent);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ord_newlist_fragment, container, false);
        binding = ButterKnife.bind(this, view);

        return view;
    }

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

            if (getArguments().getString("SelDateTime") != null) {
                dateTime = getArguments().getString("SelDateTime");
            }
        }

        // Setup waits for the first layout so that getHeight returns the measured height passed to
        // the adapter.
        ordNewlistFragmentRecyclerview.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        recyclerHeight = ordNewlistFragmentRecyclerview.getHeight();
                        // The listener removes itself on its first call, so initViews runs exactly
                        // once per view.
                        ordNewlistFragmentRecyclerview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        initViews();
                    }
                }
        );
    }

    private int recyclerHeight = 0;

    private void initViews() {

        // The adapter keeps a reference to items, so refreshItems can mutate that list and then
        // notify the adapter.
        adapter = new ORDCancelListFragmentAdapter(activity, items, recyclerHeight);
        adapter.setItemClickListener(itemClickListener);
        adapter.setHeaderClickListener(rowClickListener);
        ordNewlistFragmentRecyclerview.setLayoutManager(new LinearLayoutManager(activity));

        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        ordNewlistFragmentRecyclerview.setItemAnimator(itemAnimator);
        ordNewlistFragmentRecyclerview.setAdapter(adapter);
        // No off-screen views are cached, so rows scrolled back into view are rebound from current
        // data.
        ordNewlistFragmentRecyclerview.setItemViewCacheSize(0);

        EndlessScrollListener listener = new EndlessScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                // loadMore runs while loading is still false, so startLoad's guard passes; loading
                // is set afterwards and blocks further scroll loads until the callback clears it.
                if (loading == false && refreshing == false) {
                    loadMore();
                    loading = true;
                }
            }
        };

        //滾動監聽
        ordNewlistFragmentRecyclerview.addOnScrollListener(listener);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting lastInfoId makes the next response replace reps. Clearing requesting
                // lets loadData send a new call, and loadData cancels any earlier tagged call
                // first.
                loading = false;
                requesting = false;
                refreshing = true;
                reps.clear();
                adapter.notifyDataSetChanged();
                lastInfoId = "";
                startLoad();

                if (activity != null) {
                    Intent intent = new Intent();
                    // Signals a refresh to whatever receives this broadcast action.
                    intent.setAction("com.gallevia.ordbarrefresh");
                    activity.sendBroadcast(intent);
                }
            }
        });
    }

    /*重新整理列表*/
    private void refreshItems() {
        // One order with three messages yields Body, MSG, ShowMSG and Space rows when collapsed,
        // and Body, three MSG rows and Space when expanded.
        items.clear();
        for (GetORDInfoCancelListRep rep : reps) {
            items.add(new ORDCancelListFragmentAdapterObject(ORDCancelListFragmentAdapterObject.Type.Body, rep));

            //是不是要顯示全部
            boolean showAllFlag = rep.isShowAllReserveMsg();

            if (showAllFlag) {
                if (rep.getoRDMsgReps().size() > 0) {
                    for (ORDMsgRep orderMSGRep : rep.getoRDMsgReps()) {
                        // Stamping the order, company and store IDs onto each message lets a MSG
                        // tap find its parent order.
                        orderMSGRep.setoRDInfoID(rep.getORDInfoID());
                        orderMSGRep.setORG_Company_ID(companyId);
                        orderMSGRep.setORG_Store_ID(storeId);
                        items.add(new ORDCancelListFragmentAdapterObject(ORDCancelListFragmentAdapterObject.Type.MSG, orderMSGRep));
                    }
                }
            } else {
                if (rep.getoRDMsgReps().size() > 0) {
                    rep.getoRDMsgReps().get(0).setoRDInfoID(rep.getORDInfoID());
                    rep.getoRDMsgReps().get(0).setORG_Company_ID(companyId);
                    rep.getoRDMsgReps().get(0).setORG_Store_ID(storeId);
                    items.add(new ORDCancelListFragmentAdapterObject(ORDCancelListFragmentAdapterObject.Type.MSG, rep.getoRDMsgReps().get(0)));
                    // The ShowMSG row appears only when there are hidden messages, that is, two or
                    // more in total.
                    if (rep.getoRDMsgReps().size() > 1) {
                        items.add(new ORDCancelListFragmentAdapterObject(ORDCancelListFragmentAdapterObject.Type.ShowMSG, rep));
                    }
                }
            }
            items.add(new ORDCancelListFragmentAdapterObject(ORDCancelListFragmentAdapterObject.Type.Space, rep));
        }

        // With no orders, the list shows a single NoData row carrying the empty-list text.
        if (reps.size() == 0) {
            items.add(new ORDCancelListFragmentAdapterObject(ORDCancelListFragmentAdapterObject.Type.NoData, activity.getString(R.string.no_reserve_data)));
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDataLoaded(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            // Reissues the request when the base class reports this endpoint, which is the one
            // requestCallback passes to handleLoginResult.
            case GetORDInfoCancelList:
                loadData();
                break;
        }
    }

    /**
     * 開始Load資料
     */
    private void startLoad() {
        if (loading) {
            return;
        }
        loading = false;
        loadData();
    }

    //GetORDInfoCancelList
    private void loadData() {
        if (requesting) {
            return;
        }
        requesting = true;
        // Cancels calls tagged GetORDInfoCancelList before sending; a cancelled call reaches
        // onFailure with "Canceled", and that failure is dropped.
        HttpClientHolder.cancelByTag("GetORDInfoCancelList");
        // lastInfoId selects the page: empty asks for the first page, otherwise for orders after
        // that ID.
        CancelledOrderListRequest.fetch(activity, requestCallback, storeId, dateTime, lastInfoId);
    }

    //GetORDInfoCancelList
    private Callback requestCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            requesting = false;
            refreshing = false;
            loading = false;
            // Cancelled or closed-socket failures are dropped silently. Any other failure stops
            // the refresh spinner and sends errorWhat to the handler.
            if (!"Canceled".equals(e.getMessage()) && !"Socket closed".equals(e.getMessage()) && !"Socket is closed".equals(e.getMessage())) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                handler.sendEmptyMessage(errorWhat);
            }
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // An HTTP error resets all three flags, stops the spinner and reports through the
            // handler without parsing the body.
            if (!response.isSuccessful()) {
                requesting = false;
                refreshing = false;
                loading = false;
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                handler.sendEmptyMessage(errorWhat);
                return;
            }

            // Without a host activity the body is not read and nothing reaches the UI.
            if (activity == null) {
                return;
            }

            GetORDInfoCancelListModel loadedModel = null;
            try {
                // A read or parse failure leaves the model null, and the UI thread then shows the
                // data-error dialog.
                loadedModel = new Gson().fromJson(response.body().string(), GetORDInfoCancelListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            try {
                final GetORDInfoCancelListModel model = loadedModel;

                // Parsing runs on the OkHttp thread; list and view changes are posted to the UI
                // thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                        refreshing = false;
                        requesting = false;
                        loading = false;
                        if (model == null) {
                            CommonAlertDialogObject dialogObject = new CommonAlertDialogObject(
                                    NotificationType.Alert,
                                    activity.getString(R.string.sys_data_error),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                            );
                            DialogUtils.showDialog(activity, dialogObject);
                            return;
                        }

                        // When the login status is not accepted, handling stops here without
                        // touching the list.
                        if (!handleLoginResult(model.getLiveStatus(), ApiEndpoint.GetORDInfoCancelList)) {
                            return;
                        }

                        if (!TextUtils.isEmpty(model.getErrorMsg())) {
                            CommonAlertDialogObject dialogObject = new CommonAlertDialogObject(
                                    NotificationType.Alert,
                                    model.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                            );
                            DialogUtils.showDialog(activity, dialogObject);
                            return;
                        }

                        // An empty cursor means this response is the first page, so the old orders
                        // are dropped.
                        if (TextUtils.isEmpty(lastInfoId)) {
                            reps.clear();
                        }

                        // A null placeholder left at the end of reps is removed before the new
                        // page is appended.
                        if ((reps.size() - 1) >= 0 && reps.get(reps.size() - 1) == null) {
                            reps.remove(reps.size() - 1);
                            adapter.notifyItemRemoved(reps.size());
                        }

                        for (GetORDInfoCancelListRep rep : model.getGetORDInfoCancelListReps()) {
                            rep.setType(GetORDInfoCancelListRep.Type.Body);
                            // Orders already present are skipped. The match uses indexOf with a
                            // rep built from the ID, so it depends on that class's equals.
                            int index = reps.indexOf(new GetORDInfoCancelListRep(rep.getORDInfoID()));
                            if (index == -1) {
                                reps.add(rep);
                            }
                        }

                        // If the page holds orders A, B and C, the cursor becomes C's ID; an empty
                        // page leaves the cursor unchanged.
                        if (model.getGetORDInfoCancelListReps().size() > 0) {
                            lastInfoId = model.getGetORDInfoCancelListReps().get(model.getGetORDInfoCancelListReps().size() - 1).getORDInfoID();
                        }

                        refreshItems();

                        // loading is cleared for every handled response, which re-enables scroll
                        // paging.
                        loading = false;
                    }
                });
            } catch (Exception ex) {
                Log.e("GetORDInfoCancelListEX", "GetORDInfoCancelListEX:" + ex.getMessage());
            }
        }
    };

    /**
     * Replaces the message list of the order whose ID equals createrId and rebuilds the rows.
     * Unknown IDs, or no host activity, do nothing.
     */
    public void updateMsgs(String createrId, ArrayList<ORDMsgRep> reps) {
        if (activity == null) {
            return;
        }

        GetORDInfoCancelListRep getORDInfoCancelListRep = null;
        for (GetORDInfoCancelListRep rep : this.reps) {
            if (createrId.equals(rep.getORDInfoID())) {
                getORDInfoCancelListRep = rep;
                break;
            }
        }
        if (getORDInfoCancelListRep == null) {
            return;
        }
        getORDInfoCancelListRep.getoRDMsgReps().clear();
        getORDInfoCancelListRep.getoRDMsgReps().addAll(reps);

        refreshItems();
    }

    public void loadMore() {
        startLoad();
    }


    public void updateCustomerTags(String accountInfoId, ArrayList<CustomerTagRep> tags) {
        for (GetORDInfoCancelListRep rep : reps) {
            // Every loaded order with this account ID gets the new tag list. No rebuild or notify
            // is issued here.
            if (accountInfoId.equals(rep.getUSRAccountInfoID())) {
                rep.getCustomerTagReps().clear();
                rep.getCustomerTagReps().addAll(tags);
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
    }

    /**
     * Stores the new query values, then reloads from the first page.
     */
    public void resetQuery(String selDateTime, String fromPage, String orgCompanyId, String orgStoreId) {
        dateTime = selDateTime;
        companyId = orgCompanyId;
        storeId = orgStoreId;

        if (refreshLayout != null) {
            // While the refresh header is already open, the same reset as onRefresh runs directly.
            if (refreshLayout.getState().isOpening) {
                loading = false;
                requesting = false;
                refreshing = true;
                reps.clear();
                adapter.notifyDataSetChanged();
                lastInfoId = "";
                startLoad();

                if (activity != null) {
                    Intent intent = new Intent();
                    intent.setAction("com.gallevia.ordbarrefresh");
                    activity.sendBroadcast(intent);
                }

            } else {
                // Otherwise autoRefresh opens the header, which triggers the onRefresh listener.
                refreshLayout.autoRefresh();
            }
        }
    }
}
