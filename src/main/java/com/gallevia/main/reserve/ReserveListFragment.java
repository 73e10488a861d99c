/*
 * Shows a store's reservations for a selected date in a list that supports pull-to-refresh and
 * endless scrolling. Records from the list request are grouped by reserve start time into Groups.
 * rebuildItems then flattens Groups into items, the rows the adapter shows. Paging uses
 * last_ReserveID as a cursor, and three flags keep list requests from overlapping. A separate
 * update request merges changed fields into existing records by reservation ID, and a handler
 * counts each record's wait seconds down once a second while the fragment is resumed. The adapter
 * is created only after the first layout, so every path that calls it depends on that layout
 * having happened.
 */
package com.gallevia.main.reserve;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.reserve.GetReserveInfoList;
import app.api.reserve.ReserveInfoUpdateListApi;
import app.base.BaseFragment;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.config.AppState;
import app.listener.OnViewActionListener;
import app.util.DialogUtils;
import app.util.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.ReserveListFragmentAdapter;
import com.gallevia.apiModel.reserve.GetReserveInfoListModel;
import com.gallevia.apiModel.reserve.GetReserveInfoUpdateLisModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.reserve.GetReserveInfoListGroupObject;
import com.gallevia.object.reserve.GetReserveInfoListRep;
import com.gallevia.object.reserve.GetReserveInfoUpdateListRep;
import com.gallevia.object.reserve.ReserveListFragmentAdapterObject;
import com.gallevia.object.reserve.ReserveMsgRep;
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
import java.util.Calendar;
import java.util.List;

/**
 * Fragment for the reservation list; it reads store, company and date from its arguments and is
 * driven from outside through reloadWithParams, refreshReserveUpdates, setReserveMessages and
 * stopRefreshing.
 */
public class ReserveListFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.reserve_list_fragment_recyclerview)
    RecyclerView reserveListFragmentRecyclerview;


    /**
     * Store and company IDs sent with requests and stamped onto each message row; they stay empty
     * until the arguments or reloadWithParams set them.
     */
    private String StoreId = "";
    private String CompanyId = "";
    /**
     * Selected date sent with both the list and the update request; it comes from the SelDateTime
     * argument or the days parameter of reloadWithParams.
     */
    private String SelDateTime = "";
    /**
     * Timestamp from the last list response, sent as the last argument of the update request;
     * rebuildItems copies it onto each record when it is not empty.
     */
    private String listDateTime = "";
    /**
     * Set when requestReserveList sends and cleared by its callback; while it is true, further
     * list requests are dropped.
     */
    private boolean is_Requesting = false;
    /**
     * True during a full reload; it blocks scroll-triggered paging until the response or failure
     * clears it.
     */
    private boolean is_refreshing = false;
    /**
     * Paging cursor holding the ID of the last record received. When it is empty, the next
     * response replaces all data instead of appending.
     */
    private String last_ReserveID = "";
    private ReserveListFragmentAdapter adapter = null;
    /**
     * Flattened rows bound to the adapter; a trailing null is the load-more placeholder row.
     */
    private List<ReserveListFragmentAdapterObject> items = new ArrayList<>();
    /**
     * Reservations grouped by start time in first-seen order; items is always rebuilt from this
     * list.
     */
    private List<GetReserveInfoListGroupObject> Groups = new ArrayList<>();
    /**
     * Set by the scroll listener after loadMore and cleared when a list response or failure
     * arrives; while it is set, loadList and further scroll loads do nothing.
     */
    private boolean isLoadingMore;
    private final int initialPage = 0;


    /**
     * Ticks on message 0: it subtracts one from every record's wait seconds, redraws, then posts
     * itself again one second later, so the loop runs until onPause removes message 0. For
     * example, a wait of "120" becomes "119" after one tick.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (items.size() > 0) {
                        for (ReserveListFragmentAdapterObject item : items) {
                            if (item != null) {
                                if (item.getObject() instanceof GetReserveInfoListRep) {
                                    GetReserveInfoListRep rep = (GetReserveInfoListRep) item.getObject();
                                    try {
                                        // A wait value that is not an integer string throws here,
                                        // and that record is left unchanged while the loop
                                        // continues with the others.
                                        int waitTime = Integer.valueOf(rep.getWaitSecondTime());
                                        waitTime = waitTime - 1;
                                        rep.setWaitSecondTime(waitTime + "");
                                    } catch (Exception exx) {
                                    }
                                }
                            }
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    // The repost sits outside the size check, so ticking continues while the list
                    // is empty and resumes counting once rows arrive.
                    countdownHandler.sendEmptyMessageDelayed(0, 1000);
                    break;
            }
        }
    };

    /**
     * Rebuilds items in place from Groups and redraws everything. Each group gives a Title row,
     * and each record gives a Body row, its message rows and then a Space row. For example, a
     * collapsed record with three messages gives Body, MSG for the first message, ShowMSG, then
     * Space.
     */
    private void rebuildItems() {


        // Clearing also drops any trailing load-more null, so a rebuild removes the placeholder.
        items.clear();
        for (GetReserveInfoListGroupObject groupObject : Groups) {
            items.add(new ReserveListFragmentAdapterObject(ReserveListFragmentAdapterObject.Type.Title, groupObject));
            for (GetReserveInfoListRep getReserveInfoListRep : groupObject.getGetReserveInfoListReps()) {

                // The record's list timestamp is overwritten only when one is known;
                // reserveUpdateCallback blanks listDateTime around its rebuild so the timestamps
                // it set are kept.
                if (!TextUtils.isEmpty(listDateTime)) {
                    getReserveInfoListRep.setListDateTime(listDateTime);
                }

                items.add(new ReserveListFragmentAdapterObject(ReserveListFragmentAdapterObject.Type.Body, getReserveInfoListRep));
                if (getReserveInfoListRep.isShowAllReserveMsg()) {
                    if (getReserveInfoListRep.getReserveMsgReps().size() > 0) {

                        for (ReserveMsgRep reserveMsgRep : getReserveInfoListRep.getReserveMsgReps()) {
                            // Each message is stamped with its record's ID so a tap on the MSG row
                            // can find the parent record in Groups, and with the store and company
                            // IDs.
                            reserveMsgRep.setrESReserveInfoID(getReserveInfoListRep.getRESReserveInfoID());
                            reserveMsgRep.setORG_Company_ID(CompanyId);
                            reserveMsgRep.setORG_Store_ID(StoreId);
                            items.add(new ReserveListFragmentAdapterObject(ReserveListFragmentAdapterObject.Type.MSG, reserveMsgRep));
                        }

                    }
                } else {
                    // 只顯示第一筆Msg, 多於一筆時加上顯示全部的項目
                    if (getReserveInfoListRep.getReserveMsgReps().size() > 0) {
                        getReserveInfoListRep.getReserveMsgReps().get(0).setrESReserveInfoID(getReserveInfoListRep.getRESReserveInfoID());
                        getReserveInfoListRep.getReserveMsgReps().get(0).setORG_Company_ID(CompanyId);
                        getReserveInfoListRep.getReserveMsgReps().get(0).setORG_Store_ID(StoreId);
                        items.add(new ReserveListFragmentAdapterObject(ReserveListFragmentAdapterObject.Type.MSG, getReserveInfoListRep.getReserveMsgReps().get(0)));
                        if (getReserveInfoListRep.getReserveMsgReps().size() > 1) {
                            items.add(new ReserveListFragmentAdapterObject(ReserveListFragmentAdapterObject.Type.ShowMSG, getReserveInfoListRep));
                        }
                    }
                }
                items.add(new ReserveListFragmentAdapterObject(ReserveListFragmentAdapterObject.Type.Space, getReserveInfoListRep));
            }
        }



        // With no groups the list shows a single NoData row holding the no-reservations text.
        if (Groups.size() == 0) {
            items.add(new ReserveListFragmentAdapterObject(ReserveListFragmentAdapterObject.Type.NoData, activity.getString(R.string.no_reserve_data)));
        }
        // The adapter must already exist, which only holds after setupRecyclerView has run.
        adapter.notifyDataSetChanged();
    }


    /**
     * Removes the trailing load-more null on the UI thread; it does nothing once the fragment is
     * detached.
     */
    private void endLoadMoreOnUi() {
        if (getActivity() == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if ((items.size() - 1 >= 0) && (items.get(items.size() - 1) == null)) {
                    items.remove(items.size() - 1);
                    // After the removal, items.size() equals the index the null occupied, so it is
                    // the right position to report.
                    adapter.notifyItemRemoved(items.size());
                }
            }
        });
    }

    /**
     * Handles row taps; the view's tag holds the row position. Body and MSG rows open the status
     * list screen for their record with store, company and the record as extras, but only when the
     * record has status entries. ShowMSG rows expand all messages of their record.
     */
    private OnViewActionListener itemClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View view) {
            // The tag must be an Integer position; negative positions are ignored.
            int position = (int) view.getTag();
            if (position < 0) {
                return;
            }

            ReserveListFragmentAdapterObject adapterObject = items.get(position);
            switch (adapterObject.getType()) {
                case Body: {
                    if (adapterObject.getObject() instanceof GetReserveInfoListRep) {
                        GetReserveInfoListRep item = (GetReserveInfoListRep) adapterObject.getObject();
                        // 必須有狀態紀錄才顯示
                        if (item.getGetReserveInfoStatusListReps().size() == 0) {
                            return;
                        }

                        // The tapped record's list timestamp becomes the current one before the
                        // status screen opens.
                        listDateTime = item.getListDateTime();

                        Intent intent = new Intent(activity, ReserveInfoStatusListActivity.class);
                        intent.putExtra("ORG_Store_ID", StoreId);
                        intent.putExtra("ORG_Company_ID", CompanyId);
                        intent.putExtra("GetReserveInfoListRep", item);
                        startActivity(intent);
                    }
                }
                break;
                case ShowMSG: {
                    if (adapterObject.getObject() instanceof GetReserveInfoListRep) {
                        ((GetReserveInfoListRep) adapterObject.getObject()).setShowAllReserveMsg(true);
                        // rebuildItems reads isShowAllReserveMsg, so the rebuild now lists every
                        // message and no longer adds a ShowMSG row for this record.
                        rebuildItems();
                    }
                }
                break;
                case MSG: {
                    if (adapterObject.getObject() instanceof ReserveMsgRep) {
                        ReserveMsgRep item = (ReserveMsgRep) adapterObject.getObject();
                        GetReserveInfoListRep sendModel = null;
                        // Linear search of all groups by reservation ID. The break leaves only the
                        // inner loop, so the outer loop goes on through the remaining groups.
                        for (GetReserveInfoListGroupObject listGroupItem : Groups) {
                            for (GetReserveInfoListRep listItem : listGroupItem.getGetReserveInfoListReps()) {
                                if (item.getrESReserveInfoID().equals(listItem.getRESReserveInfoID())) {
                                    sendModel = listItem;
                                    break;
                                }
                            }
                        }

                        // 必須有狀態紀錄才顯示
                        if (sendModel == null || sendModel.getGetReserveInfoStatusListReps().size() == 0) {
                            return;
                        }

                        listDateTime = sendModel.getListDateTime();

                        Intent intent = new Intent(activity, ReserveInfoStatusListActivity.class);
                        intent.putExtra("ORG_Store_ID", StoreId);
                        intent.putExtra("ORG_Company_ID", CompanyId);
                        intent.putExtra("GetReserveInfoListRep", sendModel);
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
     * Measured height of the list view, passed to the adapter; it is 0 until the first layout.
     */
    private int recyclerHeight = 0;


    /**
     * Callback for one page of records. On success it parses the body on the network thread, then
     * on the UI thread clears the flags, reports errors, merges the records into Groups, advances
     * the cursor and rebuilds.
     */
    private Callback reserveListCallback = new Callback() {

        @Override
        public void onFailure(Call request, IOException e) {
            is_Requesting = false;
            is_refreshing = false;
            isLoadingMore = false;
            refreshLayout.finishRefresh();

            // These messages come from cancelling the earlier request in requestReserveList, so
            // they are not shown as errors; any other failure posts errorWhat.
            if (!"Canceled".equals(e.getMessage())
                    && !"Socket closed".equals(e.getMessage())
                    && !"Socket is closed".equals(e.getMessage())) {
                endLoadMoreOnUi();
                handler.sendEmptyMessage(errorWhat);
            }
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // A non-success HTTP status resets the flags and drops the placeholder without showing
            // a dialog.
            if (!response.isSuccessful()) {
                is_Requesting = false;
                is_refreshing = false;
                isLoadingMore = false;
                refreshLayout.finishRefresh();
                endLoadMoreOnUi();
                return;
            }

            if (getActivity() == null) {
                return;
            }

            GetReserveInfoListModel sendModel = null;
            try {
                // A failure to read the body or parse the JSON leaves sendModel null, which the UI
                // step reports with the data error dialog.
                sendModel = new Gson().fromJson(response.body().string(), GetReserveInfoListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final GetReserveInfoListModel l = sendModel;
            try {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh();
                        is_refreshing = false;
                        is_Requesting = false;
                        isLoadingMore = false;
                        if (l == null) {
                            DialogUtils.showDialog(activity, new CommonAlertDialogObject(NotificationType.Alert, activity.getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        // When the inherited handleLoginResult returns false for this endpoint,
                        // the step ends without touching the data.
                        if (!handleLoginResult(l.getLiveStatus(), ApiEndpoint.GetReserveInfoList)) {
                            return;
                        }

                        if (!TextUtils.isEmpty(l.getErrorMsg())) {
                            DialogUtils.showDialog(activity, new CommonAlertDialogObject(NotificationType.Alert, l.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }


                        // An empty cursor marks a first page or reload, so old groups and rows are
                        // discarded before merging.
                        if (TextUtils.isEmpty(last_ReserveID)) {
                            Groups.clear();
                            items.clear();
                        }

                        // 結尾的null為載入更多的佔位項目
                        if ((items.size() - 1 >= 0) && (items.get(items.size() - 1) == null)) {
                            items.remove(items.size() - 1);
                            adapter.notifyItemRemoved(items.size());
                        }

                        for (GetReserveInfoListRep getReserveInfoListRep : l.getGetReserveInfoListReps()) {
                            // The group is looked up with a probe object built from the start
                            // time, and indexOf compares with equals. A record whose start time
                            // has no group yet opens a new group at the end.
                            int inx = Groups.indexOf(new GetReserveInfoListGroupObject(getReserveInfoListRep.getReserveStartTime()));
                            GetReserveInfoListGroupObject subObject = null;
                            if (inx != -1) {
                                subObject = Groups.get(inx);
                            } else {
                                subObject = new GetReserveInfoListGroupObject(getReserveInfoListRep.getReserveStartTime());
                                Groups.add(subObject);
                            }
                            subObject.getGetReserveInfoListReps().add(getReserveInfoListRep);
                        }



                        // 紀錄最後的 Reserve ID;
                        if (l.getGetReserveInfoListReps().size() > 0) {
                            // The cursor becomes the last record's ID. An empty page leaves it
                            // unchanged, so the next scroll load sends the same ID again.
                            last_ReserveID = l.getGetReserveInfoListReps().get(l.getGetReserveInfoListReps().size() - 1).getRESReserveInfoID();
                        }
                        // The response timestamp is kept for the next update request and is copied
                        // onto records during the rebuild below.
                        listDateTime = StringUtils.nullToEmpty(l.getListDateTime());

                        rebuildItems();
                    }
                });


            } catch (Exception nullex) {
                android.util.Log.e("GetReserveInfoListEX", "GetReserveInfoListEX:" + nullex.getMessage());
            }


        }
    };
    /**
     * Callback for the update request. It touches none of the paging flags and does not reset the
     * refresh layout; a success overwrites fields on records already in Groups.
     */
    private Callback reserveUpdateCallback = new Callback() {

        @Override
        public void onFailure(Call request, IOException e) {

            if (!"Canceled".equals(e.getMessage())
                    && !"Socket closed".equals(e.getMessage())
                    && !"Socket is closed".equals(e.getMessage())) {
                handler.sendEmptyMessage(errorWhat);
            }
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // A non-success HTTP status is ignored without any message.
            if (!response.isSuccessful()) {
                return;
            }

            if (getActivity() == null) {
                return;
            }

            GetReserveInfoUpdateLisModel sendModel = null;
            try {
                sendModel = new Gson().fromJson(response.body().string(), GetReserveInfoUpdateLisModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final GetReserveInfoUpdateLisModel l = sendModel;
            try {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (l == null) {
                            DialogUtils.showDialog(activity, new CommonAlertDialogObject(NotificationType.Alert, activity.getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        if (!handleLoginResult(l.getLiveStatus(), ApiEndpoint.GetReserveInfoUpdateList)) {
                            return;
                        }

                        if (!TextUtils.isEmpty(l.getErrorMsg())) {
                            DialogUtils.showDialog(activity, new CommonAlertDialogObject(NotificationType.Alert, l.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        // Every loaded record takes the update's timestamp, including records that
                        // had no changes.
                        for (GetReserveInfoListGroupObject serverItemListItem : Groups) {
                            for (GetReserveInfoListRep serverItem : serverItemListItem.getGetReserveInfoListReps()) {
                                serverItem.setListDateTime(l.getListDateTime());
                            }
                        }

                        // 刷新依據訂位ID來源
                        for (GetReserveInfoUpdateListRep getReserveInfoListRep : l.getGetReserveInfoUpdateListReps()) {
                            // Each update is matched against every record by reservation ID. An ID
                            // that is not in Groups is dropped, and a matched record stays in its
                            // current group even if its start time changes.
                            for (GetReserveInfoListGroupObject groupItem : Groups) {
                                for (GetReserveInfoListRep listItem : groupItem.getGetReserveInfoListReps()) {
                                    if (listItem.getRESReserveInfoID().equals(getReserveInfoListRep.getRESReserveInfoID())) {
                                        listItem.setUSRAccountInfoID(getReserveInfoListRep.getUSRAccountInfoID());
                                        listItem.setrESStoreTableIDs(getReserveInfoListRep.getRESStoreTableIDs());

                                        listItem.setReserveDate(getReserveInfoListRep.getReserveDate());
                                        listItem.setReserveType(getReserveInfoListRep.getReserveType());
                                        listItem.setRESReserveStatusID(getReserveInfoListRep.getRESReserveStatusID());
                                        listItem.setReserveStartTime(getReserveInfoListRep.getReserveStartTime());
                                        listItem.setReserveEndTime(getReserveInfoListRep.getReserveEndTime());
                                        listItem.setStartTime(getReserveInfoListRep.getStartTime());
                                        listItem.setEndTime(getReserveInfoListRep.getEndTime());
                                        listItem.setAdults(getReserveInfoListRep.getAdults());
                                        listItem.setChildren(getReserveInfoListRep.getChildren());
                                        listItem.setName(getReserveInfoListRep.getName());
                                        listItem.setPhone(getReserveInfoListRep.getPhone());
                                        listItem.setGender(getReserveInfoListRep.getGender());

                                        listItem.setNote(getReserveInfoListRep.getNote());
                                        listItem.setIsSendSMS(getReserveInfoListRep.getIsSendSMS());
                                        listItem.setPhotoURL(getReserveInfoListRep.getPhotoURL());

                                        // List fields are refilled in place, so the list instances
                                        // held by existing rows stay the same.
                                        listItem.getTableLists().clear();
                                        listItem.getTableLists().addAll(getReserveInfoListRep.getTableLists());

                                        listItem.setColorCode(getReserveInfoListRep.getColorCode());
                                        listItem.setStatusName(getReserveInfoListRep.getStatusName());
                                        listItem.setDelayColor(getReserveInfoListRep.getDelayColor());
                                        listItem.setWaitSecondTime(getReserveInfoListRep.getWaitSecondTime());
                                        listItem.setReserveInfoTip(getReserveInfoListRep.getReserveInfoTip());
                                        listItem.setDelayColor(getReserveInfoListRep.getDelayColor());

                                        listItem.getGetReserveInfoStatusListReps().clear();
                                        listItem.getGetReserveInfoStatusListReps().addAll(getReserveInfoListRep.getGetReserveInfoStatusListReps());

                                        listItem.getCustomerTagReps().clear();
                                        listItem.getCustomerTagReps().addAll(getReserveInfoListRep.getCustomerTagReps());

                                        listItem.getReserveMsgReps().clear();
                                        listItem.getReserveMsgReps().addAll(getReserveInfoListRep.getReserveMsgReps());
                                        listItem.setIsCanReserveMsg(getReserveInfoListRep.getIsCanReserveMsg());
                                        listItem.setMemberLevelName(getReserveInfoListRep.getMemberLevelName());
                                    }
                                }
                            }
                        }

                        // listDateTime is blanked during the rebuild so rebuildItems does not
                        // overwrite the per-record timestamps just set from the update, then it is
                        // restored. The field itself keeps the list response's value.
                        String keptListDateTime = listDateTime;
                        listDateTime = "";
                        rebuildItems();
                        listDateTime = keptListDateTime;

                    }
                });


            } catch (Exception nullex) {
                android.util.Log.e("GetReserveInfoListEX", "GetReserveInfoListEX:" + nullex.getMessage());
            }


        }
    };

    /**
     * Replaces the messages of the record with the given ID and rebuilds. It does nothing when the
     * fragment is detached, when no record matches, or when the record has no status entries.
     * reserveInfoId must not be null, because equals is called on it.
     */
    public void setReserveMessages(String reserveInfoId, ArrayList<ReserveMsgRep> msgs) {
        if (getActivity() == null) {
            return;
        }

        GetReserveInfoListRep sendModel = null;

        for (GetReserveInfoListGroupObject listGroupItem : Groups) {
            for (GetReserveInfoListRep listItem : listGroupItem.getGetReserveInfoListReps()) {
                if (reserveInfoId.equals(listItem.getRESReserveInfoID())) {
                    sendModel = listItem;
                    break;
                }
            }
        }

        // 必須有狀態紀錄才顯示
        if (sendModel == null || sendModel.getGetReserveInfoStatusListReps().size() == 0) {
            return;
        }
        sendModel.getReserveMsgReps().clear();
        sendModel.getReserveMsgReps().addAll(msgs);
        rebuildItems();
    }


    /**
     * Appends the null placeholder unless the list is empty or already ends with one, then asks
     * for the next page.
     */
    public void loadMore() {

        if ((items.size() - 1 >= 0) && (items.get(items.size() - 1) != null)) {
            items.add(null);
            adapter.notifyItemInserted(items.size() - 1);
        }
        loadList();
    }

    /**
     * Resets the store, company, date and cursor, clears all data and flags, then loads the first
     * page; is_refreshing stays true until the response or failure clears it.
     */
    public void reloadWithParams(String days, String guiId, String companyId, String storeId) {
        this.SelDateTime = days;
        this.CompanyId = companyId;
        this.StoreId = storeId;
        isLoadingMore = false;
        is_Requesting = false;
        is_refreshing = true;
        items.clear();
        Groups.clear();
        adapter.notifyDataSetChanged();
        last_ReserveID = "";
        loadList();
    }


    /**
     * Records the current time in milliseconds so onResume can work out how long the list was not
     * updated.
     */
    @Override
    public void onPause() {
        super.onPause();
        // The countdown stops while the fragment is paused; onResume makes up for the gap in one
        // step.
        countdownHandler.removeMessages(0);
        // The pause time is stored as a millisecond string for onResume.
        AppState.getInstance().setReserveListTime(activity, Calendar.getInstance().getTimeInMillis() + "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the stored time is not a number, parsing throws into the outer catch and no record is
        // adjusted.
        if (!TextUtils.isEmpty(AppState.getInstance().getReserveListTime(activity))) {
            try {
                // Elapsed whole seconds since onPause stored the time; for example stored 1,000,000 and
                // now 1,045,500 gives 45 seconds, since the 500 ms remainder is dropped.
                long waitSec = Calendar.getInstance().getTimeInMillis() - Long.parseLong(AppState.getInstance().getReserveListTime(activity));
                waitSec = waitSec / 1000;
                if (items.size() > 0) {
                    for (ReserveListFragmentAdapterObject item : items) {
                        if (item != null) {
                            if (item.getObject() instanceof GetReserveInfoListRep) {
                                GetReserveInfoListRep rep = (GetReserveInfoListRep) item.getObject();
                                try {
                                    int waitTime = Integer.valueOf(rep.getWaitSecondTime());
                                    waitTime = waitTime - (int) waitSec;
                                    rep.setWaitSecondTime(waitTime + "");
                                } catch (Exception exx) {
                                }
                            }
                        }
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception nullex) {
            }
        }
        // The stored time is cleared so that a later resume without a pause does not subtract the
        // same gap again.
        AppState.getInstance().setReserveListTime(activity, "");
        // Any pending tick is removed before posting, so only one countdown chain runs at a time.
        countdownHandler.removeMessages(0);
        countdownHandler.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each argument is optional; a missing key leaves the field as it was.
        if (getArguments() != null) {
            if (getArguments().getString("ORG_Store_ID") != null) {
                StoreId = getArguments().getString("ORG_Store_ID");
            }
            if (getArguments().getString("ORG_Company_ID") != null) {
                CompanyId = getArguments().getString("ORG_Company_ID");
            }
            if (getArguments().getString("SelDateTime") != null) {
                SelDateTime = getArguments().getString("SelDateTime");
            }
        }

        // Setup waits for the first layout so the list height is known. The listener removes
        // itself, so setupRecyclerView runs once.
        reserveListFragmentRecyclerview.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        recyclerHeight = reserveListFragmentRecyclerview.getHeight();
                        reserveListFragmentRecyclerview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setupRecyclerView();
                    }
                }
        );
    }


    /**
     * Creates the adapter over the shared items list and wires tap handling, scroll paging and
     * pull-to-refresh.
     */
    private void setupRecyclerView() {
        adapter = new ReserveListFragmentAdapter(activity, items, recyclerHeight);
        adapter.setItemClickListener(itemClickListener);
        reserveListFragmentRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
        reserveListFragmentRecyclerview.setItemAnimator(new DefaultItemAnimator());
        reserveListFragmentRecyclerview.setAdapter(adapter);
        reserveListFragmentRecyclerview.setItemViewCacheSize(0);
        reserveListFragmentRecyclerview.addOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                if ((isLoadingMore) || (is_refreshing)) {
                    return;
                }
                // loadMore runs before the flag is set, so the isLoadingMore guard in loadList
                // still lets this request through.
                loadMore();
                isLoadingMore = true;
            }
        });
        // Pull-to-refresh clears all data and the cursor, sends a broadcast with a fixed action if
        // the fragment is attached, then loads the first page.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoadingMore = false;
                is_Requesting = false;
                is_refreshing = true;
                items.clear();
                Groups.clear();
                adapter.notifyDataSetChanged();
                last_ReserveID = "";
                if (getActivity() != null) {
                    Intent item = new Intent();
                    item.setAction("com.mpsclient.reservebarrefresh");
                    activity.sendBroadcast(item);
                }
                loadList();
            }
        });
    }

    /**
     * Sends the request again for the endpoint named in the call, either the update or the list.
     */
    @Override
    public void onDataLoaded(ApiEndpoint from) {
        switch (from) {
            case GetReserveInfoUpdateList: {
                requestReserveUpdates();
            }
            break;
            case GetReserveInfoList: {
                requestReserveList();
            }
            break;
        }
    }

    /**
     * Redraws and sends a list request unless a scroll load is marked as in progress.
     */
    private void loadList() {
        if (isLoadingMore) {
            return;
        }
        adapter.notifyDataSetChanged();
        isLoadingMore = false;
        requestReserveList();
    }


    /**
     * Only one list request is sent at a time. reloadWithParams and the refresh listener reset
     * is_Requesting, so an older request can still be in flight; cancelling by tag drops it, and
     * its callback gets one of the messages onFailure ignores.
     */
    private void requestReserveList() {
        if (is_Requesting) {
            return;
        }

        is_Requesting = true;
        HttpClientHolder.cancelByTag("GetReserveInfoList");
        GetReserveInfoList.send(activity, reserveListCallback, StoreId, SelDateTime, last_ReserveID);
    }

    /**
     * Update requests have no in-flight guard; a newer call cancels the older one by tag before
     * sending.
     */
    private void requestReserveUpdates() {

        HttpClientHolder.cancelByTag("GetReserveInfoUpdateList");
        ReserveInfoUpdateListApi.requestReserveInfoUpdateList(activity, reserveUpdateCallback, StoreId,SelDateTime,listDateTime);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.reserve_list_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Returns the number of start-time groups and recreates Groups if it is null.
     */
    public int getGroupCount() {
        if (Groups == null) {
            Groups = new ArrayList<>();
        }
        return Groups.size();
    }

    /**
     * Calls autoRefresh on the refresh layout when the fragment is attached, so the refresh
     * listener set in setupRecyclerView runs as if the user had pulled.
     */
    public void stopRefreshing() {

        if (getActivity()==null){
            return;
        }
        refreshLayout.autoRefresh();
    }

    /**
     * Sends an update request for the loaded records when the fragment is attached.
     */
    public void refreshReserveUpdates() {
        if (getActivity()==null){
            return;
        }
        requestReserveUpdates();
    }
}
