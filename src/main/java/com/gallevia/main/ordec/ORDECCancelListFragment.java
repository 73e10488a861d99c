/*
 * Shows a paged list of order records fetched with keyword, status and date filters plus a cursor,
 * and lets the user open a record or its status list. Each page arrives as JSON through
 * fetchCallback, is parsed with Gson and appended to cancelListReps on the UI thread.
 * rebuildAdapterItems then flattens those records into adapterItems rows for the adapter.
 * Pull-to-refresh and applyFilter clear the data and the cursor, and the endless scroll listener
 * asks for the next page. Three flags, isRequesting, isRefreshing and isLoadingMore, keep
 * overlapping fetches and load-more calls apart. The list is set up only after the RecyclerView's
 * first layout, so its measured height can go to the adapter.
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

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.ordec.api.OrderCancelList;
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
import com.gallevia.adapter.ordec.ORDECCancelListFragmentAdapter;
import com.gallevia.apiModel.ordec.GetORDECInfoCancelListModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.ordec.ORDECCancelListFragmentAdapterObject;
import com.gallevia.object.ordec.ORDECMsgRep;
import com.gallevia.object.rep.common.CustomerTagRep;
import com.gallevia.object.rep.ordec.DeliveryCompanyRep;
import com.gallevia.object.rep.ordec.GetORDECInfoCancelListRep;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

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

public class ORDECCancelListFragment extends BaseFragment {

    @BindView(R.id.ordec_cancellist_fragment_recyclerview)
    RecyclerView ordecCancellistFragmentRecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Filled from the fragment arguments or applyFilter, sent with each request, put into intent
     * extras and copied onto message records.
     */
    private String storeId = "";
    private String companyId = "";
    /**
     * Set by the scroll listener once it starts a load-more, and cleared on a failure, on an
     * unsuccessful response and on the UI thread after a response is parsed.
     */
    private boolean isLoadingMore;
    /**
     * Makes fetchCancelList return at once while a request is in flight; refresh and applyFilter
     * reset it so a new first-page fetch can get through.
     */
    private boolean isRequesting = false;
    /**
     * True from a refresh until its response or failure, and blocks load-more for that time.
     */
    private boolean isRefreshing = false;
    private String filterKeyword = "";
    private String filterStatus = "";
    private String filterDate = "";
    /**
     * Paging cursor: empty means first page. After a non-empty page it holds the ID of that page's
     * last record, so if a page ends with records A, B, C, the next request sends C.
     */
    private String lastInfoId = "";
    private ORDECCancelListFragmentAdapter adapter = null;
    /**
     * Rows shown by the list; the same list object goes to the adapter's constructor and is always
     * cleared and refilled in place, never replaced.
     */
    private List<ORDECCancelListFragmentAdapterObject> adapterItems = new ArrayList<>();
    /**
     * Every record loaded so far, across all pages; adapterItems is always rebuilt from this list.
     */
    private List<GetORDECInfoCancelListRep> cancelListReps = new ArrayList<>();
    private ArrayList<DeliveryCompanyRep> deliveryCompanies = new ArrayList<>();
    /**
     * Given to the adapter as its item listener; the row position is read from the view's tag,
     * which must hold an Integer.
     */
    private OnViewActionListener childClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View v) {
            int position = (int) v.getTag();
            if (position < 0) {
                return;
            }
            ORDECCancelListFragmentAdapterObject item = adapterItems.get(position);
            switch (item.getType()) {
                case Body:
                    if (item.getObject() instanceof GetORDECInfoCancelListRep) {
                        GetORDECInfoCancelListRep rep = (GetORDECInfoCancelListRep) item.getObject();
                        // A record with no status entries opens nothing.
                        if (rep.getGetORDECInfoStatusReps().size() == 0) {
                            return;
                        }
                        Intent intent = new Intent(activity, ORDECInfoStatusListActivity.class);
                        intent.putExtra("ORG_Store_ID", storeId);
                        intent.putExtra("ORG_Company_ID", companyId);
                        intent.putExtra("GetORDECInfoCancelListRep", rep);
                        intent.putExtra("DeliveryCompanyReps", deliveryCompanies);
                        startActivity(intent);
                    }
                    break;
                // Expands every message of that record, then rebuilds the rows so the ShowMSG row
                // becomes MSG rows.
                case ShowMSG:
                    if (item.getObject() instanceof GetORDECInfoCancelListRep) {
                        GetORDECInfoCancelListRep rep = (GetORDECInfoCancelListRep) item.getObject();
                        rep.setShowAllMsg(true);
                        rebuildAdapterItems();
                    }
                    break;
                case MSG:
                    if (item.getObject() instanceof ORDECMsgRep) {
                        ORDECMsgRep rep = (ORDECMsgRep) item.getObject();
                        GetORDECInfoCancelListRep cancelListRep = null;
                        // Message rows hold only the message; rebuildAdapterItems stamped the
                        // owning record's ID on it, which this linear search uses to find the
                        // record.
                        for (GetORDECInfoCancelListRep listRep : cancelListReps) {
                            if (rep.getoRDECInfoID().equals(listRep.getORDECInfoID())) {
                                cancelListRep = listRep;
                                break;
                            }
                        }
                        if (cancelListRep.getGetORDECInfoStatusReps().size() == 0) {
                            return;
                        }
                        Intent intent = new Intent(activity, ORDECInfoStatusListActivity.class);
                        intent.putExtra("ORG_Store_ID", storeId);
                        intent.putExtra("ORG_Company_ID", companyId);
                        intent.putExtra("GetORDECInfoCancelListRep", cancelListRep);
                        intent.putExtra("DeliveryCompanyReps", deliveryCompanies);
                        startActivity(intent);
                    }
                    break;
            }
        }

        @Override
        public void onViewReleased(View v) {

        }
    };
    /**
     * Installed as the adapter's header listener; opens the detail screen for the tapped record by
     * its ID.
     */
    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            ORDECCancelListFragmentAdapterObject item = adapterItems.get(position);
            if (item.getObject() instanceof GetORDECInfoCancelListRep) {
                GetORDECInfoCancelListRep rep = (GetORDECInfoCancelListRep) item.getObject();
                Intent intent = new Intent(activity, ViewORDECInfoActivity.class);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORD_ECInfo_ID", rep.getORDECInfoID());
                startActivity(intent);
            }
        }
    };
    /**
     * Stays 0 until the first global layout measures the RecyclerView, then goes to the adapter
     * constructor.
     */
    private int recyclerHeight = 0;
    /**
     * Shared by every fetch. OkHttp runs it off the UI thread, so list changes are posted with
     * runOnUiThread, while failures go to the handler as errorWhat.
     */
    private Callback fetchCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            isRequesting = false;
            isRefreshing = false;
            isLoadingMore = false;
            // These messages come from a request being cancelled, such as by cancelByTag in
            // fetchCancelList. They pass silently. Any other failure ends the refresh animation
            // and sends errorWhat to the handler.
            if (!"Canceled".equals(e.getMessage())
                    && !"Socket closed".equals(e.getMessage())
                    && !"Socket is closed".equals(e.getMessage())) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                handler.sendEmptyMessage(errorWhat);
            }
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // Clears the flags so later fetches are not blocked, ends the refresh and reports the
            // failure.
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
            // Returns when the fragment has no activity, since the UI work below needs it.
            if (ORDECCancelListFragment.this.getActivity() == null) {
                return;
            }
            GetORDECInfoCancelListModel result = null;
            try {
                // A read or parse failure leaves result null, and the UI thread then shows the
                // data-error dialog.
                result = new Gson().fromJson(response.body().string(), GetORDECInfoCancelListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            try {
                // Effectively final copy so the anonymous Runnable can read the parsed result.
                GetORDECInfoCancelListModel finalResult = result;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                        isRefreshing = false;
                        isRequesting = false;
                        isLoadingMore = false;
                        if(finalResult == null) {
                            DialogUtils.showDialog(activity, new CommonAlertDialogObject(NotificationType.Alert, activity.getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }
                        // Stops when handleLoginResult returns false for the response's live
                        // status.
                        if (!handleLoginResult(finalResult.getLiveStatus(), ApiEndpoint.GetORDECInfoCancelList)) {
                            return;
                        }
                        if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                            DialogUtils.showDialog(activity, new CommonAlertDialogObject(NotificationType.Alert, finalResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }
                        // An empty cursor marks a first-page response, so earlier records and rows
                        // are dropped before the new ones are added.
                        if (TextUtils.isEmpty(lastInfoId)) {
                            cancelListReps.clear();
                            adapterItems.clear();
                        }
                        // Drops a trailing null row, if there is one. With 11 rows and a null last
                        // row, removal leaves 10, and notifyItemRemoved(10) reports the old last
                        // index.
                        if (adapterItems.size() - 1 >= 0) {
                            if (adapterItems.get(adapterItems.size() - 1) == null) {
                                adapterItems.remove(adapterItems.size() - 1);
                                adapter.notifyItemRemoved(adapterItems.size());
                            }
                        }

                        // Each record is marked as Body before it joins the accumulated list.
                        for (GetORDECInfoCancelListRep cancelListRep : finalResult.getGetORDECInfoCancelListReps()) {
                            cancelListRep.setType(GetORDECInfoCancelListRep.Type.Body);
                            cancelListReps.add(cancelListRep);
                        }
                        // An empty page leaves the cursor unchanged, so the next load-more sends
                        // the same cursor again.
                        if (finalResult.getGetORDECInfoCancelListReps().size() > 0) {
                            lastInfoId = finalResult.getGetORDECInfoCancelListReps().get(finalResult.getGetORDECInfoCancelListReps().size() - 1).getORDECInfoID();
                        }
                        rebuildAdapterItems();
                        isLoadingMore = false;
                    }
                });
            } catch (Exception e) {
                Log.e("GetORDECInfoCancelL","GetORDECInfoCancelListEX:"+e.getMessage());
            }
        }
    };

    private void fetchCancelList() {
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        // Cancels requests registered under this tag. Their callbacks then fail with a
        // cancellation message, which fetchCallback ignores.
        HttpClientHolder.cancelByTag("GetORDECInfoCancelList");
        OrderCancelList.requestOrderCancelList(activity, this.fetchCallback,
                storeId, filterKeyword, filterStatus, filterDate, lastInfoId);
    }


    /**
     * Returns while isLoadingMore is set. onLoadMore calls loadMore before it sets that flag, so
     * the scroll-triggered call still gets through.
     */
    private void requestData() {
        if (isLoadingMore) {
            return;
        }
        isLoadingMore = false;
        fetchCancelList();
    }

    /**
     * Runs once, from the first global layout; adapter stays null until then.
     */
    private void setupRecyclerView() {
        adapter = new ORDECCancelListFragmentAdapter(activity, adapterItems, recyclerHeight);
        adapter.setItemClickListener(childClickListener);
        adapter.setHeaderClickListener(itemClickListener);
        ordecCancellistFragmentRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
        ordecCancellistFragmentRecyclerview.setItemAnimator(new DefaultItemAnimator());
        ordecCancellistFragmentRecyclerview.setAdapter(adapter);
        // A cache size of 0 makes off-screen rows rebind whenever they scroll back into view.
        ordecCancellistFragmentRecyclerview.setItemViewCacheSize(0);
        ordecCancellistFragmentRecyclerview.addOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                // Load-more is skipped during a refresh and while an earlier load-more is still
                // pending.
                if (!isLoadingMore && !isRefreshing) {
                    loadMore();
                    isLoadingMore = true;
                }
            }
        });
        this.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets every flag, both lists and the cursor before fetching, so the response is
                // taken as a first page; it then sends a broadcast with the action below.
                isLoadingMore = false;
                isRequesting = false;
                isRefreshing = true;
                cancelListReps.clear();
                adapterItems.clear();
                adapter.notifyDataSetChanged();
                lastInfoId = "";
                requestData();
                if (getActivity() != null) {
                    Intent intent = new Intent();
                    intent.setAction("com.gallevia.ordecbarrefresh");
                    activity.sendBroadcast(intent);
                }
            }
        });
    }

    /**
     * Flattens records into rows. A collapsed record with 3 messages gives Body, its first MSG,
     * ShowMSG and Space (4 rows), and expanded it gives Body, 3 MSG and Space (5 rows). With no
     * messages it gives Body and Space. An empty record list gives a single NoData row.
     */
    private void rebuildAdapterItems() {
        adapterItems.clear();
        for (GetORDECInfoCancelListRep rep : cancelListReps) {
            ORDECCancelListFragmentAdapterObject object = new ORDECCancelListFragmentAdapterObject(ORDECCancelListFragmentAdapterObject.Type.Body, rep);
            adapterItems.add(object);
            if (rep.isShowAllMsg()) {
                if (rep.getORDECMsgReps().size() > 0) {
                    for (ORDECMsgRep msgRep : rep.getORDECMsgReps()) {
                        // Stamps the record ID and the company and store IDs on each shown
                        // message, so a tap on the MSG row can find its record.
                        msgRep.setoRDECInfoID(rep.getORDECInfoID());
                        msgRep.setORG_Company_ID(companyId);
                        msgRep.setORG_Store_ID(storeId);
                        ORDECCancelListFragmentAdapterObject msgObject = new ORDECCancelListFragmentAdapterObject(ORDECCancelListFragmentAdapterObject.Type.MSG, msgRep);
                        adapterItems.add(msgObject);
                    }
                }

            } else {
                // When collapsed, only the first message is shown, and a ShowMSG row is added only
                // when there are two or more.
                if (rep.getORDECMsgReps().size() > 0) {
                    rep.getORDECMsgReps().get(0).setoRDECInfoID(rep.getORDECInfoID());
                    rep.getORDECMsgReps().get(0).setORG_Company_ID(companyId);
                    rep.getORDECMsgReps().get(0).setORG_Store_ID(storeId);
                    ORDECCancelListFragmentAdapterObject msgObject = new ORDECCancelListFragmentAdapterObject(ORDECCancelListFragmentAdapterObject.Type.MSG, rep.getORDECMsgReps().get(0));
                    adapterItems.add(msgObject);
                    if (rep.getORDECMsgReps().size() > 1) {
                        adapterItems.add(new ORDECCancelListFragmentAdapterObject(ORDECCancelListFragmentAdapterObject.Type.ShowMSG, rep));
                    }
                }
            }
            adapterItems.add(new ORDECCancelListFragmentAdapterObject(ORDECCancelListFragmentAdapterObject.Type.Space, rep));
        }
        if (cancelListReps.size() == 0) {
            adapterItems.add(new ORDECCancelListFragmentAdapterObject(ORDECCancelListFragmentAdapterObject.Type.NoData, activity.getString(R.string.no_reserve_data)));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing argument or a null value keeps the empty-string default.
        if (getArguments() != null) {
            if (getArguments().getString("ORG_Store_ID") != null) {
                storeId = getArguments().getString("ORG_Store_ID");
            }
            if (getArguments().getString("ORG_Company_ID") != null) {
                companyId = getArguments().getString("ORG_Company_ID");
            }
        }
        // The listener removes itself on its first call, so the height is read and
        // setupRecyclerView runs only once.
        ordecCancellistFragmentRecyclerview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                recyclerHeight = ordecCancellistFragmentRecyclerview.getHeight();
                ordecCancellistFragmentRecyclerview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setupRecyclerView();
            }
        });
    }

    /**
     * Hook called with an endpoint; for the cancel-list endpoint it starts a fetch with the
     * current filters and cursor.
     */
    @Override
    public void onDataLoaded(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case GetORDECInfoCancelList:
                fetchCancelList();
                break;
        }
    }

    /**
     * Replaces the messages of the record whose ID matches and rebuilds the rows; does nothing
     * when the fragment has no activity.
     */
    public void updateOrdecMsgs(String orECInfoID, ArrayList<ORDECMsgRep> ordecMsgReps) {
        if (getActivity() == null) {
            return;
        }
        GetORDECInfoCancelListRep reserveRep = null;
        for (GetORDECInfoCancelListRep tempRep : cancelListReps) {
            if (orECInfoID.equals(tempRep.getORDECInfoID())) {
                reserveRep = tempRep;
                break;
            }
        }
        reserveRep.getORDECMsgReps().clear();
        reserveRep.getORDECMsgReps().addAll(ordecMsgReps);
        rebuildAdapterItems();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ordec_cancellist_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Public entry point that goes through requestData and its isLoadingMore guard.
     */
    public void loadMore() {
        requestData();
    }

    /**
     * Replaces the tag list on every loaded record with that account ID, which may be more than
     * one record. It does not rebuild or notify the adapter.
     */
    public void updateCustomerTags(String usrAccountInfoId, ArrayList<CustomerTagRep> tagReps) {
        for (GetORDECInfoCancelListRep tempRep : cancelListReps) {
            if (usrAccountInfoId.equals(tempRep.getUSRAccountInfoID())) {
                tempRep.getCustomerTagReps().clear();
                tempRep.getCustomerTagReps().addAll(tagReps);
            }
        }
    }

    /**
     * Stores the filters and IDs for the next request. While the refresh header is already
     * opening, it resets and fetches directly, as the refresh listener does. Otherwise autoRefresh
     * starts a refresh through that listener. With no bound refreshLayout, only the fields change.
     */
    public void applyFilter(String keyword, String status, String startDate, String orgCompanyId, String orgStoreId) {
        this.filterKeyword = keyword;
        this.filterStatus = status;
        this.filterDate = startDate;
        companyId = orgCompanyId;
        storeId = orgStoreId;
        if (refreshLayout != null) {
            if (refreshLayout.getState().isOpening) {
                isLoadingMore = false;
                isRequesting = false;
                isRefreshing = true;
                cancelListReps.clear();
                adapterItems.clear();
                adapter.notifyDataSetChanged();
                lastInfoId = "";
                requestData();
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
        // Unbinding nulls the bound views, which is why the callbacks check refreshLayout for null
        // before using it.
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Copies the entries into this fragment's own list; null input leaves it empty. The list is
     * passed on to the status list screen.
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
