/*
 * Shows a store's reservation and waiting lists for one selected day, as two tabbed fragments
 * under a week calendar, a date label and a button that opens the add screen for the current tab.
 * Changing the day through the calendar, the previous and next buttons or the date picker stores
 * it in selectedDate and sends the count request. Its response sets the tab titles and reloads
 * each existing fragment with the day, the server day and the store ids, while a separate request
 * marks calendar days that have reservations. A launch from a notification first checks the
 * notification's company and store against AppState, logging in or switching stores as needed,
 * then loads. Network callbacks parse JSON with Gson on the OkHttp thread, apply results on the
 * main thread through runOnUiThread, and requests are cancelled by tag so a newer one replaces an
 * older one.
 */
package com.gallevia.main.reserve;

import app.api.AuthLoginApi;
import app.api.GetEmployeeStoreListApi;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.api.reserve.GetReserveCount;
import app.api.reserve.GetReserveDates;
import app.api.reserve.UpdateAllReserveAlert;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.config.AppState;
import app.dialog.SilentDatePickerDialog;
import app.util.DateFormats;
import app.util.DialogUtils;
import app.util.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beiing.weekcalendar.WeekCalendar;
import com.beiing.weekcalendar.listener.DateSelectListener;
import com.beiing.weekcalendar.listener.GetViewHelper;
import com.beiing.weekcalendar.utils.CalendarUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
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
import com.gallevia.main.reward2.RewardManage2Activity;
import com.gallevia.object.AccountCompanyListRep;
import com.gallevia.object.EmployeeStoreListRep;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.reserve.GetReserveDatesRep;
import com.gallevia.object.reserve.ReserveManagePagerObject;
import com.gallevia.widget.CustomViewPager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.http.HttpClientHolder;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

import static com.gallevia.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER;
import static com.gallevia.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType.NULL;

/**
 * Reads the intent extras ORG_Store_ID, ORG_Company_ID, title, targetDate, page and
 * isNotification. Missing store and company ids fall back to those held in AppState. onStart
 * builds the pager only after onCreate has already sent the first requests, so the count callbacks
 * must cope with an empty pagerObjects list.
 */
public class ReserveManage2Activity extends BaseActivity {

    @BindView(R.id.home_story_information_page_toolbar)
    Toolbar homeStoryInformationPageToolbar;
    @BindView(R.id.home_story_information_page_collapsing_toolbar)
    CollapsingToolbarLayout homeStoryInformationPageCollapsingToolbar;
    @BindView(R.id.reserve_manage2_page_slidingtablayout)
    SlidingTabLayout reserveManage2PageSlidingtablayout;
    @BindView(R.id.reserve_manage2_page_viewpager)
    CustomViewPager reserveManage2PageViewpager;
    @BindView(R.id.reserve_manage2_page_sent_btn)
    Button reserveManage2PageSentBtn;
    @BindView(R.id.reserve_manage2_page_header_layout)
    RelativeLayout reserveManage2PageHeaderLayout;
    @BindView(R.id.reserve_setting_page_seltime_btn)
    TextView reserveSettingPageSeltimeBtn;
    @BindView(R.id.reserve_setting_page_seltime_up_btn)
    TextView reserveSettingPageSeltimeUpBtn;
    @BindView(R.id.reserve_setting_page_seltime_down_btn)
    TextView reserveSettingPageSeltimeDownBtn;
    @BindView(R.id.reserve_setting_page_viewtable_btn)
    TextView reserveSettingPageViewtableBtn;
    @BindView(R.id.reserve_manage2_page_week_calendar)
    WeekCalendar reserveManage2PageWeekCalendar;
    @BindView(R.id.scrollView2)
    NestedScrollView scrollView2;
    @BindView(R.id.reserve_manage2_page_main_layout)
    LinearLayout reserveManage2PageMainLayout;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    /**
     * One entry per tab, in tab order. Each entry holds the title shown in the tab strip and, once
     * the pager has created or restored it, the live fragment; every loop that calls into
     * fragments skips entries whose fragment is still null.
     */
    private List<ReserveManagePagerObject> pagerObjects = new ArrayList<>();
    private String title = "";
    private String storeId = "";
    private String companyId = "";
    /**
     * Name of the screen that opened this one. onKeyDown returns to RewardManage2Activity only
     * when this equals that exact string, and goes to MainPageActivity otherwise.
     */
    private String page = "";
    /**
     * The day that count and list requests use. It is written both by DateFormats.dateFormat and
     * by the calendar's yyyy/MM/dd pattern, and then parsed with DateFormats.dateFormat, so the
     * two must agree. It stays empty until a targetDate extra or the first count response fills
     * it.
     */
    private String selectedDate = "";
    /**
     * Day requested by the caller or by a notification. It survives recreation through
     * onSaveInstanceState and is copied into selectedDate.
     */
    private String targetDate = "";
    /**
     * Day that updateSentButton compares with selectedDate on the Waitting tab. It is set from
     * targetDate in onCreate, or from the first count response while selectedDate is empty, and it
     * is passed to both fragments on every count reload.
     */
    private String serverDate = "";

    /**
     * Store and company a notification refers to. Only notification launches fill these.
     * ensureCompanySelected, ensureStoreSelected and the login and store-list callbacks compare
     * them with AppState's current ids.
     */
    private String notificationStoreId = "";
    private String notificationCompanyId = "";
    /**
     * Becomes true once the store list contains the notification's store and the app has switched
     * to it. onKeyDown passes it to MainPageActivity as isRefresh.
     */
    private boolean storeMatched = false;
    private boolean isNotification = false;
    private String spareText = "";

    /**
     * Days that have reservations. reserveDatesCallback refills this list, and getDayView reads it
     * to decide which day cells show a dot.
     */
    private List<DateTime> reserveDates = new ArrayList<>();

    /**
     * Header height plus status bar height. adjustViewPagerHeight recomputes it whenever a
     * measured height arrives.
     */
    int contentTopOffset = 0;
    /**
     * Pixel heights measured after layout by one-shot global layout listeners. Each stays 0 until
     * its view has been measured.
     */
    private int statusBarHeight = 0;
    private int mainLayoutHeight = 0;
    private int tabLayoutHeight = 0;
    private int headerHeight = 0;
    private int sentButtonHeight = 0;

    /**
     * Builds the two tabs, binds the pager to the tab strip, sets up the week calendar and hooks
     * the listeners. onStart calls it only while pagerObjects is empty, so it runs once per
     * activity instance; a second run would add duplicate tabs.
     */
    private void initPages() {
        // The order here fixes the tab positions. Position 0 is Reserve, which onNewIntent selects
        // for a notification day, and position 1 is Waitting.
        pagerObjects.add(new ReserveManagePagerObject(ReserveManagePagerObject.Type.Reserve, getString(R.string.reserve_table)));
        pagerObjects.add(new ReserveManagePagerObject(ReserveManagePagerObject.Type.Waitting, getString(R.string.waitting_table)));

        reserveManage2PageViewpager.setAdapter(new ReservePagerAdapter(getSupportFragmentManager()));
        // With only two pages, a limit of 3 keeps both fragments alive. This lets the count
        // callback reload the tab that is off screen as well.
        reserveManage2PageViewpager.setOffscreenPageLimit(3);

        reserveManage2PageSlidingtablayout.setIndicatorMargin(0, 0, 0, 0);
        // setViewPager reads its titles from the adapter's getPageTitle, so the adapter has to be
        // set first.
        reserveManage2PageSlidingtablayout.setViewPager(reserveManage2PageViewpager);

        // Calendar setup parses selectedDate, which at this point holds targetDate or is still
        // empty.
        setupWeekCalendar();

        // ✅ 在這裡加監聽器取得 tabLayout 高度
        reserveManage2PageSlidingtablayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 取得 TabLayout 高度
                tabLayoutHeight = reserveManage2PageSlidingtablayout.getHeight();

                // 移除監聽器（避免重複呼叫）
                reserveManage2PageSlidingtablayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                // The tab strip's height is only known after layout, so the pager height is
                // recomputed here once that height is available.
                adjustViewPagerHeight();
            }
        });

        reserveManage2PageViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Shows the button at once; onPageScrollStateChanged then applies the tab's own
                // rule through updateSentButton when scrolling stops. Only the count titles are
                // refreshed here, through refreshReserveCount, and the visible list fetches its
                // own updates below instead of being reloaded for the day.
                reserveManage2PageSentBtn.setVisibility(View.VISIBLE);
                refreshReserveCount();
                loadReserveDates();
                // A page the adapter hasn't instantiated yet has no fragment to refresh.
                if (pagerObjects.get(position).getFragment() == null) return;
                switch (pagerObjects.get(position).getType()) {
                    case Reserve: {
                        ((ReserveListFragment) pagerObjects.get(position).getFragment()).refreshReserveUpdates();
                        break;
                    }
                    case Waitting:
                        ((WaitingListFragment) pagerObjects.get(position).getFragment()).updateWaitingList();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The button hides while dragging and comes back once settling or idle.
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        updateSentButton(View.VISIBLE);
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        updateSentButton(View.INVISIBLE);
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        updateSentButton(View.VISIBLE);
                }
            }
        });

        // Runs before any height is measured, so each unknown height counts as 0. The four layout
        // listeners call it again with real values.
        adjustViewPagerHeight();
    }

    /**
     * Sizes the pager to the space left in the main layout after the header, the tab strip and the
     * bottom button. For example, with a main layout of 1800 px, a 400 px header, 120 px tabs and
     * a 150 px button, the pager gets 1800 − 400 − 120 − 150 = 1130 px. Each layout listener calls
     * this after its own measurement, so the value settles once all four have fired.
     */
    private void adjustViewPagerHeight() {
        // 調整 ViewPager 高度以扣除 TabLayout 高度
        ViewGroup.LayoutParams layoutParams = reserveManage2PageViewpager.getLayoutParams();
        layoutParams.height = mainLayoutHeight - headerHeight - tabLayoutHeight - sentButtonHeight;
        contentTopOffset = headerHeight + statusBarHeight;
    }

    /**
     * Creates each tab's fragment on demand and records it in the matching pager entry, so the
     * activity can later call the fragment directly.
     */
    class ReservePagerAdapter extends FragmentPagerAdapter {

        ReservePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Reuses the fragment the entry already holds and creates one only when it is null. The
         * arguments are rebuilt on every call from the current storeId, companyId and
         * selectedDate, so a fragment created later starts with the current day. The final
         * getFragment call relies on one of the two switch cases having set the fragment.
         */
        private Fragment getOrCreateFragment(int pos) {
            ReserveManagePagerObject pagerObject = pagerObjects.get(pos);
            BaseFragment fragment;

            if (pagerObject.getFragment() == null) {
                switch (pagerObject.getType()) {
                    case Reserve: {
                        fragment = new ReserveListFragment();
                        pagerObject.setFragment(fragment);
                        break;
                    }
                    case Waitting: {
                        fragment = new WaitingListFragment();
                        pagerObject.setFragment(fragment);
                        break;
                    }
                }

            }
            Bundle bundle = new Bundle();
            bundle.putString("ORG_Store_ID", storeId);
            bundle.putString("ORG_Company_ID", companyId);
            bundle.putString("SelDateTime", selectedDate);
            pagerObject.getFragment().setArguments(bundle);
            return pagerObjects.get(pos).getFragment();
        }

        @Override
        public Fragment getItem(int position) {
            return getOrCreateFragment(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter.instantiateItem returns a fragment the FragmentManager already
            // holds for this position, such as one restored after recreation, and calls getItem
            // only when there is none. Storing the returned fragment keeps pagerObjects pointing
            // at the fragment that is actually shown, not at one that was created but never
            // attached.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            pagerObjects.get(position).setFragment(fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return pagerObjects.size();
        }

        @Override
        public CharSequence getPageTitle(int pos) {
            // The count callbacks rewrite these titles to include the counts.
            return pagerObjects.get(pos).getTitle();
        }
    }

    /**
     * Supplies the calendar's header and day cells and the date-selection listener, then moves the
     * calendar to selectedDate. If selectedDate doesn't parse, the ParseException is only printed,
     * and the calendar stays put until a count response or a date change moves it.
     */
    private void setupWeekCalendar() {
        // 指定获取日期样式的帮助类
        reserveManage2PageWeekCalendar.setGetViewHelper(new GetViewHelper() {

            @Override
            public View getWeekView(int position, View convertView, ViewGroup parent, String title) {
                // Cells are recycled. A null convertView means a new view is inflated; otherwise
                // the old view is rewritten in full below.
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(
                            R.layout.item_week, parent, false);
                }
                TextView tvWeek = (TextView) convertView.findViewById(R.id.tv_week);
                tvWeek.setText(title);
                // Position 0 shows week7 and positions 1 to 6 show week1 to week6, so the header
                // row starts with the week7 label. Any other position keeps the title the calendar
                // passed in.
                switch (position) {
                    case 0:
                        tvWeek.setText(getString(R.string.week7));
                        break;
                    case 1:
                        tvWeek.setText(getString(R.string.week1));
                        break;
                    case 2:
                        tvWeek.setText(getString(R.string.week2));
                        break;
                    case 3:
                        tvWeek.setText(getString(R.string.week3));
                        break;
                    case 4:
                        tvWeek.setText(getString(R.string.week4));
                        break;
                    case 5:
                        tvWeek.setText(getString(R.string.week5));
                        break;
                    case 6:
                        tvWeek.setText(getString(R.string.week6));
                        break;
                }

                return convertView;
            }

            @Override
            public View getDayView(int position, View convertView, ViewGroup parent, DateTime time, boolean isSelected) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(
                            R.layout.item_day, parent, false);
                }
                TextView tvDay = (TextView) convertView.findViewById(R.id.tv_day);
                // Month and day are joined by a slash without zero padding.
                tvDay.setText(time.toString("M") + "/" + time.toString("d"));
                // A selected day always gets white text on the circle. An unselected day for which
                // CalendarUtil.isToday holds gets colour c02aec6. All other days are black on transparent.
                if (CalendarUtil.isToday(time) && isSelected) {
                    tvDay.setTextColor(Color.WHITE);
                    tvDay.setBackgroundResource(R.drawable.bg_circular_c02ec6);
                } else if (CalendarUtil.isToday(time)) {
                    tvDay.setTextColor(getResources().getColor(R.color.c02aec6));
                    tvDay.setBackgroundColor(Color.TRANSPARENT);
                } else if (isSelected) {
                    tvDay.setTextColor(Color.WHITE);
                    tvDay.setBackgroundResource(R.drawable.bg_circular_c02ec6);
                } else {

                    tvDay.setTextColor(Color.BLACK);
                    tvDay.setBackgroundColor(Color.TRANSPARENT);
                }

                ImageView ivPoint = (ImageView) convertView.findViewById(R.id.iv_point);
                // The dot is reset before the search because a recycled cell may still show the
                // dot for the day it held before.
                ivPoint.setVisibility(View.GONE);

                // Scans reserveDates linearly for every cell drawn. The dot shows if any entry
                // falls on the same day; duplicate entries change nothing.
                for (DateTime dateTime : reserveDates) {
                    if (CalendarUtil.isSameDay(dateTime, time)) {
                        ivPoint.setVisibility(View.VISIBLE);
                        break;
                    }
                }

                return convertView;
            }
        });


        // 日期选择的监听

        reserveManage2PageWeekCalendar.setDateSelectListener(new DateSelectListener() {
            @Override
            public void onDateSelected(DateTime time) {
                // Picking a day updates the label and selectedDate, reloads the counts (which in
                // turn reloads both lists) and the dots, and reapplies the button rule for the new
                // day.
                reserveSettingPageSeltimeBtn.setText(time.toString("yyyy/MM/dd"));
                selectedDate = time.toString("yyyy/MM/dd");
                loadReserveCount();
                loadReserveDates();
                updateSentButton(View.VISIBLE);
            }
        });
        try {
            // goToDate moves the visible week and setSelectDateTime marks the day; both get the
            // same parsed selectedDate.
            reserveManage2PageWeekCalendar.goToDate(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
            reserveManage2PageWeekCalendar.setSelectDateTime(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * visibility is a View constant. The Reserve tab applies it as given. The Waitting tab, when
     * asked to show (View.VISIBLE), shows the button only if selectedDate equals serverDate as
     * strings. Other pager types leave the button untouched.
     */
    private void updateSentButton(int visibility) {
        // The text is set for the current tab before visibility is decided, so it already matches
        // the tab when the Waitting rule hides the button.
        if (pagerObjects.get(reserveManage2PageViewpager.getCurrentItem()).getType() == ReserveManagePagerObject.Type.Reserve) {
            reserveManage2PageSentBtn.setText(getText(R.string.list_reserve_table));
        } else if (pagerObjects.get(reserveManage2PageViewpager.getCurrentItem()).getType() == ReserveManagePagerObject.Type.Waitting) {
            reserveManage2PageSentBtn.setText(getText(R.string.list_waitting_table));
            if (visibility == View.VISIBLE) {
                reserveManage2PageSentBtn.setVisibility(serverDate.equals(selectedDate) ? View.VISIBLE : View.GONE);
                return;
            }
        } else {
            return;
        }
        // Reached for the Reserve tab with any visibility, and for the Waitting tab only when
        // hiding, such as INVISIBLE while dragging.
        reserveManage2PageSentBtn.setVisibility(visibility);
    }

    /**
     * Logs in again with the first stored account's credentials, so that the response lists the
     * companies and authLoginCallback can pick the notification's one. Pending count, list and
     * date requests are cancelled first, so none of them completes for the old ids during the
     * switch.
     */
    private void loginByStore() {
        cancelRequests();
        AuthLoginApi.send(getContext(), authLoginCallback, UserAccountModelDAO.getUserAccountModelFirst(getContext()).getUserAccount(),
                UserAccountModelDAO.getUserAccountModelFirst(getContext()).getUserPWD(),
                "", "1");
    }

    /**
     * Drops this screen's pending requests, by the tags they are sent with.
     */
    private void cancelRequests() {
        HttpClientHolder.cancelByTag("GetReserveCount");
        HttpClientHolder.cancelByTag("GetReserveInfoList");
        HttpClientHolder.cancelByTag("GetWaitingInfoList");
        HttpClientHolder.cancelByTag("GetReserveDates");
    }

    /**
     * First step for a notification. If its company is the one AppState holds, the store check
     * follows; otherwise a new login is sent, and authLoginCallback continues with
     * ensureStoreSelected.
     */
    private void ensureCompanySelected() {
        if (notificationCompanyId.equals(AppState.getInstance().getOrgCompanyId(getContext()))) {
            ensureStoreSelected();
        } else {
            loginByStore();
        }
    }

    /**
     * If the notification's store is already AppState's store, counts and dates load with the
     * current storeId. Otherwise the employee's store list is fetched, and its callback switches
     * the store before loading.
     */
    private void ensureStoreSelected() {
        if (notificationStoreId.equals(AppState.getInstance().getOrgStoreId(getContext()))) {
            loadReserveCount();
            loadReserveDates();
        } else {
            fetchEmployeeStoreList();
        }
    }

    private void fetchEmployeeStoreList() {
        GetEmployeeStoreListApi.getEmployeeStoreList(getContext(), employeeStoreListCallback);
    }

    /**
     * Also cancels both list requests by tag, so lists for an earlier date don't arrive after the
     * new count. The count response then reloads each fragment for the new date. The tags must match
     * those the list requests use.
     */
    private void loadReserveCount() {
        HttpClientHolder.cancelByTag("GetReserveCount");

        /*刷新 頁面列表信息*/
        HttpClientHolder.cancelByTag("GetReserveInfoList");
        HttpClientHolder.cancelByTag("GetWaitingInfoList");

        // Sent with the storeId and selectedDate current at this moment. When selectedDate is
        // empty, the callback takes the day from the server date in the response.
        GetReserveCount.send(getContext(), reserveCountCallback,
                storeId, selectedDate);
    }

    /**
     * Fetches the same counts but answers to reserveCountRefreshCallback, which only rewrites the
     * tab titles and leaves the lists and the calendar alone. It shares the GetReserveCount tag
     * with loadReserveCount, so whichever is sent last cancels the other's pending request.
     */
    private void refreshReserveCount() {
        HttpClientHolder.cancelByTag("GetReserveCount");

        GetReserveCount.send(getContext(), reserveCountRefreshCallback,
                storeId, selectedDate);
    }

    /**
     * Asks for the store's reservation days, independent of the selected day, and cancels any
     * earlier request for them. reserveDatesCallback then replaces the dots.
     */
    private void loadReserveDates() {

        HttpClientHolder.cancelByTag("GetReserveDates");

        GetReserveDates.send(getContext(), reserveDatesCallback,
                storeId);
    }

    /**
     * Sent on every onResume; its callback only checks the API status.
     */
    private void checkReserveAlert() {
        UpdateAllReserveAlert.send(getContext(), updateAllReserveAlertCallback);
    }

    @OnClick({R.id.reserve_manage2_page_sent_btn, R.id.reserve_setting_page_seltime_down_btn, R.id.reserve_setting_page_seltime_up_btn, R.id.reserve_setting_page_seltime_btn, R.id.reserve_setting_page_viewtable_btn})
    public void onViewClicked(View view) {

        Intent intent;
        // Starts at the current time; the date cases overwrite it from selectedDate or from the
        // label before using it.
        final Calendar dateAndTime = Calendar.getInstance();
        switch (view.getId()) {
            case R.id.reserve_manage2_page_sent_btn:
                // Opens AddReserveTimeActivity on the Reserve tab and AddNowReserveActivity on the
                // Waitting tab, passing the store and company ids to both.
                if (pagerObjects.get(reserveManage2PageViewpager.getCurrentItem()).getType() == ReserveManagePagerObject.Type.Reserve) {
                    intent = new Intent(getContext(), AddReserveTimeActivity.class);
                } else if (pagerObjects.get(reserveManage2PageViewpager.getCurrentItem()).getType() == ReserveManagePagerObject.Type.Waitting) {
                    intent = new Intent(getContext(), AddNowReserveActivity.class);
                } else {
                    return;
                }
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORG_Company_ID", companyId);
                startActivity(intent);
                break;
            // Steps back one day. Calendar.add carries across month and year ends, so stepping
            // back from the first of a month lands on the last day of the month before. The new
            // day is formatted, stored and parsed again for the calendar, then the counts, the
            // dots and the button rule are refreshed.
            case R.id.reserve_setting_page_seltime_up_btn:
                try {
                    dateAndTime.setTime(DateFormats.dateFormat.parse(selectedDate));
                    dateAndTime.add(Calendar.DATE, -1);
                    reserveSettingPageSeltimeBtn.setText(DateFormats.dateFormat.format(dateAndTime.getTime()));
                    selectedDate = DateFormats.dateFormat.format(dateAndTime.getTime());
                    reserveManage2PageWeekCalendar.goToDate(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
                    reserveManage2PageWeekCalendar.setSelectDateTime(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
                    loadReserveCount();
                    loadReserveDates();
                    updateSentButton(View.VISIBLE);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            // Mirrors the previous case, one day forward.
            case R.id.reserve_setting_page_seltime_down_btn:
                try {
                    dateAndTime.setTime(DateFormats.dateFormat.parse(selectedDate));
                    dateAndTime.add(Calendar.DATE, 1);
                    reserveSettingPageSeltimeBtn.setText(DateFormats.dateFormat.format(dateAndTime.getTime()));
                    selectedDate = DateFormats.dateFormat.format(dateAndTime.getTime());
                    reserveManage2PageWeekCalendar.goToDate(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
                    reserveManage2PageWeekCalendar.setSelectDateTime(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
                    loadReserveCount();
                    loadReserveDates();
                    updateSentButton(View.VISIBLE);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.reserve_setting_page_seltime_btn:
                // The picker opens on the label's day, or on today when the label is empty or
                // doesn't parse.
                String selectDate = reserveSettingPageSeltimeBtn.getText().toString();
                try {
                    if (!TextUtils.isEmpty(selectDate)) {
                        dateAndTime.setTime(DateFormats.dateFormat.parse(selectDate));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Calendar's month is zero-based, as DatePickerDialog expects. The chosen day
                // arrives in dateSetListener.
                DatePickerDialog v = new SilentDatePickerDialog(getContext(), AlertDialog.THEME_HOLO_LIGHT, dateSetListener,
                        dateAndTime.get(Calendar.YEAR),
                        dateAndTime.get(Calendar.MONTH),
                        dateAndTime.get(Calendar.DAY_OF_MONTH));
                v.getDatePicker().setCalendarViewShown(false);
                // Passing the dialog itself as listener keeps DatePickerDialog's own handling of
                // the positive button while changing its label to sys_enter.
                v.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.sys_enter), v);
                v.show();
                break;
            case R.id.reserve_setting_page_viewtable_btn:
                // Opens the table status screen for the same store and company.
                intent = new Intent(getContext(), ViewTableStatusActivity.class);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORG_Company_ID", companyId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public Context getContext() {
        // The activity serves as its own context for the API calls, dialogs and DAO lookups.
        return this;
    }

    private Callback updateAllReserveAlertCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            // The body is read and parsed on the OkHttp thread. A read or JSON error leaves result
            // null, which this callback ignores silently.
            UpdateAllReserveAlertModel result = null;
            try {
                Gson gson = new Gson();
                result = gson.fromJson(response.body().string(), UpdateAllReserveAlertModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final UpdateAllReserveAlertModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalResult == null) return;
                    // checkApiStatus receives the same endpoint value that onApiSuccess maps back
                    // to this request.
                    if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.UpdateAllReserveAlert)) {
                        return;
                    }
                }
            });
        }
    };

    private Callback reserveCountCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            // Requests dropped by HttpClientHolder.cancelByTag, or whose socket closed under
            // them, fail with one of these messages. They are expected when a newer request
            // replaces an older one, so they are not reported.
            if ("Canceled".equals(e.getMessage()) ||
                    "Socket closed".equals(e.getMessage()) ||
                    "Socket is closed".equals(e.getMessage())) {
                return;
            }
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // A non-successful HTTP status is reported through the base class handler as
            // MSG_ERROR, and the screen is left unchanged.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            if (getContext() == null) {
                return;
            }

            GetReserveCountModel result = null;
            try {
                Gson gson = new Gson();
                result = gson.fromJson(response.body().string(), GetReserveCountModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final GetReserveCountModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An unparseable body shows the generic data error and stops, leaving the
                    // titles and lists as they were.
                    if (finalResult == null) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                                        ENTER, NULL));
                        return;
                    }

                    if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.GetReserveCount)) {
                        return;
                    }

                    // A server error message is shown as received, and processing stops.
                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert, finalResult.getErrorMsg(),
                                        ENTER, NULL));
                        return;
                    }

                    /*預設首次進入  先取得
                     * server date
                     * */
                    if (TextUtils.isEmpty(selectedDate)) {
                        // This applies only when no day has been chosen yet. The server's date
                        // becomes both the selected day and serverDate, so on the first load the
                        // two are equal and the Waitting button shows.
                        selectedDate = finalResult.getServerDate();
                        serverDate = finalResult.getServerDate();
                        reserveSettingPageSeltimeBtn.setText(selectedDate);
                        try {

                            reserveManage2PageWeekCalendar.goToDate(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
                            reserveManage2PageWeekCalendar.setSelectDateTime(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                    // Each title becomes the tab label followed by its count in brackets; for
                    // example, the reserve label with a count of 5 becomes label(5). Counts pass
                    // through StringUtils.nullToEmpty first.
                    try {
                        for (ReserveManagePagerObject pagerObject :
                                pagerObjects) {
                            switch (pagerObject.getType()) {
                                case Reserve:
                                    pagerObject.setTitle(getString(R.string.reserve_table) + "(" + StringUtils.nullToEmpty(finalResult.getReserveCount()) + ")");
                                    break;
                                case Waitting:
                                    pagerObject.setTitle(getString(R.string.waitting_table) + "(" + StringUtils.nullToEmpty(finalResult.getWaitCount()) + ")");
                                    break;
                            }
                        }
                    } catch (Exception e) {
                        Log.e("AccountCouponCountEx", e.getMessage());
                    }
                    // Redraws the tab strip from getPageTitle so that the new titles appear.
                    reserveManage2PageSlidingtablayout.notifyDataSetChanged();
                    // Each existing fragment is reloaded with the current day, the server day and
                    // the ids. A fragment not yet created gets storeId, companyId and selectedDate
                    // as arguments when the adapter creates it.
                    for (ReserveManagePagerObject pagerObject : pagerObjects) {

                        if (pagerObject.getFragment() == null) continue;

                        switch (pagerObject.getType()) {
                            case Reserve: {
                                ((ReserveListFragment) pagerObject.getFragment()).reloadWithParams(selectedDate, serverDate, companyId, storeId);
                                break;
                            }
                            case Waitting: {
                                ((WaitingListFragment) pagerObject.getFragment()).setDateAndStore(selectedDate, serverDate, companyId, storeId);
                                break;
                            }
                        }
                    }
                }
            });
        }
    };

    /*刷新 通知計算*/
    private Callback reserveCountRefreshCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            // The same cancel filter as in reserveCountCallback: failures from cancelled or closed
            // requests are not reported.
            if ("Canceled".equals(e.getMessage()) ||
                    "Socket closed".equals(e.getMessage()) ||
                    "Socket is closed".equals(e.getMessage())) {
                return;
            }
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            if (getContext() == null) {
                return;
            }

            GetReserveCountModel result = null;
            try {
                Gson gson = new Gson();
                result = gson.fromJson(response.body().string(), GetReserveCountModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final GetReserveCountModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalResult == null) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                                        ENTER, NULL));
                        return;
                    }

                    if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.GetReserveCountRefresh)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert, finalResult.getErrorMsg(),
                                        ENTER, NULL));
                        return;
                    }

                    /*預設首次進入  先取得
                     * server date
                     * */
                    if (TextUtils.isEmpty(selectedDate)) {
                        // Unlike reserveCountCallback, this path takes the server date without
                        // moving the calendar to it.
                        selectedDate = finalResult.getServerDate();
                        serverDate = finalResult.getServerDate();
                        reserveSettingPageSeltimeBtn.setText(selectedDate);
                    }

                    // Before initPages has run there are no tabs to retitle.
                    if (pagerObjects.size() <= 0) return;

                    try {
                        int pagerObjectsCount = pagerObjects.size();
                        for (int index = 0; index < pagerObjectsCount; index++) {
                            switch (pagerObjects.get(index).getType()) {
                                case Reserve:
                                    pagerObjects.get(index).setTitle(getString(R.string.reserve_table) + "(" + StringUtils.nullToEmpty(finalResult.getReserveCount()) + ")");
                                    break;
                                case Waitting:
                                    pagerObjects.get(index).setTitle(getString(R.string.waitting_table) + "(" + StringUtils.nullToEmpty(finalResult.getWaitCount()) + ")");
                                    break;
                            }
                            // Writes straight into the tab's title view instead of calling
                            // notifyDataSetChanged. Any exception raised while setting titles is
                            // dropped, and the remaining titles keep their old text.
                            reserveManage2PageSlidingtablayout.getTitleView(index).setText(pagerObjects.get(index).getTitle());
                        }
                    } catch (Exception e) {

                    }
                }
            });
        }
    };

    /**
     * Completes loginByStore. On success it stores the employee info id and company number of the
     * company matching notificationCompanyId into the first stored account, creating one if none
     * exists, and then continues with ensureStoreSelected. If no listed company matches, nothing
     * is written, but the store check still runs.
     */
    private Callback authLoginCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            AuthLoginByStoreModel result = null;
            try {
                Gson gson = new Gson();
                result = gson.fromJson(response.body().string(), AuthLoginByStoreModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final AuthLoginByStoreModel finalResult = result;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // dismissProgress runs before any result check, whatever the outcome.
                    dismissProgress();
                    if (finalResult == null) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                                        ENTER, NULL));
                        return;
                    }

                    if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.AuthLoginByStore)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert, finalResult.getErrorMsg(),
                                        ENTER, NULL));
                        return;
                    }

                    /*登入成功 寫入 ID*/
                    if (finalResult.getAccountCompanyListReps() != null && finalResult.getAccountCompanyListReps().size() > 0) {
                        // Only the first company matching the notification is saved; the loop
                        // breaks after it.
                        for (AccountCompanyListRep companyListRep : finalResult.getAccountCompanyListReps()) {
                            if (!companyListRep.getORGCompanyID().equals(notificationCompanyId)) {
                                continue;
                            }

                            UserAccountModel userAccountModel;

                            userAccountModel = UserAccountModelDAO.getUserAccountModelFirst(getContext());
                            if (userAccountModel == null) {
                                userAccountModel = new UserAccountModel();
                            }

                            /*寫入 USR_EmployeeInfo_ID*/
                            userAccountModel.setUSR_EmployeeInfo_ID(companyListRep.getuSREmployeeInfoID());
                            userAccountModel.setCompanyNumber(companyListRep.getCompanyNumber());
                            UserAccountModelDAO.addUserAccountModel(getContext(), userAccountModel);
                            break;
                        }

                    }

                    ensureStoreSelected();
                }
            });
        }
    };


    /**
     * Completes fetchEmployeeStoreList. The first listed store whose id equals notificationStoreId
     * becomes AppState's store and company as well as this screen's storeId and companyId, and
     * storeMatched is set. Counts and dates then load whether or not a store matched; with no
     * match they use the ids already held.
     */
    private Callback employeeStoreListCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            EmployeeStoreListModel result = null;
            try {
                Gson gson = new Gson();
                result = gson.fromJson(response.body().string(), EmployeeStoreListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final EmployeeStoreListModel finalResult = result;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalResult == null) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                                        ENTER, NULL));
                        return;
                    }

                    if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.GetEmployeeStoreList)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert, finalResult.getErrorMsg(),
                                        ENTER, NULL));
                        return;
                    }

                    for (EmployeeStoreListRep storeListRep : finalResult.getEmployeeStoreListReps()) {
                        if (!notificationStoreId.equals(storeListRep.getORGStoreID())) {
                            continue;
                        }

                        AppState.getInstance().setOrgStoreId(getContext(), storeListRep.getORGStoreID());
                        AppState.getInstance().setOrgCompanyId(getContext(), storeListRep.getORGCompanyID());

                        storeId = storeListRep.getORGStoreID();
                        companyId = storeListRep.getORGCompanyID();

                        storeMatched = true;
                        break;
                    }

                    loadReserveCount();
                    loadReserveDates();
                }
            });
        }
    };

    private Callback reserveDatesCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            // Cancelled or closed requests are expected when loadReserveDates replaces an earlier
            // one, so they are not reported.
            if ("Canceled".equals(e.getMessage()) ||
                    "Socket closed".equals(e.getMessage()) ||
                    "Socket is closed".equals(e.getMessage())) {
                return;
            }
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            GetReserveDatesModel result = null;
            try {
                Gson gson = new Gson();
                result = gson.fromJson(response.body().string(), GetReserveDatesModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final GetReserveDatesModel finalResult = result;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalResult == null) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                                        ENTER, NULL));
                        return;
                    }

                    if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.GetReserveDates)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert, finalResult.getErrorMsg(),
                                        ENTER, NULL));
                        return;
                    }

                    // Cleared before refilling so points from a previous store or response don't
                    // linger. These strings use isoDateFormat, not dateFormat.
                    reserveDates.clear();
                    // An entry whose date doesn't parse is printed and skipped; the remaining
                    // entries still get their dots.
                    for (GetReserveDatesRep reserveDate : finalResult.getGetReserveDatesReps()) {
                        try {
                            reserveDates.add(new DateTime(DateFormats.isoDateFormat.parse(reserveDate.getReserveDate()).getTime()));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    // Redraws the calendar so that getDayView shows the new dots.
                    reserveManage2PageWeekCalendar.refresh();
                }
            });
        }
    };

    /**
     * Receives the picked day with a zero-based month, as Calendar.set expects.
     * Calendar.getInstance keeps the current time of day, which formatting to a date drops. The
     * remaining steps match those of the previous and next buttons.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, monthOfYear, dayOfMonth);
            Date selDate = new Date();
            selDate.setTime(calendar.getTimeInMillis());
            reserveSettingPageSeltimeBtn.setText(DateFormats.dateFormat.format(selDate));
            selectedDate = DateFormats.dateFormat.format(selDate);
            try {
                reserveManage2PageWeekCalendar.goToDate(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
                reserveManage2PageWeekCalendar.setSelectDateTime(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            loadReserveCount();
            loadReserveDates();
            updateSentButton(View.VISIBLE);
        }
    };

    /**
     * Retitles the tabs and reloads the dots when the refresh broadcast registered in onResume
     * arrives; the lists are left alone.
     */
    private BroadcastReceiver reserveBarRefreshReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            refreshReserveCount();
            loadReserveDates();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.reserve_manage2_page);

        ButterKnife.bind(this);

        // A fresh launch reads the intent extras, while a recreated activity reads the five
        // strings saved by onSaveInstanceState. isNotification and the notification ids aren't
        // saved, so a recreated activity always takes the plain loading path below.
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

            if (getIntent().getStringExtra("page") != null) {
                page = getIntent().getStringExtra("page");
            }

            isNotification = getIntent().getBooleanExtra("isNotification", false);

            // The ids from a notification are also kept as the targets that ensureCompanySelected
            // and ensureStoreSelected compare with AppState.
            if (isNotification) {
                notificationStoreId = storeId;
                notificationCompanyId = companyId;
            }
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            title = savedInstanceState.getString("title", "");
            page = savedInstanceState.getString("page", "");
            targetDate = savedInstanceState.getString("targetDate", "");
        }

        // A target day sets both the selected day and serverDate, so the Waitting button shows for
        // it until the user moves to another day.
        if (!TextUtils.isEmpty(targetDate)) {
            selectedDate = targetDate;
            serverDate = targetDate;
        }

        reserveSettingPageSeltimeBtn.setText(selectedDate);

        /*Company ID 為空自動載入預設*/
        if (TextUtils.isEmpty(companyId)) {
            companyId = AppState.getInstance().getOrgCompanyId(getContext());
        }

        /*Store ID 為空自動載入預設*/
        if (TextUtils.isEmpty(storeId)) {
            storeId = AppState.getInstance().getOrgStoreId(getContext());
        }

        // These requests go out before onStart builds the pager. The count callbacks cope with
        // this: one loops over an empty list and the other returns early.
        if (!isNotification) {
            loadReserveCount();
            loadReserveDates();
        } else {
            ensureCompanySelected();
        }


        reserveManage2PageMainLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // 获取父容器的高度
                        mainLayoutHeight = reserveManage2PageMainLayout.getHeight();
                        // 移除监听器，避免重复回调
                        reserveManage2PageMainLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        adjustViewPagerHeight();
                    }
                });

        reserveManage2PageHeaderLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // 获取头部的高度
                        headerHeight = reserveManage2PageHeaderLayout.getHeight();
                        // 移除监听器，避免重複回調
                        reserveManage2PageHeaderLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        adjustViewPagerHeight();
                    }
                });

        reserveManage2PageSentBtn.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // 获取按钮的高度
                        sentButtonHeight = reserveManage2PageSentBtn.getHeight();
                        // 移除监听器，避免重复回调
                        reserveManage2PageSentBtn.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        adjustViewPagerHeight();
                    }
                });

        // Reads the platform's status_bar_height dimension. If the identifier lookup returns 0,
        // statusBarHeight stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        // headerHeight is still 0 here because its listener only runs after layout, so this first
        // value is just the status bar height. adjustViewPagerHeight adds the header once it is
        // measured.
        contentTopOffset = headerHeight + statusBarHeight;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to RewardManage2Activity when page names it, keeping this activity. Otherwise
        // it goes to MainPageActivity with isRefresh taken from storeMatched, and this activity
        // finishes. Both intents bring an existing instance forward and clear the activities above
        // it. The method returns false for every key, back included.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ("RewardManage2Activity".equals(page)) {
                Intent intent = new Intent(getContext(), RewardManage2Activity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);

            } else {
                Intent intent = new Intent(getContext(), MainPageActivity.class);
                intent.putExtra("isRefresh", storeMatched);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }
        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // "isAdd" reloads the counts, which also reloads both fragments for the selected date.
        // Other refreshes only fetch the updates of the existing lists. Dates are reloaded in both cases.
        if (intent.getBooleanExtra("isRefresh", false) || intent.getParcelableArrayListExtra("CustomerTagRep") != null) {
            if (intent.getBooleanExtra("isAdd", false)) {
                loadReserveCount();
            } else {
                for (ReserveManagePagerObject pagerObject : pagerObjects) {
                    if (pagerObject.getFragment() == null) continue;
                    switch (pagerObject.getType()) {
                        case Reserve: {
                            ((ReserveListFragment) pagerObject.getFragment()).refreshReserveUpdates();
                            break;
                        }
                        case Waitting: {
                            ((WaitingListFragment) pagerObject.getFragment()).updateWaitingList();
                            break;
                        }
                    }
                }
            }

            loadReserveDates();
        }

        // Handles a notification delivered to the running screen. It records the notification's
        // store and company, jumps to its day on the Reserve tab, and then runs the company and
        // store checks, which end in loading counts and dates.
        if (intent.getBooleanExtra("isNotification", false)) {
            if (intent.getStringExtra("ORG_Store_ID") != null) {
                notificationStoreId = intent.getStringExtra("ORG_Store_ID");
            }

            if (intent.getStringExtra("ORG_Company_ID") != null) {
                notificationCompanyId = intent.getStringExtra("ORG_Company_ID");
            }

            if (intent.getStringExtra("targetDate") != null) {
                targetDate = intent.getStringExtra("targetDate");
                // serverDate isn't touched here, so the Waitting button rule compares against
                // whichever serverDate was set before.
                selectedDate = targetDate;
                if (reserveManage2PageViewpager != null) {
                    reserveManage2PageViewpager.setCurrentItem(0);
                }
                reserveSettingPageSeltimeBtn.setText(selectedDate);
            }

            ensureCompanySelected();

            try {
                // The calendar moves to selectedDate right after the checks are sent; their
                // responses arrive later.
                reserveManage2PageWeekCalendar.goToDate(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
                reserveManage2PageWeekCalendar.setSelectDateTime(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        /*取得回傳清單*/
        if (intent.getStringExtra("RES_ReserveInfo_ID") != null) {
            if (intent.getParcelableArrayListExtra("ReserveMsgReps") != null) {
                ArrayList reserveMsgReps = intent.getParcelableArrayListExtra("ReserveMsgReps");

                if (intent.getStringExtra("ReserveType") != null) {
                    if ("Reserve".equals(intent.getStringExtra("ReserveType"))) {
                        for (ReserveManagePagerObject pagerObject : pagerObjects) {

                            if (pagerObject.getFragment() == null) continue;

                            switch (pagerObject.getType()) {
                                case Reserve: {
                                    ((ReserveListFragment) pagerObject.getFragment()).setReserveMessages(intent.getStringExtra("RES_ReserveInfo_ID"), reserveMsgReps);
                                    ((ReserveListFragment) pagerObject.getFragment()).refreshReserveUpdates();
                                    break;
                                }
                            }
                        }
                    } else if ("Waiting".equals(intent.getStringExtra("ReserveType"))) {
                        for (ReserveManagePagerObject pagerObject : pagerObjects) {

                            if (pagerObject.getFragment() == null) continue;

                            switch (pagerObject.getType()) {
                                case Waitting: {
                                    ((WaitingListFragment) pagerObject.getFragment()).updateReserveMsgs(intent.getStringExtra("RES_ReserveInfo_ID"), reserveMsgReps);
                                    ((WaitingListFragment) pagerObject.getFragment()).updateWaitingList();
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering a receiver that isn't registered throws IllegalArgumentException; the
        // catch keeps that from escaping onPause.
        try {
            if (reserveBarRefreshReceiver != null) {
                unregisterReceiver(reserveBarRefreshReceiver);   // must unregister
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume sends the alert update and registers the refresh receiver. onPause removes
        // the registration, so broadcasts are only received while the screen is in front.
        checkReserveAlert();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.mpsclient.reservebarrefresh");
        registerReceiver(reserveBarRefreshReceiver, intentFilter);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the ids, title, page and targetDate that onCreate restores. selectedDate isn't
        // saved, so after recreation the day comes from targetDate or, when that is empty, from
        // the next count response.
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("title", title);
        outState.putString("page", page);
        outState.putString("targetDate", targetDate);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, but pages are built only while the list
        // is empty, so once per instance.
        if (pagerObjects.size() == 0) {
            initPages();
        }
    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        // Resends the request that belongs to the given endpoint, through the same method that
        // first sent it. Endpoints without a case here, such as AuthLoginByStore and
        // GetEmployeeStoreList, are not resent.
        switch (apiEndpoint) {
            case GetReserveCount: {
                loadReserveCount();
                break;
            }
            case UpdateAllReserveAlert: {
                checkReserveAlert();
                break;
            }

            case GetReserveCountRefresh: {
                refreshReserveCount();
                break;

            }

            case GetReserveDates: {

                loadReserveDates();
                break;
            }
        }
    }

}
