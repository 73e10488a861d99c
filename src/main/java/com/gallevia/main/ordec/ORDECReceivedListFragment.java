/*
 * Shows a paged list of received orders in a pull-to-refresh RecyclerView, where each order is
 * followed by its messages and a spacer row. A request goes out from sendReceivedListRequest. The
 * OkHttp callback parses the JSON on the network thread, then on the UI thread appends the orders
 * to receivedReps and calls rebuildAdapterItems, which flattens them into adapterItems for the
 * adapter. lastOrderId is the paging cursor: when it is empty the response replaces the list, and
 * otherwise the response is appended. The flags isRequesting, isRefreshing and isLoadingMore stop
 * requests from overlapping. The RecyclerView is set up only after its first layout, because the
 * adapter needs its measured height.
 */
package com.gallevia.main.ordec;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ordec.api.OrderReceivedList;
import app.base.BaseFragment;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.listener.OnItemClickListener;
import app.listener.OnViewActionListener;
import app.util.DialogUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.ordec.ORDECReceivedListFragmentAdapter;
import com.gallevia.apiModel.ordec.GetORDECInfoReceivedListModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.ordec.ORDECMsgRep;
import com.gallevia.object.ordec.ORDECReceivedListFragmentAdapterObject;
import com.gallevia.object.rep.common.CustomerTagRep;
import com.gallevia.object.rep.ordec.DeliveryCompanyRep;
import com.gallevia.object.rep.ordec.GetORDECInfoReceivedListRep;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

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

public class ORDECReceivedListFragment extends BaseFragment {
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.ordec_receivedlist_fragment_recyclerview)
    RecyclerView ordecReceivedlistFragmentRecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * isRequesting makes sendReceivedListRequest return early while a request is in flight;
     * isRefreshing stops endless scrolling from paging during a pull refresh.
     */
    private boolean isRequesting = false, isRefreshing = false;
    /**
     * When true, fetchReceivedList returns without sending; the scroll listener sets it after
     * starting a page load.
     */
    private boolean isLoadingMore;


    /**
     * Search filters passed unchanged to each request and replaced only by reloadWithFilters.
     */
    private String searchKeyword = "";
    private String searchDateFrom = "";
    private String searchDateTo = "";

    /**
     * Read from the fragment arguments or from reloadWithFilters; sent with each request, passed
     * to the opened activities and stamped onto message rows.
     */
    private String storeId = "";
    private String companyId = "";

    /**
     * Paging cursor holding the order ID from the end of the last non-empty page; an empty string
     * requests the first page and makes the response replace the list.
     */
    private String lastOrderId = "";
    private ORDECReceivedListFragmentAdapter adapter = null;
    /**
     * Flattened rows built from receivedReps; the click listeners index into this list by adapter
     * position.
     */
    private List<ORDECReceivedListFragmentAdapterObject> adapterItems = new ArrayList<>();
    /**
     * Every order loaded so far across pages; rebuildAdapterItems rebuilds the rows from this
     * list.
     */
    private List<GetORDECInfoReceivedListRep> receivedReps = new ArrayList<>();
    /**
     * Passed to the status-list activity; its contents are replaced by setDeliveryCompanies.
     */
    private ArrayList<DeliveryCompanyRep> deliveryCompanyReps = new ArrayList<>();


    /**
     * Handles presses inside a row; the pressed view's tag holds its adapter position, and the row
     * type decides the action.
     */
    private OnViewActionListener childClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View view) {
            // The tag must be an Integer; a negative value means no valid position, and nothing
            // happens.
            int position = (int) view.getTag();
            if (position < 0)
                return;
            ORDECReceivedListFragmentAdapterObject item = adapterItems.get(position);
            switch (item.getType()) {
                case Body:
                    if (item.getObject() instanceof GetORDECInfoReceivedListRep) {
                        GetORDECInfoReceivedListRep object = (GetORDECInfoReceivedListRep) item.getObject();
                        // An order with no status entries does not open the status list.
                        if (object.getGetORDECInfoStatusReps().size() == 0) {
                            return;
                        }
                        Intent intent = new Intent(activity, ORDECInfoStatusListActivity.class);
                        intent.putExtra("ORG_Store_ID", storeId);
                        intent.putExtra("ORG_Company_ID", companyId);
                        intent.putExtra("GetORDECInfoReceivedListRep", object);
                        intent.putExtra("DeliveryCompanyReps", deliveryCompanyReps);
                        startActivity(intent);
                    }
                    break;
                case ShowMSG:
                    if (item.getObject() instanceof GetORDECInfoReceivedListRep) {
                        ((GetORDECInfoReceivedListRep) item.getObject()).setShowAllMsg(true);
                        rebuildAdapterItems();
                    }
                    break;
                case MSG:
                    if (item.getObject() instanceof ORDECMsgRep) {
                        ORDECMsgRep msgRep = (ORDECMsgRep) item.getObject();
                        GetORDECInfoReceivedListRep parentObj = null;
                        // Each message carries its order's ID, stamped in rebuildAdapterItems,
                        // which is how the parent order is found here.
                        for (GetORDECInfoReceivedListRep rep : receivedReps) {
                            if (msgRep.getoRDECInfoID().equals(rep.getORDECInfoID())) {
                                parentObj = rep;
                                break;
                            }
                        }
                        if (parentObj.getGetORDECInfoStatusReps().size() == 0) {
                            return;
                        }
                        Intent intent = new Intent(activity, ORDECInfoStatusListActivity.class);
                        intent.putExtra("ORG_Store_ID", storeId);
                        intent.putExtra("ORG_Company_ID", companyId);
                        intent.putExtra("GetORDECInfoReceivedListRep", parentObj);
                        intent.putExtra("DeliveryCompanyReps", deliveryCompanyReps);
                        startActivity(intent);
                    }
                    break;
            }
        }


        @Override
        public void onViewReleased(View view) {

        }

    };
    /**
     * A row click opens the order detail screen for that order's ID.
     */
    private OnItemClickListener rowClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int index) {
            ORDECReceivedListFragmentAdapterObject data = adapterItems.get(index);
            if (data.getObject() instanceof GetORDECInfoReceivedListRep) {
                GetORDECInfoReceivedListRep rep = (GetORDECInfoReceivedListRep) data.getObject();
                Intent intent = new Intent(activity, ViewORDECInfoActivity.class);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORD_ECInfo_ID", rep.getORDECInfoID());
                startActivity(intent);
            }

        }

    };

    /**
     * Measured once after the first layout and handed to the adapter when it is built.
     */
    private int recyclerHeight = 0;
    /**
     * Runs on an OkHttp thread; UI work is done only through handler messages or runOnUiThread.
     */
    private Callback requestCallback = new Callback() {

        @Override
        public void onFailure(Call req, IOException e) {
            isRequesting = false;
            isRefreshing = false;
            isLoadingMore = false;
            // These messages come from cancelling a request, for example cancelByTag before a new
            // request, so no error is shown and the refresh is not finished here.
            if ("Canceled".equals(e.getMessage())
                    || "Socket closed".equals(e.getMessage())
                    || "Socket is closed".equals(e.getMessage())) {
                ;
            } else {
                if (refreshLayout != null)
                    refreshLayout.finishRefresh();
                handler.sendEmptyMessage(errorWhat);
            }

        }

        @Override
        public void onResponse(Call req, Response res) throws IOException {
            // Flags are cleared so that a later request can be sent; the refresh is finished and
            // the failure message is shown.
            if (!res.isSuccessful()) {
                isRequesting = false;
                isRefreshing = false;
                isLoadingMore = false;
                if (refreshLayout != null)
                    refreshLayout.finishRefresh();
                handler.sendEmptyMessage(errorWhat);
                return;
            }

            // When the fragment is detached, the response is dropped before any parsing or UI
            // work.
            if (getActivity() == null) {
                return;
            }


            Gson gson = new Gson();
            GetORDECInfoReceivedListModel responseModel = null;
            // A read or JSON failure leaves responseModel null, which the UI step reports with the
            // data-error dialog.
            try {
                responseModel = gson.fromJson(res.body().string(),
                        GetORDECInfoReceivedListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }


            try {
                // Effectively final copy so that the Runnable can capture it.
                GetORDECInfoReceivedListModel finalResponseModel = responseModel;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshLayout != null)
                            refreshLayout.finishRefresh();

                        isRefreshing = false;
                        isRequesting = false;
                        isLoadingMore = false;


                        if (finalResponseModel == null) {
                            DialogUtils.showDialog(activity, new CommonAlertDialogObject(NotificationType.Alert, activity.getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {

                            // When handleLoginResult returns false, this response is not processed
                            // any further.
                            if (!handleLoginResult(finalResponseModel.getLiveStatus(), ApiEndpoint.GetORDECInfoReceivedList))
                                return;

                            if (!TextUtils.isEmpty(finalResponseModel.getErrorMsg())) {
                                DialogUtils.showDialog(activity, new CommonAlertDialogObject(NotificationType.Alert, finalResponseModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                return;
                            }
                            if (TextUtils.isEmpty(lastOrderId)) {
                                receivedReps.clear();
                                adapterItems.clear();
                            } else { // 滾到底的 footer
                                // The trailing row is removed only if it is null, which stands for
                                // a loading footer.
                                if (adapterItems.size() - 1 >= 0 && adapterItems.get(adapterItems.size() - 1) == null) {
                                    adapterItems.remove(adapterItems.size() - 1);
                                    // Size is already decremented, so this is the old last index;
                                    // for example, 21 rows become 20 and index 20 is reported
                                    // removed.
                                    adapter.notifyItemRemoved(adapterItems.size());
                                }
                            }
                            for (GetORDECInfoReceivedListRep data : finalResponseModel.getGetORDECInfoReceivedListReps()) {
                                data.setType(GetORDECInfoReceivedListRep.Type.Body);
                                receivedReps.add(data);
                            }
                            // The cursor moves only on a non-empty page, so an empty page keeps
                            // it, and the next load asks with the same cursor.
                            if (finalResponseModel.getGetORDECInfoReceivedListReps().size() > 0) {
                                lastOrderId = finalResponseModel.getGetORDECInfoReceivedListReps().get(finalResponseModel.getGetORDECInfoReceivedListReps().size() - 1).getORDECInfoID();
                            }

                            rebuildAdapterItems();
                            isLoadingMore = false;
                        }

                    }
                });
            } catch (Exception e) {
            }


        }
    };

    /**
     * Cancels any pending request with the same tag before sending; that cancellation reaches
     * onFailure and is ignored there.
     */
    private void sendReceivedListRequest() {
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        HttpClientHolder
                .cancelByTag("GetORDECInfoReceivedList");
        OrderReceivedList.requestOrderReceivedList(activity, requestCallback,
                storeId,
                searchKeyword,
                searchDateFrom,
                searchDateTo,
                lastOrderId
        );
    }


    /**
     * Sends a request unless a page load is in progress; the current lastOrderId decides whether
     * the response is a first or a next page.
     */
    private void fetchReceivedList() {
        if (isLoadingMore)
            return;
        isLoadingMore = false;
        sendReceivedListRequest();
    }

    /**
     * Called once from the layout listener in onViewCreated, because the adapter takes
     * recyclerHeight.
     */
    private void setupRecyclerView() {
        adapter = new ORDECReceivedListFragmentAdapter(activity, adapterItems, recyclerHeight);
        adapter.setItemClickListener(childClickListener);
        adapter.setHeaderClickListener(rowClickListener);
        ordecReceivedlistFragmentRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
        ordecReceivedlistFragmentRecyclerview.setItemAnimator(new DefaultItemAnimator());
        ordecReceivedlistFragmentRecyclerview.setAdapter(adapter);
        // With a cache size of zero, rows scrolled back into view are bound again instead of
        // reused from the view cache.
        ordecReceivedlistFragmentRecyclerview.setItemViewCacheSize(0);
        ordecReceivedlistFragmentRecyclerview.addOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                // Paging starts only when neither a page load nor a pull refresh is running.
                if (!isLoadingMore && !isRefreshing) {
                    loadNextPage();
                    isLoadingMore = true;
                }
            }
        });
        // A pull refresh resets everything to the first page and also broadcasts an action for
        // other screens to refresh.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoadingMore = false;
                isRequesting = false;
                isRefreshing = true;
                // Clearing the lists and lastOrderId before fetching makes the response take the
                // replace branch.
                receivedReps.clear();
                adapterItems.clear();
                adapter.notifyDataSetChanged();
                lastOrderId = "";
                fetchReceivedList();
                if (getActivity() != null) {
                    Intent intent = new Intent();
                    intent.setAction("com.gallevia.ordecbarrefresh");
                    activity.sendBroadcast(intent);
                }

            }
        });
    }

    /**
     * Rows for each order are Body, then either all of its messages (when expanded) or the first
     * message plus a ShowMSG row if it has more than one, then Space. For example, a collapsed
     * order with two messages gives Body, MSG, ShowMSG and Space. If there are no orders, a single
     * NoData row is shown.
     */
    private void rebuildAdapterItems() {
        adapterItems.clear();
        for (GetORDECInfoReceivedListRep data : receivedReps) {
            adapterItems.add(new ORDECReceivedListFragmentAdapterObject(ORDECReceivedListFragmentAdapterObject.Type.Body, data));

            if (data.isShowAllMsg()) {
                if (data.getoRDECMsgReps().size() > 0) {
                    for (ORDECMsgRep msgRep : data.getoRDECMsgReps()) {
                        // Stamps each message with its order ID and the current company and store
                        // IDs; the MSG click handler relies on the order ID.
                        msgRep.setoRDECInfoID(data.getORDECInfoID());
                        msgRep.setORG_Company_ID(companyId);
                        msgRep.setORG_Store_ID(storeId);
                        adapterItems.add(new ORDECReceivedListFragmentAdapterObject(ORDECReceivedListFragmentAdapterObject.Type.MSG, msgRep));
                    }
                }
            } else {
                if (data.getoRDECMsgReps().size() > 0) {
                    data.getoRDECMsgReps().get(0).setoRDECInfoID(data.getORDECInfoID());
                    data.getoRDECMsgReps().get(0).setORG_Company_ID(companyId);
                    data.getoRDECMsgReps().get(0).setORG_Store_ID(storeId);
                    adapterItems.add(new ORDECReceivedListFragmentAdapterObject(ORDECReceivedListFragmentAdapterObject.Type.MSG, data.getoRDECMsgReps().get(0)));
                    if (data.getoRDECMsgReps().size() > 1) {
                        adapterItems.add(new ORDECReceivedListFragmentAdapterObject(ORDECReceivedListFragmentAdapterObject.Type.ShowMSG, data));
                    }
                }
            }
            adapterItems.add(new ORDECReceivedListFragmentAdapterObject(ORDECReceivedListFragmentAdapterObject.Type.Space, data));
        }
        // Rows are cleared above, so an empty result still shows the no-data message.
        if (receivedReps.size() == 0) {
            adapterItems.add(new ORDECReceivedListFragmentAdapterObject(ORDECReceivedListFragmentAdapterObject.Type.NoData, activity.getString(R.string.no_reserve_data)));
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * A missing argument keeps the ID as an empty string.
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
        // Waits for the first layout to read the list height; the listener removes itself, so
        // setupRecyclerView runs only once.
        ordecReceivedlistFragmentRecyclerview.getViewTreeObserver().addOnGlobalLayoutListener(new
                                                                                                       ViewTreeObserver.OnGlobalLayoutListener() {
                                                                                                           @Override
                                                                                                           public void onGlobalLayout() {
                                                                                                               recyclerHeight = ordecReceivedlistFragmentRecyclerview.getHeight();
                                                                                                               ordecReceivedlistFragmentRecyclerview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                                                                                               setupRecyclerView();
                                                                                                           }
                                                                                                       });


    }


    /**
     * Base-class callback for an endpoint; for the received list it sends the request again with
     * the current filters and cursor.
     */
    @Override
    public void onDataLoaded(ApiEndpoint endPoint) {
        switch (endPoint) {
            case GetORDECInfoReceivedList:
                sendReceivedListRequest();
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the message list of the loaded order with the given ID in place and rebuilds the
     * rows; the ID must belong to an order in receivedReps.
     */
    public void updateMsgReps(String ordecInfoId, ArrayList<ORDECMsgRep> list) {
        if (getActivity() == null)
            return;

        GetORDECInfoReceivedListRep currentRep = null;

        for (GetORDECInfoReceivedListRep rep : receivedReps) {
            if (ordecInfoId.equals(rep.getORDECInfoID())) {
                currentRep = rep;
                break;
            }
        }
        currentRep.getoRDECMsgReps().clear();
        currentRep.getoRDECMsgReps().addAll(list);
        rebuildAdapterItems();

    }

    /**
     * Inflates the layout and binds the view fields; unbinder keeps the binding until
     * onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ordec_receivedlist_fragment, container,
                false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    /**
     * Loads the page after lastOrderId with the current filters.
     */
    public void loadNextPage() {
        fetchReceivedList();
    }

    /**
     * Replaces the tags on every loaded order with this account ID, since several orders can share
     * one account; no rows are rebuilt or notified here.
     */
    public void updateCustomerTags(String usrAccountInfoId, ArrayList<CustomerTagRep> list) {
        for (GetORDECInfoReceivedListRep rep : receivedReps) {
            if (usrAccountInfoId.equals(rep.getUSRAccountInfoID())) {
                rep.getCustomerTagReps().clear();
                rep.getCustomerTagReps().addAll(list);
            }
        }


    }

    /**
     * Stores the new filters and IDs, then reloads from the first page. If refreshLayout is not
     * bound, only the fields change, and later requests use them.
     */
    public void reloadWithFilters(String keyword, String dateFrom, String dateTo, String companyId, String storeId) {
        this.searchKeyword = keyword;
        this.searchDateFrom = dateFrom;
        this.searchDateTo = dateTo;
        this.companyId = companyId;
        this.storeId = storeId;
        if (refreshLayout != null) {

            // While the refresh header is opening, the pull-refresh steps run directly here;
            // otherwise autoRefresh starts a refresh, which reaches the OnRefreshListener.
            if (refreshLayout.getState().isOpening) {
                isLoadingMore = false;
                isRequesting = false;
                isRefreshing = true;
                receivedReps.clear();
                adapterItems.clear();
                adapter.notifyDataSetChanged();
                lastOrderId = "";
                fetchReceivedList();
                if (getActivity() != null) {
                    Intent intent = new Intent();
                    intent.setAction("com.gallevia.ordecbarrefresh");
                    activity.sendBroadcast(intent);
                }

            } else {
                refreshLayout.autoRefresh();
            }


        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which is why the callbacks check refreshLayout for
        // null.
        unbinder.unbind();

    }

    /**
     * Copies the given list into the existing one; a null list leaves it empty.
     */
    public void setDeliveryCompanies(ArrayList<DeliveryCompanyRep> list) {
        if (deliveryCompanyReps == null) {
            deliveryCompanyReps = new ArrayList<>();
        }
        deliveryCompanyReps.clear();
        if (list != null) {
            deliveryCompanyReps.addAll(list);
        }

    }
}
