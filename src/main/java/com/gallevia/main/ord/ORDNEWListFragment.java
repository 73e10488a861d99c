/*
 * Shows a paged list of online new orders in a RecyclerView, with pull-to-refresh and endless
 * scrolling. Each request sends the store, the selected date and the last order ID already
 * received. An empty ID means a first page, so its response replaces reps; later pages append only
 * orders not already held. reps holds one entry per order, and rebuildItems flattens it into
 * adapterObjects, the row list the adapter draws, so rows only change when rebuildItems runs. The
 * flags requesting, refreshing and loadingMore stop fetches from overlapping; they are cleared
 * when a call fails, returns a non-2xx status, or has its result applied on the UI thread.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.ord.ORDNEWListFragmentAdapter;
import com.gallevia.apiModel.ord.GetORDInfoNewListModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.ord.ORDNEWListFragmentAdapterObject;
import com.gallevia.object.rep.common.CustomerTagRep;
import com.gallevia.object.rep.ord.GetORDInfoNewListRep;
import com.gallevia.object.rep.ord.ORDMsgRep;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.order.api.NewOrderListRequest;
import app.base.BaseFragment;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.listener.OnItemClickListener;
import app.listener.OnViewActionListener;
import app.http.HttpClientHolder;
import app.util.DialogUtils;
import app.util.StringUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import scroll.EndlessScrollListener;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

//线上新单列表

public class ORDNEWListFragment extends BaseFragment {

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ord_newlist_fragment, container, false);
        // ButterKnife fills the two @BindView fields here; the returned Unbinder is kept so
        // onDestroyView can null them again.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @BindView(R.id.ord_newlist_fragment_recyclerview) RecyclerView ordNewlistFragmentRecyclerview;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;

    Unbinder unbinder;
    /**
     * loadingMore is true while an endless-scroll page is pending; fetchData returns early while
     * it is set.
     */
    private boolean loadingMore;
    private String storeId = "", companyId = "", selDateTime="";
    private boolean requesting = false;
    private boolean refreshing = false;
    /**
     * Paging cursor: the ID of the last order in the most recent non-empty page, or empty to
     * request the first page.
     */
    private String lastOrdInfoId = "";
    private ORDNEWListFragmentAdapter adapter = null;
    /**
     * Flattened row list handed to the adapter constructor; indexes into it are what click
     * listeners and view tags use, not indexes into reps.
     */
    private List<ORDNEWListFragmentAdapterObject> adapterObjects = new ArrayList<>();
    private List<GetORDInfoNewListRep> reps = new ArrayList<>();


    /**
     * Reacts only to the GetORDInfoNewList endpoint, the same one passed to handleLoginResult
     * below, by reissuing the list request with the current cursor.
     */
    @Override public void onDataLoaded(ApiEndpoint endpoint) {
        switch (endpoint) {
            case GetORDInfoNewList:
                requestList();
                break;
            default:
                break;
        }
    }


    /**
     * Replaces the message list of the matching order in place and rebuilds the rows; an unknown
     * order ID or a detached fragment changes nothing.
     */
    public void updateMessages(String ORD_Info_ID, ArrayList<ORDMsgRep> oRDMsgReps) {
        if (activity == null) return;
        //更新列表(更新讯息)
        GetORDInfoNewListRep getORDInfoNewListRep = null;

        for (GetORDInfoNewListRep e : reps) {
            if (ORD_Info_ID.equals(e.getORDInfoID())) {
                getORDInfoNewListRep = e;
                break;
            }
        }
        if (getORDInfoNewListRep == null) return;
        getORDInfoNewListRep.getoRDMsgReps().clear();
        getORDInfoNewListRep.getoRDMsgReps().addAll(oRDMsgReps);
        rebuildItems();
    }

    /**
     * 更新消费者标签
     */
    public void updateCustomerTags(String account, ArrayList<CustomerTagRep> customerTagReps) {
        // Every order whose account ID matches is updated, not just the first; rebuildItems is not
        // called here.
        for (GetORDInfoNewListRep e : reps) {
            if (account.equals(e.getUSRAccountInfoID())) {
                e.getCustomerTagReps().clear();
                e.getCustomerTagReps().addAll(customerTagReps);
            }
        }
    }

    private OnViewActionListener childClickListener = new OnViewActionListener() {
        @Override public void onViewPressed(View view) {
            // The view's tag holds the row's index in adapterObjects; negative values are ignored.
            Integer index = (Integer) view.getTag();
            if (index < 0) return;

            ORDNEWListFragmentAdapterObject o = adapterObjects.get(index);
            switch (o.getType()) {
                // Expanding sets a flag on the order itself, so the expanded state survives later
                // rebuilds until reps is cleared by a refresh.
                case ShowMSG://更多讯息(展开全部讯息)
                    if (o.getObject() instanceof GetORDInfoNewListRep) {
                        final GetORDInfoNewListRep rep = (GetORDInfoNewListRep)o.getObject();
                        rep.setShowAllReserveMsg(true);
                        rebuildItems();
                    }
                    break;
                case Body:
                    //显示所有状态
                    if (o.getObject() instanceof GetORDInfoNewListRep) {
                        final GetORDInfoNewListRep rep = (GetORDInfoNewListRep)o.getObject();
                        // Orders with no status entries open nothing.
                        if (rep.getGetORDInfoStatusReps().size() == 0) {
                            return;
                        }
                        Intent intent = new Intent(activity, ORDInfoStatusListActivity.class);
                        intent.putExtra("ORG_Store_ID", storeId);
                        intent.putExtra("ORG_Company_ID", companyId);
                        intent.putExtra("GetORDInfoNewListRep", rep);
                        startActivity(intent);
                    }
                    break;
                case MSG:
                    //因为资料统一在最外面的类中，所以要特别取出属于自己栏位的
                    if (o.getObject() instanceof ORDMsgRep) {
                        final ORDMsgRep rep = (ORDMsgRep)o.getObject();
                        GetORDInfoNewListRep getORDInfoNewListRep = null;

                        for (GetORDInfoNewListRep e : reps) {
                            if (rep.getoRDInfoID().equals(e.getORDInfoID())) {
                                getORDInfoNewListRep = e;
                                break;
                            }
                        }
                        if (getORDInfoNewListRep == null || getORDInfoNewListRep.getGetORDInfoStatusReps().size() == 0) {
                            return;
                        }
                        Intent intent = new Intent(activity, ORDInfoStatusListActivity.class);
                        intent.putExtra("ORG_Store_ID", storeId);
                        intent.putExtra("ORG_Company_ID", companyId);
                        intent.putExtra("GetORDInfoNewListRep", getORDInfoNewListRep);
                        startActivity(intent);
                    }
                    break;
                default:
                    break;
            }
        }

        @Override public void onViewReleased(View view) {

        }
    };


    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        // Body, ShowMSG and Space rows all carry the order object, so a click on any of them opens
        // the order detail; MSG and NoData rows do nothing here.
        @Override public void onItemClick(int position) {//点击事件切换页面
            final ORDNEWListFragmentAdapterObject obj = adapterObjects.get(position);
            if (obj.getObject() instanceof GetORDInfoNewListRep) {//线上订单内容
                GetORDInfoNewListRep o = (GetORDInfoNewListRep)obj.getObject();
                //跳转到ORD
                Intent intent = new Intent(activity, ViewORDInfoActivity.class);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORD_Info_ID", o.getORDInfoID());
                startActivity(intent);
            }
        }
    };

    /**
     * Measured height of the RecyclerView, passed to the adapter; it stays 0 until the first
     * layout pass.
     */
    private int recyclerViewHeight = 0;

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments that are missing or null keep the empty-string defaults, so later requests
        // never send null IDs.
        if (getArguments() != null){
            if(getArguments().getString("ORG_Store_ID") != null){
                storeId = getArguments().getString("ORG_Store_ID");
            }
            if(getArguments().getString("ORG_Company_ID") != null){
                companyId = getArguments().getString("ORG_Company_ID");
            }
            if(getArguments().getString("SelDateTime") != null){
                selDateTime = getArguments().getString("SelDateTime");
            }
        }

        //计算RecyclerView的高度
        ordNewlistFragmentRecyclerview.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself after the first layout, so the height is
                        // read, and setupRecyclerView runs, only once per view; adapter stays null
                        // until then.
                        recyclerViewHeight = ordNewlistFragmentRecyclerview.getHeight();
                        ordNewlistFragmentRecyclerview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setupRecyclerView();
                    }
                });
    }


    /**
     * Counts orders, not rows; one order can make several rows in adapterObjects.
     */
    public int getItemCount() {
        if (reps == null){
            reps = new ArrayList<>();
        }
        return reps.size();
    }

    /**
     * OkHttp calls these methods off the UI thread; only the success path posts its list work
     * through runOnUiThread.
     */
    private Callback responseCallback = new Callback() {
        @Override public void onFailure(Call call, IOException e) {
            requesting = false;
            refreshing = false;
            loadingMore = false;
            // A call cancelled through cancelByTag fails with one of these messages; such failures
            // only clear the flags, with no refresh stop and no error message.
            if ("Canceled".equals(e.getMessage()) || "Socket closed".equals(e.getMessage()) || "Socket is closed".equals(e.getMessage())) {
                //直接忽略
            } else {
                if (refreshLayout != null) refreshLayout.finishRefresh();
                // All other failures end the refresh animation and post errorWhat to handler.
                handler.sendEmptyMessage(errorWhat);
            }
        }

        @Override public void onResponse(Call call, Response response) throws IOException {
            // A non-2xx response releases the request guards, ends the refresh animation and posts
            // errorWhat to handler.
            if (!response.isSuccessful()) {
                requesting = false;
                refreshing = false;
                loadingMore = false;
                if (refreshLayout != null) refreshLayout.finishRefresh();
                handler.sendEmptyMessage(errorWhat);
                return;
            }
            // A detached fragment drops the response; in that case requesting stays set.
            if (activity == null) return;

            GetORDInfoNewListModel m = null;

            // The body is read and parsed on the network thread; an IOException or malformed JSON
            // leaves m null, which shows the data-error dialog below.
            try {
                Gson gson = new Gson();
                String data = response.body().string();
                m = gson.fromJson(data, GetORDInfoNewListModel.class);
            } catch (IOException | JsonParseException e){
                e.printStackTrace();
            }

            final GetORDInfoNewListModel finalM = m;
            try {
                activity.runOnUiThread(new Runnable() {
                    @Override public void run() {
                        // The flags are cleared before the null, login and error-message checks,
                        // so an early return there still allows the next request.
                        if (refreshLayout != null) refreshLayout.finishRefresh();
                        refreshing = false;
                        requesting = false;
                        loadingMore = false;

                        if (finalM == null) {
                            DialogUtils.showDialog(activity, new CommonAlertDialogObject(NotificationType.Alert, activity.getString(R.string.sys_data_error),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }
                        if (!handleLoginResult(finalM.getLiveStatus(), ApiEndpoint.GetORDInfoNewList)) return;//登入是否逾時驗證

                        if (!TextUtils.isEmpty(finalM.getErrorMsg())) {
                            DialogUtils.showDialog(activity, new CommonAlertDialogObject(NotificationType.Alert, finalM.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        //清除
                        if (TextUtils.isEmpty(lastOrdInfoId)) {
                            reps.clear();
                        }

                        //塞回新数据
                        if (reps.size() - 1 >= 0 && reps.get(reps.size() - 1) == null) {
                            reps.remove(reps.size() - 1);
                            adapter.notifyItemRemoved(reps.size());
                        }

                        for (GetORDInfoNewListRep rep : finalM.getGetORDInfoNewListReps()) {
                            rep.setType(GetORDInfoNewListRep.Type.Body);
                            // Uses a probe object built only from the order ID, so the check
                            // depends on GetORDInfoNewListRep.equals; orders repeated across pages
                            // are skipped.
                            if (reps.indexOf(new GetORDInfoNewListRep(rep.getORDInfoID())) == -1) {//尚未存在该订单的话才新增
                                reps.add(rep);
                            }
                        }

                        // An empty page keeps the old cursor. For example, after a page ending in
                        // order C, the next request asks for orders after C.
                        if (finalM.getGetORDInfoNewListReps().size() > 0) {
                            lastOrdInfoId = finalM.getGetORDInfoNewListReps().get(finalM.getGetORDInfoNewListReps().size() - 1).getORDInfoID();
                        }

                        //重建列表
                        rebuildItems();
                        // Paging is re-enabled here too, after the page has been applied.
                        loadingMore = false;
                    }
                });
            } catch (Exception e) {
                Log.e("GetORDInfoNewListEX","GetORDInfoNewListEX:"+e.getMessage());
            }

        }
    };

    private void requestList() {
        // One request at a time: a second call while one is pending is ignored, not queued.
        if (requesting) return;

        requesting = true;
        // Cancelling by this tag before sending means a cancelled earlier call ends in onFailure
        // with a Canceled message, which is ignored.
        HttpClientHolder.cancelByTag("GetORDInfoNewList");
        NewOrderListRequest.fetch(activity, responseCallback, storeId, selDateTime, lastOrdInfoId);
    }

    //取得企業和店家id(重新執行請求)
    public void refreshWithParams(String selDateTime, String comment, String companyId, String storeId) {
        this.selDateTime = selDateTime;
        this.companyId = companyId;
        this.storeId = storeId;

        //更新店家后需要重新抓取资料
        if (refreshLayout != null){
            // When the refresh header is already open, the reset is done directly, mirroring
            // onRefresh; otherwise autoRefresh starts a pull-to-refresh, which runs the onRefresh
            // listener below.
            if (refreshLayout.getState().isOpening) {
                loadingMore = false;
                requesting = false;
                refreshing = true;

                // Clearing reps and the cursor together makes the next response a first page;
                // requesting is cleared first so a pending page cannot block this request.
                reps.clear();
                adapter.notifyDataSetChanged();

                lastOrdInfoId = "";
                fetchData();

                if (activity != null) {
                    Intent intent = new Intent();
                    intent.setAction("com.gallevia.ordbarrefresh");
                    activity.sendBroadcast(intent);
                }
            } else {
                refreshLayout.autoRefresh();
            }
        }
    }

    private void fetchData() {
        // onLoadMore calls loadMore before it sets loadingMore to true, so a scroll-triggered page
        // passes this check; a second scroll event while the page is pending is stopped here.
        if (loadingMore) return;

        loadingMore = false;
        requestList();
    }

    private void setupRecyclerView() {
        //构建RecyclerView
        adapter = new ORDNEWListFragmentAdapter(activity, adapterObjects, recyclerViewHeight);
        // childClickListener handles taps on parts inside a row; itemClickListener handles taps on
        // the whole row.
        adapter.setItemClickListener(childClickListener);//内容点击事件
        adapter.setHeaderClickListener(itemClickListener);//item点击事件
        ordNewlistFragmentRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
        ordNewlistFragmentRecyclerview.setItemAnimator(new DefaultItemAnimator());
        ordNewlistFragmentRecyclerview.setAdapter(adapter);
        // A view cache size of 0 makes rows scrolled back into view bind again from adapterObjects
        // rather than reuse cached views.
        ordNewlistFragmentRecyclerview.setItemViewCacheSize(0);
        ordNewlistFragmentRecyclerview.addOnScrollListener(new EndlessScrollListener() {
            @Override public void onLoadMore() {
                super.onLoadMore();
                // No page is loaded while a refresh is running, so a scroll during a refresh
                // cannot append to a list that is about to be cleared.
                if (!loadingMore && !refreshing) {
                    loadMore();
                    loadingMore = true;
                }
            }
           });

        //刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadingMore = false;
                requesting = false;
                // refreshing stays true until the response or failure arrives, which blocks
                // endless scrolling meanwhile.
                refreshing = true;

                reps.clear();
                adapter.notifyDataSetChanged();

                lastOrdInfoId = "";
                fetchData();

                // Tells other screens that the order list refreshed; it is sent right away, not
                // after the data arrives.
                if (activity != null) {
                    Intent intent = new Intent();
                    intent.setAction("com.gallevia.ordbarrefresh");
                    activity.sendBroadcast(intent);
                }
            }
        });
    }

    /**
     * Builds the rows for each order: Body, then messages, then Space. For example, an order with
     * 3 collapsed messages gives Body, MSG, ShowMSG, Space (4 rows); expanded it gives Body, MSG,
     * MSG, MSG, Space (5 rows).
     */
    private void rebuildItems() {
        adapterObjects.clear();

        for (GetORDInfoNewListRep rep : reps) {
            adapterObjects.add(new ORDNEWListFragmentAdapterObject(ORDNEWListFragmentAdapterObject.Type.Body, rep));

            if (rep.isShowAllReserveMsg()) {
                if (rep.getoRDMsgReps().size() > 0) {
                    for (ORDMsgRep oRDMsgReps : rep.getoRDMsgReps()) {
                        // Each message shown gets its order ID, row color and the current company
                        // and store IDs; the MSG click handler relies on the order ID to find its
                        // parent.
                        oRDMsgReps.setoRDInfoID(rep.getORDInfoID());
                        oRDMsgReps.setCellColorCode(StringUtils.nullToEmpty(rep.getCellColorCode()));
                        oRDMsgReps.setORG_Company_ID(companyId);
                        oRDMsgReps.setORG_Store_ID(storeId);

                        adapterObjects.add(new ORDNEWListFragmentAdapterObject(ORDNEWListFragmentAdapterObject.Type.MSG, oRDMsgReps));
                    }
                }
            } else {
                if (rep.getoRDMsgReps().size() > 0) {
                    // When collapsed, only the first message is stamped and shown; the rest are
                    // stamped only once the order is expanded.
                    rep.getoRDMsgReps().get(0).setoRDInfoID(rep.getORDInfoID());
                    rep.getoRDMsgReps().get(0).setCellColorCode(StringUtils.nullToEmpty(rep.getCellColorCode()));
                    rep.getoRDMsgReps().get(0).setORG_Company_ID(companyId);
                    rep.getoRDMsgReps().get(0).setORG_Store_ID(storeId);

                    adapterObjects.add(new ORDNEWListFragmentAdapterObject(ORDNEWListFragmentAdapterObject.Type.MSG, rep.getoRDMsgReps().get(0)));

                    // The ShowMSG row appears only when messages are hidden, so an order with
                    // exactly one message gets no expand row.
                    if (rep.getoRDMsgReps().size() > 1) {
                        adapterObjects.add(new ORDNEWListFragmentAdapterObject(ORDNEWListFragmentAdapterObject.Type.ShowMSG, rep));
                    }
                }
            }

            adapterObjects.add(new ORDNEWListFragmentAdapterObject(ORDNEWListFragmentAdapterObject.Type.Space, rep));
        }

        // An empty list still gets one NoData row with the no-data text, so the adapter never
        // draws zero rows.
        if (reps.size() == 0) {
            adapterObjects.add(new ORDNEWListFragmentAdapterObject(ORDNEWListFragmentAdapterObject.Type.NoData, activity.getString(R.string.no_reserve_data)));
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Same guard as scroll paging: it does nothing while loadingMore is set.
     */
    public void loadMore() {
        fetchData();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, so code that runs later, such as network callbacks,
        // finds refreshLayout null and skips it.
        unbinder.unbind();
    }
}
