/*
 * Shows the received orders for one store and date in a pull-to-refresh RecyclerView, paging by
 * the ID of the last order fetched. requestReceivedList sends the request, and the OkHttp callback
 * parses the reply with Gson off the main thread. It then merges new orders into receivedList on
 * the UI thread and rebuilds the flat items list that the adapter draws. Three flags
 * (isRequesting, isRefreshing, isLoadingMore) keep refresh and load-more requests from
 * overlapping, and the callback resets them once it handles a reply. The adapter is created only
 * after the RecyclerView's first layout, so its measured height can be passed in, and touch
 * handlers map row positions back to items to open status or detail screens.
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
import com.gallevia.apiModel.ord.GetORDInfoReceivedListModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.rep.ord.GetORDInfoReceivedListRep;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.order.api.ReceivedOrderListRequest;
import app.base.BaseFragment;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.listener.OnItemClickListener;
import app.listener.OnViewActionListener;
import app.util.DialogUtils;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.http.HttpClientHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import scroll.EndlessScrollListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class ORDReceivedListFragment extends BaseFragment {
    /**
     * ButterKnife binding handle created in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @BindView(R.id.ord_receivedlist_fragment_recyclerview)
    RecyclerView ordReceivedlistFragmentRecyclerview;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Default to empty strings, so a missing argument still gives non-null values to send with
     * each request and to put in launched intents.
     */
    private String storeId = "";
    private String companyId = "";
    private String selDateTime = "";
    /**
     * True from the moment a request is sent until the callback handles it; requestReceivedList
     * drops calls while it is set.
     */
    private boolean isRequesting = false;
    /**
     * Set by a pull refresh so that onLoadMore does not start paging while the refresh is running.
     */
    private boolean isRefreshing = false;
    /**
     * Paging cursor. When it is empty, the next reply replaces receivedList instead of being
     * appended to it. After each non-empty reply it holds the ID of the last order in that reply.
     */
    private String lastOrdInfoId = "";
    private boolean isLoadingMore;

    /**
     * Stays null until initRecyclerView runs after the first layout.
     */
    private com.gallevia.adapter.ord.ORDReceivedListFragmentAdapter adapter = null;
    /**
     * Flattened display rows derived from receivedList. refreshAdapterItems clears and refills
     * this same instance, which is the list the adapter was constructed with.
     */
    private List<com.gallevia.object.ord.ORDReceivedListFragmentAdapterObject> items = new ArrayList<>();
    /**
     * Orders in the order the server returned them, with at most one entry per order ID, as
     * filtered by the merge in the callback.
     */
    private List<com.gallevia.object.rep.ord.GetORDInfoReceivedListRep> receivedList = new ArrayList<>();

    /**
     * Handles presses on the parts of a row; the row's position is read from the pressed view's
     * tag.
     */
    private OnViewActionListener itemClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View v) {
            int position = (int) v.getTag();

            // A negative tag means there is no row, so the press is ignored.
            if(position <0){
                return;
            }

            com.gallevia.object.ord.ORDReceivedListFragmentAdapterObject obj = items.get(position);

            // Body and MSG rows open the status list only when the order has status entries.
            // ShowMSG expands the order's messages, and Space does nothing.
            switch (obj.getType()) {
                case Body:
                    if (obj.getObject() instanceof com.gallevia.object.rep.ord.GetORDInfoReceivedListRep) {
                        com.gallevia.object.rep.ord.GetORDInfoReceivedListRep rep = (com.gallevia.object.rep.ord.GetORDInfoReceivedListRep) obj.getObject();
                        if(rep.getGetORDInfoStatusReps().size()==0){
                            return;
                        }
                        Intent intent = new Intent(activity,ORDInfoStatusListActivity.class);
                        intent.putExtra("ORG_Store_ID",storeId);
                        intent.putExtra("ORG_Company_ID",companyId);
                        intent.putExtra("GetORDInfoReceivedListRep",rep);
                        startActivity(intent);

                    }
                    break;
                case ShowMSG:
                    if (obj.getObject() instanceof com.gallevia.object.rep.ord.GetORDInfoReceivedListRep) {
                        com.gallevia.object.rep.ord.GetORDInfoReceivedListRep rep = (com.gallevia.object.rep.ord.GetORDInfoReceivedListRep) obj.getObject();
                        // refreshAdapterItems reads this flag and then emits every message row
                        // instead of the first message plus a ShowMSG row.
                        rep.setShowAllReserveMsg(true);

                        refreshAdapterItems();
                    }
                    break;

                case MSG:
                    if(obj.getObject() instanceof com.gallevia.object.rep.ord.ORDMsgRep){
                        com.gallevia.object.rep.ord.ORDMsgRep rep = (com.gallevia.object.rep.ord.ORDMsgRep) obj.getObject();
                        // An MSG row holds a message, not an order, so the owning order is found
                        // by the order ID that refreshAdapterItems stamped on the message.
                        com.gallevia.object.rep.ord.GetORDInfoReceivedListRep StatusRep=null;
                        for(com.gallevia.object.rep.ord.GetORDInfoReceivedListRep tempreserveListRep:receivedList){
                            if(rep.getoRDInfoID().equals(tempreserveListRep.getORDInfoID())){
                                StatusRep=tempreserveListRep;
                                break;
                            }
                        }
                        // There is no match if the order is no longer in receivedList, and nothing
                        // opens when the order has no status entries.
                        if(StatusRep==null||StatusRep.getGetORDInfoStatusReps().size()==0){
                            return;
                        }
                        Intent intent = new Intent(activity,ORDInfoStatusListActivity.class);
                        intent.putExtra("ORG_Store_ID",storeId);
                        intent.putExtra("ORG_Company_ID",companyId);
                        intent.putExtra("GetORDInfoReceivedListRep",StatusRep);
                        startActivity(intent);
                    }
                    break;

                case Space:

                    break;

            }
        }

        @Override
        public void onViewReleased(View v) {

        }
    };
    /**
     * Header tap: opens the detail screen, identified by store, company and order ID.
     */
    private OnItemClickListener itemListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            com.gallevia.object.ord.ORDReceivedListFragmentAdapterObject obj = items.get(position);
            if (obj.getObject() instanceof com.gallevia.object.rep.ord.GetORDInfoReceivedListRep) {
                com.gallevia.object.rep.ord.GetORDInfoReceivedListRep rep = (com.gallevia.object.rep.ord.GetORDInfoReceivedListRep) obj.getObject();
                Intent intent = new Intent(activity, ViewORDInfoActivity.class);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORD_Info_ID", rep.getORDInfoID());
                startActivity(intent);
            }
        }
    };

    /**
     * RecyclerView height captured at the first global layout and handed to the adapter; it stays
     * 0 until then.
     */
    private int noDataHeight = 0;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each argument replaces its default only when present.
        if(getArguments()!=null){
            if(getArguments().getString("ORG_Store_ID")!=null){
                storeId = getArguments().getString("ORG_Store_ID");
            }

            if(getArguments().getString("ORG_Company_ID")!=null){
                companyId = getArguments().getString("ORG_Company_ID");
            }

            if(getArguments().getString("SelDateTime")!=null){
                selDateTime = getArguments().getString("SelDateTime");
            }

        }

        /**
         * 下面是获取高度的程序
         */
        ViewTreeObserver vto = ordReceivedlistFragmentRecyclerview.getViewTreeObserver();
        // The view has no height before layout, so the adapter setup waits for the first global
        // layout.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                noDataHeight = ordReceivedlistFragmentRecyclerview.getHeight();
                // The listener is removed at once so that setup runs only once; otherwise every
                // layout pass would build a new adapter and add another scroll listener.
                ordReceivedlistFragmentRecyclerview.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                initRecyclerView();
            }
        });
    }

    private void initRecyclerView() {
        adapter = new com.gallevia.adapter.ord.ORDReceivedListFragmentAdapter(activity, items, noDataHeight);
        adapter.setItemClickListener(itemClickListener);
        adapter.setHeaderClickListener(itemListener);
        ordReceivedlistFragmentRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
        ordReceivedlistFragmentRecyclerview.setItemAnimator(new DefaultItemAnimator());
        ordReceivedlistFragmentRecyclerview.setAdapter(adapter);

        // With a cache size of 0, no off-screen views are cached, so rows scrolled back into view
        // are bound again.
        ordReceivedlistFragmentRecyclerview.setItemViewCacheSize(0);

        ordReceivedlistFragmentRecyclerview.addOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                // A new page is not requested while one is already loading or a pull refresh is
                // running.
                if (isLoadingMore||isRefreshing) {
                    return;
                }

                loadMore();

                // Set after the call, because loadNextPage returns at once while this flag is
                // true. It is cleared when the request ends.
                isLoadingMore = true;
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.e("GetORDInfoReceivedList","onRefresh");
                // The flags are reset so stale state cannot block the request, and receivedList
                // and the cursor are cleared so the reply replaces the list.
                isLoadingMore = false;
                isRequesting=false;
                isRefreshing = true;
                receivedList.clear();
                adapter.notifyDataSetChanged();
                lastOrdInfoId = "";
                loadNextPage();
                // Broadcasts the refresh action for any receiver registered for it.
                if(activity != null){
                    Intent intent = new Intent();
                    intent.setAction("com.gallevia.ordbarrefresh");
                    activity.sendBroadcast(intent);
                }

            }
        });
    }

    /**
     * Common path for fetching the page after lastOrdInfoId; both refresh and load-more go through
     * it.
     */
    private void loadNextPage() {
        if (isLoadingMore) {
            return;
        }
        isLoadingMore = false;

        requestReceivedList();
    }

    @Override
    public void onDataLoaded(ApiEndpoint flag) {
        switch (flag) {
            case GetORDInfoReceivedList:
                requestReceivedList();
                break;
        }
    }

    /**
     * 获取目前數量
     * @return
     */
    public int getReceivedCount(){
        // Recreates the list if it is null, so the count is 0 rather than an exception.
        if (receivedList == null) {
            receivedList = new ArrayList<>();
        }
        return receivedList.size();
    }

    /**
     * 獲取已接訂單
     */
    private void requestReceivedList() {
        // Allows only one request in flight at a time.
        if (isRequesting) {
            return;
        }
        isRequesting = true;

        // Any earlier call under this tag is cancelled first. OkHttp reports the cancel to
        // onFailure with the message "Canceled", and onFailure ignores that message.
        HttpClientHolder.cancelByTag("GetORDInfoReceivedList");

        ReceivedOrderListRequest.fetch(activity, receivedListCallback, storeId, selDateTime, lastOrdInfoId);
    }

    /**
     * Rebuilds items from receivedList. For example, an order with 3 collapsed messages gives
     * Body, MSG (first message), ShowMSG and Space, which is 4 rows. Expanded, it gives Body, 3
     * MSG rows and Space, which is 5 rows. An order with no messages gives Body and Space.
     */
    private void refreshAdapterItems() {
        items.clear();

        for (com.gallevia.object.rep.ord.GetORDInfoReceivedListRep rep : receivedList) {
            items.add(new com.gallevia.object.ord.ORDReceivedListFragmentAdapterObject(com.gallevia.object.ord.ORDReceivedListFragmentAdapterObject.Type.Body, rep));

            if (rep.isShowAllReserveMsg()) {
                if (rep.getoRDMsgReps().size() > 0) {
                    for (com.gallevia.object.rep.ord.ORDMsgRep messageRep : rep.getoRDMsgReps()) {
                        // The order, company and store IDs are stamped on each message so a tapped
                        // MSG row can find its order.
                        messageRep.setoRDInfoID(rep.getORDInfoID());
                        messageRep.setORG_Company_ID(companyId);
                        messageRep.setORG_Store_ID(storeId);
                        items.add(new com.gallevia.object.ord.ORDReceivedListFragmentAdapterObject(com.gallevia.object.ord.ORDReceivedListFragmentAdapterObject.Type.MSG, messageRep));
                    }
                }
            } else {
                if (rep.getoRDMsgReps().size() > 0) {
                    rep.getoRDMsgReps().get(0).setoRDInfoID(rep.getORDInfoID());
                    rep.getoRDMsgReps().get(0).setORG_Company_ID(companyId);
                    rep.getoRDMsgReps().get(0).setORG_Store_ID(storeId);
                    items.add(new com.gallevia.object.ord.ORDReceivedListFragmentAdapterObject(com.gallevia.object.ord.ORDReceivedListFragmentAdapterObject.Type.MSG, rep.getoRDMsgReps().get(0)));
                    // A ShowMSG row is added only when at least one message is hidden.
                    if (rep.getoRDMsgReps().size() > 1) {
                        items.add(new com.gallevia.object.ord.ORDReceivedListFragmentAdapterObject(com.gallevia.object.ord.ORDReceivedListFragmentAdapterObject.Type.ShowMSG, rep));
                    }
                }
            }

            items.add(new com.gallevia.object.ord.ORDReceivedListFragmentAdapterObject(com.gallevia.object.ord.ORDReceivedListFragmentAdapterObject.Type.Space, rep));
        }

        // An empty receivedList gives a single NoData row carrying the no-data text.
        if (receivedList.size() == 0) {
            items.add(new com.gallevia.object.ord.ORDReceivedListFragmentAdapterObject(com.gallevia.object.ord.ORDReceivedListFragmentAdapterObject.Type.NoData, activity.getString(R.string.no_reserve_data)));
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * OkHttp calls these methods on a background thread, so UI work goes through runOnUiThread or
     * the handler.
     */
    private Callback receivedListCallback = new Callback() {

        @Override
        public void onFailure(Call request, IOException e) {
            isRequesting = false;
            isRefreshing = false;
            isLoadingMore = false;
            // Cancellation and closed-socket failures end silently. Any other failure stops the
            // refresh animation and posts errorWhat to the handler.
            if (!"Canceled".equals(e.getMessage()) &&
                    !"Socket closed".equals(e.getMessage()) &&
                    !"Socket is closed".equals(e.getMessage())) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                handler.sendEmptyMessage(errorWhat);
            }
        }

        @Override
        public void onResponse(Call request, final Response response) throws IOException {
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

            // Without an activity there is no UI thread to post to, so the reply is dropped.
            if (activity == null) {
                return;
            }

            GetORDInfoReceivedListModel finalModel = null;

            try {
                // A read or parse error leaves the model null, which shows the data-error dialog below.
                finalModel = new Gson().fromJson(response.body().string(), GetORDInfoReceivedListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            try {
                final GetORDInfoReceivedListModel model = finalModel;

                // All list, flag and view changes happen on the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isRefreshing = false;
                        isRequesting = false;
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }

                        if (model == null) {
                            isLoadingMore = false;
                            DialogUtils.showDialog(activity, new CommonAlertDialogObject(NotificationType.Alert, activity.getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;

                        }

                        // When handleLoginResult returns false, the reply is not applied.
                        if (!handleLoginResult(model.getLiveStatus(), ApiEndpoint.GetORDInfoReceivedList)) {
                            isLoadingMore = false;
                            return;
                        }

                        if (!TextUtils.isEmpty(model.getErrorMsg())) {
                            isLoadingMore = false;
                            DialogUtils.showDialog(activity, new CommonAlertDialogObject(NotificationType.Alert, model.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        // An empty cursor means this is a first page, so it replaces the existing
                        // orders.
                        if (TextUtils.isEmpty(lastOrdInfoId)) {
                            receivedList.clear();
                        }

                        // If the last entry is null, it is removed before new orders are appended.
                        if (receivedList.size() - 1 >= 0 && receivedList.get(receivedList.size() - 1) == null) {
                            receivedList.remove(receivedList.size() - 1);
                            adapter.notifyItemRemoved(receivedList.size());
                        }

                        for (GetORDInfoReceivedListRep rep : model.getGetORDInfoReceivedListReps()) {
                            rep.setType(GetORDInfoReceivedListRep.Type.Body);
                            // The lookup uses a probe object built from the order ID alone, so
                            // matching depends on that class's equals. When a page overlaps the
                            // previous one, the copies already in the list are kept and the new
                            // ones are skipped.
                            int existingIndex = receivedList.indexOf(new GetORDInfoReceivedListRep(rep.getORDInfoID()));
                            if (existingIndex == -1) {
                                receivedList.add(rep);
                            }
                        }

                        // The cursor moves only when the reply has orders; after an empty page,
                        // the next load-more sends the same cursor again.
                        if (model.getGetORDInfoReceivedListReps().size() > 0) {
                            lastOrdInfoId = model.getGetORDInfoReceivedListReps().get(model.getGetORDInfoReceivedListReps().size() - 1).getORDInfoID();
                        }

                        refreshAdapterItems();
                        isLoadingMore = false;
                    }
                });

            } catch (Exception ex) {
                Log.e("GetORDInfoRec", "GetORDInfoReceivedListEX:" + ex.getMessage());
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout and binds the view fields; they are null before this runs.
        View view = inflater.inflate(R.layout.ord_receivedlist_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * 更新最新訊息列表
     * @param oRDInfoID
     * @param oRDMsgReps
     */
    public void updateMsgList(String oRDInfoID, ArrayList<com.gallevia.object.rep.ord.ORDMsgRep> oRDMsgReps) {
        if(activity==null){
            return;
        }
        com.gallevia.object.rep.ord.GetORDInfoReceivedListRep targetRep = null;
        for (GetORDInfoReceivedListRep rep : receivedList) {
            if (oRDInfoID.equals(rep.getORDInfoID())) {
                targetRep = rep;
                break;
            }
        }

        if (targetRep == null) {
            return;
        }

        //更新訊息
        targetRep.getoRDMsgReps().clear();
        targetRep.getoRDMsgReps().addAll(oRDMsgReps);

        refreshAdapterItems();
    }

    /**
     * Public entry for paging; the scroll listener also calls it.
     */
    public void loadMore() {
        loadNextPage();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; callbacks that arrive later find refreshLayout null, and
        // they check for that.
        unbinder.unbind();
    }

    /**
     * 更新會員TAG
     * @param uSRAccountInfoID
     * @param customerTagReps
     */
    public void updateCustomerTags(String uSRAccountInfoID, ArrayList<com.gallevia.object.rep.common.CustomerTagRep> customerTagReps) {
        for (GetORDInfoReceivedListRep rep : receivedList) {
            if (uSRAccountInfoID.equals(rep.getUSRAccountInfoID())) {
                rep.getCustomerTagReps().clear();
                rep.getCustomerTagReps().addAll(customerTagReps);
            }
        }
    }

    /**
     * Stores the new date, company and store, then starts a reload from the first page.
     */
    public void reloadWithParams(String selDateTime, String searchText, String orgCompanyId, String orgStoreId) {
        this.selDateTime = selDateTime;
        this.companyId = orgCompanyId;
        this.storeId = orgStoreId;

        if (refreshLayout != null){
            // When the refresh header is already opening, the refresh steps run here directly;
            // otherwise autoRefresh starts a refresh, which runs the onRefresh listener.
            if (refreshLayout.getState().isOpening) {
                isLoadingMore = false;
                isRequesting=false;
                isRefreshing = true;
                receivedList.clear();
                adapter.notifyDataSetChanged();
                lastOrdInfoId = "";
                loadNextPage();
                if(activity != null){
                    Intent intent = new Intent();
                    intent.setAction("com.gallevia.ordbarrefresh");
                    activity.sendBroadcast(intent);
                }
            }else{
                refreshLayout.autoRefresh();
            }
        }
    }
}
