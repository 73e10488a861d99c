/*
 * Shows a paged list of arrived order records for one store and lets the user open a record's
 * status list or its detail screen. onViewCreated reads the store and company IDs from the
 * arguments, then waits for the first layout to measure the RecyclerView before initViews wires
 * the adapter, endless scrolling and pull-to-refresh. Each request sends lastInfoId as a paging
 * cursor, and requestCallback appends the returned records to arrivedRecords on the UI thread.
 * rebuildDisplayItems then flattens the records into the adapter's rows. The flags requesting,
 * refreshing and loadingMore keep requests from overlapping, and the public methods let the host
 * change filters, messages, tags or delivery companies.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.ordec.ORDECArrivedListFragmentAdapter;
import com.gallevia.apiModel.ordec.GetORDECInfoArrivedListModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.ordec.ORDECArrivedListFragmentAdapterObject;
import com.gallevia.object.ordec.ORDECArrivedListFragmentAdapterObject.Type;
import com.gallevia.object.ordec.ORDECMsgRep;
import com.gallevia.object.rep.common.CustomerTagRep;
import com.gallevia.object.rep.ordec.DeliveryCompanyRep;
import com.gallevia.object.rep.ordec.GetORDECInfoArrivedListRep;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ordec.api.OrderArrivedList;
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

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import scroll.EndlessScrollListener;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ORDECArrivedListFragment extends BaseFragment {

    /**
     * Set in onCreateView and released in onDestroyView, after which both bound views are null.
     */
    Unbinder unbinder;
    private String storeId = "";
    private String companyId = "";
    /**
     * Set after the endless-scroll listener starts a load and cleared on every callback outcome,
     * so a second scroll event cannot start another page.
     */
    private boolean loadingMore;
    /**
     * True from loadData until the callback finishes, so a repeated call returns early; refresh
     * clears it to force a new request.
     */
    private boolean requesting = false;
    /**
     * True while a pull-to-refresh request runs; endless scrolling is ignored until it is cleared.
     */
    private boolean refreshing = false;
    private String searchKeyword = "";
    private String searchStatus = "";
    private String searchDate = "";
    /**
     * Paging cursor holding the ID of the last record received; empty means the next response is a
     * first page, which replaces the lists instead of appending.
     */
    private String lastInfoId = "";
    private ORDECArrivedListFragmentAdapter adapter = null;
    @BindView(R.id.ordec_arrivedlist_fragment_recyclerview)
    RecyclerView ordecArrivedlistFragmentRecyclerview;
    /**
     * Flattened adapter rows; the adapter is built with this same list, so it is cleared and
     * refilled in place and click positions index into it.
     */
    private List<ORDECArrivedListFragmentAdapterObject> displayItems = new ArrayList<>();
    /**
     * All records loaded so far across pages, the source from which displayItems is rebuilt.
     */
    private List<GetORDECInfoArrivedListRep> arrivedRecords = new ArrayList<>();
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Forwarded to the status list screen; replaced in place by setDeliveryCompanies.
     */
    private ArrayList<DeliveryCompanyRep> deliveryCompanies = new ArrayList<>();

    /**
     * The pressed view's tag holds its row position in displayItems, and negative positions are
     * ignored.
     */
    private OnViewActionListener itemClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View view) {
            int position = (int) view.getTag();
            if (position < 0) {
                return;
            }

            ORDECArrivedListFragmentAdapterObject item = displayItems.get(position);

            switch (item.getType()) {
                case MSG: {
                    if (item.getObject() instanceof ORDECMsgRep) {
                        ORDECMsgRep rep = (ORDECMsgRep) item.getObject();

                        GetORDECInfoArrivedListRep infoRep = null;

                        // Message rows carry only the message, so the owning record is found by
                        // the info ID that rebuildDisplayItems stamped onto it.
                        for (GetORDECInfoArrivedListRep r:arrivedRecords) {
                            if (rep.getoRDECInfoID().equals(r.getORDECInfoID())) {
                                infoRep = r;
                                break;
                            }
                        }

                        // A record with no status entries opens nothing.
                        if (infoRep.getGetORDECInfoStatusReps().size() == 0) {
                            return;
                        }

                        Intent intent = new Intent(activity, ORDECInfoStatusListActivity.class);
                        intent.putExtra("ORG_Store_ID", storeId);
                        intent.putExtra("ORG_Company_ID", companyId);
                        intent.putExtra("GetORDECInfoArrivedListRep", infoRep);
                        intent.putExtra("DeliveryCompanyReps", deliveryCompanies);
                        startActivity(intent);
                    }
                }
                break;

                // Sets the expand flag on the record itself, so later rebuilds, including those
                // after new pages arrive, keep it expanded.
                case ShowMSG: {
                    if (item.getObject() instanceof GetORDECInfoArrivedListRep) {

                        GetORDECInfoArrivedListRep rep = (GetORDECInfoArrivedListRep) item.getObject();

                        rep.setShowAllMsg(true);

                        rebuildDisplayItems();
                    }
                }
                break;

                // Same navigation as a message row, but the row already holds its record.
                case Body: {
                    if (item.getObject() instanceof GetORDECInfoArrivedListRep) {
                        GetORDECInfoArrivedListRep rep = (GetORDECInfoArrivedListRep) item.getObject();

                        if (rep.getGetORDECInfoStatusReps().size() == 0) {
                            return;
                        }

                        Intent intent = new Intent(activity, ORDECInfoStatusListActivity.class);
                        intent.putExtra("ORG_Store_ID", storeId);
                        intent.putExtra("ORG_Company_ID", companyId);
                        intent.putExtra("GetORDECInfoArrivedListRep", rep);
                        intent.putExtra("DeliveryCompanyReps", deliveryCompanies);

                        startActivity(intent);
                    }
                }
                break;
            }
        }

        @Override
        public void onViewReleased(View view) {

        }
    };

    /**
     * Header clicks open the record's detail screen by its info ID.
     */
    private OnItemClickListener positionClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {

            ORDECArrivedListFragmentAdapterObject item = displayItems.get(position);

            if (item.getObject() instanceof GetORDECInfoArrivedListRep) {
                GetORDECInfoArrivedListRep rep = (GetORDECInfoArrivedListRep) item.getObject();
                Intent intent = new Intent(activity, ViewORDECInfoActivity.class);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORD_ECInfo_ID", rep.getORDECInfoID());

                startActivity(intent);
            }
        }
    };

    /**
     * Height measured on first layout and given to the adapter; it stays 0 until then.
     */
    private int recyclerHeight = 0;

    public void loadMore() {
        this.loadList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ordec_arrivedlist_fragment, container, false);

        this.unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        this.unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A missing argument leaves the matching ID as an empty string.
        if (getArguments() != null) {
            if (getArguments().getString("ORG_Store_ID") != null) {
                storeId = getArguments().getString("ORG_Store_ID");
            }

            if (getArguments().getString("ORG_Company_ID") != null) {
                companyId = getArguments().getString("ORG_Company_ID");
            }
        }

        // Waits for layout so getHeight is nonzero, and removes the listener at once so initViews
        // runs only once per view.
        ordecArrivedlistFragmentRecyclerview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                recyclerHeight = ordecArrivedlistFragmentRecyclerview.getHeight();
                ordecArrivedlistFragmentRecyclerview.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                initViews();
            }
        });
    }

    @Override
    public void onDataLoaded(ApiEndpoint apiEndpoint) {
        // Only the arrived-list endpoint, the same value handleLoginResult receives in the
        // callback, triggers a new request with the current filters and cursor.
        switch (apiEndpoint) {
            case GetORDECInfoArrivedList: {
                loadData();
            }
            break;
        }
    }

    private void loadData() {
        if (this.requesting) {
            return;
        }

        this.requesting = true;

        // Cancels any earlier call with this tag; a cancelled call reaches onFailure with the
        // "Canceled" message, which is not reported to the user.
        HttpClientHolder.cancelByTag("GetORDECInfoArrivedList");
        OrderArrivedList.requestOrderArrivedList(activity, requestCallback, this.storeId, this.searchKeyword, this.searchStatus, this.searchDate, this.lastInfoId);
    }

    private void initViews() {
        adapter = new ORDECArrivedListFragmentAdapter(activity, displayItems, recyclerHeight);
        adapter.setItemClickListener(this.itemClickListener);
        adapter.setHeaderClickListener(positionClickListener);
        ordecArrivedlistFragmentRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
        ordecArrivedlistFragmentRecyclerview.setItemAnimator(new DefaultItemAnimator());
        ordecArrivedlistFragmentRecyclerview.setAdapter(adapter);
        // With a cache size of 0, rows leaving the screen are rebound through the adapter rather
        // than reused as they were.
        ordecArrivedlistFragmentRecyclerview.setItemViewCacheSize(0);
        ordecArrivedlistFragmentRecyclerview.addOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();

                // loadingMore is set only after loadMore, so loadList's own guard still lets this
                // call through.
                if (!loadingMore && !refreshing) {
                    loadMore();
                    loadingMore = true;
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing lastInfoId makes the callback treat the response as a first page, and
                // clearing requesting stops loadData's guard from blocking on an earlier call,
                // which cancelByTag then cancels.
                loadingMore = false;
                requesting = false;
                refreshing = true;
                arrivedRecords.clear();
                displayItems.clear();
                adapter.notifyDataSetChanged();
                lastInfoId = "";
                loadList();

                // The broadcast goes out only while the fragment is attached to a context.
                if (getContext() != null) {
                    Intent intent = new Intent();
                    intent.setAction("com.gallevia.ordecbarrefresh");
                    activity.sendBroadcast(intent);
                }
            }
        });
    }

    private void loadList() {
        // Returns while a load-more is flagged.
        if (loadingMore) {
            return;
        }

        loadingMore = false;
        loadData();
    }

    /**
     * Each record becomes a Body row, then its messages, then a Space row; for example, three
     * messages collapsed give Body, one MSG, ShowMSG and Space (4 rows), and expanded give Body,
     * three MSG and Space (5 rows).
     */
    private void rebuildDisplayItems() {
        displayItems.clear();

        for (GetORDECInfoArrivedListRep rep:arrivedRecords) {
            displayItems.add(new ORDECArrivedListFragmentAdapterObject(Type.Body, rep));

            if (rep.isShowAllMsg()) {
                if (rep.getoRDECMsgReps().size() > 0) {
                    for (ORDECMsgRep r:rep.getoRDECMsgReps()) {
                        // Stamps the owner and store IDs onto every message so a message row can
                        // find its record when clicked.
                        r.setoRDECInfoID(rep.getORDECInfoID());
                        r.setORG_Company_ID(companyId);
                        r.setORG_Store_ID(storeId);
                        displayItems.add(new ORDECArrivedListFragmentAdapterObject(Type.MSG, r));
                    }
                }
            } else {
                // Collapsed records show only the first message; the ShowMSG row appears only when
                // more than one exists, and no messages gives just Body and Space.
                if (rep.getoRDECMsgReps().size() > 0) {
                    rep.getoRDECMsgReps().get(0).setoRDECInfoID(rep.getORDECInfoID());
                    rep.getoRDECMsgReps().get(0).setORG_Company_ID(companyId);
                    rep.getoRDECMsgReps().get(0).setORG_Store_ID(storeId);
                    displayItems.add(new ORDECArrivedListFragmentAdapterObject(Type.MSG, rep.getoRDECMsgReps().get(0)));
                    if (rep.getoRDECMsgReps().size() > 1) {
                        displayItems.add(new ORDECArrivedListFragmentAdapterObject(Type.ShowMSG, rep));
                    }
                }
            }
            displayItems.add(new ORDECArrivedListFragmentAdapterObject(Type.Space, rep));
        }

        // An empty record list yields a single NoData row holding the text to show.
        if (arrivedRecords.size() == 0) {
            displayItems.add(new ORDECArrivedListFragmentAdapterObject(Type.NoData, activity.getString(R.string.no_reserve_data)));
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the message list of the record with this info ID and rebuilds the rows; it does
     * nothing once the fragment is detached.
     */
    public void updateMessages(String infoId, ArrayList<ORDECMsgRep> messageArrayList) {
        if (getContext() == null) {
            return;
        }

        GetORDECInfoArrivedListRep arrivedRep = null;

        for (GetORDECInfoArrivedListRep r:arrivedRecords) {
            if (infoId.equals(r.getORDECInfoID())) {
                arrivedRep = r;
                break;
            }
        }

        arrivedRep.getoRDECMsgReps().clear();
        arrivedRep.getoRDECMsgReps().addAll(messageArrayList);

        rebuildDisplayItems();
    }

    /**
     * OkHttp calls this off the UI thread, so view and list changes are posted with runOnUiThread,
     * and errors go through handler.
     */
    private Callback requestCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            requesting = false;
            refreshing = false;
            loadingMore = false;

            // Cancellation and closed-socket failures only reset the flags; they neither finish
            // the refresh animation nor report an error.
            if ("Canceled".equals(e.getMessage()) || "Socket closed".equals(e.getMessage()) || "Socket is closed".equals(e.getMessage())) {
                // Do nothing
            } else {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }

                handler.sendEmptyMessage(errorWhat);
            }
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // A non-2xx status resets all three flags and reports through handler, as a network
            // failure does.
            if (!response.isSuccessful()) {
                requesting = false;
                refreshing = false;
                loadingMore = false;

                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }

                handler.sendEmptyMessage(errorWhat);
                return;
            }

            // After detaching, the response is dropped without touching views or lists.
            if (getContext() == null) {
                return;
            }

            GetORDECInfoArrivedListModel model = null;

            try {
                // An IO or parse failure while reading the body leaves model null, which shows
                // the data-error dialog.
                model = new Gson().fromJson(response.body().string(), GetORDECInfoArrivedListModel.class);
            } catch (IOException | JsonParseException ex) {
                ex.printStackTrace();
            }

            try {
                // model is reassigned above, so a final copy is needed for the Runnable.
                final GetORDECInfoArrivedListModel resultModel = model;

                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }

                        // Cleared before the checks; each exit path below also clears loadingMore.
                        refreshing = false;
                        requesting = false;

                        if (resultModel == null) {
                            DialogUtils.showDialog(activity, new CommonAlertDialogObject(NotificationType.Alert,
                                    activity.getString(R.string.sys_data_error),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            loadingMore = false;
                            return;
                        }

                        // A liveStatus rejected by handleLoginResult stops here, and that method
                        // receives this endpoint.
                        if (!handleLoginResult(resultModel.getLiveStatus(), ApiEndpoint.GetORDECInfoArrivedList)) {
                            loadingMore = false;
                            return;
                        }

                        // A non-empty server error message is shown as given and the page is
                        // dropped.
                        if (!TextUtils.isEmpty(resultModel.getErrorMsg())) {
                            DialogUtils.showDialog(activity, new CommonAlertDialogObject(NotificationType.Alert,
                                    resultModel.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            loadingMore = false;
                            return;
                        }

                        // An empty cursor means this is a first page, so it replaces earlier
                        // records rather than appending to them.
                        if (TextUtils.isEmpty(lastInfoId)) {
                            arrivedRecords.clear();
                            displayItems.clear();
                        }

                        // A null row left at the end of the list is removed before new rows are
                        // added.
                        if (displayItems.size() - 1 >= 0 && displayItems.get(displayItems.size() - 1) == null) {
                            displayItems.remove(displayItems.size() - 1);
                            adapter.notifyItemRemoved(displayItems.size());
                        }

                        for (GetORDECInfoArrivedListRep rep:resultModel.getGetORDECInfoArrivedListReps()) {
                            rep.setType(GetORDECInfoArrivedListRep.Type.Body);
                            arrivedRecords.add(rep);
                        }

                        if (resultModel.getGetORDECInfoArrivedListReps().size() > 0) {
                            // The cursor advances to the last record's ID of this page; an empty
                            // page leaves it unchanged, so the next scroll sends the same cursor
                            // again.
                            lastInfoId = resultModel.getGetORDECInfoArrivedListReps().get(resultModel.getGetORDECInfoArrivedListReps().size()-1).getORDECInfoID();
                        }

                        rebuildDisplayItems();
                        loadingMore = false;
                    }
                });

            } catch (Exception ex) {

            }
        }
    };

    /**
     * Replaces tags on every loaded record of that account, since one account can own several
     * records; no rebuild or notify happens here, so visible rows show the change only when
     * rebound.
     */
    public void updateCustomerTags(String usrInfoId, ArrayList<CustomerTagRep> customerTagReps) {

        for (GetORDECInfoArrivedListRep info:arrivedRecords) {
            if (usrInfoId.equals(info.getUSRAccountInfoID())) {
                info.getCustomerTagReps().clear();
                info.getCustomerTagReps().addAll(customerTagReps);
            }
        }
    }

    /**
     * Stores the filters used by the next loadData; if the view is not bound, refreshLayout is
     * null and nothing is reloaded.
     */
    public void setParamsAndReload(String searchKeyword, String searchStatus, String searchDate, String companyId, String storeId) {
        this.searchKeyword = searchKeyword;
        this.searchStatus = searchStatus;
        this.searchDate = searchDate;
        this.companyId = companyId;
        this.storeId = storeId;

        if (refreshLayout != null) {
            // When getState().isOpening holds, it resets and reloads exactly as pull-to-refresh does.
            // Otherwise refreshLayout.autoRefresh() is called and no request is sent from here.
            if (refreshLayout.getState().isOpening) {
                loadingMore = false;
                requesting = false;
                refreshing = true;
                arrivedRecords.clear();
                displayItems.clear();
                adapter.notifyDataSetChanged();
                lastInfoId = "";
                loadList();

                if (getContext() != null) {
                    Intent intent = new Intent();
                    intent.setAction("com.gallevia.ordecbarrefresh");
                    activity.sendBroadcast(intent);
                }
            } else {
                refreshLayout.autoRefresh();
            }
        }
    }

    /**
     * Copies the given list into the fragment's own list; null leaves it empty.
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
