/*
 * Drives a screen that shows one store's reservation and waiting lists for a selected day, with a
 * week calendar, previous/next day buttons, a date picker and two pager tabs whose titles carry
 * the day's counts. Every date change goes through loadReserveCount and loadReserveDates. The
 * count callback fixes the date if none is known yet, retitles the tabs and pushes date, store and
 * company into the page fragments. The dates callback marks calendar days that have reservations.
 * A launch from a notification first runs checkStoreAndRefresh, which may log in again and switch
 * store before loading. All callbacks share selectedDate, todayDate, storeId, companyId and
 * pagerObjects, and measured view heights feed updateLayoutHeights.
 */
package com.gallevia.main.reserve;

import app.api.AuthLoginApi;
import app.api.GetEmployeeStoreListApi;
import app.api.reserve.GetReserveCount;
import app.api.reserve.GetReserveDates;
import app.api.reserve.UpdateAllReserveAlert;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.config.AppState;
import app.dialog.SilentDatePickerDialog;
import app.file.DensityUtils;
import app.http.HttpClientHolder;
import app.util.DateFormats;
import app.util.DialogUtils;
import app.util.StringUtils;

import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beiing.weekcalendar.WeekCalendar;
import com.beiing.weekcalendar.listener.DateSelectListener;
import com.beiing.weekcalendar.listener.GetViewHelper;
import com.beiing.weekcalendar.utils.CalendarUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.apiModel.AuthLoginByStoreModel;
import com.gallevia.apiModel.EmployeeStoreListModel;
import com.gallevia.apiModel.reserve.GetReserveCountModel;
import com.gallevia.apiModel.reserve.GetReserveDatesModel;
import com.gallevia.apiModel.reserve.UpdateAllReserveAlertModel;
import com.gallevia.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.gallevia.dbOrmLite.model.UserAccountModel;
import com.gallevia.main.MainPageActivity;
import com.gallevia.object.AccountCompanyListRep;
import com.gallevia.object.EmployeeStoreListRep;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.reserve.GetReserveDatesRep;
import com.gallevia.object.reserve.ReserveManagePagerObject;
import com.gallevia.widget.CustomViewPager;
import com.gallevia.widget.MyNestedScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.joda.time.DateTime;

public class ReserveManageActivity extends BaseActivity {

    @BindView(R.id.reserve_manage_page_header_layout)
    RelativeLayout reserveManagePageHeaderLayout;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.fl_activity)
    FrameLayout flActivity;
    @BindView(R.id.reserve_manage_page_week_calendar)
    WeekCalendar reserveManagePageWeekCalendar;
    @BindView(R.id.reserve_manage_page_slidingtablayout)
    SlidingTabLayout reserveManagePageSlidingtablayout;
    @BindView(R.id.reserve_manage_page_slidingtablayout2)
    SlidingTabLayout reserveManagePageSlidingtablayout2;
    @BindView(R.id.reserve_manage_page_viewpager)
    CustomViewPager reserveManagePageViewpager;
    @BindView(R.id.reserve_setting_page_viewtable_btn)
    TextView reserveSettingPageViewtableBtn;
    @BindView(R.id.reserve_setting_page_seltime_btn)
    TextView reserveSettingPageSeltimeBtn;
    @BindView(R.id.reserve_setting_page_seltime_up_btn)
    TextView reserveSettingPageSeltimeUpBtn;
    @BindView(R.id.reserve_setting_page_seltime_down_btn)
    TextView reserveSettingPageSeltimeDownBtn;
    @BindView(R.id.reserve_manage_page_linearlayout)
    LinearLayout reserveManagePageLinearlayout;
    @BindView(R.id.reserve_manage_page_week_calendar_layout)
    LinearLayout reserveManagePageWeekCalendarLayout;
    @BindView(R.id.reserve_manage_page_slidingtablinearlayout)
    LinearLayout reserveManagePageSlidingtablinearlayout;
    @BindView(R.id.reserve_manage_page_slidingtablinearlayout2)
    LinearLayout reserveManagePageSlidingtablinearlayout2;
    @BindView(R.id.reserve_manage_page_relativeLayout2)
    RelativeLayout reserveManagePageRelativeLayout2;
    @BindView(R.id.reserve_manage_page_sent_btn)
    Button reserveManagePageSentBtn;
    @BindView(R.id.reserve_manage_page_main_layout)
    LinearLayout reserveManagePageMainLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.scrollView)
    MyNestedScrollView scrollView;

    /**
     * One entry per pager page, in page order: the Reserve page is index 0 and the Waitting page
     * is index 1. Each entry keeps its fragment once the adapter has created it, so callbacks can
     * reach the live fragment through this list.
     */
    private List<ReserveManagePagerObject> pagerObjects = new ArrayList<>();
    private String title = "";
    private String storeId = "";
    private String companyId = "";
    /**
     * Day being viewed, in the DateFormats.dateFormat pattern. It stays empty until a targetDate
     * extra or the server date from the count response fills it.
     */
    private String selectedDate = "";
    private String targetDate = "";
    /**
     * Set together with selectedDate, from targetDate or the server date. updateSentButton
     * compares the two to decide whether the waiting page may show its add button.
     */
    private String todayDate = "";
    /**
     * Store and company taken from a notification launch. checkStoreAndRefresh and its callbacks
     * compare them with the ids held in AppState to decide whether a login or a store switch is
     * needed.
     */
    private String notificationStoreId = "";
    private String notificationCompanyId = "";
    /**
     * Becomes true once a notification switched the current store. It is handed back as the
     * isRefresh extra when the user presses back.
     */
    private boolean needRefresh = false;
    private boolean isNotification = false;
    /**
     * Days that have reservations, rebuilt from each GetReserveDates response. getDayView reads
     * this list to show a dot under those days.
     */
    private List<DateTime> reserveDates = new ArrayList<>();
    /**
     * Screen y position in pixels: when the top of the inline tab strip moves above it, the pinned
     * copy of the tabs is shown. updateLayoutHeights recomputes it as headerHeight plus
     * statusBarHeight.
     */
    int scrollThreshold = 0; //滾動門檻
    private int statusBarHeight = 0; //狀態列高度
    private int mainLayoutHeight = 0;
    private int tabLayoutHeight = 0;
    private int headerHeight = 0;

    /**
     * Handles the full count load. It fills in the date on first use, retitles both tab strips and
     * tells each created fragment to reload for the current date and store.
     */
    private Callback getReserveCountCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // loadReserveCount cancels earlier requests by tag, and those cancellations arrive
            // here with one of these messages. They are dropped so that only real network failures
            // send MSG_ERROR.
            if ("Canceled".equals(e.getMessage()) || "Socket closed".equals(e.getMessage()) || "Socket is closed".equals(e.getMessage())) {
                return;
            }
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            if (getContext() == null) {
                return;
            }
            GetReserveCountModel result = null;
            try {
                // Parsing runs on the network thread. A read or JSON failure leaves result null,
                // and the UI-thread block turns that into the generic data-error dialog.
                result = new Gson().fromJson(response.body().string(), GetReserveCountModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            GetReserveCountModel finalResult = result;
            // The rest touches views and activity fields, so it is posted to the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalResult == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // The endpoint passed here is the one onApiSuccess switches on to call
                    // loadReserveCount again.
                    if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.GetReserveCount)) {
                        return;
                    }
                    if (TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        //訂位時間預設目前日期
                        if (TextUtils.isEmpty(selectedDate)) {
                            // Only on the first response with no date yet: the server's date
                            // becomes both the viewed day and today, and the calendar is moved to
                            // it.
                            selectedDate = finalResult.getServerDate();
                            todayDate = finalResult.getServerDate();
                            reserveSettingPageSeltimeBtn.setText(selectedDate);
                            try {
                                reserveManagePageWeekCalendar.goToDate(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
                                reserveManagePageWeekCalendar.setSelectDateTime(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            // Each tab title gets the matching count in brackets. For example, a
                            // reserve count of 3 makes the Reserve tab read the reserve_table
                            // string followed by (3).
                            for (ReserveManagePagerObject pagerObject : pagerObjects) {
                                String title = "";
                                switch (pagerObject.getType()) {
                                    case Reserve:
                                        title = getString(R.string.reserve_table) + "(" + StringUtils.nullToEmpty(finalResult.getReserveCount()) + ")";
                                        break;
                                    case Waitting:
                                        title = getString(R.string.waitting_table) + "(" + StringUtils.nullToEmpty(finalResult.getWaitCount()) + ")";
                                        break;
                                    default:
                                        // A page type other than the two handled keeps its old
                                        // title, because continue skips setTitle.
                                        continue;
                                }
                                pagerObject.setTitle(title);
                            }
                        } catch (Exception e) {
                            Log.e("AccountCouponCountEx", e.getMessage());
                        }

                        // Both strips rebuild their tabs from the adapter's getPageTitle, which
                        // returns the titles just set.
                        reserveManagePageSlidingtablayout.notifyDataSetChanged();
                        reserveManagePageSlidingtablayout2.notifyDataSetChanged();

                        //更新資料
                        for (ReserveManagePagerObject pagerObject : pagerObjects) {
                            if (pagerObject.getFragment() != null) {
                                switch (pagerObject.getType()) {
                                    case Reserve:
                                        ((ReserveListFragment) pagerObject.getFragment()).reloadWithParams(selectedDate, todayDate, companyId, storeId);
                                        break;
                                    case Waitting:
                                        ((WaitingListFragment) pagerObject.getFragment()).setDateAndStore(selectedDate, todayDate, companyId, storeId);
                                        break;
                                }
                            }
                        }
                    } else {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    }
                }
            });
        }
    };

    /**
     * Lighter count handler used by refreshReserveCount, which the broadcast receiver calls. It
     * retitles the tabs in place and leaves the fragments' data and the calendar position as they
     * are.
     */
    private Callback getReserveCountRefreshCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            if ("Canceled".equals(e.getMessage()) || "Socket closed".equals(e.getMessage()) || "Socket is closed".equals(e.getMessage())) {
                return;
            }
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            if (getContext() == null) {
                return;
            }
            GetReserveCountModel result = null;
            try {
                result = new Gson().fromJson(response.body().string(), GetReserveCountModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            GetReserveCountModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalResult == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.GetReserveCountRefresh)) {
                        return;
                    }
                    if (TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        if (TextUtils.isEmpty(selectedDate)) {
                            // Unlike the full load, this sets the date and button text without
                            // moving the week calendar.
                            selectedDate = finalResult.getServerDate();
                            todayDate = finalResult.getServerDate();
                            reserveSettingPageSeltimeBtn.setText(selectedDate);
                        }
                        //更新分頁標題
                        if (pagerObjects.size() > 0) {
                            try {
                                // Tab views are addressed by index, so tab i must match
                                // pagerObjects entry i. Any failure, such as a strip that has not
                                // built its tabs yet, is swallowed and the old titles remain.
                                for (int i = 0, size = pagerObjects.size(); i < size; i++) {
                                    switch (pagerObjects.get(i).getType()) {
                                        case Reserve:
                                            pagerObjects.get(i).setTitle(getString(R.string.reserve_table) + "(" + StringUtils.nullToEmpty(finalResult.getReserveCount()) + ")");
                                            break;
                                        case Waitting:
                                            pagerObjects.get(i).setTitle(getString(R.string.waitting_table) + "(" + StringUtils.nullToEmpty(finalResult.getWaitCount()) + ")");
                                            break;
                                    }
                                    //將PagerObjects標題資料顯示
                                    reserveManagePageSlidingtablayout.getTitleView(i).setText(pagerObjects.get(i).getTitle());
                                    // The pinned copy of the strip gets the same text so both rows
                                    // always read alike.
                                    reserveManagePageSlidingtablayout2.getTitleView(i).setText(pagerObjects.get(i).getTitle());
                                }
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    }
                }
            });
        }
    };

    /**
     * Sends the alert update on each resume. When the body cannot be read it returns quietly,
     * unlike the other handlers; otherwise it only passes the live status on to checkApiStatus.
     */
    private Callback updateAllReserveAlertCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // This handler has no filter for cancelled requests, so any failure sends MSG_ERROR.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            UpdateAllReserveAlertModel result = null;
            try {
                result = new Gson().fromJson(response.body().string(), UpdateAllReserveAlertModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            UpdateAllReserveAlertModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalResult == null) {
                        return;
                    }
                    if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.UpdateAllReserveAlert)) {
                        return;
                    }
                }
            });
        }
    };

    /**
     * Second step of the notification flow, reached when the notification's company differs from
     * the current one. It looks for that company in the login response and stores its employee
     * info id and company number into the first saved account row. It then runs loadStoreData
     * whether or not a match was found.
     */
    private Callback authLoginByStoreCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            AuthLoginByStoreModel result = null;
            try {
                result = new Gson().fromJson(response.body().string(), AuthLoginByStoreModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            AuthLoginByStoreModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Closes the progress shown by loginAndRefresh. It runs before every early
                    // return so the spinner is dismissed on all paths.
                    dismissProgress();
                    if (finalResult == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.AuthLoginByStore)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (finalResult.getAccountCompanyListReps() != null && finalResult.getAccountCompanyListReps().size() > 0) {
                        for (AccountCompanyListRep companyListRep : finalResult.getAccountCompanyListReps()) {
                            if (companyListRep.getORGCompanyID().equals(notificationCompanyId)) {
                                UserAccountModel userAccountModel = UserAccountModelDAO.getUserAccountModelFirst(getContext());
                                // If no saved account row exists, a new row is created so the
                                // company details can still be stored.
                                if (userAccountModel == null) {
                                    userAccountModel = new UserAccountModel();
                                }
                                userAccountModel.setUSR_EmployeeInfo_ID(companyListRep.getuSREmployeeInfoID());
                                userAccountModel.setCompanyNumber(companyListRep.getCompanyNumber());
                                UserAccountModelDAO.addUserAccountModel(getContext(), userAccountModel);
                                break;
                            }
                        }
                    }
                    // Runs even when no listed company matched notificationCompanyId; the store
                    // check that follows then decides the next request.
                    loadStoreData();
                }
            });
        }
    };

    /**
     * Third step of the notification flow. It looks for notificationStoreId in the employee's
     * store list; on a match it makes that store and company current in AppState and in this
     * screen and marks needRefresh. It then loads the count and dates with whichever ids are
     * current, which stay the old ones if nothing matched.
     */
    private Callback employeeStoreListCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            EmployeeStoreListModel result = null;
            try {
                result = new Gson().fromJson(response.body().string(), EmployeeStoreListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            EmployeeStoreListModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalResult == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.GetEmployeeStoreList)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    for (EmployeeStoreListRep storeListRep : finalResult.getEmployeeStoreListReps()) {
                        if (notificationStoreId.equals(storeListRep.getORGStoreID())) {
                            AppState.getInstance().setOrgStoreId(getContext(), storeListRep.getORGStoreID());
                            AppState.getInstance().setOrgCompanyId(getContext(), storeListRep.getORGCompanyID());
                            storeId = storeListRep.getORGStoreID();
                            companyId = storeListRep.getORGCompanyID();
                            needRefresh = true;
                            // Stops at the first store whose id matches.
                            break;
                        }
                    }
                    loadReserveCount();
                    loadReserveDates();
                }
            });
        }
    };

    /**
     * Replaces the set of days with reservations and redraws the calendar so that getDayView
     * places the dots again. Entries are parsed with isoDateFormat, not dateFormat, and any entry
     * that fails to parse is skipped.
     */
    private Callback reserveDatesCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            if ("Canceled".equals(e.getMessage()) || "Socket closed".equals(e.getMessage()) || "Socket is closed".equals(e.getMessage())) {
                return;
            }
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            GetReserveDatesModel result = null;
            try {
                result = new Gson().fromJson(response.body().string(), GetReserveDatesModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            GetReserveDatesModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalResult == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.GetReserveDates)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // Cleared first so that days from an earlier store or response do not linger.
                    reserveDates.clear();
                    for (GetReserveDatesRep reserveDate : finalResult.getGetReserveDatesReps()) {
                        try {
                            reserveDates.add(new DateTime(DateFormats.isoDateFormat.parse(reserveDate.getReserveDate()).getTime()));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    // Redraws the calendar's day views from the newly filled reserveDates.
                    reserveManagePageWeekCalendar.refresh();
                }
            });
        }
    };


    /**
     * Builds the two pages, binds both tab strips to the pager, sets up the calendar and wires the
     * scroll and touch handling. onStart calls it only while pagerObjects is empty, so it runs
     * once per activity instance.
     */
    private void initViewPager() {
        pagerObjects.add(new ReserveManagePagerObject(ReserveManagePagerObject.Type.Reserve, getString(R.string.reserve_table)));
        pagerObjects.add(new ReserveManagePagerObject(ReserveManagePagerObject.Type.Waitting, getString(R.string.waitting_table)));

        ReserveManagePagerAdapter adapter = new ReserveManagePagerAdapter(getSupportFragmentManager());
        reserveManagePageViewpager.setAdapter(adapter);
        // A limit of 3 is above the page count of 2, so both fragments stay alive. The callbacks
        // and touch handlers rely on this when they cast and call them.
        reserveManagePageViewpager.setOffscreenPageLimit(3);

        reserveManagePageSlidingtablayout.setIndicatorMargin(0, 0, 0, 0);
        reserveManagePageSlidingtablayout.setViewPager(reserveManagePageViewpager);
        initWeekCalendar();

        // Records the tab strip height once it has been laid out and then removes itself, so
        // updateLayoutHeights sees the real value only after the first layout pass.
        reserveManagePageSlidingtablayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tabLayoutHeight = reserveManagePageSlidingtablayout.getHeight();
                // 移除監聽器以避免多次調用
                reserveManagePageSlidingtablayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // 在佈局完成後設置ViewPager的高度
                updateLayoutHeights();
            }
        });

        // On each down or move event it sets the scroll view's need-scroll flag. The flag is true
        // when the current page's list is empty and either the outer view is scrolled away from
        // its top or the pinned tabs are showing. Returning false leaves the touch to the normal
        // handlers.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 檢查觸摸事件的類型
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                    // 根據頂部狀態設置通過
                    try {
                        // canScrollVertically(-1) is true when the outer view can still scroll up,
                        // that is, when it is not at its top.
                        if (scrollView.canScrollVertically(-1) && pagerObjects.get(reserveManagePageViewpager.getCurrentItem()).getType() == ReserveManagePagerObject.Type.Reserve && ((ReserveListFragment) pagerObjects.get(reserveManagePageViewpager.getCurrentItem()).getFragment()).getGroupCount() == 0) {
                            scrollView.setNeedScroll(true);
                        } else if (scrollView.canScrollVertically(-1) && pagerObjects.get(reserveManagePageViewpager.getCurrentItem()).getType() == ReserveManagePagerObject.Type.Waitting && ((WaitingListFragment) pagerObjects.get(reserveManagePageViewpager.getCurrentItem()).getFragment()).getListCount() == 0) {
                            scrollView.setNeedScroll(true);
                        } else if (reserveManagePageRelativeLayout2.getVisibility() == View.VISIBLE && pagerObjects.get(reserveManagePageViewpager.getCurrentItem()).getType() == ReserveManagePagerObject.Type.Reserve && ((ReserveListFragment) pagerObjects.get(reserveManagePageViewpager.getCurrentItem()).getFragment()).getGroupCount() == 0) {
                            scrollView.setNeedScroll(true);
                        } else if (reserveManagePageRelativeLayout2.getVisibility() == View.VISIBLE && pagerObjects.get(reserveManagePageViewpager.getCurrentItem()).getType() == ReserveManagePagerObject.Type.Waitting && ((WaitingListFragment) pagerObjects.get(reserveManagePageViewpager.getCurrentItem()).getFragment()).getListCount() == 0) {
                            scrollView.setNeedScroll(true);
                        } else {
                            // A page that has rows while the pinned tabs are visible clears the
                            // flag; in every other non-empty case the flag is left as it was.
                            if (reserveManagePageRelativeLayout2.getVisibility() == View.VISIBLE) {
                                scrollView.setNeedScroll(false);
                            }
                            return false;
                        }
                    } catch (Exception ex) {

                    }
                }
                // 允許事件繼續傳遞
                return false;
            }
        });

        // Shows or hides the pinned tab row by comparing the inline strip's screen position with
        // scrollThreshold. For example, with a header of 150 px and a status bar of 60 px the
        // threshold is 210, so a strip top at 200 px shows the pinned row. While it is shown, the
        // flag depends on whether the current list is empty; when it is hidden, the flag is true.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            int lastScrollY = 0;
            int threshold = DensityUtils.dpToPx(getContext(), 170);
            // Masking with 0x00FFFFFF keeps only the red, green and blue bits, leaving an alpha of
            // zero.
            int color = ContextCompat.getColor(getContext(), R.color.cFFFFFF) & 0x00FFFFFF;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                final int[] location = new int[2];
                reserveManagePageSlidingtablayout.getLocationOnScreen(location);
                if (location[1] < scrollThreshold) {
                    reserveManagePageRelativeLayout2.setVisibility(View.VISIBLE);
                    try {
                        //判斷為訂位，並且沒任何資料，則bounces可以使用。
                        if (pagerObjects.get(reserveManagePageViewpager.getCurrentItem()).getType() == ReserveManagePagerObject.Type.Reserve && ((ReserveListFragment) pagerObjects.get(reserveManagePageViewpager.getCurrentItem()).getFragment()).getGroupCount() == 0) {
                            scrollView.setNeedScroll(true);
                        } else if (pagerObjects.get(reserveManagePageViewpager.getCurrentItem()).getType() == ReserveManagePagerObject.Type.Waitting && ((WaitingListFragment) pagerObjects.get(reserveManagePageViewpager.getCurrentItem()).getFragment()).getListCount() == 0) {
                            scrollView.setNeedScroll(true);
                        } else {
                            scrollView.setNeedScroll(false);
                        }
                    } catch (Exception ex) {
                        // Any failure, such as a page with no fragment yet, falls back to clearing
                        // the flag.
                        scrollView.setNeedScroll(false);
                    }
                } else {
                    reserveManagePageRelativeLayout2.setVisibility(View.GONE);
                    scrollView.setNeedScroll(true);
                }
                // lastScrollY is capped at threshold until it has reached it and then follows
                // scrollY. At 3x density the threshold is 510 px: a first scrollY of 600 stores
                // 510, and a later 700 stores 700.
                if (lastScrollY < threshold) {
                    lastScrollY = Math.min(threshold, scrollY);
                } else {
                    lastScrollY = scrollY;
                }
            }
        });

        // The inline strip and the pinned copy are separate views. Each touch copies one strip's
        // horizontal scroll to the other so they show the same tabs.
        reserveManagePageSlidingtablayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                reserveManagePageSlidingtablayout2.scrollTo(reserveManagePageSlidingtablayout.getScrollX(), 0);
                return false;
            }
        });

        reserveManagePageSlidingtablayout2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                reserveManagePageSlidingtablayout.scrollTo(reserveManagePageSlidingtablayout2.getScrollX(), 0);
                return false;
            }
        });

        // The second strip is bound to the same pager, so tapping a tab in either row changes the
        // page.
        reserveManagePageSlidingtablayout2.setIndicatorMargin(0, 0, 0, 0);
        reserveManagePageSlidingtablayout2.setViewPager(reserveManagePageViewpager);
        reserveManagePageViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    // The button hides only while the user is dragging.
                    case ViewPager.SCROLL_STATE_IDLE: //事件結束或者事件沒正在發生
                        // Passing VISIBLE still goes through updateSentButton, which may keep the
                        // button hidden on the waiting page.
                        updateSentButton(View.VISIBLE);
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING: //已經開始滾動但不確定是否拖放滾動
                        updateSentButton(View.INVISIBLE);
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING: //拖放滾動結束，過程正在動畫中
                        updateSentButton(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The button is shown here directly. Once the pager reaches idle, updateSentButton
                // applies the waiting page's today rule.
                reserveManagePageSentBtn.setVisibility(View.VISIBLE);
                // This skips pages whose fragment has not been created, which would otherwise fail
                // on the list-size calls.
                if (pagerObjects.get(position).getFragment() != null) {
                    //判斷為訂位，並且沒任何資料，則bounces可以使用。
                    if ((pagerObjects.get(reserveManagePageViewpager.getCurrentItem()).getType() == ReserveManagePagerObject.Type.Reserve && ((ReserveListFragment) pagerObjects.get(reserveManagePageViewpager.getCurrentItem()).getFragment()).getGroupCount() == 0) ||
                            (pagerObjects.get(reserveManagePageViewpager.getCurrentItem()).getType() == ReserveManagePagerObject.Type.Waitting && ((WaitingListFragment) pagerObjects.get(reserveManagePageViewpager.getCurrentItem()).getFragment()).getListCount() == 0)) {
                        scrollView.setNeedScroll(true);
                    } else {
                        scrollView.setNeedScroll(false);
                    }
                }
            }
        });

        // The measured heights may still be zero at this point; each layout listener calls this
        // again when its own height becomes known.
        updateLayoutHeights();

        // A pull-to-refresh recomputes heights and reloads the count and dates. The refresh
        // animation is closed after 500 ms, whatever the outcome of the requests.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                updateLayoutHeights();
                refreshLayout.finishRefresh(500);
                loadReserveCount();
                loadReserveDates();
            }
        });
    }

    /**
     * Sizes the pager to fill the main layout below the header and tabs. For example, a main
     * height of 2000, a header of 300 and tabs of 120 give 2000 - 300 - 120 + 1 = 1581. It also
     * recomputes scrollThreshold. Three layout listeners call it, one per measured height, in no
     * fixed order.
     */
    private void updateLayoutHeights() {
        ViewGroup.LayoutParams viewPagerLayoutParams = reserveManagePageViewpager.getLayoutParams();
        viewPagerLayoutParams.height = mainLayoutHeight - headerHeight - tabLayoutHeight + 1;
        scrollThreshold = headerHeight + statusBarHeight;
    }

    /**
     * Supplies the week header and day cells for the calendar, and reacts to day taps. It also
     * moves the calendar to selectedDate when that date parses.
     */
    private void initWeekCalendar() {
        reserveManagePageWeekCalendar.setGetViewHelper(new GetViewHelper() {

            @Override
            public View getWeekView(int position, View convertView, ViewGroup parent, String week) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_week, parent, false);
                }
                TextView tv_week = convertView.findViewById(R.id.tv_week);
                // The library's own week text is set first and stays for any position outside 0 to
                // 6.
                tv_week.setText(week);

                switch (position) {
                    // Column 0 takes the week7 string and columns 1 to 6 take week1 to week6 in
                    // order.
                    case 0:
                        tv_week.setText(getString(R.string.week7));
                        break;
                    case 1:
                        tv_week.setText(getString(R.string.week1));
                        break;
                    case 2:
                        tv_week.setText(getString(R.string.week2));
                        break;
                    case 3:
                        tv_week.setText(getString(R.string.week3));
                        break;
                    case 4:
                        tv_week.setText(getString(R.string.week4));
                        break;
                    case 5:
                        tv_week.setText(getString(R.string.week5));
                        break;
                    case 6:
                        tv_week.setText(getString(R.string.week6));
                        break;
                }
                return convertView;
            }

            @Override
            public View getDayView(int position, View convertView, ViewGroup parent, DateTime dateTime, boolean isSelect) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_day, parent, false);
                }

                TextView tv_day = convertView.findViewById(R.id.tv_day);
                //可自由格式化日期
                tv_day.setText(dateTime.toString("M") + "/" + dateTime.toString("d"));
                //有的日期特殊处理下
                if (CalendarUtil.isToday(dateTime) && isSelect) {
                    tv_day.setTextColor(Color.WHITE);
                    tv_day.setBackgroundResource(R.drawable.bg_circular_c02ec6);
                } else if (CalendarUtil.isToday(dateTime)) {
                    tv_day.setTextColor(getResources().getColor(R.color.c02aec6));
                    tv_day.setBackgroundColor(Color.TRANSPARENT);
                } else if (isSelect) {
                    tv_day.setTextColor(Color.WHITE);
                    tv_day.setBackgroundResource(R.drawable.bg_circular_c02ec6);
                } else {
                    tv_day.setTextColor(Color.BLACK);
                    tv_day.setBackgroundColor(Color.TRANSPARENT);
                }

                ImageView iv_point = convertView.findViewById(R.id.iv_point);
                // The dot is hidden first because cells are reused through convertView; it is
                // shown again only when a day in reserveDates falls on this cell's day.
                iv_point.setVisibility(View.GONE);
                for (DateTime reserveDateTime : reserveDates) {
                    if (CalendarUtil.isSameDay(reserveDateTime, dateTime)) {
                        iv_point.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                return convertView;
            }
        });

        reserveManagePageWeekCalendar.setDateSelectListener(new DateSelectListener() {
            @Override
            public void onDateSelected(DateTime dateTime) {
                reserveSettingPageSeltimeBtn.setText(dateTime.toString("yyyy/MM/dd"));
                // selectedDate is parsed elsewhere with DateFormats.dateFormat, so this pattern and that
                // format need to agree.
                selectedDate = dateTime.toString("yyyy/MM/dd");
                // Tapping a day reloads that day's count and lists, then reapplies the button
                // visibility rule for the new date.
                loadReserveCount();
                loadReserveDates();
                updateSentButton(View.VISIBLE);
            }
        });
        // When selectedDate does not parse, for example before any date is known, the
        // ParseException is caught. The calendar then keeps its own position until the count
        // callback moves it.
        try {
            reserveManagePageWeekCalendar.goToDate(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
            reserveManagePageWeekCalendar.setSelectDateTime(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the add button's text and visibility for the current page. On the Reserve page the
     * requested visibility is applied as given. On the waiting page a request for VISIBLE becomes
     * GONE unless selectedDate equals todayDate, while other requests are applied as given. A page
     * of any other type is left unchanged.
     */
    private void updateSentButton(int isVisibilable) {
        if (pagerObjects.get(reserveManagePageViewpager.getCurrentItem()).getType() == ReserveManagePagerObject.Type.Reserve) {
            reserveManagePageSentBtn.setText(getText(R.string.list_reserve_table));
        } else if (pagerObjects.get(reserveManagePageViewpager.getCurrentItem()).getType() == ReserveManagePagerObject.Type.Waitting) {
            reserveManagePageSentBtn.setText(getText(R.string.list_waitting_table));
            if (isVisibilable == View.VISIBLE) {
                reserveManagePageSentBtn.setVisibility(todayDate.equals(selectedDate) ? View.VISIBLE : View.GONE);
            } else {
                reserveManagePageSentBtn.setVisibility(isVisibilable);
            }
            return;
        } else {
            return;
        }
        // Only the Reserve branch reaches this line; the waiting branch and the fallback both
        // return first.
        reserveManagePageSentBtn.setVisibility(isVisibilable);
    }

    /**
     * Logs in again with the saved account and password, showing progress until
     * authLoginByStoreCallback answers.
     */
    private void loginAndRefresh() {
        showProgress();
        AuthLoginApi.send(getContext(), authLoginByStoreCallback, UserAccountModelDAO.getUserAccountModelFirst(getContext()).getUserAccount(), UserAccountModelDAO.getUserAccountModelFirst(getContext()).getUserPWD(), "", "1");
    }

    /**
     * First step of the notification flow. If the notification's company is already current, the
     * login is skipped and the store check runs directly.
     */
    private void checkStoreAndRefresh() {
        if (notificationCompanyId.equals(AppState.getInstance().getOrgCompanyId(getContext()))) {
            loadStoreData();
        } else {
            loginAndRefresh();
        }
    }

    /**
     * Loads the count and dates directly when the notification's store is already current.
     * Otherwise it fetches the store list so employeeStoreListCallback can switch to that store.
     */
    private void loadStoreData() {
        if (notificationStoreId.equals(AppState.getInstance().getOrgStoreId(getContext()))) {
            loadReserveCount();
            loadReserveDates();
        } else {
            requestEmployeeStoreList();
        }
    }

    private void requestEmployeeStoreList() {
        GetEmployeeStoreListApi.getEmployeeStoreList(getContext(), employeeStoreListCallback);
    }

    /**
     * Cancels any pending count request and the list requests tagged for both pages before sending
     * a new one, so a quick run of date changes leaves only the latest request. The cancelled
     * calls reach onFailure and are filtered out by their messages.
     */
    private void loadReserveCount() {
        HttpClientHolder.cancelByTag("GetReserveCount");
        HttpClientHolder.cancelByTag("GetReserveInfoList");
        HttpClientHolder.cancelByTag("GetWaitingInfoList");
        GetReserveCount.send(getContext(), getReserveCountCallback, storeId, selectedDate);
    }

    /**
     * Refresh variant: it cancels only an earlier count request, leaves the list requests running,
     * and answers through the lighter refresh callback.
     */
    private void refreshReserveCount() {
        HttpClientHolder.cancelByTag("GetReserveCount");
        GetReserveCount.send(getContext(), getReserveCountRefreshCallback, storeId, selectedDate);
    }

    /**
     * Reserved days are requested by store alone, not by date, so changing the day reloads the
     * same store's set.
     */
    private void loadReserveDates() {
        HttpClientHolder.cancelByTag("GetReserveDates");
        GetReserveDates.send(getContext(), reserveDatesCallback, storeId);
    }

    private void loadUpdateAlert() {
        UpdateAllReserveAlert.send(getContext(), updateAllReserveAlertCallback);
    }

    /**
     * The picker's month is zero-based, as Calendar expects, so it can be passed straight to
     * cal.set. The time of day stays at the current time, which dateFormat drops when formatting.
     * After that the same steps as a calendar tap follow: move the calendar, reload, and reapply
     * the button rule.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            Calendar cal = Calendar.getInstance();
            cal.set(year, monthOfYear, dayOfMonth);
            Date date = new Date();
            date.setTime(cal.getTimeInMillis());
            reserveSettingPageSeltimeBtn.setText(DateFormats.dateFormat.format(date));
            selectedDate = DateFormats.dateFormat.format(date);
            try {
                reserveManagePageWeekCalendar.goToDate(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
                reserveManagePageWeekCalendar.setSelectDateTime(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            loadReserveCount();
            loadReserveDates();
            updateSentButton(View.VISIBLE);
        }
    };

    /**
     * Handles the five buttons: open the table-status screen, step one day back or forward, open
     * the date picker, and open the add screen for the current page.
     */
    @OnClick({R.id.reserve_setting_page_seltime_up_btn, R.id.reserve_setting_page_seltime_down_btn, R.id.reserve_setting_page_seltime_btn, R.id.reserve_setting_page_viewtable_btn, R.id.reserve_manage_page_sent_btn})
    public void onViewClicked(View view) {
        Calendar cal = Calendar.getInstance();
        Intent intent;
        switch (view.getId()) {
            case R.id.reserve_setting_page_viewtable_btn:
                intent = new Intent(getContext(), ViewTableStatusActivity.class);
                // The table-status screen receives the current store and company.
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORG_Company_ID", companyId);
                startActivity(intent);
                break;
            case R.id.reserve_setting_page_seltime_up_btn:
                try {
                    // Steps back from the viewed day. Calendar.add carries across month and year,
                    // so the first of a month goes to the last day of the previous month. If
                    // selectedDate does not parse, nothing changes.
                    cal.setTime(DateFormats.dateFormat.parse(selectedDate));
                    cal.add(Calendar.DAY_OF_MONTH, -1);
                    reserveSettingPageSeltimeBtn.setText(DateFormats.dateFormat.format(cal.getTime()));
                    selectedDate = DateFormats.dateFormat.format(cal.getTime());
                    reserveManagePageWeekCalendar.goToDate(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
                    reserveManagePageWeekCalendar.setSelectDateTime(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
                    loadReserveCount();
                    loadReserveDates();
                    updateSentButton(View.VISIBLE);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.reserve_setting_page_seltime_down_btn:
                try {
                    // Same as the previous-day step but one day forward, for example from the last
                    // day of a month to the first of the next.
                    cal.setTime(DateFormats.dateFormat.parse(selectedDate));
                    cal.add(Calendar.DAY_OF_MONTH, 1);
                    reserveSettingPageSeltimeBtn.setText(DateFormats.dateFormat.format(cal.getTime()));
                    selectedDate = DateFormats.dateFormat.format(cal.getTime());
                    reserveManagePageWeekCalendar.goToDate(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
                    reserveManagePageWeekCalendar.setSelectDateTime(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
                    loadReserveCount();
                    loadReserveDates();
                    updateSentButton(View.VISIBLE);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.reserve_setting_page_seltime_btn:
                // The picker opens on the date shown on the button, or on the current date when
                // the text is empty or does not parse.
                String strDate = reserveSettingPageSeltimeBtn.getText().toString();
                try {
                    if (!TextUtils.isEmpty(strDate)) {
                        Date date = DateFormats.dateFormat.parse(strDate);
                        cal.setTime(date);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                SilentDatePickerDialog datePickerDialog = new SilentDatePickerDialog(getContext(),
                        SilentDatePickerDialog.THEME_HOLO_LIGHT, dateSetListener, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.getDatePicker().setCalendarViewShown(false);
                // The dialog serves as its own click listener for the confirm button, so
                // confirming reaches dateSetListener.
                datePickerDialog.setButton(SilentDatePickerDialog.BUTTON_POSITIVE, getString(R.string.sys_enter), datePickerDialog);
                datePickerDialog.show();
                break;
            case R.id.reserve_manage_page_sent_btn:
                // The Reserve page opens AddReserveTimeActivity and the waiting page opens
                // AddNowReserveActivity, both with the current store and company. Any other page
                // type does nothing.
                if (pagerObjects.get(reserveManagePageViewpager.getCurrentItem()).getType() == ReserveManagePagerObject.Type.Reserve) {
                    intent = new Intent(getContext(), AddReserveTimeActivity.class);
                } else if (pagerObjects.get(reserveManagePageViewpager.getCurrentItem()).getType() == ReserveManagePagerObject.Type.Waitting) {
                    intent = new Intent(getContext(), AddNowReserveActivity.class);
                } else {
                    return;
                }
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORG_Company_ID", companyId);
                startActivity(intent);
                break;
        }
    }

    /**
     * Returns the activity itself, so the callbacks and helpers that ask for a context get this
     * screen.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reserve_manage_page);
        ButterKnife.bind(this);
        // A fresh start reads the intent extras; a recreated activity restores only the four saved
        // strings. In the second case isNotification stays false and the notification ids stay
        // empty.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
            if (getIntent().getStringExtra("targetDate") != null) {
                targetDate = getIntent().getStringExtra("targetDate");
            }
            isNotification = getIntent().getBooleanExtra("isNotification", false);
            if (isNotification) {
                // On a notification launch, the ids in the extras are kept as the target store and
                // company for checkStoreAndRefresh.
                notificationStoreId = storeId;
                notificationCompanyId = companyId;
            }
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            title = savedInstanceState.getString("title", "");
            targetDate = savedInstanceState.getString("targetDate", "");
        }

        // A target date sets both selectedDate and todayDate. With one present, the button rule in
        // updateSentButton treats that day as today.
        if (!TextUtils.isEmpty(targetDate)) {
            selectedDate = targetDate;
            todayDate = targetDate;
        }
        reserveSettingPageSeltimeBtn.setText(selectedDate);
        // Missing ids fall back to the company and store kept in AppState.
        if (TextUtils.isEmpty(companyId)) {
            companyId = AppState.getInstance().getOrgCompanyId(getContext());
        }
        if (TextUtils.isEmpty(storeId)) {
            storeId = AppState.getInstance().getOrgStoreId(getContext());
        }
        // Notification launches load through checkStoreAndRefresh, once the target date is set.
        if (!isNotification) {
            // The first requests are sent before onStart has built the pager. The count callback
            // skips fragments that do not exist yet, and the fragments created later receive the
            // ids and date as arguments.
            loadReserveCount();
            loadReserveDates();
        } else {
            checkStoreAndRefresh();
        }

        // Records the full content height after the first layout and then removes itself.
        reserveManagePageMainLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mainLayoutHeight = reserveManagePageMainLayout.getHeight();
                // 移除監聽器以避免多次調用
                reserveManagePageMainLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // 在佈局完成後設置ViewPager的高度
                updateLayoutHeights();
            }
        });
        // Records the header height once it has been laid out, and this feeds both the pager
        // height and scrollThreshold.
        reserveManagePageHeaderLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                headerHeight = reserveManagePageHeaderLayout.getHeight();
                // 移除監聽器以避免多次調用
                reserveManagePageHeaderLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // 在佈局完成後設置ViewPager的高度
                updateLayoutHeights();
            }
        });
        // 狀態列高度
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The status bar height stays 0 when the system dimension is not found.
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // headerHeight is usually still 0 here; the header's layout listener recomputes the
        // threshold once its height is known.
        scrollThreshold = headerHeight + statusBarHeight;
    }

    /**
     * Back returns to MainPageActivity, bringing an existing instance forward and clearing
     * activities above it, and passes needRefresh as isRefresh before finishing this screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(getContext(), MainPageActivity.class);
            intent.putExtra("isRefresh", needRefresh);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
        return false;
    }

    /**
     * A refresh request, or an intent that carries a CustomerTagRep list, reloads the lists and
     * the reserved days. A notification intent switches the target store, company and date,
     * returns to the first page and runs the notification flow. Here selectedDate follows the
     * target date but todayDate keeps its earlier value.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getBooleanExtra("isRefresh", false) || intent.getParcelableArrayListExtra("CustomerTagRep") != null) {
            // After an add, the full count load runs and pushes new parameters to the fragments.
            // Otherwise each created fragment refreshes its own list without a new count.
            if (intent.getBooleanExtra("isAdd", false)) {
                loadReserveCount();
            } else {
                for (ReserveManagePagerObject pagerObject : pagerObjects) {
                    if (pagerObject.getFragment() != null) {
                        switch (pagerObject.getType()) {
                            case Reserve:
                                ((ReserveListFragment) pagerObject.getFragment()).refreshReserveUpdates();
                                break;
                            case Waitting:
                                ((WaitingListFragment) pagerObject.getFragment()).updateWaitingList();
                                break;
                        }
                    }
                }
            }

            // Reserved days are reloaded for any refresh request, since adding or changing a
            // reservation can change which days carry a dot.
            loadReserveDates();
        }
        if (intent.getBooleanExtra("isNotification", false)) {
            if (intent.getStringExtra("ORG_Store_ID") != null) {
                notificationStoreId = intent.getStringExtra("ORG_Store_ID");
            }
            if (intent.getStringExtra("ORG_Company_ID") != null) {
                notificationCompanyId = intent.getStringExtra("ORG_Company_ID");
            }
            if (intent.getStringExtra("targetDate") != null) {
                targetDate = intent.getStringExtra("targetDate");
                selectedDate = targetDate;
                if (reserveManagePageViewpager != null) {
                    // Page 0 is the Reserve page.
                    reserveManagePageViewpager.setCurrentItem(0);
                }
                reserveSettingPageSeltimeBtn.setText(selectedDate);
            }
            // Runs after the new ids and date are set, because the notification flow reads them.
            checkStoreAndRefresh();

            // The calendar is moved to the new date after the flow starts. When the date does not
            // parse, the calendar is left where it is.
            try {
                reserveManagePageWeekCalendar.goToDate(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
                reserveManagePageWeekCalendar.setSelectDateTime(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unregisters the receiver registered in onResume, so broadcasts reach this screen only while
     * it is resumed. An exception from unregistering, for example when the receiver is not
     * registered, is caught and logged.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (reserveBarRefreshReceiver != null) {
                unregisterReceiver(reserveBarRefreshReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen first sends the alert update, then starts listening for the
        // refresh broadcast.
        loadUpdateAlert();

        IntentFilter filter = new IntentFilter();
        // A broadcast with this action runs the lighter count refresh and reloads the reserved
        // days.
        filter.addAction("com.mpsclient.reservebarrefresh");
        registerReceiver(reserveBarRefreshReceiver, filter);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only these four strings are saved. onCreate restores them on recreation, while the dates
        // and notification ids are rebuilt from them or left empty.
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("title", title);
        outState.putString("targetDate", targetDate);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // pagerObjects is empty only before the first onStart, so the pager and its listeners are
        // set up once.
        if (pagerObjects.size() == 0) {
            initViewPager();
        }
    }

    /**
     * Feeds the pager from pagerObjects: the page count is the list size, and page titles are the
     * entries' titles, which the count callbacks update.
     */
    class ReserveManagePagerAdapter extends FragmentPagerAdapter {

        ReserveManagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Creates a page's fragment only once and keeps it in the matching entry for later reuse.
         * Every call replaces the arguments with the store, company and date current at that
         * moment.
         */
        private Fragment createPageFragment(int position) {
            final ReserveManagePagerObject object = pagerObjects.get(position);

            if (object.getFragment() == null) {
                switch (object.getType()) {
                    case Reserve:
                        object.setFragment(new ReserveListFragment());
                        break;
                    case Waitting:
                        object.setFragment(new WaitingListFragment());
                        break;
                }
            }
            Bundle args = new Bundle();
            args.putString("ORG_Store_ID", storeId);
            args.putString("ORG_Company_ID", companyId);
            args.putString("SelDateTime", selectedDate);
            object.getFragment().setArguments(args);
            return object.getFragment();
        }

        @Override
        public Fragment getItem(int position) {
            return createPageFragment(position);
        }

        @Override
        public int getCount() {
            return pagerObjects.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pagerObjects.get(position).getTitle();
        }
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * Sends again the request tied to the given endpoint. The endpoints used here are the ones
     * each callback passes to checkApiStatus, and endpoints with no case are ignored.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case GetReserveCount:
                this.loadReserveCount();
                break;
            case UpdateAllReserveAlert:
                this.loadUpdateAlert();
                break;
            case GetReserveCountRefresh:
                this.refreshReserveCount();
                break;
            case GetReserveDates:
                this.loadReserveDates();
                break;
        }
    }

    /**
     * Keeps the tab counts and calendar dots current when the broadcast arrives, without reloading
     * the fragments' lists.
     */
    private BroadcastReceiver reserveBarRefreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshReserveCount();
            loadReserveDates();
        }
    };
}
