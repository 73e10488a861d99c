/*
 * Shows a store's orders for one chosen day in tabs of ORDManagePagerObject types (NEW, Received,
 * Take, Arrived, Cancel), with a week calendar that dots the days having orders and controls that
 * step, pick or tap a day. The chosen day lives in selectedDate. Every change of day runs two
 * loads: loadOrdCount, whose response writes counts into the tab titles and reloads each list
 * fragment created so far, and loadOrdDates, whose response rebuilds orderDates and redraws the
 * calendar. A launch or new intent flagged as a notification first goes through ensureLoggedIn,
 * which may log in again and then fetch the employee store list to switch store and company before
 * the same two loads run. Each OkHttp callback parses its body with Gson and applies the result
 * inside runOnUiThread, and calls cancelled by a newer request are kept off the error path. The
 * pager height is derived from view heights measured once by layout listeners and from whether
 * ordering is allowed.
 */
package com.gallevia.main.ord;

import app.api.AuthLoginApi;
import app.api.GetEmployeeStoreListApi;

import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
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
import com.gallevia.apiModel.ord.GetORDCountModel;
import com.gallevia.apiModel.ord.GetORDDatesModel;
import com.gallevia.apiModel.ord.UpdateAllORDNoticeModel;
import com.gallevia.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.gallevia.dbOrmLite.model.UserAccountModel;
import com.gallevia.main.MainPageActivity;
import com.gallevia.main.reward2.RewardManage2Activity;
import com.gallevia.object.AccountCompanyListRep;
import com.gallevia.object.EmployeeStoreListRep;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.ord.ORDManagePagerObject;
import com.gallevia.object.rep.ord.GetORDDatesRep;
import com.gallevia.widget.CustomViewPager;

import app.order.api.AllOrderNoticeUpdate;
import app.order.api.OrderCountFetch;
import app.order.api.OrderDatesFetch;

import app.util.ColorUtils;
import app.util.DateFormats;
import app.util.DialogUtils;
import app.util.StringUtils;

import app.file.DensityUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.config.AppState;
import app.dialog.SilentDatePickerDialog;

import app.http.HttpClientHolder;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Relies on BaseActivity for handler and MSG_ERROR, checkApiStatus, showProgress and
 * dismissProgress. Each callback passes its own ApiEndpoint to checkApiStatus, and onApiSuccess
 * maps that same endpoint back to the method that sends the request, so the two have to stay
 * matched when an endpoint is added.
 */
public class ORDManageActivity2 extends BaseActivity {

    @BindView(R.id.scrollView2)
    NestedScrollView scrollView2;
    @BindView(R.id.ord_manage_page2_header_layout)
    RelativeLayout ordManagePage2HeaderLayout;
    @BindView(R.id.ord_manage_page2_viewtable_btn)
    TextView ordManagePage2ViewtableBtn;
    @BindView(R.id.ord_manage_page2_seltime_down_btn)
    TextView ordManagePage2SeltimeDownBtn;
    @BindView(R.id.ord_manage_page2_seltime_btn)
    TextView ordManagePage2SeltimeBtn;
    @BindView(R.id.ord_manage_page2_seltime_up_btn)
    TextView ordManagePage2SeltimeUpBtn;
    @BindView(R.id.ord_manage_page2_week_calendar)
    WeekCalendar ordManagePage2WeekCalendar;
    @BindView(R.id.ord_manage_page2_slidingtablayout)
    SlidingTabLayout ordManagePage2Slidingtablayout;
    @BindView(R.id.ord_manage_page2_viewpager)
    CustomViewPager ordManagePage2Viewpager;
    @BindView(R.id.ord_manage_page2_main_layout)
    LinearLayout ordManagePage2MainLayout;
    @BindView(R.id.ord_manage_page2_sent_btn)
    Button ordManagePage2SentBtn;
    @BindView(R.id.home_story_information_page_collapsing_toolbar)
    CollapsingToolbarLayout homeStoryInformationPageCollapsingToolbar;
    @BindView(R.id.home_story_information_page_toolbar)
    Toolbar homeStoryInformationPageToolbar;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;

    /**
     * One entry per tab, in the order the tabs appear, so a list index is also a ViewPager
     * position and a tab-strip index. The list stays empty until onStart runs initPagerAndTabs.
     * Each entry's fragment is null until the adapter creates or restores it, and every loop here
     * that calls into a fragment skips null ones.
     */
    private List<ORDManagePagerObject> pagerObjects = new ArrayList<>();
    private String title = "";
    private String storeId = "";
    private String companyId = "";
    /**
     * page picks the back-key target in onKeyDown: the value RewardManage2Activity returns to that
     * screen, and anything else returns to MainPageActivity. title is only carried through the
     * intent and saved state in this class.
     */
    private String page = "";
    /**
     * Empty until set from targetDate, saved state or the server date of the first count response.
     * It is sent with every count request and parsed with DateFormats.dateFormat by the calendar,
     * the step buttons and onNewIntent, so every writer must keep that format; a value that fails
     * to parse leaves the calendar or the step unchanged because the ParseException is caught.
     */
    private String selectedDate = "";//選擇的時間(原本選擇的時間)
    private String targetDate = "";//點入的時間
    /**
     * Assigned together with selectedDate only from a target date in onCreate, from saved state,
     * or when a count response fills an empty selectedDate. Day changes made by the user, and
     * onNewIntent, leave it as it was; it is passed to every fragment reload next to selectedDate.
     */
    private String serverDate = "";//今天的時間
    /**
     * Holds the count response's IsCanOrder value. Only "1" shows the send button, lets it open
     * the order entry screen and makes updatePagerHeight subtract the button height; the initial
     * empty string, like any other value, hides the button.
     */
    private String canOrder = "";
    /**
     * Store and company a notification asked for, and empty when the activity was not opened from
     * one. ensureLoggedIn and ensureStoreSelected compare them with AppState and with storeId to
     * decide whether a re-login or a store switch has to happen before loading.
     */
    private String notificationStoreId = "";
    private String notificationCompanyId = "";
    /**
     * Sent to MainPageActivity as the isRefresh extra when the back key leaves this screen. It
     * becomes true on a notification launch, on a notification delivered through onNewIntent, and
     * when employeeStoreCallback switches the store.
     */
    private boolean refreshOnReturn = false;
    /**
     * When true, onCreate leaves loading to the ensureLoggedIn chain instead of calling
     * loadOrdCount and loadOrdDates itself. onNewIntent reads its own local flag and does not
     * change this field.
     */
    private boolean isNotification = false;
    /**
     * Days that have orders for the current store, replaced as a whole by orderDatesCallback.
     * getDayView compares each drawn cell against every entry, so the list only needs to contain
     * the days; order and duplicates do not matter.
     */
    private List<DateTime> orderDates = new ArrayList<>();
    /**
     * True while a full count request, whose response reloads every created tab, is in flight.
     */
    private volatile boolean fullCountPending = false;
    /**
     * Header height plus status bar height, recomputed by updatePagerHeight. It is
     * package-visible, and it only includes the header once the header listener has measured
     * headerHeight.
     */
    int ViewPagerTopOffset = 0;

    /**
     * Pixel heights that updatePagerHeight combines. statusBarHeight comes from the platform
     * dimension read in onCreate; the other four are each measured once by a global layout
     * listener that removes itself, and stay 0 until their view has been laid out.
     */
    private int statusBarHeight = 0;
    private int mainLayoutHeight = 0;
    private int slidingTabHeight = 0;
    private int headerHeight = 0;
    private int sentBtnHeight = 0;

    /**
     * FragmentPagerAdapter calls getItem only when its FragmentManager holds no fragment for a
     * position; after recreation the restored fragment is returned without getItem. Writing the
     * result of instantiateItem back into pagerObjects keeps each stored fragment reference
     * pointing at the live instance in both cases.
     */
    class ORDManagePagerAdapter extends FragmentPagerAdapter {
        ORDManagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return createFragment(position);
        }

        /**
         * Reuses the fragment already stored on the entry and otherwise builds the list fragment
         * matching the entry's type. Arguments are replaced on every call with the store, company
         * and selectedDate current at that moment, so a tab created after a day change starts on
         * the new day, while tabs created earlier only learn of changes through their reload
         * methods.
         */
        private Fragment createFragment(int position) {
            ORDManagePagerObject orderPagerObject = pagerObjects.get(position);
            BaseFragment baseFragment = null;
            if (orderPagerObject.getFragment() == null) {
                // Each type must map to the same fragment class that onPageSelected, the count
                // callback and onNewIntent cast it to, or those casts throw ClassCastException.
                switch (orderPagerObject.getType()) {
                    case NEW:
                        baseFragment = new ORDNEWListFragment();
                        orderPagerObject.setFragment(baseFragment);
                        break;
                    case Received:
                        baseFragment = new ORDReceivedListFragment();
                        orderPagerObject.setFragment(baseFragment);
                        break;
                    case Take:
                        baseFragment = new ORDTakeListFragment();
                        orderPagerObject.setFragment(baseFragment);
                        break;
                    case Arrived:
                        baseFragment = new ORDArrivedListFragment();
                        orderPagerObject.setFragment(baseFragment);
                        break;
                    case Cancel:
                        baseFragment = new ORDCancelListFragment();
                        orderPagerObject.setFragment(baseFragment);
                        break;
                }
            }
            // ORG_Store_ID, ORG_Company_ID and SelDateTime are the argument keys each list
            // fragment is given; a renamed key here changes what those fragments receive.
            Bundle b = new Bundle();
            b.putString("ORG_Store_ID", storeId);
            b.putString("ORG_Company_ID", companyId);
            b.putString("SelDateTime", selectedDate);
            orderPagerObject.getFragment().setArguments(b);
            return orderPagerObject.getFragment();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super.instantiateItem returns either the fragment the FragmentManager already holds
            // for this position or a new one from getItem; storing it keeps pagerObjects in step
            // with what the pager actually displays.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            pagerObjects.get(position).setFragment(fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            // Zero before initPagerAndTabs fills the list and five afterwards.
            return pagerObjects.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Read by the tab strip whenever it rebuilds its tabs; the full count callback
            // replaces these titles with the label followed by its count in parentheses.
            return pagerObjects.get(position).getTitle();
        }

    }

    /**
     * Called once per activity instance from onStart. The five entries are added before the
     * adapter is set, and the adapter is set before setViewPager, so the tab strip builds its tabs
     * from a complete adapter. The week calendar is also set up here, after onCreate has settled
     * selectedDate.
     */
    private void initPagerAndTabs() {
        pagerObjects.add(new ORDManagePagerObject(ORDManagePagerObject.Type.NEW, getString(R.string.ord_new)));
        pagerObjects.add(new ORDManagePagerObject(ORDManagePagerObject.Type.Received, getString(R.string.ore_received)));
        pagerObjects.add(new ORDManagePagerObject(ORDManagePagerObject.Type.Take, getString(R.string.ord_take)));
        pagerObjects.add(new ORDManagePagerObject(ORDManagePagerObject.Type.Arrived, getString(R.string.ord_arrived)));
        pagerObjects.add(new ORDManagePagerObject(ORDManagePagerObject.Type.Cancel, getString(R.string.ord_cancel)));
        ordManagePage2Viewpager.setAdapter(new ORDManagePagerAdapter(getSupportFragmentManager()));
        // With a limit of 3, up to three pages on each side of the current one stay alive. Their
        // fragments remain in pagerObjects and keep receiving refresh calls.
        ordManagePage2Viewpager.setOffscreenPageLimit(3);

        ordManagePage2Slidingtablayout.setIndicatorMargin(0, 0, 0, 0);
        ordManagePage2Slidingtablayout.setViewPager(ordManagePage2Viewpager);
        // Runs after onCreate has set selectedDate from the intent or saved state, so the calendar
        // opens on that day; when selectedDate is still empty the parse fails and the calendar
        // keeps its own starting week.
        setupWeekCalendar();
        // Measures the tab strip once and then removes itself, so later layouts do not run it
        // again.
        ordManagePage2Slidingtablayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                slidingTabHeight = ordManagePage2Slidingtablayout.getHeight();
                ordManagePage2Slidingtablayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                updatePagerHeight();
            }
        });
        ordManagePage2Viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Counts and dates are reloaded on every page change. loadOrdCountRefresh only
                // rewrites titles unless a full count is still pending, and only the newly
                // selected tab's fragment is reloaded below; the other tabs keep their data until
                // the next full count.
                loadOrdCountRefresh();
                loadOrdDates();

                // The casts rely on createFragment having built the class that matches each type.
                // A tab whose fragment is still null is skipped and picks up the current day from
                // its arguments when createFragment runs.
                switch (pagerObjects.get(position).getType()) {
                    case NEW:
                        if (pagerObjects.get(position).getFragment() != null) {
                            ((ORDNEWListFragment) pagerObjects.get(position).getFragment()).refreshWithParams(selectedDate, serverDate, companyId, storeId);
                        }
                        break;
                    case Received:
                        if (pagerObjects.get(position).getFragment() != null) {
                            ((ORDReceivedListFragment) pagerObjects.get(position).getFragment()).reloadWithParams(selectedDate, serverDate, companyId, storeId);
                        }
                        break;
                    case Take:
                        if (pagerObjects.get(position).getFragment() != null) {
                            ((ORDTakeListFragment) pagerObjects.get(position).getFragment()).reloadWithParams(selectedDate, serverDate, companyId, storeId);
                        }
                        break;
                    case Arrived:
                        if (pagerObjects.get(position).getFragment() != null) {
                            ((ORDArrivedListFragment) pagerObjects.get(position).getFragment()).updateParamsAndRefresh(selectedDate, serverDate, companyId, storeId);
                        }
                        break;
                    case Cancel:
                        if (pagerObjects.get(position).getFragment() != null) {
                            ((ORDCancelListFragment) pagerObjects.get(position).getFragment()).resetQuery(selectedDate, serverDate, companyId, storeId);
                        }
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Tab width is a quarter of the display width, passed through DensityUtils.pxToDp before
        // setTabWidth, with zero padding. Five quarter-width tabs make the strip wider than the
        // display: on a 1080-pixel display each tab is 270 pixels and the strip 1350, so it
        // scrolls.
        DisplayMetrics metrics = new DisplayMetrics();
        ORDManageActivity2.this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        ordManagePage2Slidingtablayout.setTabWidth(DensityUtils.pxToDp(getContext(), metrics.widthPixels / 4));
        ordManagePage2Slidingtablayout.setTabPadding(0);

        // Rebuilds the tabs so the new width and padding take effect.
        ordManagePage2Slidingtablayout.notifyDataSetChanged();
    }

    /**
     * Installs the week-label and day-cell renderers and the day-selection listener, then scrolls
     * to and selects selectedDate.
     */
    private void setupWeekCalendar() {
        ordManagePage2WeekCalendar.setGetViewHelper(new GetViewHelper() {
            @Override
            public View getWeekView(int position, View convertView, ViewGroup parent, String week) {
                // convertView is reused when the calendar recycles a cell, so the layout is
                // inflated only for cells that have none yet.
                if (convertView == null)
                    convertView = LayoutInflater.from(ORDManageActivity2.this.getContext()).inflate(R.layout.item_week, parent, false);

                TextView tvWeek = (TextView) convertView.findViewById(R.id.tv_week);
                // The library's label is set first and then replaced for positions 0 to 6:
                // position 0 takes R.string.week7 and positions 1 to 6 take week1 to week6. Any
                // other position keeps the library's label.
                tvWeek.setText(week);

                switch (position) {
                    case 0:
                        tvWeek.setText(ORDManageActivity2.this.getString(R.string.week7));
                        break;
                    case 1:
                        tvWeek.setText(ORDManageActivity2.this.getString(R.string.week1));
                        break;
                    case 2:
                        tvWeek.setText(ORDManageActivity2.this.getString(R.string.week2));
                        break;
                    case 3:
                        tvWeek.setText(ORDManageActivity2.this.getString(R.string.week3));
                        break;
                    case 4:
                        tvWeek.setText(ORDManageActivity2.this.getString(R.string.week4));
                        break;
                    case 5:
                        tvWeek.setText(ORDManageActivity2.this.getString(R.string.week5));
                        break;
                    case 6:
                        tvWeek.setText(ORDManageActivity2.this.getString(R.string.week6));
                        break;
                }
                return convertView;
            }

            @Override
            public View getDayView(int position, View convertView, ViewGroup parent, final DateTime day, boolean isSelect) {
                if (convertView == null)
                    convertView = LayoutInflater.from(ORDManageActivity2.this.getContext()).inflate(R.layout.item_day, parent, false);

                TextView textView = (TextView) convertView.findViewById(R.id.tv_day);
                // Joda patterns M and d print month and day without zero padding, so single-digit
                // values take one character.
                textView.setText(day.toString("M") + "/" + day.toString("d"));

                // A selected day always gets white text on the circle. The CalendarUtil.isToday check changes
                // the look only for days that are not selected.
                if (CalendarUtil.isToday(day) && isSelect) {
                    textView.setTextColor(Color.WHITE);
                    textView.setBackgroundResource(R.drawable.bg_circular_c02ec6);
                } else if (CalendarUtil.isToday(day)) {
                    // Today when not selected gets the c02aec6 text colour on a transparent
                    // background. Because cells are reused, every branch sets both the text colour
                    // and the background, so no style is carried over from a previous day.
                    textView.setTextColor(getResources().getColor(R.color.c02aec6));
                    textView.setBackgroundColor(Color.TRANSPARENT);
                } else if (isSelect) {
                    textView.setTextColor(Color.WHITE);
                    textView.setBackgroundResource(R.drawable.bg_circular_c02ec6);
                } else {
                    textView.setTextColor(Color.BLACK);
                    textView.setBackgroundColor(Color.TRANSPARENT);
                }

                // The dot is hidden first because cells are reused. It is shown if CalendarUtil.isSameDay
                // matches the day against any entry in orderDates.
                ImageView ivPoint = (ImageView) convertView.findViewById(R.id.iv_point);
                ivPoint.setVisibility(View.GONE);
                // The scan is linear in orderDates for every drawn cell and stops at the first
                // matching day.
                for (DateTime date : orderDates) {
                    if (CalendarUtil.isSameDay(date, day)) {
                        ivPoint.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                return convertView;
            }
        });
        // Tapping a day fully reloads the counts, every created tab and the calendar dots for that
        // day.
        ordManagePage2WeekCalendar.setDateSelectListener(new DateSelectListener() {
            @Override
            public void onDateSelected(DateTime day) {
                // selectedDate is later parsed with DateFormats.dateFormat, so this pattern has
                // to stay parseable by it.
                ordManagePage2SeltimeBtn.setText(day.toString("yyyy/MM/dd"));
                // selectedDate has to be assigned before loadOrdCount, which sends it and whose
                // response hands it to the fragments.
                selectedDate = day.toString("yyyy/MM/dd");
                loadOrdCount();
                loadOrdDates();
            }
        });

        try {
            // The same string is parsed twice, once to scroll the calendar to its week and once to
            // mark the day as selected.
            ordManagePage2WeekCalendar.goToDate(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
            ordManagePage2WeekCalendar.setSelectDateTime(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Logs in again with the account and password of the first stored user account. The progress
     * shown here is dismissed in authLoginCallback's UI-thread block, which then continues the
     * chain to ensureStoreSelected.
     */
    private void authLoginByStore() {
        showProgress();
        AuthLoginApi.send(getContext(), authLoginCallback, UserAccountModelDAO.getUserAccountModelFirst(getContext()).getUserAccount(),
                UserAccountModelDAO.getUserAccountModelFirst(getContext()).getUserPWD(), "", "1");
    }

    /**
     * First step of the notification chain. When the notification's company differs from the
     * company in AppState it logs in again and the chain continues in authLoginCallback; otherwise
     * it goes straight to ensureStoreSelected.
     */
    private void ensureLoggedIn() {
        if (!notificationCompanyId.equals(AppState.getInstance().getOrgCompanyId(getContext()))) {
            authLoginByStore();
        } else {
            ensureStoreSelected();
        }
    }

    /**
     * Loads directly only when the notification's store is both the AppState store and the store
     * this screen shows. Otherwise it fetches the employee's store list, whose callback switches
     * to the notification's store when it is found and then loads.
     */
    private void ensureStoreSelected() {
        if (notificationStoreId.equals(AppState.getInstance().getOrgStoreId(getContext())) && storeId.equals(notificationStoreId)) {
            loadOrdCount();
            loadOrdDates();
        } else {
            loadEmployeeStoreList();
        }
    }

    /**
     * The answer is handled by employeeStoreCallback.
     */
    private void loadEmployeeStoreList() {
        GetEmployeeStoreListApi.getEmployeeStoreList(getContext(), employeeStoreCallback);
    }

    /**
     * Cancels the previous count request and the requests under the five list tags before sending,
     * so nothing answered for an older day or store arrives after this one. It also marks a full
     * count as pending, which makes loadOrdCountRefresh re-send this full request instead of a
     * titles-only one until the response clears the flag.
     */
    private void loadOrdCount() {
        HttpClientHolder.cancelByTag("GetORDCount");
        HttpClientHolder.cancelByTag("GetORDInfoNewList");
        HttpClientHolder.cancelByTag("GetORDInfoReceivedList");
        HttpClientHolder.cancelByTag("GetORDInfoTakeList");
        HttpClientHolder.cancelByTag("GetORDInfoArrivedList");
        HttpClientHolder.cancelByTag("GetORDInfoCancelList");
        fullCountPending = true;
        OrderCountFetch.getOrdCount(getContext(), orderCountCallback, storeId, selectedDate);
    }

    /**
     * This lighter reload cancels only the previous count request and only rewrites tab titles. It
     * does not touch the list fragments, because callers either refresh the visible fragment
     * themselves (page change) or only need the badge counts (broadcast). While a full count is
     * still in flight, the full count is sent again instead, so its tab reload still happens.
     */
    private void loadOrdCountRefresh() {
        if (fullCountPending) {
            loadOrdCount();
            return;
        }
        HttpClientHolder.cancelByTag("GetORDCount");
        OrderCountFetch.getOrdCount(getContext(), orderCountRefreshCallback, storeId, selectedDate);
    }

    /**
     * Cancels any earlier dates request and asks for the order dates of storeId. The request
     * carries no day, so the dots depend only on the store.
     */
    private void loadOrdDates() {
        HttpClientHolder.cancelByTag("GetORDDates");
        OrderDatesFetch.getOrdDates(getContext(), orderDatesCallback, storeId);
    }

    /**
     * Sent on every onResume; updateNoticeCallback only checks the live status of the answer and
     * changes nothing on screen.
     */
    private void loadUpdateAllOrdNotice() {
        AllOrderNoticeUpdate.updateAllOrdNotice(getContext(), updateNoticeCallback, storeId);
    }

    /**
     * Handles the full count: it clears fullCountPending, validates the model, fills an empty
     * selectedDate from the server date, applies the order permission and pager height, rewrites
     * every tab title and then reloads every fragment created so far with the current day and
     * store. A null model, failed status or error message stops before titles and fragments
     * change.
     */
    private Callback orderCountCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            // Requests cancelled by cancelByTag fail with one of these messages. They are
            // dropped so that a deliberate cancel does not post MSG_ERROR to the handler. Any
            // other I/O failure still posts it.
            if ("Canceled".equals(e.getMessage()) || "Socket closed".equals(e.getMessage()) || "Socket is closed".equals(e.getMessage())) {

            } else {
                // Clearing the flag on a real failure keeps later page changes and broadcasts from
                // being upgraded to full loads.
                fullCountPending = false;
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // A cancelled call has been superseded by a newer request, which may be a full count
            // holding its own pending flag, so only a call that was not cancelled clears it.
            if (!request.isCanceled()) {
                fullCountPending = false;
            }
            // An unsuccessful response posts MSG_ERROR to the handler and skips parsing.
            if (!response.isSuccessful()) {
                ORDManageActivity2.this.handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            if (getContext() == null) {
                return;
            }
            GetORDCountModel model = null;
            try {
                // A body that fails to read or parse leaves model null, which leads to the data
                // error dialog below unless the call was cancelled in the meantime.
                model = new Gson().fromJson(response.body().string(), GetORDCountModel.class);
            } catch (IOException | JsonParseException e) {
                // A newer request cancelled this one while its body was read: dropped like the cancels in onFailure.
                if (request.isCanceled()) {
                    return;
                }
                e.printStackTrace();
            }
            final GetORDCountModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (finalModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                getString(R.string.sys_data_error), CommonAlertDialogObject
                                .CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject
                                .CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // onApiSuccess maps GetORDCount back to loadOrdCount, so this endpoint names
                    // the full count rather than the titles-only one.
                    if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.GetORDCount)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType
                                .ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // Only an empty selectedDate, as on a first open without a target day, is
                    // filled from the server; a day already chosen is kept. serverDate is set in
                    // the same step.
                    if (TextUtils.isEmpty(selectedDate)) {
                        selectedDate = finalModel.getServerDate();
                        serverDate = finalModel.getServerDate();
                        ordManagePage2SeltimeBtn.setText(selectedDate);
                    }

                    canOrder = finalModel.getIsCanOrder();

                    // Only "1" shows the send button with its selector background; any other value
                    // greys it out and hides it.
                    if ("1".equals(finalModel.getIsCanOrder())) {
                        ordManagePage2SentBtn.setBackgroundResource(R.drawable.bg_c00afc3_to_c999999_selector);
                        ordManagePage2SentBtn.setVisibility(View.VISIBLE);
                    } else {
                        ordManagePage2SentBtn.setBackgroundColor(ColorUtils.getColor(getApplicationContext(), R.color.c999999));
                        ordManagePage2SentBtn.setVisibility(View.GONE);
                    }

                    // Recomputed after canOrder changes, because the button height is subtracted
                    // only when ordering is allowed.
                    updatePagerHeight();

                    // Each title becomes the tab label followed by its count in parentheses, the
                    // count first passed through StringUtils.nullToEmpty; a new-orders count of 3
                    // gives the ord_new string followed by (3).
                    try {
                        for (ORDManagePagerObject pagerObject : pagerObjects) {
                            switch (pagerObject.getType()) {
                                case NEW:
                                    pagerObject.setTitle(getString(R.string.ord_new) + "(" +
                                            StringUtils.nullToEmpty(finalModel.getNewCount()) + ")");
                                    break;
                                case Received:
                                    pagerObject.setTitle(getString(R.string.ore_received) + "(" +
                                            StringUtils.nullToEmpty(finalModel.getReceivedCount()) + ")");
                                    break;
                                case Take:
                                    pagerObject.setTitle(getString(R.string.ord_take) + "(" +
                                            StringUtils.nullToEmpty(finalModel.getTakeCount()) + ")");
                                    break;
                                case Arrived:
                                    pagerObject.setTitle(getString(R.string.ord_arrived) + "(" +
                                            StringUtils.nullToEmpty(finalModel.getArrivedCount()) + ")");
                                    break;
                                case Cancel:
                                    pagerObject.setTitle(getString(R.string.ord_cancel) + "(" +
                                            StringUtils.nullToEmpty(finalModel.getCancelCount()) + ")");
                                    break;
                            }
                        }
                    } catch (Exception e) {
                        // An exception while building titles is logged and the loop stops there;
                        // the tab strip is still rebuilt and the fragments are still reloaded
                        // afterwards.
                        Log.e("AccountCouponCountEx", e.getMessage());
                    }
                    // Rebuilds the tabs, which read the new titles from the adapter's
                    // getPageTitle.
                    ordManagePage2Slidingtablayout.notifyDataSetChanged();

                    // Every fragment created so far, visible or off-screen, is reloaded with the
                    // current selectedDate, serverDate, company and store. Each fragment class
                    // names its reload method differently, so the call has to follow the type.
                    for (ORDManagePagerObject pagerObject : pagerObjects) {
                        if (pagerObject.getFragment() == null) {
                            continue;
                        }
                        switch (pagerObject.getType()) {
                            case NEW:
                                ((ORDNEWListFragment) pagerObject.getFragment()).refreshWithParams(
                                        selectedDate,
                                        serverDate,
                                        companyId, storeId);
                                break;
                            case Received:
                                ((ORDReceivedListFragment) pagerObject.getFragment()).reloadWithParams(
                                        selectedDate,
                                        serverDate, companyId, storeId);
                                break;
                            case Take:
                                ((ORDTakeListFragment) pagerObject.getFragment()).reloadWithParams(selectedDate,
                                        serverDate, companyId, storeId);
                                break;
                            case Arrived:
                                ((ORDArrivedListFragment) pagerObject.getFragment()).updateParamsAndRefresh(
                                        selectedDate,
                                        serverDate, companyId, storeId);
                                break;
                            case Cancel:
                                ((ORDCancelListFragment) pagerObject.getFragment()).resetQuery(selectedDate,
                                        serverDate, companyId, storeId);
                                break;
                        }
                    }
                }
            });
        }
    };

    /**
     * Titles-only counterpart of orderCountCallback. It leaves fullCountPending alone, reports
     * status under GetORDCountRefresh so onApiSuccess re-sends through loadOrdCountRefresh, and
     * writes the titles straight into the existing tab title views instead of rebuilding the
     * strip; no list fragment is reloaded.
     */
    private Callback orderCountRefreshCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            // Same cancel messages as the full count: a request cancelled by a newer one is
            // dropped without posting MSG_ERROR.
            if ("Canceled".equals(e.getMessage()) || "Socket closed".equals(e.getMessage()) || "Socket is closed".equals(e.getMessage())) {

            } else {
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                ORDManageActivity2.this.handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            if (getContext() == null) {
                return;
            }
            GetORDCountModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), GetORDCountModel.class);
            } catch (IOException | JsonParseException e) {
                // A newer request cancelled this one while its body was read: dropped like the cancels in onFailure.
                if (request.isCanceled()) {
                    return;
                }
                e.printStackTrace();
            }

            final GetORDCountModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (finalModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                getString(R.string.sys_data_error), CommonAlertDialogObject
                                .CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject
                                .CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.GetORDCountRefresh)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType
                                .ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // As in the full count, an empty selectedDate is filled from the server date
                    // together with serverDate.
                    if (TextUtils.isEmpty(selectedDate)) {
                        selectedDate = finalModel.getServerDate();
                        serverDate = finalModel.getServerDate();
                        ordManagePage2SeltimeBtn.setText(selectedDate);
                    }

                    canOrder = finalModel.getIsCanOrder();

                    if ("1".equals(finalModel.getIsCanOrder())) {
                        ordManagePage2SentBtn.setBackgroundResource(R.drawable.bg_c00afc3_to_c999999_selector);
                        ordManagePage2SentBtn.setVisibility(View.VISIBLE);
                    } else {
                        ordManagePage2SentBtn.setBackgroundColor(ColorUtils.getColor(getApplicationContext(), R.color.c999999));
                        ordManagePage2SentBtn.setVisibility(View.GONE);
                    }

                    updatePagerHeight();

                    // Index i is both the pagerObjects index and the tab-strip index, so
                    // getTitleView(i) is the tab of the entry being updated. Any exception is
                    // swallowed, and titles after the failing one keep their previous text.
                    if (pagerObjects.size() > 0) {
                        try {
                            for (int i = 0, j = pagerObjects.size(); i < j; i++) {
                                switch (pagerObjects.get(i).getType()) {
                                    case NEW:
                                        pagerObjects.get(i).setTitle(getString(R.string.ord_new) + "(" + StringUtils.nullToEmpty(finalModel.getNewCount()) + ")");
                                        ordManagePage2Slidingtablayout.getTitleView(i).setText(pagerObjects.get(i).getTitle());
                                        break;
                                    case Received:
                                        pagerObjects.get(i).setTitle(getString(R.string.ore_received) + "(" + StringUtils.nullToEmpty(finalModel.getReceivedCount()) + ")");
                                        ordManagePage2Slidingtablayout.getTitleView(i).setText(pagerObjects.get(i).getTitle());
                                        break;
                                    case Take:
                                        pagerObjects.get(i).setTitle(getString(R.string.ord_take) + "(" + StringUtils.nullToEmpty(finalModel.getTakeCount()) + ")");
                                        ordManagePage2Slidingtablayout.getTitleView(i).setText(pagerObjects.get(i).getTitle());
                                        break;
                                    case Arrived:
                                        pagerObjects.get(i).setTitle(getString(R.string.ord_arrived) + "(" + StringUtils.nullToEmpty(finalModel.getArrivedCount()) + ")");
                                        ordManagePage2Slidingtablayout.getTitleView(i).setText(pagerObjects.get(i).getTitle());
                                        break;
                                    case Cancel:
                                        pagerObjects.get(i).setTitle(getString(R.string.ord_cancel) + "(" + StringUtils.nullToEmpty(finalModel.getCancelCount()) + ")");
                                        ordManagePage2Slidingtablayout.getTitleView(i).setText(pagerObjects.get(i).getTitle());
                                        break;
                                }
                            }
                        } catch (Exception e) {

                        }
                    }

                }
            });
        }
    };

    /**
     * Failures and unsuccessful responses post MSG_ERROR, but a null model or a failed status
     * check returns quietly, and an error message in the answer is not shown.
     */
    private Callback updateNoticeCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                ORDManageActivity2.this.handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            UpdateAllORDNoticeModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), UpdateAllORDNoticeModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final UpdateAllORDNoticeModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (finalModel == null) {
                        return;
                    }
                    if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.UpdateAllORDNotice)) {
                        return;
                    }
                }
            });
        }
    };

    /**
     * After a new login, looks for the company the notification named, stores its employee info id
     * and company number on the first stored user account, creating a new account model when none
     * exists, and then continues to ensureStoreSelected. That continuation runs whether or not a
     * company matched.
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

            AuthLoginByStoreModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), AuthLoginByStoreModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final AuthLoginByStoreModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    dismissProgress();

                    if (finalModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                getString(R.string.sys_data_error), CommonAlertDialogObject
                                .CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject
                                .CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.AuthLoginByStore)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType
                                .ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (finalModel.getAccountCompanyListReps() != null && finalModel.getAccountCompanyListReps().size() > 0) {
                        for (AccountCompanyListRep info : finalModel.getAccountCompanyListReps()) {
                            if (info.getORGCompanyID().equals(notificationCompanyId)) {

                                UserAccountModel userAccountModel = UserAccountModelDAO.getUserAccountModelFirst(getContext());
                                if (userAccountModel == null) {
                                    userAccountModel = new UserAccountModel();
                                }
                                userAccountModel.setUSR_EmployeeInfo_ID(info.getuSREmployeeInfoID());
                                userAccountModel.setCompanyNumber(info.getCompanyNumber());
                                // AppState's company id is not changed here; employeeStoreCallback
                                // sets it once the notification's store has been found.
                                UserAccountModelDAO.addUserAccountModel(getContext(), userAccountModel);

                                break;
                            }
                        }
                    }
                    ensureStoreSelected();
                }
            });
        }
    };

    /**
     * Switches this screen to the notification's store when the employee's store list contains it:
     * AppState, storeId and companyId all take that store's ids and refreshOnReturn is set.
     * Whether or not a store matched, counts and dates then load for whatever storeId now holds.
     */
    private Callback employeeStoreCallback = new Callback() {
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

            EmployeeStoreListModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), EmployeeStoreListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            EmployeeStoreListModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (finalModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                getString(R.string.sys_data_error), CommonAlertDialogObject
                                .CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject
                                .CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.GetEmployeeStoreList)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType
                                .ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    for (EmployeeStoreListRep employeeInfo : finalModel.getEmployeeStoreListReps()) {
                        if (notificationStoreId.equals(employeeInfo.getORGStoreID())) {
                            AppState.getInstance().setOrgStoreId(getContext(), employeeInfo.getORGStoreID());
                            AppState.getInstance().setOrgCompanyId(getContext(), employeeInfo.getORGCompanyID());
                            storeId = employeeInfo.getORGStoreID();
                            companyId = employeeInfo.getORGCompanyID();
                            refreshOnReturn = true;
                            break;
                        }
                    }

                    loadOrdCount();
                    loadOrdDates();
                }
            });
        }
    };

    /**
     * Rebuilds orderDates from the response and refreshes the calendar so getDayView draws dots
     * for those days.
     */
    private Callback orderDatesCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            if ("Canceled".equals(e.getMessage()) || "Socket closed".equals(e.getMessage()) || "Socket is closed".equals(e.getMessage())) {

            } else {
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                ORDManageActivity2.this.handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            GetORDDatesModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), GetORDDatesModel.class);
            } catch (IOException | JsonParseException e) {
                // A newer request cancelled this one while its body was read: dropped like the cancels in onFailure.
                if (request.isCanceled()) {
                    return;
                }
                e.printStackTrace();
            }

            GetORDDatesModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (finalModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                getString(R.string.sys_data_error), CommonAlertDialogObject
                                .CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject
                                .CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.GetORDDates)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType
                                .ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // Cleared first so dots from a previous store or response do not remain. Each
                    // date is parsed with DateFormats.isoDateFormat; one that fails is printed and
                    // skipped while the rest are still added.
                    orderDates.clear();
                    for (GetORDDatesRep dateInfo : finalModel.getGetORDDatesReps()) {
                        try {
                            orderDates.add(new DateTime(DateFormats.isoDateFormat.parse(dateInfo.getORDDate()).getTime()));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                    ordManagePage2WeekCalendar.refresh();
                }
            });

        }
    };

    /**
     * Handles the picker's result. DatePicker months are zero-based, which is also what
     * Calendar.set expects, so month passes through unchanged; only the date fields are replaced
     * on the current time.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month, dayOfMonth);
            Date date = new Date();
            date.setTime(calendar.getTimeInMillis());
            // The formatted day goes to the label and to selectedDate, then the calendar is moved
            // to it and marked before the loads run, so both loads use the new day.
            ordManagePage2SeltimeBtn.setText(DateFormats.dateFormat.format(date));
            selectedDate = DateFormats.dateFormat.format(date);

            try {
                ordManagePage2WeekCalendar.goToDate(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
                ordManagePage2WeekCalendar.setSelectDateTime(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            loadOrdCount();
            loadOrdDates();
        }
    };

    // 通知廣播
    private BroadcastReceiver orderBarRefreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast reloads titles and calendar dots but not the list fragments, unless a
            // full count is pending, in which case loadOrdCountRefresh runs the full count
            // instead.
            loadOrdCountRefresh();
            loadOrdDates();
        }
    };

    @Override
    public Context getContext() {
        // Returns the activity itself as the context for dialogs, API calls and AppState.
        return ORDManageActivity2.this;
    }

    @Override
    public void onNetworkConnected() {
    }

    /**
     * Maps each endpoint that the callbacks pass to checkApiStatus back to the method that sends
     * that request. GetORDCount and GetORDCountRefresh are separate so each is re-sent the way it
     * was first sent, the refresh one going through loadOrdCountRefresh and its pending check.
     */
    @Override
    public void onApiSuccess(ApiEndpoint api) {
        switch (api) {
            case GetORDCount:
                loadOrdCount();
                break;
            case GetORDCountRefresh:
                loadOrdCountRefresh();
                break;
            case UpdateAllORDNotice:
                loadUpdateAllOrdNotice();
                break;
            case AuthLoginByStore:
                authLoginByStore();
                break;
            case GetEmployeeStoreList:
                loadEmployeeStoreList();
                break;
            case GetORDDates:
                loadOrdDates();
                break;
        }
    }

    /**
     * Recomputes the quarter-width tabs from the display width after the change, since a rotation
     * changes metrics.widthPixels, and rebuilds the tab strip.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // 螢幕翻轉事件
        super.onConfigurationChanged(newConfig);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int orientation = newConfig.orientation;
        ordManagePage2Slidingtablayout.setTabWidth(DensityUtils.pxToDp(getContext(), metrics.widthPixels / 4));
        ordManagePage2Slidingtablayout.setTabPadding(0);
        ordManagePage2Slidingtablayout.notifyDataSetChanged();

    }

    /**
     * Reads store, company, title, page and target day from the intent on a fresh start or from
     * saved state after recreation, settles selectedDate and serverDate, falls back to AppState
     * for a missing store or company, starts loading, and installs the listeners that measure view
     * heights. The pager itself is built later, in onStart.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ord_manage_page2);
        ButterKnife.bind(this);

        // 取得通知參數
        if (savedInstanceState == null) {
            // Only extras that are present replace the empty defaults.
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
            if (getIntent().getStringExtra("page") != null) {
                page = getIntent().getStringExtra("page");
            }
            if (getIntent().getStringExtra("targetDate") != null) {
                targetDate = getIntent().getStringExtra("targetDate");
            }

            // A notification launch keeps the intent's store and company as the chain's target,
            // takes the day from a non-empty targetDate and starts ensureLoggedIn. That call runs
            // before the AppState fallback below, so it sees storeId and companyId exactly as the
            // intent gave them, empty when an extra was missing.
            isNotification = getIntent().getBooleanExtra("isNotification", false);
            if (isNotification) {
                refreshOnReturn = true;
                notificationStoreId = storeId;
                notificationCompanyId = companyId;
                if (!TextUtils.isEmpty(targetDate)) {
                    selectedDate = targetDate;
                    serverDate = targetDate;
                }
                ensureLoggedIn();
            }
        } else {
            // Restored state never sets isNotification, so this path loads directly further down.
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            title = savedInstanceState.getString("title", "");
            page = savedInstanceState.getString("page", "");
            targetDate = savedInstanceState.getString("targetDate","");
        }

        // 接收到日期時
        if (!TextUtils.isEmpty(targetDate)) {
            // Outside the notification path this is where a target day becomes both selectedDate
            // and serverDate; on that path it repeats the same assignment.
            selectedDate = targetDate;
            serverDate = targetDate;
        }
        if (savedInstanceState != null) {
            // Keeps the day that was shown before the recreation.
            selectedDate = savedInstanceState.getString("SelDateTime", selectedDate);
            // Saved values are applied last, so after a recreation they win over targetDate.
            serverDate = savedInstanceState.getString("ServerDate", serverDate);
        }

        // 帶入時間
        ordManagePage2SeltimeBtn.setText(selectedDate);

        // An empty store or company falls back to the one AppState holds.
        if (TextUtils.isEmpty(companyId)) {
            companyId = AppState.getInstance().getOrgCompanyId(getContext());
        }
        if (TextUtils.isEmpty(storeId)) {
            storeId = AppState.getInstance().getOrgStoreId(getContext());
        }

        // Notification launches have already started loading through ensureLoggedIn, so only other
        // starts load here.
        if (!isNotification) {
            loadOrdCount();
            loadOrdDates();
        }

        // The main layout, header and send button are each measured once after their first layout.
        // Each listener calls updatePagerHeight, so the height is recomputed as each value arrives
        // and is complete after the last one.
        ordManagePage2MainLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mainLayoutHeight = ordManagePage2MainLayout.getHeight();
                ordManagePage2MainLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                updatePagerHeight();
            }
        });
        ordManagePage2HeaderLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                headerHeight = ordManagePage2HeaderLayout.getHeight();
                ordManagePage2HeaderLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                updatePagerHeight();
            }
        });
        ordManagePage2SentBtn.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                sentBtnHeight = ordManagePage2SentBtn.getHeight();
                ordManagePage2SentBtn.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                updatePagerHeight();
            }
        });

        // Reads the platform's status_bar_height dimension; getIdentifier returns 0 when it is
        // absent, which leaves statusBarHeight at 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // headerHeight is still 0 here because its listener has not fired yet, so until
        // updatePagerHeight runs the offset is the status bar height alone.
        ViewPagerTopOffset = headerHeight + statusBarHeight;

    }

    /**
     * Sets the pager height to what remains of the main layout below the header and tab strip,
     * minus the send button too when canOrder is "1". With a main layout of 1800, header 300, tabs
     * 120 and button 150 pixels, that is 1230 when ordering is allowed and 1380 otherwise. It runs
     * after each height measurement and each count response.
     */
    private void updatePagerHeight() {
        if ("1".equals(canOrder)) {
            ordManagePage2Viewpager.getLayoutParams().height = mainLayoutHeight
                    - headerHeight - slidingTabHeight - sentBtnHeight;
        } else {
            ordManagePage2Viewpager.getLayoutParams().height = mainLayoutHeight
                    - headerHeight - slidingTabHeight;
        }
        ViewPagerTopOffset = headerHeight + statusBarHeight;
    }

    /**
     * Back goes to RewardManage2Activity when page names it, without calling finish, and otherwise
     * to MainPageActivity with refreshOnReturn as isRefresh, finishing this activity. Every key,
     * back included, returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ("RewardManage2Activity".equals(page)) {
                Intent intent = new Intent(getContext(), RewardManage2Activity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getContext(), MainPageActivity.class);
                intent.putExtra("isRefresh", refreshOnReturn);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }
        }
        return false;
    }

    /**
     * A notification intent retargets the screen: new notification store and company when present,
     * a new selectedDate and the first tab when targetDate is present, then the ensureLoggedIn
     * chain and a calendar move to selectedDate. Any other intent reloads only when isRefresh is
     * true. Customer tags and order messages carried by any intent are then patched into the
     * fragments.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This local flag shadows the field; the field keeps the value set in onCreate.
        boolean isNotification = intent.getBooleanExtra("isNotification", false);
        if (isNotification) {
            if (intent.getStringExtra("ORG_Store_ID") != null) {
                notificationStoreId = intent.getStringExtra("ORG_Store_ID");
            }
            if (intent.getStringExtra("ORG_Company_ID") != null) {
                notificationCompanyId = intent.getStringExtra("ORG_Company_ID");
            }
            if (intent.getStringExtra("targetDate") != null) {
                // selectedDate is assigned before setCurrentItem, so when the pager moves to the
                // first tab the onPageSelected reload already uses the new day. serverDate is not
                // changed here.
                selectedDate = intent.getStringExtra("targetDate");
                targetDate = intent.getStringExtra("targetDate");
                if (ordManagePage2Viewpager != null) {
                    ordManagePage2Viewpager.setCurrentItem(0);
                }
                ordManagePage2SeltimeBtn.setText(selectedDate);
            }
            ensureLoggedIn();

            // Without a targetDate extra the calendar is moved back to the day already selected.
            try {
                ordManagePage2WeekCalendar.goToDate(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
                ordManagePage2WeekCalendar.setSelectDateTime(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            refreshOnReturn = true;
        } else {
            boolean isRefresh = intent.getBooleanExtra("isRefresh", false);
            if (isRefresh) {
                loadOrdCount();
                loadOrdDates();
            }
        }

        // 更新顧客標籤
        ArrayList customerTagReps = intent.getParcelableArrayListExtra("CustomerTagRep");
        // Tags are pushed to every created fragment for the given user, and only when a non-empty
        // userAccountInfoID comes with them.
        if (customerTagReps != null) {
            String userAccountInfoID = "";
            if (intent.getStringExtra("userAccountInfoID") != null) {
                userAccountInfoID = intent.getStringExtra("userAccountInfoID");
            }
            if (!TextUtils.isEmpty(userAccountInfoID)) {
                for (ORDManagePagerObject pagerObject : pagerObjects) {

                    if (pagerObject.getFragment() == null) {
                        continue;
                    }

                    switch (pagerObject.getType()) {
                        case NEW:
                            ((ORDNEWListFragment) pagerObject.getFragment())
                                    .updateCustomerTags(userAccountInfoID, customerTagReps);
                            break;
                        case Received:
                            ((ORDReceivedListFragment) pagerObject.getFragment())
                                    .updateCustomerTags(userAccountInfoID, customerTagReps);
                            break;
                        case Take:
                            ((ORDTakeListFragment) pagerObject.getFragment())
                                    .updateCustomerTags(userAccountInfoID, customerTagReps);
                            break;
                        case Arrived:
                            ((ORDArrivedListFragment) pagerObject.getFragment())
                                    .updateCustomerTags(userAccountInfoID, customerTagReps);
                            break;
                        case Cancel:
                            ((ORDCancelListFragment) pagerObject.getFragment())
                                    .updateCustomerTags(userAccountInfoID, customerTagReps);
                            break;
                    }

                }
            }
        }

        // 更新訂單留言
        String ORD_Info_ID = "";
        if (intent.getStringExtra("ORD_Info_ID") != null) {
            ORD_Info_ID = intent.getStringExtra("ORD_Info_ID");
        }
        ArrayList ordMsgReps = intent.getParcelableArrayListExtra("ORDMsgReps");
        // Messages need both the ORD_Info_ID and ORDMsgReps extras plus a ReserveType, and go only
        // to the tab whose type name equals ReserveType; any other ReserveType updates nothing.
        if (intent.getStringExtra("ORD_Info_ID") != null && ordMsgReps != null) {
            if (intent.getStringExtra("ReserveType") != null) {
                String ReserveType = intent.getStringExtra("ReserveType");
                if ("NEW".equals(ReserveType)) {
                    for (ORDManagePagerObject pagerObject : pagerObjects) {
                        if (pagerObject.getFragment() == null) {
                            continue;
                        }
                        switch (pagerObject.getType()) {
                            case NEW:
                                ((ORDNEWListFragment) pagerObject.getFragment()).updateMessages(ORD_Info_ID, ordMsgReps);
                                break;
                        }
                    }
                } else if ("Received".equals(ReserveType)) {
                    for (ORDManagePagerObject pagerObject : pagerObjects) {
                        if (pagerObject.getFragment() == null) {
                            continue;
                        }
                        switch (pagerObject.getType()) {
                            case Received:
                                ((ORDReceivedListFragment) pagerObject.getFragment()).updateMsgList(ORD_Info_ID, ordMsgReps);
                                break;
                        }
                    }
                } else if ("Take".equals(ReserveType)) {
                    for (ORDManagePagerObject pagerObject : pagerObjects) {
                        if (pagerObject.getFragment() == null) {
                            continue;
                        }
                        switch (pagerObject.getType()) {
                            case Take:
                                ((ORDTakeListFragment) pagerObject.getFragment()).updateMsgs(ORD_Info_ID, ordMsgReps);
                                break;
                        }
                    }
                } else if ("Arrived".equals(ReserveType)) {
                    for (ORDManagePagerObject pagerObject : pagerObjects) {
                        if (pagerObject.getFragment() == null) {
                            continue;
                        }
                        switch (pagerObject.getType()) {
                            case Arrived:
                                ((ORDArrivedListFragment) pagerObject.getFragment()).updateRepMessages(ORD_Info_ID, ordMsgReps);
                                break;
                        }
                    }
                } else if ("Cancel".equals(ReserveType)) {
                    for (ORDManagePagerObject pagerObject : pagerObjects) {
                        if (pagerObject.getFragment() == null) {
                            continue;
                        }
                        switch (pagerObject.getType()) {
                            case Cancel:
                                ((ORDCancelListFragment) pagerObject.getFragment()).updateMsgs(ORD_Info_ID, ordMsgReps);
                                break;
                        }
                    }
                }
            }
        }

    }

    /**
     * Unregisters the receiver that onResume registered, so broadcasts are only handled while this
     * screen is in the foreground. unregisterReceiver throws IllegalArgumentException for a
     * receiver that is not registered, which the catch absorbs.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // 取消廣播
        try {
            if (orderBarRefreshReceiver != null) {
                unregisterReceiver(orderBarRefreshReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the foreground sends the notice update for storeId before the receiver
        // is registered again.
        loadUpdateAllOrdNotice();
        // 廣播功能
        IntentFilter intentFilter = new IntentFilter();
        // A broadcast with this action reloads the tab counts and calendar dots through
        // orderBarRefreshReceiver.
        intentFilter.addAction("com.gallevia.ordbarrefresh");
        registerReceiver(orderBarRefreshReceiver, intentFilter);
    }

    /**
     * Store, company, title, page and the shown day are kept. A restored activity is not flagged
     * as a notification, so onCreate loads counts directly.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 畫面旋轉時會用到
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("title", title);
        outState.putString("page", page);
        // SelDateTime and ServerDate are read after targetDate in onCreate, so the day shown
        // before recreation is the one that comes back.
        outState.putString("SelDateTime", selectedDate);
        outState.putString("ServerDate", serverDate);
        super.onSaveInstanceState(outState);
    }

    /**
     * A new instance starts with an empty pagerObjects, so the pager is built on its first onStart
     * only and later starts keep the existing tabs. Because this runs after onCreate,
     * setupWeekCalendar sees the day onCreate settled.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (pagerObjects.size() == 0) {
            initPagerAndTabs();
        }
    }

    /**
     * Handles the two day-step buttons, the date label and the send button.
     * ord_manage_page2_seltime_down_btn moves one day forward and ord_manage_page2_seltime_up_btn
     * one day back; both need a parseable selectedDate and change nothing when the parse fails.
     */
    @OnClick({R.id.ord_manage_page2_seltime_down_btn, R.id.ord_manage_page2_seltime_btn, R.id.ord_manage_page2_seltime_up_btn, R.id.ord_manage_page2_sent_btn})
    public void onViewClicked(View view) {
        Calendar calendar = Calendar.getInstance();
        switch (view.getId()) {
            case R.id.ord_manage_page2_seltime_down_btn:
                try {
                    calendar.setTime(DateFormats.dateFormat.parse(selectedDate));
                    // Calendar.add rolls over month and year, so a step past the last day of a
                    // month lands on the first day of the next. These steps update the label and
                    // run the loads but do not call goToDate on the week calendar.
                    calendar.add(Calendar.DATE, 1);
                    ordManagePage2SeltimeBtn.setText(DateFormats.dateFormat.format(calendar.getTime()));
                    selectedDate = DateFormats.dateFormat.format(calendar.getTime());
                    loadOrdCount();
                    loadOrdDates();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ord_manage_page2_seltime_btn:

                // The picker opens on the day in the label, or on today when the label is empty or
                // does not parse, since calendar still holds the current time.
                String sPageTime = ordManagePage2SeltimeBtn.getText().toString();
                try {
                    if (!TextUtils.isEmpty(sPageTime)) {
                        calendar.setTime(DateFormats.dateFormat.parse(sPageTime));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                DatePickerDialog datePickerDialog = new SilentDatePickerDialog(getContext(), SilentDatePickerDialog.THEME_HOLO_LIGHT,
                        dateSetListener,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.getDatePicker().setCalendarViewShown(false);
                // The dialog itself is given as the listener of the relabelled positive button, so
                // its own click handling reports the chosen day to dateSetListener.
                datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.sys_enter), datePickerDialog);
                datePickerDialog.show();

                break;
            case R.id.ord_manage_page2_seltime_up_btn:
                try {
                    calendar.setTime(DateFormats.dateFormat.parse(selectedDate));
                    // One day back, with the same rollover and reloads as the forward step.
                    calendar.add(Calendar.DATE, -1);
                    ordManagePage2SeltimeBtn.setText(DateFormats.dateFormat.format(calendar.getTime()));
                    selectedDate = DateFormats.dateFormat.format(calendar.getTime());
                    loadOrdCount();
                    loadOrdDates();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ord_manage_page2_sent_btn:
                // The button only acts when canOrder is "1", passing the current store and company
                // to the order entry screen.
                if ("1".equals(canOrder)) {
                    Intent intent = new Intent(getContext(), AddStoreORDProductInfoActivity.class);
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("ORG_Company_ID", companyId);
                    startActivity(intent);
                }
                break;
        }
    }

}
