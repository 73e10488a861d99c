/*
 * Shows a paged list of return records for one store and turns each record and its messages into
 * adapter rows. After the first layout, initRecyclerAndRefresh builds the adapter and attaches the
 * scroll and pull-to-refresh listeners. A refresh, reload or bottom scroll calls loadMore, then
 * fetchReturnList, which sends the request with the filters and the lastInfoId cursor.
 * responseCallback parses the reply on the network thread, then on the UI thread appends the
 * records to returnReps and calls rebuildItems, which regenerates items, the list the adapter
 * shares. The flags requestInFlight, loading and refreshing stop duplicate requests, and
 * rebuildItems needs the adapter that initRecyclerAndRefresh creates.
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

import app.base.BaseFragment;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.listener.OnItemClickListener;
import app.listener.OnViewActionListener;
import app.ordec.api.OrderReturnList;
import app.util.DialogUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.ordec.ORDECReturnListFragmentAdapter;
import com.gallevia.apiModel.ordec.GetORDECInfoReturnListModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.ordec.ORDECMsgRep;
import com.gallevia.object.ordec.ORDECReturnListFragmentAdapterObject;
import com.gallevia.object.rep.common.CustomerTagRep;
import com.gallevia.object.rep.ordec.DeliveryCompanyRep;
import com.gallevia.object.rep.ordec.GetORDECInfoReturnListRep;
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

public class ORDECReturnListFragment extends BaseFragment {

    /**
     * ButterKnife assigns both bound views in onCreateView and sets them to null in onDestroyView,
     * which is why the callbacks test refreshLayout for null.
     */
    @BindView(R.id.ordec_returnlist_fragment_recyclerview)
    RecyclerView ordecReturnlistFragmentRecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private Unbinder unbinder;

    /**
     * storeId and companyId start empty. Non-null fragment arguments or reload overwrite them, and
     * they go into the request and every launched Intent.
     */
    private String storeId = "";
    private String companyId = "";

    /**
     * Set when fetchReturnList sends a request and cleared on failure, on an HTTP error and when
     * the UI thread handles the reply, so only one request is pending at a time.
     */
    private boolean requestInFlight = false;
    /**
     * loading is set by the scroll listener after it asks for the next page. refreshing is set by
     * a pull-to-refresh or a reload, and it blocks scroll paging until the reply arrives.
     */
    private boolean loading;
    private boolean refreshing = false;

    /**
     * Request filters plus the paging cursor. An empty lastInfoId marks a first-page request, and
     * the reply handler then clears the old records.
     */
    private String startDate = "";
    private String endDate = "";
    private String status = "";
    private String lastInfoId = "";

    private ORDECReturnListFragmentAdapter adapter = null;

    /**
     * items is handed to the adapter constructor, so the adapter reads this same list.
     * rebuildItems regenerates it from returnReps, which holds the records in server order.
     */
    private List<ORDECReturnListFragmentAdapterObject> items = new ArrayList<>();
    private List<GetORDECInfoReturnListRep> returnReps = new ArrayList<>();

    /**
     * Copied into by setDeliveryCompanies and passed as an extra to the status list screen.
     */
    private ArrayList<DeliveryCompanyRep> deliveryCompanies = new ArrayList<>();

    /**
     * Child-view clicks. The clicked view's tag holds the row index in items, and a negative tag
     * means no row, so the click is ignored.
     */
    private OnViewActionListener childClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View view) {
            int tag = (Integer) view.getTag();
            if (tag < 0) {
                return;
            }
            ORDECReturnListFragmentAdapterObject object = items.get(tag);
            // Body and MSG rows open the status list for their record. A ShowMSG row expands its
            // record's messages in place.
            switch (object.getType()) {
                case Body:
                    if (object.getObject() instanceof GetORDECInfoReturnListRep) {
                        GetORDECInfoReturnListRep rep = (GetORDECInfoReturnListRep) object.getObject();
                        //無狀態資料
                        if (rep.getGetORDECInfoStatusReps().size() == 0) {
                            return;
                        }
                        // The status screen receives the store, the company, the whole record and
                        // the delivery companies as extras.
                        Intent intent = new Intent(activity, ORDECInfoStatusListActivity.class);
                        intent.putExtra("ORG_Store_ID", storeId);
                        intent.putExtra("ORG_Company_ID", companyId);
                        intent.putExtra("GetORDECInfoReturnListRep", rep);
                        intent.putExtra("DeliveryCompanyReps", deliveryCompanies);
                        startActivity(intent);
                    }
                    break;
                case ShowMSG:
                    if (object.getObject() instanceof GetORDECInfoReturnListRep) {
                        GetORDECInfoReturnListRep rep = (GetORDECInfoReturnListRep) object.getObject();
                        // With showAllMsg set, rebuildItems lists every message of the record
                        // instead of the first message plus a ShowMSG row.
                        rep.setShowAllMsg(true);
                        rebuildItems();
                    }
                    break;
                case MSG:
                    if (object.getObject() instanceof ORDECMsgRep) {
                        ORDECMsgRep msgRep = (ORDECMsgRep) object.getObject();
                        GetORDECInfoReturnListRep rep = null;
                        // Finds the message's parent record by info ID. rebuildItems stamps that
                        // ID on each message it shows.
                        for (GetORDECInfoReturnListRep eachRep : returnReps) {
                            if (msgRep.getoRDECInfoID().equals(eachRep.getORDECInfoID())) {
                                rep = eachRep;
                                break;
                            }
                        }
                        //無狀態資料
                        if (rep.getGetORDECInfoStatusReps().size() == 0) {
                            return;
                        }
                        Intent intent = new Intent(activity, ORDECInfoStatusListActivity.class);
                        intent.putExtra("ORG_Store_ID", storeId);
                        intent.putExtra("ORG_Company_ID", companyId);
                        intent.putExtra("GetORDECInfoReturnListRep", rep);
                        intent.putExtra("DeliveryCompanyReps", deliveryCompanies);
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
     * Registered on the adapter as the header click. It opens the record detail screen, passing
     * the record's info ID together with the company and store.
     */
    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int adapterPosition) {
            ORDECReturnListFragmentAdapterObject object = items.get(adapterPosition);
            if (object.getObject() instanceof GetORDECInfoReturnListRep) {
                GetORDECInfoReturnListRep rep = (GetORDECInfoReturnListRep) object.getObject();
                Intent intent = new Intent(activity, ViewORDECInfoActivity.class);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORD_ECInfo_ID", rep.getORDECInfoID());
                startActivity(intent);
            }
        }
    };

    /**
     * Measured once after the first layout and passed to the adapter constructor.
     */
    private int recyclerHeight = 0;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // An argument replaces a field only when it is non-null, so a missing key leaves the empty
        // default in place.
        if (getArguments() != null) {
            if (getArguments().getString("ORG_Store_ID") != null) {
                storeId = getArguments().getString("ORG_Store_ID");
            }
            if (getArguments().getString("ORG_Company_ID") != null) {
                companyId = getArguments().getString("ORG_Company_ID");
            }
        }

        // Waits for layout so that getHeight returns the measured size. The listener removes
        // itself, so the adapter is created exactly once.
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                recyclerHeight = ordecReturnlistFragmentRecyclerview.getHeight();
                ordecReturnlistFragmentRecyclerview.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                initRecyclerAndRefresh();
            }
        };
        ordecReturnlistFragmentRecyclerview.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

    }

    @Override
    public void onDataLoaded(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case GetORDECInfoReturnList:
                fetchReturnList();
                break;
        }
    }

    private void fetchReturnList() {
        // A call made while a request is pending is dropped, not queued.
        if (requestInFlight) {
            return;
        }
        requestInFlight = true;
        // Cancels any call held under this tag first. A cancel then reaches onFailure as
        // "Canceled", which is ignored.
        HttpClientHolder.cancelByTag("GetORDECInfoReturnList");
        // Sends the filters and lastInfoId. The reply arrives in responseCallback.
        OrderReturnList.requestOrderReturnList(activity,
                responseCallback,
                storeId,
                startDate,
                endDate,
                status,
                lastInfoId);
    }

    /**
     * Skipped while loading is set. Otherwise the request goes through fetchReturnList and its own
     * requestInFlight guard.
     */
    private void loadMore() {
        if (loading) {
            return;
        }
        loading = false;
        fetchReturnList();
    }

    /**
     * Both methods run on the HTTP client's worker thread. Work on views is posted to the UI
     * thread through runOnUiThread, and errors go through the base class handler.
     */
    private Callback responseCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            requestInFlight = false;
            refreshing = false;
            loading = false;

            // Cancelled or closed-socket failures return after the flags are reset, without ending
            // the refresh animation and without an error message.
            if ("Canceled".equals(e.getMessage())
                    || "Socket closed".equals(e.getMessage())
                    || "Socket is closed".equals(e.getMessage())) {
                return;
            }
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
            // Every other failure is reported through the base class handler with errorWhat.
            handler.sendEmptyMessage(errorWhat);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // A failed HTTP status resets the flags, ends the refresh and is reported like a failure.
            if (!response.isSuccessful()) {
                requestInFlight = false;
                refreshing = false;
                loading = false;
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                handler.sendEmptyMessage(errorWhat);
                return;
            }

            // When the fragment is no longer attached, the reply is dropped before the body is
            // read.
            if (getActivity() == null) {
                return;
            }

            GetORDECInfoReturnListModel result = null;
            // If the body cannot be read or parsed, result stays null, and the UI thread then shows
            // the data-error dialog.
            try {
                // Reads the body as a string and maps it with Gson onto
                // GetORDECInfoReturnListModel.
                result = new Gson().fromJson(response.body().string(), GetORDECInfoReturnListModel.class);

            } catch (IOException | JsonParseException ignored) {
                ignored.printStackTrace();
            }

            // Any exception thrown while posting the UI work is swallowed.
            try {
                final GetORDECInfoReturnListModel finalResult = result;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The flags are cleared before the result is checked, so every outcome
                        // below re-enables paging and refresh.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                        refreshing = false;
                        requestInFlight = false;
                        loading = false;
                        if (finalResult == null) {
                            DialogUtils.showDialog(activity, new CommonAlertDialogObject(
                                    NotificationType.Alert,
                                    activity.getString(R.string.sys_data_error),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                            return;
                        }
                        // When handleLoginResult returns false, handling stops here and nothing in
                        // the list changes.
                        if (!handleLoginResult(finalResult.getLiveStatus(), ApiEndpoint.GetORDECInfoReturnList)) {
                            return;
                        }
                        // A non-empty error message from the server is shown in a dialog, and the
                        // list is left unchanged.
                        if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                            DialogUtils.showDialog(activity, new CommonAlertDialogObject(
                                    NotificationType.Alert,
                                    finalResult.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }
                        // An empty cursor means this is the first page, so the old records are
                        // dropped and the page replaces them rather than being appended.
                        if (TextUtils.isEmpty(lastInfoId)) {
                            returnReps.clear();
                            items.clear();
                        }
                        //移除尾端的空項目
                        if (items.size() - 1 >= 0) {
                            if (items.get(items.size() - 1) == null) {
                                items.remove(items.size() - 1);
                                // After the removal, items.size() equals the index of the removed
                                // row. For example, 5 rows lose index 4, the size becomes 4, and
                                // notifyItemRemoved(4) is sent.
                                adapter.notifyItemRemoved(items.size());
                            }
                        }
                        for (GetORDECInfoReturnListRep rep : finalResult.getGetORDECInfoReturnListReps()) {
                            rep.setType(GetORDECInfoReturnListRep.Type.Body);
                            returnReps.add(rep);
                        }
                        //更新lastID
                        if (finalResult.getGetORDECInfoReturnListReps().size() > 0) {
                            // The cursor becomes the info ID of the last record on this page. An
                            // empty page leaves the cursor unchanged, so the next scroll sends the
                            // same cursor again.
                            lastInfoId = finalResult.getGetORDECInfoReturnListReps()
                                    .get(finalResult.getGetORDECInfoReturnListReps().size() - 1)
                                    .getORDECInfoID();
                        }
                        rebuildItems();

                        loading = false;
                    }
                });
            }catch (Exception ignored){

            }
        }
    };

    /**
     * Discards all rows and regenerates them. For each record it adds a Body row, then either all
     * of its messages when expanded or the first message plus a ShowMSG row when there are more,
     * then a Space row. For example, a collapsed record with 3 messages gives Body, MSG, ShowMSG,
     * Space (4 rows), and expanded it gives Body, MSG, MSG, MSG, Space (5 rows). No records at all
     * give a single NoData row.
     */
    private void rebuildItems() {
        items.clear();
        for (GetORDECInfoReturnListRep rep : returnReps) {
            items.add(new ORDECReturnListFragmentAdapterObject(ORDECReturnListFragmentAdapterObject.Type.Body, rep));
            if (rep.isShowAllMsg()) {
                if (rep.getoRDECMsgReps().size() > 0) {
                    for (ORDECMsgRep msgRep : rep.getoRDECMsgReps()) {
                        // Stamps the parent info ID, the company and the store on each shown
                        // message. The MSG click uses the ID to find the record.
                        msgRep.setoRDECInfoID(rep.getORDECInfoID());
                        msgRep.setORG_Company_ID(companyId);
                        msgRep.setORG_Store_ID(storeId);
                        items.add(new ORDECReturnListFragmentAdapterObject(ORDECReturnListFragmentAdapterObject.Type.MSG, msgRep));
                    }
                }

            } else {
                if (rep.getoRDECMsgReps().size() > 0) {
                    rep.getoRDECMsgReps().get(0).setoRDECInfoID(rep.getORDECInfoID());
                    rep.getoRDECMsgReps().get(0).setORG_Company_ID(companyId);
                    rep.getoRDECMsgReps().get(0).setORG_Store_ID(storeId);

                    items.add(new ORDECReturnListFragmentAdapterObject(ORDECReturnListFragmentAdapterObject.Type.MSG, rep.getoRDECMsgReps().get(0)));
                    if (rep.getoRDECMsgReps().size() > 1) {
                        items.add(new ORDECReturnListFragmentAdapterObject(ORDECReturnListFragmentAdapterObject.Type.ShowMSG, rep));
                    }
                }
            }
            items.add(new ORDECReturnListFragmentAdapterObject(ORDECReturnListFragmentAdapterObject.Type.Space, rep));
        }
        if (returnReps.size() == 0) {
            items.add(new ORDECReturnListFragmentAdapterObject(ORDECReturnListFragmentAdapterObject.Type.NoData, activity.getString(R.string.no_reserve_data)));
        }
        // A full notify follows every rebuild, because rows can shift anywhere in the list.
        adapter.notifyDataSetChanged();
    }

    private void initRecyclerAndRefresh() {
        // The adapter receives the shared items list and the measured height. Child clicks and
        // header clicks use the two listeners above.
        adapter = new ORDECReturnListFragmentAdapter(activity, items, recyclerHeight);
        adapter.setItemClickListener(childClickListener);
        adapter.setHeaderClickListener(itemClickListener);
        ordecReturnlistFragmentRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
        ordecReturnlistFragmentRecyclerview.setItemAnimator(new DefaultItemAnimator());
        ordecReturnlistFragmentRecyclerview.setAdapter(adapter);
        ordecReturnlistFragmentRecyclerview.setItemViewCacheSize(0);
        // A page is requested when the scroll reaches the end. loading is set after the request is
        // sent and cleared when its reply is handled.
        ordecReturnlistFragmentRecyclerview.addOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                // Ignored while a page or refresh is pending. loading is set after the request is
                // sent and cleared when its answer arrives.
                if (loading || refreshing) {
                    return;
                }
                onBottomReached();
                loading = true;
            }
        });
        // Pull-to-refresh resets the flags and clears both lists. It also empties the cursor, so
        // loadMore fetches the first page again. requestInFlight is forced false so a pending
        // request cannot block the fetch, and fetchReturnList cancels that request by tag.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loading = false;
                requestInFlight = false;
                refreshing = true;
                returnReps.clear();
                items.clear();
                adapter.notifyDataSetChanged();
                lastInfoId = "";
                loadMore();

                // Also sends a broadcast with the action string shown, provided the fragment is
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
     * Copies the given list into the fragment's own list. A null argument leaves the list empty.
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ordec_returnlist_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public void onBottomReached() {
        loadMore();
    }


    /**
     * Matches the storeId argument against each record's info ID. The matched record's messages
     * are replaced by msgReps, and the rows are rebuilt.
     */
    public void updateMsgs(String storeId, ArrayList<ORDECMsgRep> msgReps) {

        if (getActivity() == null) {
            return;
        }

        GetORDECInfoReturnListRep orderRep = null;
        for (GetORDECInfoReturnListRep eachRep : returnReps) {
            if (storeId.equals(eachRep.getORDECInfoID())) {
                orderRep = eachRep;
                break;
            }
        }

        orderRep.getoRDECMsgReps().clear();
        orderRep.getoRDECMsgReps().addAll(msgReps);

        rebuildItems();

    }

    /**
     * Replaces the tags on every record whose account ID matches, which can be more than one
     * record. It does not call rebuildItems or notify the adapter.
     */
    public void updateCustomerTags(String accountId, ArrayList<CustomerTagRep> tagReps) {
        for (GetORDECInfoReturnListRep eachRep : returnReps) {
            if (accountId.equals(eachRep.getUSRAccountInfoID())) {
                eachRep.getCustomerTagReps().clear();
                eachRep.getCustomerTagReps().addAll(tagReps);
            }
        }
    }

    /**
     * Stores the new filters; status takes the user_userID argument. With no refresh layout (no
     * view yet), only the fields change.
     */
    public void reload(String startDate, String endDate, String user_userID, String company_id, String store_id) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.status = user_userID;
        this.companyId = company_id;
        this.storeId = store_id;

        if (refreshLayout != null) {
            // When the layout is already in an opening state, the same reset the refresh listener
            // does runs here directly. Otherwise autoRefresh starts the layout's refresh, which
            // runs that listener.
            if (refreshLayout.getState().isOpening) {
                loading = false;
                requestInFlight = false;
                refreshing = true;
                returnReps.clear();
                items.clear();
                adapter.notifyDataSetChanged();
                lastInfoId = "";
                loadMore();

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

    /**
     * Unbinding sets the bound views to null. Later callbacks guard refreshLayout against null for
     * this reason.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
