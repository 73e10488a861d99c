/*
 * Shows one store's orders for a selected day, split across four status tabs, with a week calendar
 * that marks the days that have orders. A selected day comes from the week calendar, a date
 * picker, or the previous-day and next-day buttons. Each change to it calls loadOrderCounts and
 * loadOrderDates. The count response sets the tab titles and the order button, and makes every
 * created list fragment reload with the current store, company and dates. The dates response
 * refills orderDates and redraws the calendar. When opened from a notification, the saved company
 * and store are first checked against the notification's; if they differ, the screen logs in by
 * store and switches store before loading. Three one-shot layout listeners measure the main
 * layout, header and tab bar. From those heights the pager height and the scroll threshold are
 * derived. The scroll threshold decides when a pinned copy of the tab bar appears and whether the
 * outer scroll view may scroll.
 */
package com.gallevia.main.ord;

import app.api.GetEmployeeStoreListApi;
import app.api.AuthLoginApi;
import app.order.api.AllOrderNoticeUpdate;
import app.order.api.OrderCountFetch;
import app.order.api.OrderDatesFetch;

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

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beiing.weekcalendar.WeekCalendar;
import com.flyco.tablayout.SlidingTabLayout;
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
import com.gallevia.object.AccountCompanyListRep;
import com.gallevia.object.EmployeeStoreListRep;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.ord.ORDManagePagerObject;
import com.gallevia.object.rep.ord.GetORDDatesRep;
import com.gallevia.widget.CustomViewPager;
import com.gallevia.widget.MyNestedScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util.ColorUtils;
import app.util.DateFormats;
import app.util.DialogUtils;
import app.util.StringUtils;

import app.file.DensityUtils;

import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.config.AppState;
import app.dialog.SilentDatePickerDialog;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import androidx.core.content.ContextCompat;
import app.http.HttpClientHolder;
import com.beiing.weekcalendar.listener.GetViewHelper;
import com.beiing.weekcalendar.listener.DateSelectListener;
import com.beiing.weekcalendar.utils.CalendarUtil;

/**
 * Holds the screen state in plain fields that the UI thread reads and writes. Network callbacks
 * only touch this state from inside runOnUiThread runnables.
 */
public class ORDManageActivity extends BaseActivity {
    @BindView(R.id.refreshLayout)  SmartRefreshLayout      refreshLayout;
    @BindView(R.id.scrollView)     MyNestedScrollView      scrollView;
    @BindView(R.id.no_network_layout) LinearLayout         noNetworkLayout;
    @BindView(R.id.ord_manage_page_main_layout)            LinearLayout      ordManagePageMainLayout;
    @BindView(R.id.ord_manage_page_seltime_btn)            TextView          ordManagePageSeltimeBtn;
    @BindView(R.id.ord_manage_page_viewtable_btn)          TextView          ordManagePageViewtableBtn;
    @BindView(R.id.ord_manage_page_seltime_down_btn)       TextView          ordManagePageSeltimeDownBtn;
    @BindView(R.id.ord_manage_page_seltime_up_btn)         TextView          ordManagePageSeltimeUpBtn;
    @BindView(R.id.ord_manage_page_linearlayout)           LinearLayout      ordManagePageLinearlayout;
    @BindView(R.id.ord_manage_page_slidingtablayout)       SlidingTabLayout  ordManagePageSlidingtablayout;
    @BindView(R.id.ord_manage_page_slidingtablinearlayout) LinearLayout      ordManagePageSlidingtablinearlayout;
    /**
     * Its height is not left to the layout; updateLayoutHeights sets it from the measured heights
     * so the pager fills the space below the header and the tab bar.
     */
    @BindView(R.id.ord_manage_page_viewpager)              CustomViewPager   ordManagePageViewpager;
    @BindView(R.id.ord_manage_page_sent_btn)               Button            ordManagePageSentBtn;
    @BindView(R.id.ord_manage_page_header_layout)          RelativeLayout    ordManagePageHeaderLayout;
    /**
     * Holds the second tab strip. Its visibility doubles as the pinned flag: the scroll listener
     * shows it once the inline strip passes scrollThreshold, and the touch listener reads it.
     */
    @BindView(R.id.ord_manage_page_relativeLayout2)        RelativeLayout    ordManagePageRelativeLayout2;
    /**
     * Bound to the same ViewPager as the inline strip, so either strip switches pages. The touch
     * listeners in initPager copy horizontal scroll between the two.
     */
    @BindView(R.id.ord_manage_page_slidingtablayout2)      SlidingTabLayout  ordManagePageSlidingtablayout2;
    @BindView(R.id.ord_manage_page_slidingtablinearlayout2) LinearLayout     ordManagePageSlidingtablinearlayout2;
    @BindView(R.id.fl_activity)                            FrameLayout        flActivity;
    /**
     * Day cells come from the GetViewHelper set in initWeekCalendar. A dot is drawn on any day
     * found in orderDates.
     */
    @BindView(R.id.ord_manage_page_week_calendar)          WeekCalendar      ordManagePageWeekCalendar;

    /** Pager item definitions. */
    private List<ORDManagePagerObject> pagerObjects = new ArrayList();
    /**
     * Filled from the intent or saved state and written back in onSaveInstanceState. This activity
     * reads it nowhere else.
     */
    private String title = "";
    /**
     * The store used for every count, dates and notice request. It comes from the intent, saved
     * state or AppState, in that order of preference, and is replaced when the employee store list
     * contains the notification's store.
     */
    private String storeId = "";
    /**
     * Sent to the list fragments and the add-order screen. Its sources are the same as storeId,
     * and the employee store list callback also sets it when it switches store.
     */
    private String companyId = "";
    /**
     * The selected day as text in DateFormats.dateFormat. The week calendar listener writes it as
     * yyyy/MM/dd. It stays empty until a target date, saved state or the first count response
     * supplies one, and the step buttons and calendar positioning parse it.
     */
    private String selDateTime = "";
    /**
     * Day requested by the launching or new intent. When present it seeds both selDateTime and
     * serverDate in onCreate; in onNewIntent it seeds selDateTime only.
     */
    private String targetDate = "";
    /**
     * Passed to every list fragment next to selDateTime. It is set from a target date, saved
     * state, or the count response's server date, and the count response sets it only when no day
     * had been selected yet.
     */
    private String serverDate = "";
    /**
     * Copy of the count response's can-order flag. The order button opens the add-order screen
     * only when this equals "1".
     */
    private String canOrder = "";
    /**
     * Store and company a notification asks for. They start empty and only take non-null intent
     * extras, so the equals checks in ensureCompanySelected and verifyStoreAndLoad never run on
     * null.
     */
    private String notificationStoreId = "";
    private String notificationCompanyId = "";
    /**
     * Set when the employee store list callback switches store. It is sent to MainPageActivity as
     * "isRefresh" when the back key leaves this screen.
     */
    private boolean needRefresh = false;
    /**
     * Read from the intent only on a fresh onCreate. When true, the first load waits for the
     * company and store checks instead of running at once.
     */
    private boolean isNotification = false;
    /** Order dates that have orders. */
    private List<DateTime> orderDates = new ArrayList<>();
    /** Screen y above which the tab bar counts as pinned (header + status bar). */
    int scrollThreshold = 0;
    /**
     * Measured heights in pixels; each is 0 until its one-shot global layout listener fires and
     * then calls updateLayoutHeights.
     */
    private int statusBarHeight = 0;
    private int mainLayoutHeight = 0;
    private int slidingTabHeight = 0;
    private int headerHeight = 0;

    /**
     * Builds the four pages in the fixed order NEW, Received, Take, Arrived, so list index equals
     * tab position. onNewIntent's setCurrentItem(0) relies on this to land on NEW. It then wires
     * the adapter, both strips, the calendar and all scroll and touch listeners. onStart calls it
     * only while pagerObjects is empty, so it runs once per instance.
     */
    private void initPager() {
        pagerObjects.add(new ORDManagePagerObject(ORDManagePagerObject.Type.NEW, getString(R.string.ord_new)));
        pagerObjects.add(new ORDManagePagerObject(ORDManagePagerObject.Type.Received, getString(R.string.ore_received)));
        pagerObjects.add(new ORDManagePagerObject(ORDManagePagerObject.Type.Take, getString(R.string.ord_take)));
        pagerObjects.add(new ORDManagePagerObject(ORDManagePagerObject.Type.Arrived, getString(R.string.ord_arrived)));

        // The adapter creates each page's fragment on first request and stores it back into its
        // pager object. The callbacks and listeners later reach the fragment through that object.
        ordManagePageViewpager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager()));
        // With four pages and a limit of 3, every page is within range of any current page. Once
        // created, a page is not dropped by the pager, so its fragment in pagerObjects stays the
        // one on screen.
        ordManagePageViewpager.setOffscreenPageLimit(3);
        ordManagePageSlidingtablayout.setIndicatorMargin(0.0F, 0.0F, 0.0F, 0.0F);
        // Binding reads titles through the adapter's getPageTitle. Count responses change those
        // titles and call notifyDataSetChanged to redraw.
        ordManagePageSlidingtablayout.setViewPager(ordManagePageViewpager);

        // Runs from onStart, after onCreate has set selDateTime, so the calendar can be positioned
        // on the chosen day.
        initWeekCalendar();

        // Needs the strip's real height, which exists only after layout. The listener removes
        // itself after the first callback, so later layouts do not change slidingTabHeight.
        ordManagePageSlidingtablayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                slidingTabHeight = ordManagePageSlidingtablayout.getHeight();
                ordManagePageSlidingtablayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                updateLayoutHeights();
            }
        });

        // Sets the scroll view's needScroll flag before it handles a press or drag. The aim is to
        // let the outer view keep scrolling while the current page's list is empty.
        scrollView.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only presses and moves are checked; other actions go straight to the default
                // return.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        try {
                            // The first four branches apply only while scrollView.isNeedScroll() is
                            // false, the next four only while the pinned bar is visible. In each, an
                            // empty list on the current page lets the outer view scroll.
                            if (!scrollView.isNeedScroll() && pagerObjects.get(ordManagePageViewpager.getCurrentItem()).getType() == ORDManagePagerObject.Type.NEW
                                    && (((ORDNEWListFragment)pagerObjects.get(ordManagePageViewpager.getCurrentItem()).getFragment()).getItemCount() == 0)) {
                                scrollView.setNeedScroll(true);
                            } else if (!scrollView.isNeedScroll() && pagerObjects.get(ordManagePageViewpager.getCurrentItem()).getType() == ORDManagePagerObject.Type.Received
                                    && (((ORDReceivedListFragment)pagerObjects.get(ordManagePageViewpager.getCurrentItem()).getFragment()).getReceivedCount() == 0)) {
                                scrollView.setNeedScroll(true);
                            } else if (!scrollView.isNeedScroll() && pagerObjects.get(ordManagePageViewpager.getCurrentItem()).getType() == ORDManagePagerObject.Type.Take
                                    && (((ORDTakeListFragment)pagerObjects.get(ordManagePageViewpager.getCurrentItem()).getFragment()).getTakeListCount() == 0)) {
                                scrollView.setNeedScroll(true);
                            } else if (!scrollView.isNeedScroll() && pagerObjects.get(ordManagePageViewpager.getCurrentItem()).getType() == ORDManagePagerObject.Type.Arrived
                                    && (((ORDArrivedListFragment)pagerObjects.get(ordManagePageViewpager.getCurrentItem()).getFragment()).getRepCount() == 0)) {
                                scrollView.setNeedScroll(true);
                            } else if (ordManagePageRelativeLayout2.getVisibility() == View.VISIBLE && pagerObjects.get(ordManagePageViewpager.getCurrentItem()).getType() == ORDManagePagerObject.Type.NEW
                                    && (((ORDNEWListFragment)pagerObjects.get(ordManagePageViewpager.getCurrentItem()).getFragment()).getItemCount() == 0)) {
                                scrollView.setNeedScroll(true);
                            } else if (ordManagePageRelativeLayout2.getVisibility() == View.VISIBLE && pagerObjects.get(ordManagePageViewpager.getCurrentItem()).getType() == ORDManagePagerObject.Type.Received
                                    && (((ORDReceivedListFragment)pagerObjects.get(ordManagePageViewpager.getCurrentItem()).getFragment()).getReceivedCount() == 0)) {
                                scrollView.setNeedScroll(true);
                            } else if (ordManagePageRelativeLayout2.getVisibility() == View.VISIBLE && pagerObjects.get(ordManagePageViewpager.getCurrentItem()).getType() == ORDManagePagerObject.Type.Take
                                    && (((ORDTakeListFragment)pagerObjects.get(ordManagePageViewpager.getCurrentItem()).getFragment()).getTakeListCount() == 0)) {
                                scrollView.setNeedScroll(true);
                            } else if (ordManagePageRelativeLayout2.getVisibility() == View.VISIBLE && pagerObjects.get(ordManagePageViewpager.getCurrentItem()).getType() == ORDManagePagerObject.Type.Arrived
                                    && (((ORDArrivedListFragment)pagerObjects.get(ordManagePageViewpager.getCurrentItem()).getFragment()).getRepCount() == 0)) {
                                scrollView.setNeedScroll(true);
                            } else if (ordManagePageRelativeLayout2.getVisibility() == View.VISIBLE) {
                                scrollView.setNeedScroll(false);
                            }
                        } catch (Exception ex) {

                        }
                        break;
                }

                // Returning false leaves the event unconsumed, so the scroll view still scrolls
                // normally after the flag is set.
                return false;
            }
        });

        // Decides whether the tab bar is pinned from the inline strip's position on screen after
        // every scroll step. It also resets needScroll to match.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            int lastScrollY = 0;
            int threshold = DensityUtils.dpToPx(getContext(), 170.0f);
            int headerColor = ContextCompat.getColor(getContext(), R.color.cFFFFFF) & 0xFFFFFF;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // location[1] is the strip's top in screen coordinates, which include the status
                // bar; for that reason scrollThreshold adds statusBarHeight. Example: header 300
                // px and status bar 60 px give 360. A strip top of 350 shows the pinned copy,
                // while 400 hides it.
                int[] location = new int[2];
                ordManagePageSlidingtablayout.getLocationOnScreen(location);

                // Pinned: the outer view may keep scrolling only when the current list is empty.
                // If the page's fragment is missing and the lookup throws, the catch turns
                // scrolling off.
                if (location[1] < scrollThreshold) {
                    ordManagePageRelativeLayout2.setVisibility(View.VISIBLE);

                    try {
                        if (pagerObjects.get(ordManagePageViewpager.getCurrentItem()).getType() == ORDManagePagerObject.Type.NEW
                                && (((ORDNEWListFragment) pagerObjects.get(ordManagePageViewpager.getCurrentItem()).getFragment()).getItemCount() == 0)) {
                            scrollView.setNeedScroll(true);
                        } else if (pagerObjects.get(ordManagePageViewpager.getCurrentItem()).getType() == ORDManagePagerObject.Type.Received
                                && (((ORDReceivedListFragment) pagerObjects.get(ordManagePageViewpager.getCurrentItem()).getFragment()).getReceivedCount() == 0)) {
                            scrollView.setNeedScroll(true);
                        } else if (pagerObjects.get(ordManagePageViewpager.getCurrentItem()).getType() == ORDManagePagerObject.Type.Take
                                && (((ORDTakeListFragment) pagerObjects.get(ordManagePageViewpager.getCurrentItem()).getFragment()).getTakeListCount() == 0)) {
                            scrollView.setNeedScroll(true);
                        } else if (pagerObjects.get(ordManagePageViewpager.getCurrentItem()).getType() == ORDManagePagerObject.Type.Arrived
                                && (((ORDArrivedListFragment) pagerObjects.get(ordManagePageViewpager.getCurrentItem()).getFragment()).getRepCount() == 0)) {
                            scrollView.setNeedScroll(true);
                        } else {
                            scrollView.setNeedScroll(false);
                        }
                    } catch (Exception ex) {
                        scrollView.setNeedScroll(false);
                    }
                } else {
                    // Not pinned: the copy is hidden and the outer view scrolls, so the header can
                    // move fully out of sight.
                    ordManagePageRelativeLayout2.setVisibility(View.GONE);
                    scrollView.setNeedScroll(true);
                }

                lastScrollY = (lastScrollY < threshold) ? Math.min(threshold, scrollY) : scrollY;
            }
        });

        // Each press or drag on the inline strip moves the pinned strip to the same horizontal
        // offset, so both show the same tabs when the bar switches. Returning false keeps the
        // strip's own touch handling.
        ordManagePageSlidingtablayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ordManagePageSlidingtablayout2.scrollTo(ordManagePageSlidingtablayout.getScrollX(), 0);
                return false;
            }
        });

        // Mirror of the listener above, copying the pinned strip's offset back to the inline
        // strip.
        ordManagePageSlidingtablayout2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ordManagePageSlidingtablayout.scrollTo(ordManagePageSlidingtablayout2.getScrollX(), 0);
                return false;
            }
        });

        ordManagePageSlidingtablayout2.setIndicatorMargin(0.0F, 0.0F, 0.0F, 0.0F);
        // The page listener below is added after both strips are bound; it runs for page changes
        // from either strip and from swipes.
        ordManagePageSlidingtablayout2.setViewPager(ordManagePageViewpager);
        ordManagePageViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                ordManagePageSentBtn.setVisibility(View.VISIBLE);
                // Refresh current fragment.
                if (pagerObjects.get(position).getFragment() != null) {
                    ((BaseFragment) pagerObjects.get(position).getFragment()).onRetry();

                    if (pagerObjects.get(ordManagePageViewpager.getCurrentItem()).getType() == ORDManagePagerObject.Type.NEW
                            && (((ORDNEWListFragment) pagerObjects.get(ordManagePageViewpager.getCurrentItem()).getFragment()).getItemCount() == 0)) {
                        scrollView.setNeedScroll(true);
                    } else if (pagerObjects.get(ordManagePageViewpager.getCurrentItem()).getType() == ORDManagePagerObject.Type.Received
                            && (((ORDReceivedListFragment) pagerObjects.get(ordManagePageViewpager.getCurrentItem()).getFragment()).getReceivedCount() == 0)) {
                        scrollView.setNeedScroll(true);
                    } else if (pagerObjects.get(ordManagePageViewpager.getCurrentItem()).getType() == ORDManagePagerObject.Type.Take
                            && (((ORDTakeListFragment) pagerObjects.get(ordManagePageViewpager.getCurrentItem()).getFragment()).getTakeListCount() == 0)) {
                        scrollView.setNeedScroll(true);
                    } else if (pagerObjects.get(ordManagePageViewpager.getCurrentItem()).getType() == ORDManagePagerObject.Type.Arrived
                            && (((ORDArrivedListFragment) pagerObjects.get(ordManagePageViewpager.getCurrentItem()).getFragment()).getRepCount() == 0)) {
                        scrollView.setNeedScroll(true);
                    } else {
                        scrollView.setNeedScroll(false);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Runs before any layout listener has fired, so all heights are usually still 0 here.
        // Example: 0 - 0 - 0 + 1 gives a pager height of 1 px until the listeners measure and call
        // this again.
        updateLayoutHeights();

        // Pull-to-refresh re-applies the heights and reloads counts and dates.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                updateLayoutHeights();
                // Ends the refresh animation after 500 ms whether or not the two requests have
                // returned; their results arrive through the callbacks.
                refreshLayout.finishRefresh(500);
                loadOrderCounts();
                loadOrderDates();
            }
        });
    }

    /**
     * Derives the pager height and the pin threshold from the three measured heights. Any of the
     * four callers can run it before all heights exist, and the last layout listener to fire
     * leaves the final values.
     */
    private void updateLayoutHeights() {
        // Example: main layout 1800, header 300, tab bar 120 gives 1800 - 300 - 120 + 1 = 1381 px.
        // scrollThreshold becomes 300 plus the status bar height.
        ViewGroup.LayoutParams layoutParams = ordManagePageViewpager.getLayoutParams();
        // Pager fills the main layout below the header and the tab bar.
        layoutParams.height = mainLayoutHeight - headerHeight - slidingTabHeight + 1;
        // Header height + status bar height.
        scrollThreshold = headerHeight + statusBarHeight;
    }

    /**
     * Initialize the order date calendar.
     */
    private void initWeekCalendar() {
        // Supplies both the weekday header cells and the day cells. vh is a recycled view when the
        // calendar reuses one, so every visual property is set again on each call.
        ordManagePageWeekCalendar.setGetViewHelper(new GetViewHelper() {
            @Override
            public View getWeekView(int pos, View vh, ViewGroup parent, String weekStr) {
                // A layout is inflated only when no recycled view is offered; otherwise the old
                // view is filled again.
                if (vh == null) {
                    vh = LayoutInflater.from(getContext()).inflate(R.layout.item_week, parent, false);
                }

                TextView tvWeek = (TextView) vh.findViewById(R.id.tv_week);
                tvWeek.setText(weekStr);

                // Position 0 gets the week7 label and positions 1 to 6 get week1 to week6. The
                // calendar's own weekStr set above stays only for a position outside 0 to 6.
                switch (pos) {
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

                return vh;
            }

            @Override
            public View getDayView(int pos, View vh, ViewGroup parent, DateTime dateTime, boolean isSelect) {
                if (vh == null) {
                    vh = LayoutInflater.from(getContext()).inflate(R.layout.item_day, parent, false);
                }

                // Labels show month/day with no year. Joda's "M" and "d" patterns add no leading
                // zero, so single-digit months and days appear as one digit.
                TextView tvDay = (TextView) vh.findViewById(R.id.tv_day);
                String monthStr = dateTime.toString("M");
                String dayStr = dateTime.toString("d");
                // Date display.
                tvDay.setText(monthStr + "/" + dayStr);
                // Branch order matters: today and selected is tested before today alone, so a
                // selected today gets the filled circle instead of the coloured text.
                if (CalendarUtil.isToday(dateTime) && isSelect) {
                    // Selected and current date.
                    tvDay.setTextColor(Color.WHITE);
                    tvDay.setBackgroundResource(R.drawable.bg_circular_c02ec6);
                } else if (CalendarUtil.isToday(dateTime)) {
                    // Date is today.
                    tvDay.setTextColor(getResources().getColor(R.color.c02aec6));
                    tvDay.setBackgroundColor(Color.TRANSPARENT);
                } else if (isSelect) {
                    // Date selected.
                    tvDay.setTextColor(Color.WHITE);
                    tvDay.setBackgroundResource(R.drawable.bg_circular_c02ec6);
                } else {
                    // Normal date.
                    tvDay.setTextColor(Color.BLACK);
                    tvDay.setBackgroundColor(Color.TRANSPARENT);
                }

                // Mark dates that have orders.
                ImageView ivPoint = (ImageView) vh.findViewById(R.id.iv_point);
                // Reset to hidden first because views are recycled and could still show a dot from
                // another day.
                ivPoint.setVisibility(View.GONE);
                // Linear scan of orderDates for each drawn day; the first same-day match shows the
                // dot and ends the loop.
                for (DateTime orgDateTime : orderDates) {
                    if (CalendarUtil.isSameDay(orgDateTime, dateTime)) {
                        ivPoint.setVisibility(View.VISIBLE);
                        break;
                    }
                }

                return vh;
            }
        });

        // A tapped day becomes the selection and triggers both loads. The count response then
        // makes every created list reload for that day.
        ordManagePageWeekCalendar.setDateSelectListener(new DateSelectListener() {
            @Override
            public void onDateSelected(DateTime dateTime) {
                // The button and selDateTime use the same yyyy/MM/dd text, so the step buttons can
                // parse the value back.
                ordManagePageSeltimeBtn.setText(dateTime.toString("yyyy/MM/dd"));
                selDateTime = dateTime.toString("yyyy/MM/dd");

                loadOrderCounts();
                loadOrderDates();
            }
        });

        // Moves the calendar to selDateTime and selects it. When the text is empty or cannot be
        // parsed, the ParseException is caught and the calendar keeps its default position.
        try {
            // Date display.
            ordManagePageWeekCalendar.goToDate(new DateTime(DateFormats.dateFormat.parse(selDateTime).getTime()));
            ordManagePageWeekCalendar.setSelectDateTime(new DateTime(DateFormats.dateFormat.parse(selDateTime).getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Call API to authorize with store.
     */
    private void loginByStore() {
        // The progress indicator shown here is dismissed inside loginCallback's UI runnable once a
        // response body has been read.
        showProgress();
        // Logs in again with the first stored account's name and password. The response goes to
        // loginCallback, which continues with verifyStoreAndLoad.
        AuthLoginApi.send(getContext(), loginCallback, UserAccountModelDAO.getUserAccountModelFirst(getContext()).getUserAccount(), UserAccountModelDAO.getUserAccountModelFirst(getContext()).getUserPWD(), "", "1");
    }

    /**
     * Check whether the required company already selected.
     */
    private void ensureCompanySelected() {
        // First step of the notification path. A matching saved company skips the login and goes
        // straight to the store check.
        if (notificationCompanyId.equals(AppState.getInstance().getOrgCompanyId(getContext()))) {
            // Verify selected store.
            verifyStoreAndLoad();
        } else {
            // Authorize with the required company.
            loginByStore();
        }
    }

    /**
     * Check whether the required store already selected.
     */
    private void verifyStoreAndLoad() {
        // Matching store: load at once. Otherwise the employee's store list is fetched, and
        // employeeStoreCallback switches store and then loads.
        if (notificationStoreId.equals(AppState.getInstance().getOrgStoreId(getContext()))) {
            // Get order counts and order dates.
            loadOrderCounts();
            loadOrderDates();
        } else {
            // Get the store list which the logged-in employee belongs to.
            fetchEmployeeStoreList();
        }
    }

    /**
     * Call API to get users' store list.
     */
    private void fetchEmployeeStoreList() {
        // The result arrives in employeeStoreCallback, which loads counts and dates whether or not
        // the store was found.
        GetEmployeeStoreListApi.getEmployeeStoreList(getContext(), employeeStoreCallback);
    }

    /**
     * Call API to get order counts.
     */
    private void loadOrderCounts() {
        // Cancel pending requests.
        HttpClientHolder.cancelByTag("GetORDCount");
        // The four list tags are cancelled too. A successful count response makes every created
        // list fragment reload with the new parameters, so their older requests are dropped.
        HttpClientHolder.cancelByTag("GetORDInfoNewList");
        HttpClientHolder.cancelByTag("GetORDInfoReceivedList");
        HttpClientHolder.cancelByTag("GetORDInfoTakeList");
        HttpClientHolder.cancelByTag("GetORDInfoArrivedList");

        // Uses the full callback, which also pushes the current date, store and company to the
        // list fragments.
        OrderCountFetch.getOrdCount(getContext(), orderCountCallback, storeId, selDateTime);
    }

    /**
     * Lighter reload for broadcasts and retries: it cancels only the count request. Its callback
     * updates titles and the order button but does not reload the lists.
     */
    private void refreshOrderCounts() {
        // Cancel pending requests.
        HttpClientHolder.cancelByTag("GetORDCount");

        // The refresh callback reports GetORDCountRefresh to checkApiStatus, so a retry comes back
        // here and not to loadOrderCounts.
        OrderCountFetch.getOrdCount(getContext(), orderCountRefreshCallback, storeId, selDateTime);
    }

    /**
     * Call API to get order dates.
     */
    private void loadOrderDates() {
        // Cancel pending requests.
        HttpClientHolder.cancelByTag("GetORDDates");
        // Dates are requested for the store only; the selected day is not sent, so every day
        // change fetches the same store's dates again.
        OrderDatesFetch.getOrdDates(getContext(), orderDatesCallback, storeId);
    }

    /**
     * Sent on every onResume. Its callback only checks the response status and changes no screen
     * state.
     */
    private void updateAllNotice() {
        AllOrderNoticeUpdate.updateAllOrdNotice(getContext(), noticeCallback, storeId);
    }

    /**
     * Returns the activity itself, so callbacks that use it for dialogs and database access work
     * against this screen.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {
    }

    /**
     * Each callback passes its endpoint to checkApiStatus; when this runs with that endpoint, the
     * matching request is sent again. GetORDCount reissues the full count load, and
     * GetORDCountRefresh the lighter one.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiName) {
        switch (apiName) {
            case GetORDCount:
                // Get the order count of each status.
                loadOrderCounts();
                break;
            case GetORDCountRefresh:
                // Refresh the order counts.
                refreshOrderCounts();
                break;
            case UpdateAllORDNotice:
                updateAllNotice();
                break;
            case AuthLoginByStore:
                // Relaunch login request.
                loginByStore();
                break;
            case GetEmployeeStoreList:
                // Fetch the store list again.
                fetchEmployeeStoreList();
                break;
            case GetORDDates:
                loadOrderDates();
                break;
        }
    }

    /**
     * Layout and ButterKnife binding come first because every later step may touch bound views.
     * Intent extras are read only on a fresh start; after a restore the saved values win and
     * isNotification stays false.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ord_manage_page);
        ButterKnife.bind(this);

        // Each extra is copied only when present, so a missing one keeps the field's empty default
        // for the fallbacks below.
        if(savedInstanceState == null) {
            if(getIntent().getStringExtra("ORG_Store_ID")!= null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if(getIntent().getStringExtra("ORG_Company_ID")!= null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if(getIntent().getStringExtra("title")!= null) {
                title = getIntent().getStringExtra("title");
            }
            if(getIntent().getStringExtra("targetDate")!= null) {
                targetDate = getIntent().getStringExtra("targetDate");
            }
            isNotification = getIntent().getBooleanExtra("isNotification", false);
            // The notification's ids are copied before the AppState fallbacks below can overwrite
            // storeId or companyId. Fragments are built later in onStart, so a count response
            // arriving before that finds pagerObjects empty and updates only the button and date.
            if(isNotification) {
                notificationStoreId = storeId;
                notificationCompanyId = companyId;

                // Starts the login, store-check and load chain. It can call loadOrderCounts
                // directly when both saved ids already match.
                ensureCompanySelected();
            }
        } else {
            // Restored from saved state.
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            // Missing keys default to empty strings, so the fallbacks below still apply to a
            // restored instance.
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            title = savedInstanceState.getString("title", "");
            targetDate = savedInstanceState.getString("targetDate", "");
        }

        // A target date is used both as the selected date and as the server date passed to the
        // lists. Without one or saved values, both stay empty until the first count response fills them.
        if (!TextUtils.isEmpty(targetDate)) {
            // Use the passed date parameters.
            selDateTime = targetDate;
            // With a target date both values are equal. A count response then keeps them, because
            // it only fills them while selDateTime is empty.
            serverDate = targetDate;
        }
        if (savedInstanceState != null) {
            // Keep the date that was selected before the restore.
            selDateTime = savedInstanceState.getString("SelDateTime", selDateTime);
            // Saved values override the target date, so a restored screen keeps the day the user
            // had moved to rather than the launch date.
            serverDate = savedInstanceState.getString("ServerDate", serverDate);
        }

        // May set empty text; the first count response then fills both the button and selDateTime
        // with the server date.
        ordManagePageSeltimeBtn.setText(selDateTime);
        // Fall back to the stored company and store.
        if(TextUtils.isEmpty(companyId)) {
            // Empty ids fall back to the values in AppState, which the employee store list
            // callback also writes.
            companyId = AppState.getInstance().getOrgCompanyId(getContext());
        }
        if(TextUtils.isEmpty(storeId)) {
            storeId = AppState.getInstance().getOrgStoreId(getContext());
        }

        // Notifications load after switching company and store.
        if (!isNotification) {
            // The non-notification path loads at once. The notification path loads at the end of
            // its check chain instead.
            loadOrderCounts();
            loadOrderDates();
        }

        // Measures the main layout once after its first layout pass, then removes itself and
        // recomputes the pager height.
        ordManagePageMainLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                mainLayoutHeight = ordManagePageMainLayout.getHeight();
                // Removing the listener first stops later layout passes, including those caused by
                // setting the pager height, from firing it again.
                ordManagePageMainLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                updateLayoutHeights();
            }
        });

        // Header height feeds both the pager height and scrollThreshold, so both are fixed from
        // the first measured value.
        ordManagePageHeaderLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                headerHeight = ordManagePageHeaderLayout.getHeight();
                ordManagePageHeaderLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                updateLayoutHeights();
            }
        });

        // Look up status bar height.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no such dimension, and statusBarHeight
        // then stays 0.
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        // headerHeight is normally still 0 at this point, so the threshold equals the status bar
        // height until the header listener runs updateLayoutHeights.
        scrollThreshold = headerHeight + statusBarHeight;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns to MainPageActivity with needRefresh rather than only closing the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            // isRefresh tells the main page whether this screen switched store.
            Intent intent = new Intent(getContext(), MainPageActivity.class);
            intent.putExtra("isRefresh", needRefresh);
            // setFlags replaces any earlier flags, then CLEAR_TOP and SINGLE_TOP are added. An
            // existing MainPageActivity is kept and receives the intent in onNewIntent instead of
            // being created again; this activity then finishes itself.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
        return false;
    }

    /**
     * Handles three independent extras on a reused instance: a refresh request, a new
     * notification, and updated customer tags. Several can be handled from one intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A plain refresh reloads counts and dates for the current store and day.
        if(intent.getBooleanExtra("isRefresh", false)) {
            // Reload lists when asked to refresh.
            loadOrderCounts();
            loadOrderDates();
        }

        // Only extras that are present replace the notification's ids, so a missing store or
        // company keeps the one from the previous notification.
        if(intent.getBooleanExtra("isNotification", false)) {
            if(intent.getStringExtra("ORG_Store_ID") != null) {
                notificationStoreId = intent.getStringExtra("ORG_Store_ID");
            }
            if(intent.getStringExtra("ORG_Company_ID")!= null) {
                notificationCompanyId = intent.getStringExtra("ORG_Company_ID");
            }
            if(intent.getStringExtra("targetDate")!= null) {
                targetDate = intent.getStringExtra("targetDate");
                // The selected day follows the notification, but serverDate keeps its earlier
                // value.
                selDateTime = targetDate;
                if (ordManagePageViewpager != null) {
                    // Returns to the first tab, NEW. The null check allows an intent arriving
                    // before binding.
                    ordManagePageViewpager.setCurrentItem(0);
                }
                ordManagePageSeltimeBtn.setText(selDateTime);
            }

            // Reruns the company and store checks for the notification's ids and loads when they
            // pass.
            ensureCompanySelected();

            // Repositions the calendar even without a new target date; with an empty selDateTime
            // the parse fails and is caught.
            try {
                // Date display.
                ordManagePageWeekCalendar.goToDate(new DateTime(DateFormats.dateFormat.parse(selDateTime).getTime()));
                ordManagePageWeekCalendar.setSelectDateTime(new DateTime(DateFormats.dateFormat.parse(selDateTime).getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Tag updates arrive as a parcelable list together with the account id they belong to.
        // Both must be present before any list is touched.
        if((ArrayList)intent.getParcelableArrayListExtra("CustomerTagRep") != null) {
            ArrayList tagRepArrayList = intent.getParcelableArrayListExtra("CustomerTagRep");
            String accountInfoID = "";
            if(intent.getStringExtra("userAccountInfoID")!= null) {
                accountInfoID = intent.getStringExtra("userAccountInfoID");
            }

            // An empty account id skips the update, since the lists could not tell which customer
            // to change.
            if(!TextUtils.isEmpty(accountInfoID)) {
                // Pass the customer's updated tags to each loaded list.
                for (ORDManagePagerObject pagerObj : pagerObjects) {
                    // Pages whose fragment is not created yet are skipped. They load fresh data
                    // when first shown.
                    if (pagerObj.getFragment() != null) {
                        switch (pagerObj.getType()) {
                            case NEW:
                                ((ORDNEWListFragment)pagerObj.getFragment()).updateCustomerTags(accountInfoID, tagRepArrayList);
                                break;

                            case Received:
                                ((ORDReceivedListFragment)pagerObj.getFragment()).updateCustomerTags(accountInfoID, tagRepArrayList);
                                break;

                            case Take:
                                ((ORDTakeListFragment)pagerObj.getFragment()).updateCustomerTags(accountInfoID, tagRepArrayList);
                                break;
                            case Arrived:
                                ((ORDArrivedListFragment)pagerObj.getFragment()).updateCustomerTags(accountInfoID, tagRepArrayList);
                                break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Unregisters the receiver that onResume registers, so broadcasts are handled only while the
     * screen is in the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();

        try {
            // Unregistering a receiver that is not registered throws; the catch logs it and
            // onPause completes.
            if (orderBarRefreshReceiver != null) unregisterReceiver(orderBarRefreshReceiver);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground sends the all-notice update for the current store.
        updateAllNotice();

        IntentFilter refreshFilter = new IntentFilter();
        refreshFilter.addAction("com.gallevia.ordbarrefresh");
        // Registered on each resume and removed on each pause; the broadcast reloads counts and
        // order dates.
        registerReceiver(orderBarRefreshReceiver,refreshFilter);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the six values that onCreate restores; the selected day and server date override
        // the target date on restore.
        outState.putString("ORG_Store_ID", storeId);

        outState.putString("ORG_Company_ID", companyId);

        outState.putString("title", title);

        outState.putString("targetDate", targetDate);

        outState.putString("SelDateTime", selDateTime);

        outState.putString("ServerDate", serverDate);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        // onStart also runs after the activity comes back from stop, which is why initPager is
        // guarded.
        super.onStart();

        // Set up the pager once.
        if (pagerObjects.size() == 0) {
            // Runs only while the pager list is empty, so the four pages and every listener are
            // added once per instance.
            initPager();
        }
    }

    /** Refresh counts and dates on the order bar refresh broadcast. */
    private BroadcastReceiver orderBarRefreshReceiver = new BroadcastReceiver() {
        // Uses the lighter count reload, so tab titles and the order button update while the list
        // fragments are not told to reload.
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshOrderCounts();
            loadOrderDates();
        }
    };

    @OnClick({R.id.ord_manage_page_seltime_btn,  R.id.ord_manage_page_sent_btn, R.id.ord_manage_page_seltime_up_btn, R.id.ord_manage_page_seltime_down_btn, R.id.ord_manage_page_viewtable_btn})
    public void onViewClicked(View view) {
        // Starts as now; the picker branch replaces it with the button's date and the step
        // branches with selDateTime.
        Calendar c = Calendar.getInstance();
        try {
            switch (view.getId()) {
                case R.id.ord_manage_page_sent_btn:
                    // The add-order screen opens only when the last count response allowed
                    // ordering; otherwise the click does nothing.
                    if ("1".equals(canOrder)) {
                        Intent intent = new Intent(getContext(), AddStoreORDProductInfoActivity.class);
                        intent.putExtra("ORG_Store_ID", storeId);
                        intent.putExtra("ORG_Company_ID", companyId);
                        startActivity(intent);
                    }
                    break;
                case R.id.ord_manage_page_seltime_btn:
                    // Order date.
                    String selectedDateStr = ordManagePageSeltimeBtn.getText().toString();
                    // The picker opens on the shown date when it parses, and on today otherwise.
                    if (!TextUtils.isEmpty(selectedDateStr)) {
                        try {
                            Date d = DateFormats.dateFormat.parse(selectedDateStr);
                            c.setTime(d);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    // Calendar months are 0-based, the same as DatePickerDialog expects, so the
                    // values pass through without adjustment.
                    SilentDatePickerDialog dialog = new SilentDatePickerDialog(
                            getContext(),
                            DatePickerDialog.THEME_HOLO_LIGHT,
                            dateSetListener,
                            c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                            c.get(Calendar.DAY_OF_MONTH));

                    DatePicker picker = dialog.getDatePicker();
                    // Hides the calendar view so the picker shows only its date fields.
                    picker.setCalendarViewShown(false);
                    // The dialog itself is the click listener, so pressing this button makes
                    // DatePickerDialog report the picked date to dateSetListener.
                    dialog.setButton(DatePickerDialog.BUTTON_POSITIVE, getString(R.string.sys_enter), dialog);
                    dialog.show();
                    break;
                case R.id.ord_manage_page_seltime_down_btn:
                    //Select next day.
                    // An empty or unparseable selDateTime throws here. The catch below then skips
                    // the whole step, including the loads. Calendar.add rolls over months and
                    // years, so Jan 31 plus one day gives Feb 1.
                    c.setTime(DateFormats.dateFormat.parse(selDateTime));
                    // Changes only the text and selDateTime; unlike the picker and calendar paths,
                    // the week calendar's selection is not moved.
                    c.add(Calendar.DATE, 1);
                    ordManagePageSeltimeBtn.setText(DateFormats.dateFormat.format(c.getTime()));
                    selDateTime = DateFormats.dateFormat.format(c.getTime());

                    loadOrderCounts();
                    loadOrderDates();
                    break;
                case R.id.ord_manage_page_seltime_up_btn:
                    //Select previous day.
                    // Same as the next-day step, one day back. The first of a month goes back to
                    // the last day of the month before.
                    c.setTime(DateFormats.dateFormat.parse(selDateTime));
                    // Like the next-day step, this leaves the week calendar where it was.
                    c.add(Calendar.DATE, -1);
                    ordManagePageSeltimeBtn.setText(DateFormats.dateFormat.format(c.getTime()));
                    selDateTime = DateFormats.dateFormat.format(c.getTime());

                    loadOrderCounts();
                    loadOrderDates();
                    break;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Date selection listener.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        // Calendar.getInstance keeps the current time of day and set changes only year, month and
        // day; formatting with dateFormat then keeps only what that pattern shows.
        public void onDateSet(DatePicker view, int year, int month, int day) {
            Calendar c = Calendar.getInstance(); ;
            // month arrives 0-based from the picker and Calendar.set takes it the same way.
            c.set(year, month, day);
            Date d = new Date();
            d.setTime(c.getTimeInMillis());
            String dateStr = DateFormats.dateFormat.format(d);
            ordManagePageSeltimeBtn.setText(dateStr);
            selDateTime = DateFormats.dateFormat.format(d);

            try {
                // Date display.
                ordManagePageWeekCalendar.goToDate(new DateTime(DateFormats.dateFormat.parse(selDateTime).getTime()));
                ordManagePageWeekCalendar.setSelectDateTime(new DateTime(DateFormats.dateFormat.parse(selDateTime).getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Both loads follow the picked day; the count response then reloads every created list
            // for it.
            loadOrderCounts();
            loadOrderDates();
        }
    };

    /**
     * Page adapter.
     */
    class OrderPagerAdapter extends FragmentPagerAdapter {
        /**
         * Built with the activity's support fragment manager in initPager.
         */
        OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Creates each page's fragment once and keeps it in its pager object. On every call it
         * builds new arguments from the current store, company and day. A fragment created after
         * the day has changed starts from the current values, not the launch ones.
         */
        private Fragment createFragment(int position) {
            ORDManagePagerObject pagerObject = pagerObjects.get(position);

            // A stored fragment is reused, so the instance held in pagerObjects is the one the
            // count callbacks update.
            if (pagerObject.getFragment() == null) {
                BaseFragment frk = null;
                switch (pagerObject.getType()) {
                    case NEW:
                        frk = new ORDNEWListFragment();
                        pagerObject.setFragment(frk);
                        break;
                    case Received:
                        frk = new ORDReceivedListFragment();
                        pagerObject.setFragment(frk);
                        break;
                    case Take:
                        frk = new ORDTakeListFragment();
                        pagerObject.setFragment(frk);
                        break;
                    case Arrived:
                        frk = new ORDArrivedListFragment();
                        pagerObject.setFragment(frk);
                        break;
                    default:
                        break;
                }
            }

            // Keys the list fragments read for their first load; later changes reach them through
            // the refresh methods called from the count callback.
            Bundle args = new Bundle();
            args.putString("ORG_Store_ID", storeId);
            args.putString("ORG_Company_ID", companyId);
            args.putString("SelDateTime", selDateTime);
            // The arguments are replaced on every call, including for a fragment created earlier.
            pagerObject.getFragment().setArguments(args);

            return pagerObject.getFragment();
        }

        /**
         * FragmentPagerAdapter calls getItem only for a position whose fragment the manager does
         * not already hold.
         */
        @Override
        public Fragment getItem(int position) {
            return createFragment(position);
        }

        @Override
        public int getCount() {
            // Four after initPager; zero before it, so the pager shows nothing until onStart.
            return pagerObjects.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Count responses rewrite these titles in place; the strips reread them when
            // notifyDataSetChanged is called.
            return pagerObjects.get(position).getTitle();
        }
    }

    /**
     * API callback processing.
     */
    private Callback orderCountCallback = new Callback() {

        // Other failures post MSG_ERROR to the base handler; cancellations from loadOrderCounts
        // are ignored.
        @Override
        public void onFailure(Call request, IOException e) {
            // 上次request會被取消,但會進來call failure,所以加以判斷,取消request不需顯示通知
            if(!("Canceled".equals(e.getMessage()) || "Socket closed".equals(e.getMessage()) || "Socket is closed".equals(e.getMessage()))) {
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }

        // Runs on the HTTP client's background thread, so all view and field updates are posted
        // with runOnUiThread. A non-2xx response posts MSG_ERROR and stops.
        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // Reading the body is left until after this check, because the body can be read only
            // once.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            if (getContext() == null) {
                return;
            }

            // A body that cannot be read or parsed leaves the model null, and the UI step then
            // shows the data-error dialog.
            GetORDCountModel getORDCountModel = null;
            try {
                getORDCountModel = new Gson().fromJson(response.body().string(), GetORDCountModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final GetORDCountModel countModel = getORDCountModel;
            // Everything below runs on the UI thread, where the fields and views it changes are
            // also read.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CommonAlertDialogObject commonAlertDialogObject;
                    if (countModel == null) {
                        commonAlertDialogObject = new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), commonAlertDialogObject);
                        return;
                    }

                    // When checkApiStatus rejects the status, handling stops here; the GetORDCount
                    // endpoint lets onApiSuccess retry the full load.
                    if (!checkApiStatus(countModel.getLiveStatus(), ApiEndpoint.GetORDCount)) {
                        return;
                    }

                    String errorMsg = countModel.getErrorMsg();
                    if (TextUtils.isEmpty(errorMsg)) {
                        // The server's date is used only when nothing has been selected yet, so a
                        // chosen day is never replaced by a response.
                        if (TextUtils.isEmpty(selDateTime)) {
                            selDateTime = countModel.getServerDate();
                            serverDate = countModel.getServerDate();
                            ordManagePageSeltimeBtn.setText(selDateTime);
                        }

                        // Only "1" shows the order button with its selector background; any other
                        // value hides it and greys its background.
                        canOrder = countModel.getIsCanOrder();
                        if ("1".equals(countModel.getIsCanOrder())) {
                            ordManagePageSentBtn.setBackgroundResource(R.drawable.bg_c00afc3_to_c999999_selector);
                            ordManagePageSentBtn.setVisibility(View.VISIBLE);
                        } else {
                            ordManagePageSentBtn.setBackgroundColor(ColorUtils.getColor(getApplicationContext(), R.color.c999999));
                            ordManagePageSentBtn.setVisibility(View.GONE);
                        }

                        try {
                            // Update the tab titles with the counts.
                            for (ORDManagePagerObject pagerObject : pagerObjects) {
                                // Local title hides the field of the same name. Each tab becomes
                                // its label with the count in parentheses: a count of 5 gives
                                // label(5), and a null count gives label().
                                String title = "";
                                switch (pagerObject.getType()) {
                                    case NEW:
                                        title = getString(R.string.ord_new) + "(" + StringUtils.nullToEmpty(countModel.getNewCount()) + ")";
                                        break;
                                    case Received:
                                        title = getString(R.string.ore_received) + "(" + StringUtils.nullToEmpty(countModel.getReceivedCount()) + ")";
                                        break;
                                    case Take:
                                        title = getString(R.string.ord_take) + "(" + StringUtils.nullToEmpty(countModel.getTakeCount()) + ")";
                                        break;
                                    case Arrived:
                                        title = getString(R.string.ord_arrived) + "(" + StringUtils.nullToEmpty(countModel.getArrivedCount()) + ")";
                                        break;
                                    default:
                                        continue;
                                }
                                pagerObject.setTitle(title);
                            }
                        } catch (Exception ex) {
                            Log.e("AccountCouponCountEx", ex.getMessage());
                        }
                        // Both strips are redrawn so the pinned copy shows the same counts as the
                        // inline bar.
                        ordManagePageSlidingtablayout.notifyDataSetChanged();
                        ordManagePageSlidingtablayout2.notifyDataSetChanged();

                        // Pass the current parameters to each loaded list.
                        for (ORDManagePagerObject pagerObject : pagerObjects) {
                            // Every created fragment reloads with the same four values; the method
                            // names differ per fragment type. Fragments not created yet get the
                            // values later through createFragment's arguments.
                            if (pagerObject.getFragment() != null) {
                                switch (pagerObject.getType()) {
                                    case NEW:
                                        ((ORDNEWListFragment) pagerObject.getFragment()).refreshWithParams(selDateTime, serverDate, companyId, storeId);
                                        break;
                                    case Received:
                                        ((ORDReceivedListFragment) pagerObject.getFragment()).reloadWithParams(selDateTime, serverDate, companyId, storeId);
                                        break;
                                    case Take:
                                        ((ORDTakeListFragment) pagerObject.getFragment()).reloadWithParams(selDateTime, serverDate, companyId, storeId);
                                        break;
                                    case Arrived:
                                        ((ORDArrivedListFragment) pagerObject.getFragment()).updateParamsAndRefresh(selDateTime, serverDate, companyId, storeId);
                                        break;
                                }
                            }
                        }
                    } else {
                        // A non-empty error message from the server is shown as-is and nothing on
                        // screen changes.
                        commonAlertDialogObject = new CommonAlertDialogObject(NotificationType.Alert, countModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), commonAlertDialogObject);
                    }
                }
            });
        }
    };

    /**
     * Same steps as orderCountCallback up to the titles, but reports GetORDCountRefresh and does
     * not reload the list fragments.
     */
    private Callback orderCountRefreshCallback = new Callback() {

        @Override
        public void onFailure(Call request, IOException e) {
            // 上次request會被取消,但會進來call failure,所以加以判斷,取消request不需顯示通知
            if(!("Canceled".equals(e.getMessage()) || "Socket closed".equals(e.getMessage()) || "Socket is closed".equals(e.getMessage()))) {
                handler.sendEmptyMessage(MSG_ERROR);
            }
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

            GetORDCountModel getORDCountModel = null;
            try {
                getORDCountModel = new Gson().fromJson(response.body().string(), GetORDCountModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final GetORDCountModel countModel = getORDCountModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CommonAlertDialogObject commonAlertDialogObject;
                    if (countModel == null) {
                        commonAlertDialogObject = new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), commonAlertDialogObject);
                        return;
                    }

                    // Retry for this endpoint goes to refreshOrderCounts, keeping the lighter
                    // reload.
                    if (!checkApiStatus(countModel.getLiveStatus(), ApiEndpoint.GetORDCountRefresh)) {
                        return;
                    }

                    String errorMsg = countModel.getErrorMsg();
                    if (TextUtils.isEmpty(errorMsg)) {
                        // Like the full callback, it fills an empty selection with the server
                        // date, but does not pass it on to the lists.
                        if (TextUtils.isEmpty(selDateTime)) {
                            selDateTime = countModel.getServerDate();
                            serverDate = countModel.getServerDate();
                            ordManagePageSeltimeBtn.setText(selDateTime);
                        }

                        // The order button follows the same rule as in the full count callback.
                        canOrder = countModel.getIsCanOrder();
                        if ("1".equals(countModel.getIsCanOrder())) {
                            ordManagePageSentBtn.setBackgroundResource(R.drawable.bg_c00afc3_to_c999999_selector);
                            ordManagePageSentBtn.setVisibility(View.VISIBLE);
                        } else {
                            ordManagePageSentBtn.setBackgroundColor(ColorUtils.getColor(getApplicationContext(), R.color.c999999));
                            ordManagePageSentBtn.setVisibility(View.GONE);
                        }

                        // Titles are changed in pagerObjects, then both strips are redrawn.
                        if(pagerObjects.size()>0) {
                            try {
                                // Update the tab titles with the counts.
                                for (int i = 0; i < pagerObjects.size(); i++) {
                                    switch (pagerObjects.get(i).getType()) {
                                        case NEW:
                                            pagerObjects.get(i).setTitle(getString(R.string.ord_new) + "(" + StringUtils.nullToEmpty(countModel.getNewCount()) + ")");
                                            break;
                                        case Received:
                                            pagerObjects.get(i).setTitle(getString(R.string.ore_received) + "(" + StringUtils.nullToEmpty(countModel.getReceivedCount()) + ")");
                                            break;
                                        case Take:
                                            pagerObjects.get(i).setTitle(getString(R.string.ord_take) + "(" + StringUtils.nullToEmpty(countModel.getTakeCount()) + ")");
                                            break;
                                        case Arrived:
                                            pagerObjects.get(i).setTitle(getString(R.string.ord_arrived) + "(" + StringUtils.nullToEmpty(countModel.getArrivedCount()) + ")");
                                            break;
                                        default:
                                            ordManagePageSlidingtablayout.getTitleView(i).setText(pagerObjects.get(i).getTitle());
                                            ordManagePageSlidingtablayout2.getTitleView(i).setText(pagerObjects.get(i).getTitle());
                                            break;
                                    }
                                }
                            }catch (Exception ex){
                            }
                            ordManagePageSlidingtablayout.notifyDataSetChanged();
                            ordManagePageSlidingtablayout2.notifyDataSetChanged();
                        }
                    } else {
                        commonAlertDialogObject = new CommonAlertDialogObject(NotificationType.Alert, countModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), commonAlertDialogObject);
                    }
                }
            });
        }
    };

    /**
     * Failures of any kind, cancellations included, post MSG_ERROR, because this request is never
     * cancelled by tag.
     */
    private Callback noticeCallback = new Callback() {

        @Override
        public void onFailure(Call request, IOException e) {
            // Reports the failure through the base handler; no state here changes.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }


            // A body that cannot be parsed leaves the model null, and the UI step then returns
            // without a dialog.
            UpdateAllORDNoticeModel updateAllORDNoticeModel = null;
            try {
                updateAllORDNoticeModel = new Gson().fromJson(response.body().string(), UpdateAllORDNoticeModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final UpdateAllORDNoticeModel noticeModel = updateAllORDNoticeModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A missing model is ignored silently, unlike the other callbacks, which show
                    // the data-error dialog.
                    if (noticeModel == null) {
                        return;
                    }

                    // The status check is the only handling; with the UpdateAllORDNotice endpoint
                    // a retry resends the update.
                    if (!checkApiStatus(noticeModel.getLiveStatus(), ApiEndpoint.UpdateAllORDNotice)) {
                        return;
                    }
                }
            });
        }
    };

    /**
     * Handles the store login from the notification path. On success it stores the employee
     * details for the notification's company and continues with the store check.
     */
    private Callback loginCallback = new Callback() {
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

            // Parse failures leave the model null, and the UI step then shows the data-error
            // dialog after hiding the progress indicator.
            AuthLoginByStoreModel authLoginByStoreModel = null;
            try {
                authLoginByStoreModel = new Gson().fromJson(response.body().string(), AuthLoginByStoreModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final AuthLoginByStoreModel loginModel = authLoginByStoreModel;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Hides the progress shown by loginByStore before any outcome is shown.
                    dismissProgress();
                    CommonAlertDialogObject commonAlertDialogObject;
                    if (loginModel == null) {
                        commonAlertDialogObject = new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);

                        DialogUtils.showDialog(getContext(), commonAlertDialogObject);
                        return;
                    }

                    // With AuthLoginByStore as the endpoint, a retry sends the login again and
                    // shows progress again.
                    if (!checkApiStatus(loginModel.getLiveStatus(), ApiEndpoint.AuthLoginByStore)) {
                        return;
                    }

                    String errorMsg = loginModel.getErrorMsg();
                    if (TextUtils.isEmpty(errorMsg)) {
                        // A null or empty company list skips the update, and the store check still
                        // runs.
                        if (loginModel.getAccountCompanyListReps() != null && loginModel.getAccountCompanyListReps().size() > 0) {
                            // Store the employee info of the notification's company.
                            for (AccountCompanyListRep accountCompanyListRep : loginModel.getAccountCompanyListReps()) {
                                // Only the first company whose id equals the notification's is
                                // used; the loop stops there.
                                if (accountCompanyListRep.getORGCompanyID().equals(notificationCompanyId)) {
                                    UserAccountModel userAccountModel = UserAccountModelDAO.getUserAccountModelFirst(getContext());
                                    // Without a stored account a new model is created, so the
                                    // employee id and company number are always saved.
                                    if (userAccountModel == null) {
                                        userAccountModel = new UserAccountModel();
                                    }
                                    userAccountModel.setUSR_EmployeeInfo_ID(accountCompanyListRep.getuSREmployeeInfoID());
                                    userAccountModel.setCompanyNumber(accountCompanyListRep.getCompanyNumber());
                                    UserAccountModelDAO.addUserAccountModel(getContext(), userAccountModel);
                                    break;
                                }
                            }
                        }
                        // Runs whether or not a company matched. AppState's company is not changed
                        // here; employeeStoreCallback sets it together with the store.
                        verifyStoreAndLoad();
                    } else {
                        commonAlertDialogObject = new CommonAlertDialogObject(NotificationType.Alert, loginModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);

                        DialogUtils.showDialog(getContext(), commonAlertDialogObject);
                    }
                }
            });
        }
    };

    /**
     * Handles the employee's store list on the notification path. A store matching the
     * notification's becomes the current store in AppState and in this screen before loading.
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

            EmployeeStoreListModel employeeStoreListModel = null;
            try {
                employeeStoreListModel = new Gson().fromJson(response.body().string(), EmployeeStoreListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final EmployeeStoreListModel storeModel = employeeStoreListModel;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CommonAlertDialogObject commonAlertDialogObject;
                    if (storeModel == null) {
                        commonAlertDialogObject = new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);

                        DialogUtils.showDialog(getContext(), commonAlertDialogObject);
                        return;
                    }

                    // With GetEmployeeStoreList as the endpoint, a retry fetches the list again.
                    if (!checkApiStatus(storeModel.getLiveStatus(), ApiEndpoint.GetEmployeeStoreList)) {
                        return;
                    }

                    String errorMsg = storeModel.getErrorMsg();
                    if (TextUtils.isEmpty(errorMsg)) {
                        // Scans for the notification's store; the first match wins and ends the
                        // loop.
                        for (EmployeeStoreListRep employeeStoreListRep : storeModel.getEmployeeStoreListReps()) {
                            if (notificationStoreId.equals(employeeStoreListRep.getORGStoreID())) {
                                // Switch to the store from the notification.
                                AppState.getInstance().setOrgStoreId(getContext(), employeeStoreListRep.getORGStoreID());
                                AppState.getInstance().setOrgCompanyId(getContext(), employeeStoreListRep.getORGCompanyID());
                                // Fields are updated along with AppState, so the loads below and
                                // later fragment arguments use the new store and company.
                                storeId = employeeStoreListRep.getORGStoreID();
                                companyId = employeeStoreListRep.getORGCompanyID();
                                // Makes the back key ask MainPageActivity to refresh, since the
                                // saved store has changed.
                                needRefresh = true;
                                break;
                            }
                        }
                        // Loads even when no store matched, using whatever storeId held before.
                        loadOrderCounts();
                        loadOrderDates();
                    } else {
                        commonAlertDialogObject = new CommonAlertDialogObject(NotificationType.Alert, storeModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);

                        DialogUtils.showDialog(getContext(), commonAlertDialogObject);
                    }
                }
            });
        }
    };

    /**
     * Fills orderDates for the current store and redraws the week calendar so day cells show or
     * hide their dots.
     */
    private Callback orderDatesCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            if(!("Canceled".equals(e.getMessage()) || "Socket closed".equals(e.getMessage()) || "Socket is closed".equals(e.getMessage()))) {
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            GetORDDatesModel getORDDatesModel = null;
            try {
                // An unreadable or malformed body leaves the model null, and the UI step then
                // shows the data-error dialog.
                getORDDatesModel = new Gson().fromJson(response.body().string(), GetORDDatesModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final GetORDDatesModel datesModel = getORDDatesModel;
            // Same UI-thread hop as the other callbacks, written with the outer activity named.
            ORDManageActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CommonAlertDialogObject commonAlertDialogObject;
                    if (datesModel == null) {
                        commonAlertDialogObject = new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);

                        DialogUtils.showDialog(getContext(), commonAlertDialogObject);
                        return;
                    }

                    // With GetORDDates as the endpoint, a retry requests the dates again.
                    if (!checkApiStatus(datesModel.getLiveStatus(), ApiEndpoint.GetORDDates)) {
                        return;
                    }

                    String errorMsg = datesModel.getErrorMsg();
                    if (TextUtils.isEmpty(errorMsg)) {
                        // Collect the dates that have orders.
                        orderDates.clear();
                        // The list is cleared first, so dates from a previous store or response
                        // never linger.
                        for (GetORDDatesRep rep : datesModel.getGetORDDatesReps()) {
                            try {
                                // Each date is parsed with isoDateFormat; an entry that cannot be
                                // parsed is logged and skipped, and the rest are still added.
                                orderDates.add(new DateTime(DateFormats.isoDateFormat.parse(rep.getORDDate()).getTime()));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                        // Refresh the order date calendar.
                        ordManagePageWeekCalendar.refresh();
                    } else {
                        commonAlertDialogObject = new CommonAlertDialogObject(NotificationType.Alert, datesModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);

                        DialogUtils.showDialog(getContext(), commonAlertDialogObject);
                    }
                }
            });
        }
    };
}
