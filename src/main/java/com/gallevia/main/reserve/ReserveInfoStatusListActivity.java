/*
 * Shows a grid of actions for one waiting-list entry or one reservation, which arrives as a
 * parcelable extra, and carries out the action tapped. The click listener picks a branch by the
 * item's status code. Each branch opens another screen, opens the phone dialer, or calls a request
 * method. Before calling a request method, the branch writes reserveInfoId, statusCode or
 * seatTableIds, and the request method then reads those fields. Each OkHttp callback parses the
 * JSON reply with Gson, shows problems as alert dialogs, and on success either returns to the
 * reservation management screen or just closes this screen.
 */
package com.gallevia.main.reserve;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.ReserveInfoStatusListAdapter;
import com.gallevia.apiModel.reserve.ChangeReserveInfoStatusModel;
import com.gallevia.apiModel.reserve.PushReserveNotificationModel;
import com.gallevia.apiModel.reserve.PushReserveSMSModel;
import com.gallevia.apiModel.reserve.SetReserveInfoSeatModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType;
import com.gallevia.object.reserve.GetReserveInfoListRep;
import com.gallevia.object.reserve.GetReserveInfoStatusListRep;
import com.gallevia.object.reserve.GetWaitingInfoListRep;

import app.api.reserve.ChangeReserveInfoStatus;
import app.api.reserve.PushReserveNotificationApi;
import app.api.reserve.PushReserveSmsApi;
import app.api.reserve.SetReserveInfoSeatApi;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;
import app.listener.OnViewActionListener;
import app.util.DialogUtils;
import app.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ReserveInfoStatusListActivity extends BaseActivity {

    @BindView(R.id.reserve_info_status_list_page_relativelayout)
    RelativeLayout reserveInfoStatusListPageRelativelayout;

    @BindView(R.id.reserve_info_status_list_page_cancel_img)
    ImageView reserveInfoStatusListPageCancelImg;
    @BindView(R.id.reserve_info_status_list_page_title)
    TextView reserveInfoStatusListPageTitle;

    // RecyclerView UI
    @BindView(R.id.reserve_info_status_list_page_recyclerview)
    RecyclerView reserveInfoStatusListPageRecyclerview;

    /**
     * Both default to empty strings so they are never null when put into intents or requests.
     * onCreate only overwrites them when the extra or saved value exists.
     */
    private String storeId = "";
    private String companyId = "";

    /**
     * At most one of these two entries drives the screen. Every branch checks waitingInfo first,
     * so when both are present the waiting entry wins. When neither is present the grid is empty.
     */
    private GetWaitingInfoListRep waitingInfo = null;
    private GetReserveInfoListRep reserveInfo = null;
    /**
     * Written by the click branches just before a request method or an intent reads it. It keeps
     * its last value between clicks and starts as an empty string.
     */
    private String reserveInfoId = "";
    /**
     * Only the fallback branch of the click handler sets this. requestChangeStatus does nothing
     * unless both it and reserveInfoId are non-empty.
     */
    private String statusCode = "";
    /**
     * Table ids of the current entry, copied by the seat branch. requestSetSeat sends this value.
     */
    private String seatTableIds = "";

    private ReserveInfoStatusListAdapter adapter = null;
    private List<GetReserveInfoStatusListRep> statusList = new ArrayList<>();

    /**
     * Number of grid columns: 4 in portrait and 7 in landscape. onCreate must set it before
     * setupRecyclerView, because that method divides by it and builds the layout manager with it.
     */
    private int spanCount = 4;
    /**
     * Screen width divided by spanCount, with integer division. For example, 1080 / 4 = 270
     * pixels. The adapter uses it as the item height, so each cell is as tall as one column's
     * share of the width.
     */
    private int itemWidth = 0;
    private StaggeredGridLayoutManager layoutManager = null;

    /**
     * Handles taps on grid items. The tapped view's tag holds its position in statusList, and the
     * tapped item's status code decides what happens.
     */
    private OnViewActionListener itemClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View view) {
            // The tag is unboxed to an int position. A negative position means there is no valid
            // item, so the tap is ignored.
            int pos = (int) view.getTag();
            if (pos < 0) {
                return;
            }

            GetReserveInfoStatusListRep item = statusList.get(pos);
            Intent intent = null;
            // Each action is accepted under either its name or its numeric code. The constant is
            // the receiver of equals, so a null status code matches no branch and falls through to
            // the fallback.
            if ("Info".equals(item.getStatusCode()) ||
                    "1001".equals(item.getStatusCode())) {
                // Info（會員資料）
                intent = new Intent(getContext(), ReserveAccountInfoActivity.class);
                // If neither entry exists, reserveInfoId keeps whatever an earlier click left in
                // it, which is an empty string on the first click.
                if (waitingInfo != null) {
                    reserveInfoId = waitingInfo.getRESReserveInfoID();
                } else if (reserveInfo != null) {
                    reserveInfoId = reserveInfo.getRESReserveInfoID();
                }
                intent.putExtra("RES_ReserveInfo_ID", reserveInfoId);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("ORG_Store_ID", storeId);
            } else if ("Seat".equals(item.getStatusCode()) ||
                    "1007".equals(item.getStatusCode())) {
                // Seat（調整座位）
                intent = new Intent(getContext(), SelectReserveInfoSeatActivity.class);
                String reserveType = "";
                String adult = "";
                String children = "";
                // Cleared first so the field only reflects this click. The later set-seat request
                // then never sends table ids left over from another entry.
                seatTableIds = "";
                if (waitingInfo != null) {
                    reserveInfoId = waitingInfo.getRESReserveInfoID();
                    reserveType = waitingInfo.getReserveType();
                    adult = waitingInfo.getAdults();
                    children = waitingInfo.getChildren();
                    seatTableIds = waitingInfo.getrESStoreTableIDs();
                } else if (reserveInfo != null) {
                    reserveInfoId = reserveInfo.getRESReserveInfoID();
                    reserveType = reserveInfo.getReserveType();
                    adult = reserveInfo.getAdults();
                    children = reserveInfo.getChildren();
                    seatTableIds = reserveInfo.getrESStoreTableIDs();
                }
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("RES_ReserveInfo_ID", reserveInfoId);
                intent.putExtra("ReserveType", reserveType);
                intent.putExtra("adults", adult);
                intent.putExtra("children", children);
                intent.putExtra("RES_StoreTable_IDs", seatTableIds);
                intent.putExtra("title", item.getStatusName());
                // The seat screen opens only when an entry exists. The branch returns in every
                // case, so the shared startActivity at the end is never reached from here.
                if (waitingInfo != null || reserveInfo != null) {
                    startActivity(intent);
                }
                return;
            } else if ("CallPhone".equals(item.getStatusCode()) ||
                    "1002".equals(item.getStatusCode())) {
                // CallPhone（打電話）
                String phone = "";
                if (waitingInfo != null) {
                    phone = waitingInfo.getPhone();
                } else if (reserveInfo != null) {
                    phone = reserveInfo.getPhone();
                }
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed. With no entry the URI is just "tel:" and
                // the dialer opens empty.
                intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
            } else if ("SMSReminder".equals(item.getStatusCode()) ||
                    "1005".equals(item.getStatusCode())) {
                // SMSReminder（推播簡訊）
                if (waitingInfo != null) {
                    reserveInfoId = waitingInfo.getRESReserveInfoID();
                } else if (reserveInfo != null) {
                    reserveInfoId = reserveInfo.getRESReserveInfoID();
                }
                // The SMS request sends storeId together with the id set above. Nothing else is
                // started, hence the early return.
                requestPushSms();
                return;
            } else if ("NotificationReminder".equals(item.getStatusCode()) ||
                    "1006".equals(item.getStatusCode())) {
                // NotificationReminder（通知提醒）
                if (waitingInfo != null) {
                    reserveInfoId = waitingInfo.getRESReserveInfoID();
                } else if (reserveInfo != null) {
                    reserveInfoId = reserveInfo.getRESReserveInfoID();
                }
                requestPushNotification();
                return;
            } else if ("Edit".equals(item.getStatusCode()) ||
                    "1003".equals(item.getStatusCode())) {
                // Edit（調整預約）
                if (waitingInfo != null) {
                    intent = new Intent(getContext(), EditNowReserveActivity.class);
                    intent.putExtra("ORG_Company_ID", companyId);
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("GetWaitingInfoListRep", waitingInfo);
                } else if (reserveInfo != null) {
                    return;
                }
            } else if ("1004".equals(item.getStatusCode())) {
                // 1004（調整預計時間）
                if (reserveInfo != null) {
                    intent = new Intent(getContext(), AddReserveTimeActivity.class);
                    intent.putExtra("ORG_Company_ID", companyId);
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("GetReserveInfoListRep", reserveInfo);
                } else if (waitingInfo != null) {
                    return;
                }
            } else if ("1012".equals(item.getStatusCode())) {
                // 1012（訊息）
                intent = new Intent(getContext(), ReserveInfoMessageActivity.class);
                if (waitingInfo != null) {
                    reserveInfoId = waitingInfo.getRESReserveInfoID();
                } else if (reserveInfo != null) {
                    reserveInfoId = reserveInfo.getRESReserveInfoID();
                }
                intent.putExtra("RES_ReserveInfo_ID", reserveInfoId);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("ORG_Store_ID", storeId);
                // The message screen receives the id and whichever entry object exists, under that
                // entry type's own key.
                if (waitingInfo != null) {
                    intent.putExtra("GetWaitingInfoListRep", waitingInfo);
                } else if (reserveInfo != null) {
                    intent.putExtra("GetReserveInfoListRep", reserveInfo);
                }
            } else {
                // 其他狀態：變更預約狀態
                if (waitingInfo != null) {
                    reserveInfoId = waitingInfo.getRESReserveInfoID();
                } else if (reserveInfo != null) {
                    reserveInfoId = reserveInfo.getRESReserveInfoID();
                }
                statusCode = item.getStatusCode();
                requestChangeStatus();
                return;
            }
            // Only the branches that fall through reach this line. Intent is null here when Edit
            // or 1004 found no entry.
            if (intent != null) {
                startActivity(intent);
            }
        }

        @Override
        public void onViewReleased(View view) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reserve_info_status_list_page);
        // 使用ButterKnife bind Activity
        ButterKnife.bind(this);

        // savedInstanceState為空時,從intent取得傳遞資料
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            // getParcelableExtra returns null for a missing key. The check leaves the field at its
            // null default in that case.
            if (getIntent().getParcelableExtra("GetWaitingInfoListRep") != null) {
                waitingInfo = getIntent().getParcelableExtra("GetWaitingInfoListRep");
            }
            if (getIntent().getParcelableExtra("GetReserveInfoListRep") != null) {
                reserveInfo = getIntent().getParcelableExtra("GetReserveInfoListRep");
            }
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            waitingInfo = savedInstanceState.getParcelable("GetWaitingInfoListRep");
            reserveInfo = savedInstanceState.getParcelable("GetReserveInfoListRep");
        }

        // The title and the action list come from the waiting entry when present, otherwise from
        // the reservation. If neither exists, the list stays empty and the title is not changed.
        if (waitingInfo != null) {
            reserveInfoStatusListPageTitle.setText(getString(R.string.waiting_status_title));
            statusList.addAll(waitingInfo.getGetReserveInfoStatusListReps());
        } else if (reserveInfo != null) {
            reserveInfoStatusListPageTitle.setText(getString(R.string.reserve_status_title));
            statusList.addAll(reserveInfo.getGetReserveInfoStatusListReps());
        }

        // The orientation at creation picks the starting column count. onConfigurationChanged
        // updates it later.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            spanCount = 7;
        } else {
            spanCount = 4;
        }
        setupRecyclerView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved under the same keys as the intent extras so onCreate can read either source the
        // same way. statusList is not saved because onCreate rebuilds it from the restored entry.
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putParcelable("GetWaitingInfoListRep", waitingInfo);
        outState.putParcelable("GetReserveInfoListRep", reserveInfo);
        super.onSaveInstanceState(outState);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint api) {
        switch (api) {
            case ChangeReserveInfoStatus:
                requestChangeStatus();
                break;
            case SetReserveInfoSeat:
                requestSetSeat();
                break;
            case PushReserveSMS:
                requestPushSms();
                break;
            case PushReserveNotification:
                requestPushNotification();
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // When the activity handles a rotation itself instead of being recreated, this recomputes
        // the column count and item size for the existing adapter. For example, a landscape width
        // of 2340 / 7 gives 334 pixels, with the fraction dropped.
        super.onConfigurationChanged(newConfig);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape
            spanCount = 7;
        } else {
            // Portrait
            spanCount = 4;
        }
        itemWidth = metrics.widthPixels / spanCount;
        // setupRecyclerView creates the adapter and layoutManager together, so checking the
        // adapter also covers the layout manager. notifyDataSetChanged rebinds every item so it
        // picks up the new height.
        if (adapter != null) {
            layoutManager.setSpanCount(spanCount);
            adapter.setItemHeight(itemWidth);
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.reserve_info_status_list_page_cancel_img)
    public void onViewClicked() {
        finish();
    }

    private void setupRecyclerView() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Same sizing rule as onConfigurationChanged, applied with the spanCount chosen in
        // onCreate.
        itemWidth = metrics.widthPixels / spanCount;

        // Built from statusList. The click listener indexes statusList by the adapter position in
        // the tag, so the adapter's order must match this list.
        adapter = new ReserveInfoStatusListAdapter(this, statusList);
        adapter.setItemClickListener(itemClickListener);
        adapter.setItemHeight(itemWidth);
        layoutManager = new StaggeredGridLayoutManager(spanCount, RecyclerView.VERTICAL);
        reserveInfoStatusListPageRecyclerview.setLayoutManager(layoutManager);
        reserveInfoStatusListPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        reserveInfoStatusListPageRecyclerview.setAdapter(adapter);
        // With a cache size of zero, no off-screen item views are kept, so an item scrolled back
        // into view is rebound through the adapter.
        reserveInfoStatusListPageRecyclerview.setItemViewCacheSize(0);
    }

    private void requestChangeStatus() {
        // If either value is empty, nothing is sent and no progress indicator is shown. The tap
        // just has no visible effect.
        if (!TextUtils.isEmpty(reserveInfoId) && !TextUtils.isEmpty(statusCode)) {
            showProgress();
            ChangeReserveInfoStatus.send(getContext(), changeStatusCallback, reserveInfoId, statusCode);
        }
    }

    /**
     * Sends the seatTableIds field as the seat branch of the click handler last set it.
     */
    private void requestSetSeat() {
        SetReserveInfoSeatApi.requestSetReserveInfoSeat(getContext(),
                setSeatCallback, reserveInfoId, seatTableIds);
    }

    private void requestPushSms() {
        PushReserveSmsApi.requestPushReserveSms(getContext(),
                smsCallback, storeId, reserveInfoId);
    }

    private void requestPushNotification() {
        PushReserveNotificationApi.requestPushReserveNotification(getContext(),
                notificationCallback, storeId, reserveInfoId);
    }

    /**
     * Handles the status-change reply. On success it returns to the reservation management screen,
     * asking it to refresh, and closes this one.
     */
    private Callback changeStatusCallback = new Callback() {
        @Override
        public void onFailure(Call httpRequest, IOException ex) {
            // Network failures and unsuccessful responses are both passed to the shared handler as
            // MSG_ERROR.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call httpRequest, Response response) throws IOException {
            // A non-successful HTTP code is routed to the same MSG_ERROR path as a network
            // failure.
            boolean status = response.isSuccessful();
            if (status) {
                dismissProgress();
                Gson gson = new Gson();
                ChangeReserveInfoStatusModel model = null;
                try {
                    // The body can be read only once. An IOException or JsonParseException leaves
                    // model null. Gson also returns null for an empty body, so all three cases end
                    // in the data-error dialog.
                    model = gson.fromJson(response.body().string(), ChangeReserveInfoStatusModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                final ChangeReserveInfoStatusModel responseModel = model;

                // Parsing happens on the callback's thread. Dialogs, toasts and navigation are
                // posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if (responseModel == null) {
                            DialogUtils.showDialog(getContext(),
                                    new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                                            CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                            return;
                        }
                        // If checkApiStatus rejects the live status, nothing more is done here.
                        boolean api_status = checkApiStatus(responseModel.getLiveStatus(), ApiEndpoint.ChangeReserveInfoStatus);
                        if (!api_status) {
                            return;
                        }
                        // A non-empty errorMsg from the server is shown as-is in an alert, and the
                        // screen stays open.
                        if (!TextUtils.isEmpty(responseModel.getErrorMsg())) {
                            DialogUtils.showDialog(getContext(),
                                    new CommonAlertDialogObject(NotificationType.Alert, responseModel.getErrorMsg(),
                                            CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        ToastUtils.show(getContext(), getString(R.string.reserveinfo_status_change_success));
                        // setFlags replaces any flags before the two addFlags calls. If the
                        // management screen is already in the task, CLEAR_TOP with SINGLE_TOP
                        // removes the activities above it and hands it this intent, including
                        // isRefresh, instead of creating a new instance.
                        Intent intent = new Intent(getContext(), ReserveManage2Activity.class);
                        intent.putExtra("ORG_Store_ID", storeId);
                        intent.putExtra("ORG_Company_ID", companyId);
                        intent.putExtra("isRefresh", true);
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        finish();
                    }
                });
            } else {
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }
    };

    /**
     * Handles the seat-assignment reply with the same null, live-status and error-message checks
     * as the status-change callback. Only the success toast differs before it returns to the
     * management screen.
     */
    private Callback setSeatCallback = new Callback() {
        @Override
        public void onFailure(Call httpRequest, IOException ex) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call httpRequest, Response response) throws IOException {
            boolean status = response.isSuccessful();
            if (status) {
                Gson gson = new Gson();
                SetReserveInfoSeatModel model = null;
                try {
                    model = gson.fromJson(response.body().string(), SetReserveInfoSeatModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                final SetReserveInfoSeatModel responseModel = model;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if (responseModel == null) {
                            DialogUtils.showDialog(getContext(),
                                    new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                                            CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                            return;
                        }
                        boolean api_status = checkApiStatus(responseModel.getLiveStatus(), ApiEndpoint.SetReserveInfoSeat);
                        if (!api_status) {
                            return;
                        }
                        if (!TextUtils.isEmpty(responseModel.getErrorMsg())) {
                            DialogUtils.showDialog(getContext(),
                                    new CommonAlertDialogObject(NotificationType.Alert, responseModel.getErrorMsg(),
                                            CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                            return;
                        }
                        ToastUtils.show(getContext(), getString(R.string.set_seat_success));
                        Intent intent = new Intent(getContext(), ReserveManage2Activity.class);
                        intent.putExtra("ORG_Store_ID", storeId);
                        intent.putExtra("ORG_Company_ID", companyId);
                        intent.putExtra("isRefresh", true);
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        finish();
                    }
                });
            } else {
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }
    };

    /**
     * Handles the SMS push reply. On success it only shows a toast and closes this screen, without
     * reopening the management screen.
     */
    private Callback smsCallback = new Callback() {
        @Override
        public void onFailure(Call httpRequest, IOException ex) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call httpRequest, Response response) throws IOException {
            boolean status = response.isSuccessful();
            if (status) {
                Gson gson = new Gson();
                PushReserveSMSModel model = null;
                try {
                    model = gson.fromJson(response.body().string(), PushReserveSMSModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                final PushReserveSMSModel responseModel = model;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if (responseModel == null) {
                            DialogUtils.showDialog(getContext(),
                                    new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                                            CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                            return;
                        }
                        boolean api_status = checkApiStatus(responseModel.getLiveStatus(), ApiEndpoint.PushReserveSMS);
                        if (!api_status) {
                            return;
                        }
                        if (!TextUtils.isEmpty(responseModel.getErrorMsg())) {
                            DialogUtils.showDialog(getContext(),
                                    new CommonAlertDialogObject(NotificationType.Alert, responseModel.getErrorMsg(),
                                            CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                            return;
                        }
                        ToastUtils.show(getContext(), getString(R.string.sys_success));
                        finish();

                    }
                });
            } else {
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }
    };

    /**
     * Handles the notification push reply with the same checks and the same toast-and-close ending
     * as the SMS callback.
     */
    private Callback notificationCallback = new Callback() {
        @Override
        public void onFailure(Call httpRequest, IOException ex) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call httpRequest, Response response) throws IOException {
            boolean status = response.isSuccessful();
            if (status) {
                Gson gson = new Gson();
                PushReserveNotificationModel model = null;
                try {
                    model = gson.fromJson(response.body().string(), PushReserveNotificationModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                final PushReserveNotificationModel responseModel = model;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if (responseModel == null) {
                            DialogUtils.showDialog(getContext(),
                                    new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                                            CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                            return;
                        }
                        boolean api_status = checkApiStatus(responseModel.getLiveStatus(), ApiEndpoint.PushReserveNotification);
                        if (!api_status) {
                            return;
                        }
                        if (!TextUtils.isEmpty(responseModel.getErrorMsg())) {
                            DialogUtils.showDialog(getContext(),
                                    new CommonAlertDialogObject(NotificationType.Alert, responseModel.getErrorMsg(),
                                            CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                            return;
                        }
                        ToastUtils.show(getContext(), getString(R.string.sys_success));
                        finish();

                    }
                });
            } else {
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }
    };

}
