/*
 * Shows the take-list entries for one store and date in a RecyclerView, with pull-to-refresh and
 * endless-scroll paging. The store, company and date come from the fragment arguments. Once the
 * RecyclerView has been laid out, its height goes to the adapter and the scroll and refresh
 * listeners are attached. Each request sends lastInfoId as a paging cursor. The callback parses
 * the JSON with Gson and, on the UI thread, appends entries not already present, advances the
 * cursor and calls rebuildItems, which flattens takeListReps into the row list the adapter shows.
 * The flags isRequesting, isRefreshing and isLoadingMore keep requests from overlapping, and the
 * callback clears them when a request fails or its UI-thread step runs.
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

import app.order.api.TakeOrderListRequest;

import app.base.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.ord.ORDTakeListFragmentAdapter;
import com.gallevia.apiModel.ord.GetORDInfoTakeListModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.ord.ORDTakeListFragmentAdapterObject;
import com.gallevia.object.rep.common.CustomerTagRep;
import com.gallevia.object.rep.ord.GetORDInfoTakeListRep;
import com.gallevia.object.rep.ord.ORDMsgRep;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.common.ApiEndpoint;
import app.common.NotificationType;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.listener.OnItemClickListener;
import app.listener.OnViewActionListener;

import app.http.HttpClientHolder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import scroll.EndlessScrollListener;

import app.util.DialogUtils;

public class ORDTakeListFragment extends BaseFragment {
    @BindView(R.id.ord_takelist_fragment_recyclerview)
    RecyclerView ordTakelistFragmentRecyclerview;
    Unbinder unbinder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Empty-string defaults keep these fields non-null when an argument is absent.
     */
    private String storeId = "";
    private String companyId = "";
    private String selDateTime = "";
    /**
     * isRequesting blocks a second fetchTakeList while one is in flight; isRefreshing blocks
     * load-more during a pull-to-refresh; isLoadingMore blocks further load-more calls until the
     * callback clears it.
     */
    private boolean isRequesting = false;
    private boolean isRefreshing = false;
    private boolean isLoadingMore;
    /**
     * ORDInfoID of the last entry in the most recent non-empty page, sent as the paging cursor.
     * While it is empty, the next response replaces takeListReps instead of appending to it.
     */
    private String lastInfoId = "";

    /**
     * Created in setupList after the first layout pass; rebuildItems and the refresh paths call
     * it, so they need setupList to have run.
     */
    private ORDTakeListFragmentAdapter adapter = null;
    /**
     * The flat row list the adapter displays; positions passed to both listeners index into it,
     * not into takeListReps.
     */
    private List<ORDTakeListFragmentAdapterObject> items = new ArrayList<>();
    private List<GetORDInfoTakeListRep> takeListReps = new ArrayList<>();

    /**
     * The adapter puts the row position in the view's tag, and a negative tag is ignored. A Body
     * row opens the status list only when its entry has at least one status. A MSG row finds its
     * owning entry through the ORDInfoID that rebuildItems stamped on the message. A ShowMSG row
     * expands all of that entry's messages.
     */
    private OnViewActionListener adapterClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View view) {
            // The tag is unboxed from an Integer, so a view whose tag is unset or holds another
            // type throws here.
            int position = (int) view.getTag();
            if (position < 0) {
                return;
            }

            ORDTakeListFragmentAdapterObject item = items.get(position);
            switch (item.getType()) {
                case Body:
                    if (item.getObject() instanceof GetORDInfoTakeListRep) {
                        GetORDInfoTakeListRep clickItem = (GetORDInfoTakeListRep) item.getObject();
                        if (clickItem.getGetORDInfoStatusReps().size() != 0) {
                            Intent intent = new Intent(activity, ORDInfoStatusListActivity.class);
                            intent.putExtra("ORG_Store_ID", storeId);
                            intent.putExtra("ORG_Company_ID", companyId);
                            intent.putExtra("GetORDInfoTakeListRep", clickItem);
                            startActivity(intent);
                        }
                    }
                    break;
                case MSG:
                    if (item.getObject() instanceof ORDMsgRep) {
                        ORDMsgRep oRDMsgRep = (ORDMsgRep) item.getObject();
                        GetORDInfoTakeListRep clickItem = null;
                        for (GetORDInfoTakeListRep takeRep : takeListReps) {
                            // If no fetched entry has that ID, clickItem stays null and nothing
                            // opens.
                            if (oRDMsgRep.getoRDInfoID().equals(takeRep.getORDInfoID())) {
                                clickItem = takeRep;
                                break;
                            }
                        }
                        if (clickItem != null && clickItem.getGetORDInfoStatusReps().size() != 0) {
                            Intent intent = new Intent(activity, ORDInfoStatusListActivity.class);
                            intent.putExtra("ORG_Store_ID", storeId);
                            intent.putExtra("ORG_Company_ID", companyId);
                            intent.putExtra("GetORDInfoTakeListRep", clickItem);
                            startActivity(intent);
                        }
                    }
                    break;
                case ShowMSG:
                    if (item.getObject() instanceof GetORDInfoTakeListRep) {
                        GetORDInfoTakeListRep clickItem = (GetORDInfoTakeListRep) item.getObject();
                        // The flag is stored on the entry object, so the entry stays expanded
                        // through later rebuilds for as long as that object remains in
                        // takeListReps.
                        clickItem.setShowAllReserveMsg(true);
                        rebuildItems();
                    }
                    break;
            }
        }

        @Override
        public void onViewReleased(View view) {
        }
    };

    /**
     * Registered as the adapter's header click listener. It opens the entry's detail screen for
     * any row whose object is an entry (Body, ShowMSG and Space rows), and ignores message rows
     * and the no-data row.
     */
    private OnItemClickListener rowClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            ORDTakeListFragmentAdapterObject item = items.get(position);
            if (item.getObject() instanceof GetORDInfoTakeListRep) {
                GetORDInfoTakeListRep clickItem = (GetORDInfoTakeListRep) item.getObject();
                Intent intent = new Intent(activity, ViewORDInfoActivity.class);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORD_Info_ID", clickItem.getORDInfoID());
                startActivity(intent);
            }
        }
    };

    /**
     * Each entry becomes a Body row, then its message rows, then a Space row. Example: an entry
     * with 3 messages that is collapsed gives Body, MSG (first message), ShowMSG, Space, which is
     * 4 rows; expanded, it gives Body, 3 MSG, Space, which is 5 rows; with no messages it gives
     * Body, Space.
     */
    private void rebuildItems() {
        items.clear();
        for (final GetORDInfoTakeListRep item : takeListReps) {
            items.add(new ORDTakeListFragmentAdapterObject(ORDTakeListFragmentAdapterObject.Type.Body, item));
            if (item.isShowAllReserveMsg()) {
                if (item.getoRDMsgReps().size() > 0) {
                    for (ORDMsgRep msgItm : item.getoRDMsgReps()) {
                        // Each message is stamped with its entry's ID, company and store, so that
                        // the MSG click handler can find its owning entry.
                        msgItm.setoRDInfoID(item.getORDInfoID());
                        msgItm.setORG_Company_ID(companyId);
                        msgItm.setORG_Store_ID(storeId);
                        items.add(new ORDTakeListFragmentAdapterObject(ORDTakeListFragmentAdapterObject.Type.MSG, msgItm));
                    }
                }
            } else {
                if (item.getoRDMsgReps().size() > 0) {
                    item.getoRDMsgReps().get(0).setoRDInfoID(item.getORDInfoID());
                    item.getoRDMsgReps().get(0).setORG_Company_ID(companyId);
                    item.getoRDMsgReps().get(0).setORG_Store_ID(storeId);
                    items.add(new ORDTakeListFragmentAdapterObject(ORDTakeListFragmentAdapterObject.Type.MSG, item.getoRDMsgReps().get(0)));
                    // A ShowMSG row appears only when some messages are hidden, that is, when the
                    // entry has more than one message.
                    if (item.getoRDMsgReps().size() > 1) {
                        items.add(new ORDTakeListFragmentAdapterObject(ORDTakeListFragmentAdapterObject.Type.ShowMSG, item));
                    }
                }
            }
            items.add(new ORDTakeListFragmentAdapterObject(ORDTakeListFragmentAdapterObject.Type.Space, item));
        }

        // An empty take list shows a single NoData row holding the message string.
        if (takeListReps.size() == 0) {
            items.add(new ORDTakeListFragmentAdapterObject(ORDTakeListFragmentAdapterObject.Type.NoData, activity.getString(R.string.no_reserve_data)));
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Runs once, from the global layout listener, so that recyclerHeight already holds the
     * measured height when the adapter is built. A cache size of 0 keeps no off-screen row views,
     * so a row scrolled back into view is bound by the adapter again.
     */
    private void setupList() {
        adapter = new ORDTakeListFragmentAdapter(activity, items, recyclerHeight);
        adapter.setItemClickListener(adapterClickListener);
        adapter.setHeaderClickListener(rowClickListener);

        ordTakelistFragmentRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
        ordTakelistFragmentRecyclerview.setItemAnimator(new DefaultItemAnimator());
        ordTakelistFragmentRecyclerview.setAdapter(adapter);
        ordTakelistFragmentRecyclerview.setItemViewCacheSize(0);
        // When EndlessScrollListener calls onLoadMore, the next page is fetched unless a load-more
        // or a refresh is already under way.
        ordTakelistFragmentRecyclerview.addOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();

                if (isLoadingMore || isRefreshing) {
                    return;
                }

                ORDTakeListFragment.this.loadMore();
                // The flag is set after loadMore(), because fetchNextPage returns early when it is
                // already true. The callback clears it when the request ends.
                isLoadingMore = true;
            }
        });

        // Pull-to-refresh clears isRequesting so that fetchTakeList is not blocked by an earlier
        // request; fetchTakeList then cancels that request by tag. It empties the entries and
        // resets the cursor, so the response is treated as a first page.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isLoadingMore = false;
                isRequesting = false;
                isRefreshing = true;
                takeListReps.clear();
                adapter.notifyDataSetChanged();
                lastInfoId = "";
                fetchNextPage();
                if (activity != null) {
                    Intent intent = new Intent();
                    intent.setAction("com.gallevia.ordbarrefresh");
                    // Broadcasts the refresh action so that receivers elsewhere in the app can
                    // refresh along with the list.
                    activity.sendBroadcast(intent);
                }
            }
        });
    }

    /**
     * Does nothing while a load-more is marked; otherwise the request goes through fetchTakeList,
     * which has its own in-flight guard.
     */
    private void fetchNextPage() {
        if (isLoadingMore) {
            return;
        }

        isLoadingMore = false;
        fetchTakeList();
    }

    /**
     * Cancels any call tagged GetORDInfoTakeList before sending, and passes the current store,
     * date and cursor; the response arrives in callback.
     */
    private void fetchTakeList() {
        if (isRequesting) {
            return;
        }

        isRequesting = true;
        HttpClientHolder.cancelByTag("GetORDInfoTakeList");
        TakeOrderListRequest.fetch(activity, callback, storeId, selDateTime, lastInfoId);
    }

    /**
     * Stays 0 until the global layout listener measures the RecyclerView.
     */
    private int recyclerHeight = 0;

    /**
     * Reads the arguments, keeping the defaults for any key that is missing, and defers list setup
     * to the first layout pass. Nothing in this method starts a fetch.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            if (getArguments().getString("ORG_Store_ID") != null) {
                this.storeId = getArguments().getString("ORG_Store_ID");
            }
            if (getArguments().getString("ORG_Company_ID") != null) {
                this.companyId = getArguments().getString("ORG_Company_ID");
            }
            if (getArguments().getString("SelDateTime") != null) {
                this.selDateTime = getArguments().getString("SelDateTime");
            }
        }

        ordTakelistFragmentRecyclerview.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    // The list is set up once the RecyclerView has been measured, since the adapter needs its height
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            recyclerHeight = ordTakelistFragmentRecyclerview.getHeight();
            // Removing the listener makes setupList run only once; otherwise every layout pass
            // would build a new adapter and add another scroll listener.
            ordTakelistFragmentRecyclerview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            setupList();
        }
    };

    /**
     * Public entry point for loading the next page; the scroll listener calls it.
     */
    public void loadMore() {
        fetchNextPage();
    }

    /**
     * For GetORDInfoTakeList, the code that is also passed to handleLoginResult below, the
     * take-list request is sent again with the current cursor; other codes are ignored.
     */
    @Override
    public void onDataLoaded(ApiEndpoint requestCode) {
        switch (requestCode) {
            case GetORDInfoTakeList:
                fetchTakeList();
                break;
        }
    }

    /**
     * Counts fetched entries, not displayed rows. For example, two entries with messages give 2,
     * even though items holds more rows.
     */
    public int getTakeListCount() {
        if (takeListReps == null) {
            takeListReps = new ArrayList<>();
        }

        return takeListReps.size();
    }

    /**
     * OkHttp calls these methods on a background thread. Any change to the list or the adapter is
     * posted to the UI thread through activity.runOnUiThread.
     */
    private Callback callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            isRequesting = false;
            isRefreshing = false;
            isLoadingMore = false;
            // Failures with these cancellation messages clear the flags but show nothing. Any
            // other failure also stops the refresh indicator and posts errorWhat to the handler.
            if (!"Canceled".equals(e.getMessage()) && !"Socket closed".equals(e.getMessage()) && !"Socket is closed".equals(e.getMessage())) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                handler.sendEmptyMessage(errorWhat);
            }
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // This early return clears the flags, ends the refresh and reports the failure.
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

            // Without an activity there is no UI thread to post to, so the response is dropped.
            if (activity == null) {
                return;
            }

            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }

            GetORDInfoTakeListModel result = null;

            // An IOException while reading the body, or a body that does not parse, leaves result
            // null, which is reported below as a data error.
            try {
                Gson gson = new Gson();
                // Reads the whole body as a string; an OkHttp response body can be consumed only
                // once.
                String content = response.body().string();
                result = gson.fromJson(content, GetORDInfoTakeListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final GetORDInfoTakeListModel finalResult = result;
            try {
                // The flags are cleared and the indicator stopped again here, on the UI thread,
                // before any early return, so every branch below leaves a state in which the list
                // can be fetched again.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isRefreshing = false;
                        isRequesting = false;
                        isLoadingMore = false;
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }

                        if (finalResult == null) {
                            DialogUtils.showDialog(activity, new CommonAlertDialogObject(NotificationType.Alert, activity.getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        // If handleLoginResult returns false, the response is not applied to the
                        // list.
                        if (!handleLoginResult(finalResult.getLiveStatus(), ApiEndpoint.GetORDInfoTakeList)) {
                            return;
                        }

                        if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                            DialogUtils.showDialog(activity, new CommonAlertDialogObject(NotificationType.Alert, finalResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        // An empty cursor marks this response as a first page, so it replaces the
                        // old entries instead of appending to them.
                        if (TextUtils.isEmpty(lastInfoId)) {
                            takeListReps.clear();
                        }

                        // A null last element is removed before new entries are appended, and the
                        // adapter is told that a row was removed at that index.
                        if (takeListReps.size() - 1 >= 0) {
                            if (takeListReps.get(takeListReps.size() - 1) == null) {
                                takeListReps.remove(takeListReps.size() - 1);
                                adapter.notifyItemRemoved(takeListReps.size());
                            }
                        }

                        for (GetORDInfoTakeListRep takeListRep : finalResult.getGetORDInfoTakeListReps()) {
                            takeListRep.setType(GetORDInfoTakeListRep.Type.Body);
                            // indexOf compares against a probe entry built from the ID alone,
                            // using GetORDInfoTakeListRep.equals; an entry is appended only when
                            // no existing one equals its probe.
                            if (takeListReps.indexOf(new GetORDInfoTakeListRep(takeListRep.getORDInfoID())) == -1) {
                                takeListReps.add(takeListRep);
                            }
                        }

                        // Example: a page with IDs A, B, C sets the cursor to C. An empty page
                        // leaves the cursor unchanged, so the next load-more asks again from the
                        // same point.
                        if (finalResult.getGetORDInfoTakeListReps().size() > 0) {
                            lastInfoId = finalResult.getGetORDInfoTakeListReps().get(finalResult.getGetORDInfoTakeListReps().size() - 1).getORDInfoID();
                        }
                        rebuildItems();
                        // isLoadingMore is also cleared at the start of this runnable, so the
                        // dialog paths above allow a later load-more.
                        isLoadingMore = false;
                    }
                });
            } catch (Exception e) {
                Log.e("GetORDInfoTakeListEX", "GetORDInfoTakeListEX:" + e.getMessage());
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The unbinder is kept so that onDestroyView can release the bound views.
        View view = inflater.inflate(R.layout.ord_takelist_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Replaces the messages of the entry whose ID matches, then rebuilds the rows. An unknown ID,
     * or no activity, leaves everything unchanged. infoID must not be null, because equals is
     * called on it.
     */
    public void updateMsgs(String infoID, ArrayList<ORDMsgRep> msgReps) {
        if (activity == null) {
            return;
        }

        GetORDInfoTakeListRep target = null;
        for (GetORDInfoTakeListRep takeListRep : takeListReps) {
            if (infoID.equals(takeListRep.getORDInfoID())) {
                target = takeListRep;
                break;
            }
        }
        if (target == null) {
            return;
        }
        // The entry's own list is changed in place, so every row that refers to this entry sees
        // the new messages.
        target.getoRDMsgReps().clear();
        target.getoRDMsgReps().addAll(msgReps);
        rebuildItems();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view fields; the callback checks refreshLayout for null before using
        // it.
        unbinder.unbind();
    }

    /**
     * Replaces the tags on every entry with this account ID, since one account can have several
     * entries. The rows are not rebuilt here, so the new tags appear the next time the rows are
     * bound.
     */
    public void updateCustomerTags(String USR_Account_Info_ID, ArrayList<CustomerTagRep> customerTagReps) {
        for (GetORDInfoTakeListRep item : takeListReps) {
            if (USR_Account_Info_ID.equals(item.getUSRAccountInfoID())) {
                item.getCustomerTagReps().clear();
                item.getCustomerTagReps().addAll(customerTagReps);
            }
        }
    }

    /**
     * Stores the new date, company and store. If the refresh header is already open, this runs the
     * same reset and fetch as onRefresh directly; otherwise autoRefresh starts a refresh, whose
     * listener does the reset. If refreshLayout is null, only the values are stored.
     */
    public void reloadWithParams(String SelDateTime, String fetchType, String companyId, String storeId) {
        this.selDateTime = SelDateTime;
        this.companyId = companyId;
        this.storeId = storeId;
        if (refreshLayout != null) {
            if (refreshLayout.getState().isOpening) {
                isLoadingMore = false;
                isRequesting = false;
                isRefreshing = true;
                takeListReps.clear();
                adapter.notifyDataSetChanged();
                lastInfoId = "";
                fetchNextPage();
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
}
