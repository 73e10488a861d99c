/*
 * Shows a store's waiting list of reservations in a pull-to-refresh, endlessly scrolling list,
 * fetching pages over HTTP and merging partial updates into the entries already loaded. Page and
 * update responses arrive on OkHttp callbacks, are parsed with Gson and applied on the UI thread,
 * where reserveInfoList is changed and buildItemList flattens it into listItems, the row list
 * handed to the adapter. A Handler ticks once a second between onResume and onPause to count down
 * each entry's waiting seconds, and the time spent paused is subtracted on resume through a
 * timestamp kept in AppState. The adapter exists only after the RecyclerView's first layout, so
 * list building and refreshing need that layout to have happened.
 */
package com.gallevia.main.reserve;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.WaitingListFragmentAdapter;
import com.gallevia.apiModel.reserve.GetWaitingInfoListModel;
import com.gallevia.apiModel.reserve.GetWaitingInfoUpdateListModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.reserve.GetWaitingInfoListRep;
import com.gallevia.object.reserve.GetWaitingInfoUpdateListRep;
import com.gallevia.object.reserve.ReserveMsgRep;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.api.reserve.WaitingInfoListApi;
import app.api.reserve.WaitingInfoUpdateListApi;
import app.base.BaseFragment;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.config.AppState;
import app.listener.OnViewActionListener;
import app.util.DialogUtils;
import app.util.StringUtils;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import app.http.HttpClientHolder;

import recycler.RecyclerItemClickListener;
import scroll.EndlessScrollListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WaitingListFragment extends BaseFragment {
    // UI references
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.waiting_list_fragment_recyclerview)
    RecyclerView waitingListFragmentRecyclerview;
    @BindView(R.id.waiting_list_fragment_sent_btn)
    Button waitingListFragmentSentBtn;

    /**
     * Store, company and selected date start empty and are filled from the fragment arguments or
     * from setDateAndStore; all three go into the list requests, and the first two go into every
     * activity this fragment opens.
     */
    private String storeId = "";
    private String companyId = "";
    private String selDateTime = "";
    /**
     * Server list time kept between calls: it is sent with update requests, and while it is
     * non-empty buildItemList copies it onto every loaded reservation.
     */
    private String listDateTime = "";
    private final int mode = 0;
    /**
     * These flags are the only guards against overlapping loads: isRequesting blocks a second page
     * request, isRefreshing and isLoadingMore block endless-scroll loads, and every list response
     * or failure clears all three.
     */
    private boolean isRequesting = false;
    private boolean isRefreshing = false;
    /**
     * Paging cursor taken from the last loaded entry; an empty lastSorting marks the next response
     * as a first page, which replaces the list instead of appending to it.
     */
    private String lastSorting = "";
    private String lastInfoId = "";
    private boolean isLoadingMore;
    private WaitingListFragmentAdapter adapter = null;
    /**
     * Flattened rows shown by the adapter; buildItemList clears and refills this same list object,
     * which is the one passed to the adapter constructor.
     */
    private List<ItemHolder> listItems = new ArrayList<>();
    /**
     * One entry per reservation in server order; listItems is always rebuilt from it, and the
     * timer, updates and message lookups all walk it.
     */
    private List<GetWaitingInfoListRep> reserveInfoList = new ArrayList<>();

    private OnViewActionListener itemClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View view) {
            // The adapter tags each clickable view with its index into listItems, so the index is
            // only valid until the next buildItemList; a negative tag means no row.
            int idx = (int) view.getTag();
            if (idx < 0) {
                return;
            }
            ItemHolder itemHolder = listItems.get(idx);
            switch (itemHolder.getType()) {
                case Body: {
                    if (itemHolder.getItem() instanceof GetWaitingInfoListRep) {
                        GetWaitingInfoListRep reserveInfo = (GetWaitingInfoListRep) itemHolder.getItem();
                        // A reservation with no status entries opens nothing, for both body and
                        // message rows.
                        if (reserveInfo.getGetReserveInfoStatusListReps().size() == 0) {
                            return;
                        }
                        // 保存列表日期
                        listDateTime = reserveInfo.getListDateTime();

                        Intent intent = new Intent(activity, ReserveInfoStatusListActivity.class);
                        intent.putExtra("ORG_Store_ID", storeId);
                        intent.putExtra("ORG_Company_ID", companyId);
                        intent.putExtra("GetWaitingInfoListRep", reserveInfo);
                        startActivity(intent);
                    }
                }
                break;
                case ShowMSG: {
                    if (itemHolder.getItem() instanceof GetWaitingInfoListRep) {
                        ((GetWaitingInfoListRep) itemHolder.getItem()).setShowAllReserveMsg(true);
                        // Setting the flag and rebuilding replaces the first-message-plus-ShowMSG
                        // rows with one MSG row for each message of that reservation.
                        buildItemList();
                    }
                }
                break;
                case MSG: {
                    if (itemHolder.getItem() instanceof ReserveMsgRep) {
                        ReserveMsgRep reserveMsg = (ReserveMsgRep) itemHolder.getItem();
                        GetWaitingInfoListRep reserveInfo = null;
                        // Message rows hold only the owner's ID, which buildItemList stamps on
                        // them, so the owner is found again by a linear search of reserveInfoList.
                        for (GetWaitingInfoListRep data : reserveInfoList) {
                            if (reserveMsg.getrESReserveInfoID().equals(data.getRESReserveInfoID())) {
                                reserveInfo = data;
                                break;
                            }
                        }

                        // A refresh or date change empties the list before its rows are rebuilt,
                        // so the owner may be gone.
                        if (reserveInfo == null || reserveInfo.getGetReserveInfoStatusListReps().size() == 0) {
                            return;
                        }
                        // 保存列表日期
                        listDateTime = reserveInfo.getListDateTime();

                        Intent intent = new Intent(activity, ReserveInfoStatusListActivity.class);
                        intent.putExtra("ORG_Store_ID", storeId);
                        intent.putExtra("ORG_Company_ID", companyId);
                        intent.putExtra("GetWaitingInfoListRep", reserveInfo);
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
     * Counts down the waiting seconds once a second, from onResume until onPause
     */
    private Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each what-0 message schedules the next one a second later, so a single loop runs
            // until onPause removes it; onResume removes any pending message before starting,
            // which keeps two loops from running at once.
            if (msg.what == 0) {
                if (reserveInfoList.size() > 0) {
                    for (GetWaitingInfoListRep data : reserveInfoList) {
                        try {
                            // Waiting seconds are stored as strings: "120" becomes "119"; a value
                            // that does not parse as an integer throws, is caught and stays as it
                            // was.
                            data.setWaitSecondTime("" + (Integer.valueOf(data.getWaitSecondTime()) - 1));
                        } catch (Exception ex) {
                        }
                    }

                    if (adapter != null)
                        adapter.notifyDataSetChanged(); // reload list
                }
                //delay 1 sec. to do
                timerHandler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    /**
     * constructor
     */
    public WaitingListFragment() {
    }

    /**
     * 重整列表項目
     */
    private void buildItemList() {
        // Rows per reservation are Body, then its messages, then a Space row; a list with no
        // reservations gives a single NoData row instead.
        listItems.clear();
        for (GetWaitingInfoListRep data : reserveInfoList) {
            // An empty listDateTime skips the overwrite; the update callback relies on this to
            // keep the list times it has just set.
            if (!TextUtils.isEmpty(listDateTime)) {
                // 置換列表日期
                data.setListDateTime(listDateTime);
            }
            // body
            listItems.add(new ItemHolder(ItemHolder.ItemType.Body, data));

            // Example: a reservation with three messages shows Body, MSG, ShowMSG, Space when
            // collapsed, and Body, MSG, MSG, MSG, Space once expanded; with one message there is
            // no ShowMSG row.
            if (data.isShowAllReserveMsg()) {
                // show all message
                if (data.getReserveMsgReps().size() > 0) {
                    for (ReserveMsgRep msg : data.getReserveMsgReps()) {
                        msg.setrESReserveInfoID(data.getRESReserveInfoID());
                        msg.setORG_Company_ID(companyId);
                        msg.setORG_Store_ID(storeId);
                        listItems.add(new ItemHolder(ItemHolder.ItemType.MSG, msg));
                    }
                }
            } else {
                // show one message
                if (data.getReserveMsgReps().size() > 0) {
                    data.getReserveMsgReps().get(0).setrESReserveInfoID(data.getRESReserveInfoID());
                    data.getReserveMsgReps().get(0).setORG_Company_ID(companyId);
                    data.getReserveMsgReps().get(0).setORG_Store_ID(storeId);
                    listItems.add(new ItemHolder(ItemHolder.ItemType.MSG, data.getReserveMsgReps().get(0)));
                    if (data.getReserveMsgReps().size() > 1) {
                        // show more
                        listItems.add(new ItemHolder(ItemHolder.ItemType.ShowMSG, data));
                    }
                }
            }

            // space
            listItems.add(new ItemHolder(ItemHolder.ItemType.Space, data));
        }
        // The NoData row carries the localized text rather than a reservation.
        if (reserveInfoList.size() == 0) {
            listItems.add(new ItemHolder(ItemHolder.ItemType.NoData, activity.getString(R.string.no_reserve_data)));
        }

        // The adapter must already exist, so this method may run only after setupRecyclerView,
        // which waits for the first layout.
        adapter.notifyDataSetChanged(); // reload list
    }

    /**
     * 請求等候名單更新
     */
    private void requestWaitingUpdates() {
        // Any earlier update call under this tag is cancelled first; its failure reports
        // "Canceled", which updateCallback does not report as an error.
        HttpClientHolder.cancelByTag("GetWaitingInfoUpdateList");

        // The current listDateTime is sent, so the server can compare against the time of the list
        // the screen holds.
        WaitingInfoUpdateListApi.requestWaitingInfoUpdateList(activity, updateCallback,
                    storeId, selDateTime, listDateTime);
    }

    private Callback updateCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            // Cancelled calls and closed sockets are expected when a newer request replaces an
            // older one, so only other I/O failures send errorWhat through handler.
            if (!"Canceled".equals(e.getMessage()) && !"Socket closed".equals(e.getMessage())
                && !"Socket is closed".equals(e.getMessage())) {
                handler.sendEmptyMessage(errorWhat);
            }
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // An unsuccessful HTTP status leaves the list untouched and shows nothing.
            if (!response.isSuccessful()) {
                return;
            }

            // 被移除
            if (getActivity() == null) {
                return;
            }

            GetWaitingInfoUpdateListModel result = null;
            String resp = "";
            // A body that cannot be read or parsed leaves result null, which the UI step below
            // reports as a data error.
            try {
                resp = response.body().string();
                result = new Gson().fromJson(resp, GetWaitingInfoUpdateListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final GetWaitingInfoUpdateListModel data = result;
            try {
                // OkHttp calls back on a worker thread, so every change to the lists, the adapter
                // and the dialogs is posted to the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (data == null) {
                            DialogUtils.showDialog(activity, new CommonAlertDialogObject(NotificationType.Alert,
                                 activity.getString(R.string.sys_data_error),
                                 CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }


                        // When handleLoginResult returns false the update is dropped.
                        if (!handleLoginResult(data.getLiveStatus(), ApiEndpoint.GetWaitingInfoUpdateList)) {
                            return;
                        }

                        if (!TextUtils.isEmpty(data.getErrorMsg())) {
                            // Error happened.
                            DialogUtils.showDialog(activity, new CommonAlertDialogObject(NotificationType.Alert,
                                    data.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        // 置換列表日期
                        for (GetWaitingInfoListRep reserveInfo : reserveInfoList) {
                            reserveInfo.setListDateTime(data.getListDateTime());
                        }
                        // 比對資料及更新
                        for (GetWaitingInfoUpdateListRep reserveInfo : data.getGetWaitingInfoUpdateListReps()) {
                            for (GetWaitingInfoListRep sourceData : reserveInfoList) {
                                if (sourceData.getRESReserveInfoID().equals(reserveInfo.getRESReserveInfoID())) {
                                    sourceData.setUSRAccountInfoID(reserveInfo.getUSRAccountInfoID());
                                    sourceData.setrESStoreTableIDs(reserveInfo.getRESStoreTableIDs());
                                    sourceData.setReserveDate(reserveInfo.getReserveDate());
                                    sourceData.setReserveType(reserveInfo.getReserveType());
                                    sourceData.setRESReserveStatusID(reserveInfo.getRESReserveStatusID());
                                    sourceData.setReserveStartTime(reserveInfo.getReserveStartTime());
                                    sourceData.setReserveEndTime(reserveInfo.getReserveEndTime());
                                    sourceData.setStartTime(reserveInfo.getStartTime());
                                    sourceData.setEndTime(reserveInfo.getEndTime());
                                    sourceData.setAdults(reserveInfo.getAdults());
                                    sourceData.setChildren(reserveInfo.getChildren());
                                    sourceData.setName(reserveInfo.getName());
                                    sourceData.setPhone(reserveInfo.getPhone());
                                    sourceData.setGender(reserveInfo.getGender());
                                    sourceData.setNote(reserveInfo.getNote());
                                    sourceData.setIsSendSMS(reserveInfo.getIsSendSMS());
                                    sourceData.setPhotoURL(reserveInfo.getPhotoURL());
                                    // Nested lists are cleared and refilled in place, so the
                                    // loaded entry keeps its own list objects.
                                    sourceData.getTableLists().clear();
                                    sourceData.getTableLists().addAll(reserveInfo.getTableLists());
                                    sourceData.setColorCode(reserveInfo.getColorCode());
                                    sourceData.setStatusName(reserveInfo.getStatusName());
                                    sourceData.setWaitSecondTime(reserveInfo.getWaitSecondTime());
                                    sourceData.setWaitTimeTip(reserveInfo.getWaitTimeTip());
                                    sourceData.getGetReserveInfoStatusListReps().clear();
                                    sourceData.getGetReserveInfoStatusListReps().addAll(reserveInfo.getGetReserveInfoStatusListReps());
                                    sourceData.getCustomerTagReps().clear();
                                    sourceData.getCustomerTagReps().addAll(reserveInfo.getCustomerTagReps());
                                    sourceData.getReserveMsgReps().clear();
                                    sourceData.getReserveMsgReps().addAll(reserveInfo.getReserveMsgReps());
                                    sourceData.setIsCanReserveMsg(reserveInfo.getIsCanReserveMsg());
                                    sourceData.setMemberLevelName(reserveInfo.getMemberLevelName());
                                    sourceData.setCreateDate(reserveInfo.getCreateDate());
                                }
                            }
                        }

                        // 重繪列表: rows are rebuilt so changed messages get their own rows; the
                        // update's list time set above is kept.
                        String keptListDateTime = listDateTime;
                        // Without clearing listDateTime, buildItemList would copy the older saved
                        // time over the per-entry times just set from the response.
                        listDateTime = "";
                        buildItemList();
                        listDateTime = keptListDateTime;

                    }
                });
            } catch (Exception ex) {
                Log.e("GetReserveInfoListEX", "GetReserveInfoListEX:" + ex.getMessage());
            }
        }
    };

    /**
     * 請求等候名單
     */
    private void requestWaitingList() {
        // A call made while a page request is in flight is dropped, not queued.
        if (isRequesting) {
            return;
        }
        isRequesting = true;

        // As with updates, a replaced call fails with "Canceled", which listCallback does not
        // report as an error.
        HttpClientHolder.cancelByTag("GetWaitingInfoList");

        WaitingInfoListApi.requestWaitingInfoList(activity, listCallback,
                    storeId, selDateTime,
                    lastSorting, lastInfoId);
    }

    private Callback listCallback = new Callback() {
            @Override
            public void onFailure(Call request, IOException e) {
                // Failure clears every flag and stops the refresh spinner, so a later pull or
                // scroll can request again.
                isRequesting = false;
                isRefreshing = false;
                isLoadingMore = false;
                refreshLayout.finishRefresh();

                if (!"Canceled".equals(e.getMessage()) && !"Socket closed".equals(e.getMessage())
                        && !"Socket is closed".equals(e.getMessage())) {
                        handler.sendEmptyMessage(errorWhat);
                }
            }

            @Override
            public void onResponse(Call request, Response response) throws IOException {
                // An unsuccessful status also clears the flags, but shows no dialog and keeps the
                // current list.
                if (!response.isSuccessful()) {
                    isRequesting = false;
                    isRefreshing = false;
                    isLoadingMore = false;
                    refreshLayout.finishRefresh();
                    return;
                }

                // 被移除
                if (getActivity() == null) {
                    return;
                }

                GetWaitingInfoListModel result = null;
                String resp = "";
                try {
                     resp = response.body().string();
                    result = new Gson().fromJson(resp, GetWaitingInfoListModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                final GetWaitingInfoListModel data = result;
                try {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // The spinner stops and the flags are cleared before any validation,
                            // so a failed or rejected response still frees the next request.
                            refreshLayout.finishRefresh();

                            isRefreshing = false;
                            isRequesting = false;
                            isLoadingMore = false;
                            if (data == null) {
                                DialogUtils.showDialog(activity, new CommonAlertDialogObject(NotificationType.Alert,
                                     activity.getString(R.string.sys_data_error),
                                     CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                return;
                            }


                            if (!handleLoginResult(data.getLiveStatus(), ApiEndpoint.GetWaitingInfoList)) {
                                return;
                            }

                            if (!TextUtils.isEmpty(data.getErrorMsg())) {
                                // Error happened.
                                DialogUtils.showDialog(activity, new CommonAlertDialogObject(NotificationType.Alert,
                                        data.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                return;
                            }

                            // 清除舊資料
                            if (TextUtils.isEmpty(lastSorting)) {
                                // An empty cursor means this response is a first page, after a
                                // refresh or a new date, so the old entries are discarded.
                                reserveInfoList.clear();
                            }

                            // 是否有顯示loading
                            if (reserveInfoList.size() - 1 >= 0) {
                                // If the last entry is null it is removed and the adapter is
                                // notified, before the new page is appended.
                                if (reserveInfoList.get(reserveInfoList.size() - 1) == null) {
                                    reserveInfoList.remove(reserveInfoList.size() - 1);
                                    adapter.notifyItemRemoved(reserveInfoList.size());
                                }
                            }

                            // Each new entry gets the response's list time, with null turned into
                            // an empty string, and is marked as a body item.
                            for (GetWaitingInfoListRep item : data.getGetWaitingInfoListReps()) {
                                item.setListDateTime(StringUtils.nullToEmpty(data.getListDateTime()));
                                item.setType(GetWaitingInfoListRep.Type.Body);
                                reserveInfoList.add(item);
                            }

                            if (reserveInfoList.size() > 0) {
                                // The cursor advances to the last entry after appending, e.g. a
                                // page ending in sorting "20" makes the next request send "20" and
                                // that entry's InfoID; an empty result keeps the previous cursor.
                                lastSorting = reserveInfoList.get(reserveInfoList.size() - 1).getSorting();
                                lastInfoId = reserveInfoList.get(reserveInfoList.size() - 1).getInfoID();
                            }

                            // 保存列表日期
                            listDateTime = StringUtils.nullToEmpty(data.getListDateTime());

                            // 更新列表
                            buildItemList();
                        }
                    });
                } catch (Exception ex) {
                    Log.e("GetWaitingInfoListEX", "GetWaitingInfoListEX:" + ex.getMessage());
                }
            }
        };

    /**
     * 重整列表
     */
    private void reloadList() {
        // Skipped while a scroll load is marked as running; otherwise it notifies the adapter and
        // asks for the page after the current cursor.
        if (isLoadingMore) {
            return;
        }

        adapter.notifyDataSetChanged();
        isLoadingMore = false;
        requestWaitingList();
    }

    private int recyclerHeight = 0;
    private void setupRecyclerView() {
        // The adapter gets listItems and the measured RecyclerView height, which is why setup
        // waits for the first layout pass.
        adapter = new WaitingListFragmentAdapter(activity, listItems, recyclerHeight);
        adapter.setItemClickListener(itemClickListener);
        waitingListFragmentRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
        waitingListFragmentRecyclerview.setItemAnimator(new DefaultItemAnimator());
        // After attaching the adapter, the view cache is set to zero, so every row scrolled back
        // into view is rebound from listItems with current countdown values.
        waitingListFragmentRecyclerview.setAdapter(adapter);
        // 不要快取
        waitingListFragmentRecyclerview.setItemViewCacheSize(0);
        waitingListFragmentRecyclerview.addOnItemTouchListener(new RecyclerItemClickListener(waitingListFragmentRecyclerview) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder) {

            }
        });
        waitingListFragmentRecyclerview.addOnScrollListener(new EndlessScrollListener(){
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                // No scroll load starts during a refresh or date change, when the cursor has just
                // been reset, or while one is marked as running.
                if (isLoadingMore || isRefreshing) {
                    return;
                }
                // loadMore runs first because reloadList returns early while isLoadingMore is
                // true; the flag is set only after the request has been issued and is cleared by
                // the response.
                loadMore();
                isLoadingMore = true;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                // A pull resets the flags and the cursor before calling reloadList, so the request
                // is not skipped and its response is treated as a first page.
                isLoadingMore = false;
                isRequesting = false;
                isRefreshing = true;
                // clear list
                reserveInfoList.clear();
                adapter.notifyDataSetChanged();

                lastSorting = "";
                lastInfoId = "";
                // The action is broadcast only while attached, so any registered receiver can
                // refresh along with this list.
                if(getActivity() != null) {
                    Intent intent = new Intent();
                    intent.setAction("com.mpsclient.reservebarrefresh");
                    activity.sendBroadcast(intent);
                }
                reloadList();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments only fill values that are present; missing ones keep their empty defaults.
        if (getArguments() != null) {
            // read if exists.
            if (getArguments().getString("ORG_Store_ID") != null) {
                storeId = getArguments().getString("ORG_Store_ID");
            }
            if (getArguments().getString("ORG_Company_ID") != null) {
                companyId = getArguments().getString("ORG_Company_ID");
            }
            if (getArguments().getString("SelDateTime") != null) {
                selDateTime = getArguments().getString("SelDateTime");
            }
            // The saved pause time is cleared here so the first onResume subtracts nothing from
            // freshly loaded entries.
            AppState.getInstance().setWaitingListTime(activity, "");
        }
        // Setup is deferred to the first global layout, when the RecyclerView has a height; the
        // listener removes itself so the adapter is created once.
        waitingListFragmentRecyclerview.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        recyclerHeight = waitingListFragmentRecyclerview.getHeight();
                        waitingListFragmentRecyclerview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setupRecyclerView();
                    }
                });
    }

    /**
     * Request updates of the waiting list
     */
    public void updateWaitingList() {
        // Calls made while detached do nothing.
        if(getActivity() == null) {
            return;
        }
        requestWaitingUpdates();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping the timer and saving the current time in milliseconds lets onResume make up the
        // seconds spent paused.
        timerHandler.removeMessages(0);
        AppState.getInstance().setWaitingListTime(activity, "" + Calendar.getInstance()
                .getTimeInMillis());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Example: paused at 1,000,000 ms and resumed at 1,065,500 ms gives 65 seconds, so a
        // waiting value of "300" becomes "235"; a saved time that does not parse skips the whole
        // adjustment.
        if (!TextUtils.isEmpty(AppState.getInstance().getWaitingListTime(activity))) {
            try {
                long lastMS = Long.parseLong(AppState.getInstance().getWaitingListTime(activity));
                long nowMS = Calendar.getInstance().getTimeInMillis();
                int seconds = (int)((nowMS - lastMS)/1000);
                if (reserveInfoList.size() > 0) {
                    for (GetWaitingInfoListRep data : reserveInfoList) {
                        try {
                            data.setWaitSecondTime("" + (Integer.valueOf(data.getWaitSecondTime()) - seconds));
                        } catch (Exception ex) {
                        }
                    }

                    if (adapter != null)
                        adapter.notifyDataSetChanged(); // reload list
                }
            } catch (Exception e) {
            }
        }

        AppState.getInstance().setWaitingListTime(activity, "");
        // Any pending tick is removed before one is scheduled a second later, so each resume
        // leaves exactly one timer loop.
        timerHandler.removeMessages(0);
        timerHandler.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    public void onDataLoaded(ApiEndpoint endpoint) {
        // Re-issues the request that matches the given endpoint; other endpoints are ignored.
        switch (endpoint) {
            case GetWaitingInfoList:
                requestWaitingList();
                break;
            case GetWaitingInfoUpdateList:
                requestWaitingUpdates();
                break;
        }
    }

    @OnClick(R.id.waiting_list_fragment_sent_btn)
    public void onViewClicked() {
        // Opens the add-reservation screen for the current store and company.
        Intent intent = new Intent(activity, AddNowReserveActivity.class);
        intent.putExtra("ORG_Store_ID", storeId);
        intent.putExtra("ORG_Company_ID", companyId);
        startActivity(intent);
    }

    /**
     * 更新訊息
     */
    public void updateReserveMsgs(String reserveInfoID, ArrayList<ReserveMsgRep> reserveMsgReps) {
        if(getActivity() == null) {
            return;
        }

        // Replaces the message list of one reservation and rebuilds the rows; it does nothing
        // while detached, for an unknown ID or for a reservation without status entries.
        GetWaitingInfoListRep reserveInfo = null;
        for (GetWaitingInfoListRep data : reserveInfoList) {
            if (reserveInfoID.equals(data.getRESReserveInfoID())) {
                reserveInfo = data;
                break;
            }
        }

        if (reserveInfo == null || reserveInfo.getGetReserveInfoStatusListReps().size() == 0) {
            return;
        }

        reserveInfo.getReserveMsgReps().clear();
        reserveInfo.getReserveMsgReps().addAll(reserveMsgReps);

        buildItemList();
    }
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated view is bound with ButterKnife before it is returned, which fills the three
        // @BindView fields that every later step uses.
        View view = inflater.inflate(R.layout.waiting_list_fragment,
                container, false);

        // UI references
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 載入更多
     */
    public void loadMore() {
        // The next page is requested with the current cursor. No null loading entry goes into
        // reserveInfoList: the rows are built from listItems, and the loops over reserveInfoList
        // (updates, messages, rebuilds) read every entry.
        reloadList();
    }

    /**
     * 更新日期
     *
     * @param startDateTime
     * @param endDateTime
     * @param companyId
     * @param storeId
     */
    public void setDateAndStore(String startDateTime, String endDateTime,
                                String companyId, String storeId) {
        // Changing date or store resets the flags, the list and the cursor like a pull-to-refresh,
        // without the broadcast; isRefreshing blocks scroll loads until the response arrives.
        selDateTime = startDateTime;
        this.companyId = companyId;
        this.storeId = storeId;

        isLoadingMore = false;
        isRequesting = false;
        isRefreshing = true;
        // clear list
        reserveInfoList.clear();
        adapter.notifyDataSetChanged();

        lastSorting = "";
        lastInfoId = "";
        // reloadList is not skipped here because isLoadingMore was just cleared, and isRequesting
        // was cleared so requestWaitingList sends at once.
        reloadList();

        if (endDateTime.equals(startDateTime)) {
            waitingListFragmentSentBtn.setVisibility(View.GONE);
        } else {
            waitingListFragmentSentBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Get size of the waiting list
     */
    public int getListCount() {
        // Counts reservations, not rows; a null list is replaced with an empty one, so the result
        // is never below zero.
        if (reserveInfoList == null) {
            reserveInfoList = new ArrayList<>();
        }
        return reserveInfoList.size();
    }

    public void autoRefresh() {
        if(getActivity() == null) {
            return;
        }
        // Starts the refresh through the layout, which runs the same onRefresh path as a manual
        // pull.
        refreshLayout.autoRefresh();
    }
}
