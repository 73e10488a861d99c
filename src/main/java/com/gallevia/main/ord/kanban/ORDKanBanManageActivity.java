/*
 * Shows the order numbers for one chosen day in two tabs, waiting and taken, and sends the waiting
 * list to a connected kanban display. The day can be changed with a week strip, a date picker or
 * previous and next buttons. Each of these writes selectedDate and then calls refreshPage, which
 * re-filters every tab fragment that already exists and redraws the strip. The display link is a
 * KanBanConnectionManager fetched from the AppState singleton. Before each reconnect, on destroy
 * and on the back key, the current manager is closed and AppState's reference is cleared. Data
 * goes out as an ORDKanBanGroup, turned into Gson JSON, encrypted by CryptoUtils and handed to
 * sendData.
 */
package com.gallevia.main.ord.kanban;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.gallevia.R;
import com.gallevia.dbOrmLite.dbDAO.ord.kanban.ORDKanBanImageModelDAO;
import com.gallevia.dbOrmLite.dbDAO.ord.kanban.ORDKanBanRecordModelDAO;
import com.gallevia.dbOrmLite.dbDAO.ord.kanban.ORDKanBanSettingModelDAO;
import com.gallevia.main.MainPageActivity;
import com.gallevia.object.ord.kanban.ORDKanBanGroup;
import com.gallevia.object.ord.kanban.ORDKanBanImageModel;
import com.gallevia.object.ord.kanban.ORDKanBanManagePagerObject;
import com.gallevia.object.ord.kanban.ORDKanBanRecordModel;
import com.gallevia.object.ord.kanban.ORDKanBanSettingModel;

import app.util.ColorUtils;
import app.util.CryptoUtils;
import app.util.DateFormats;
import app.util.ImageBase64Encoder;

import app.base.BaseFragment;
import app.base.CommonActivity;
import app.config.AppState;
import app.databinding.OrdKanbanManagePageBinding;
import app.dialog.SilentDatePickerDialog;
import app.file.DensityUtils;
import app.kanban.ui.KanBanConnectionManager;
import app.kanban.ui.TakeListFragment;
import app.kanban.ui.WaitListFragment;

import com.beiing.weekcalendar.listener.GetViewHelper;
import com.beiing.weekcalendar.listener.DateSelectListener;

import com.beiing.weekcalendar.utils.CalendarUtil;

import app.keyboard.NumKeyboardDialogFragment;

import app.listener.ConnectionListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Keeps the chosen day, the org ids, the measured layout heights and the connection manager in
 * fields shared by the lifecycle callbacks and the anonymous listeners. ConnectionListener
 * callbacks post their view updates through runOnUiThread.
 */
public class ORDKanBanManageActivity extends CommonActivity {

    /**
     * Inflated in onCreate, and every view access goes through it, so no handler that touches
     * views may run before onCreate has set it.
     */
    private OrdKanbanManagePageBinding binding;
    /**
     * One entry per tab, added by initViewPager in the order Wait, then Take. Each entry caches
     * its fragment once createFragment makes it, and refreshPage and onPageSelected skip entries
     * whose fragment is still null.
     */
    private List<ORDKanBanManagePagerObject> pagerObjects = new ArrayList<>();

    private String title = "";
    private String orgStoreId = "";
    private String orgCompanyId = "";
    private String page = "";
    /**
     * Parsed back with DateFormats.dateFormat by the day buttons and by setupWeekCalendar, and a
     * ParseException there only prints and leaves the date as it was. The week-strip listener
     * writes it as "yyyy/MM/dd", so that pattern and DateFormats.dateFormat have to stay
     * compatible.
     */
    private String selectedDate = "";
    private String targetDate = "";
    /**
     * Set only when targetDate is non-empty, and otherwise left as "". It is passed unchanged to
     * every applyFilter call while selectedDate moves.
     */
    private String defaultDate = "";
    /**
     * With "1", refreshPage shows the send button and updateViewPagerHeight reserves its height
     * below the pager. Any other value hides the button and gives that space to the pager.
     */
    private String currentStatus = "1";
    /**
     * Set to true when a notification intent arrives in onNewIntent, and forwarded as the
     * "isRefresh" extra when the back key returns to MainPageActivity.
     */
    private boolean needRefresh = false;

    //看板通訊
    private boolean isPrepared = false;
    /**
     * When true, connectKanBan calls connectSavedDevice with savedDeviceName and skips the
     * observer setup. The default is false.
     */
    private boolean useSavedDevice;
    /**
     * Days that get a dot in getDayView. refreshPage clears the list right before redrawing the
     * strip.
     */
    private List<DateTime> markedDates = new ArrayList<>();

    @Override
    public void onNetworkConnected() {

    }

    /**
     * Tab count and titles come straight from pagerObjects, so the list has to be filled before
     * this adapter is attached.
     */
    class KanBanPagerAdapter extends FragmentPagerAdapter {

        KanBanPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return createFragment(position);
        }

        @Override
        public int getCount() {
            return pagerObjects.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pagerObjects.get(position).getTitle();
        }

        /**
         * Creates a fragment lazily, by type, the first time a page is asked for, and reuses it
         * after that. Only the Wait and Take types create one. On every call a fresh argument
         * Bundle is built from the current store id, company id and selectedDate.
         */
        private Fragment createFragment(int position) {
            ORDKanBanManagePagerObject obj = pagerObjects.get(position);
            if (obj.getFragment() == null) {
                switch (obj.getType()) {
                    case Wait: {
                        BaseFragment fragment = new WaitListFragment();
                        obj.setFragment(fragment);
                        break;
                    }

                    case Take: {
                        BaseFragment fragment = new TakeListFragment();
                        obj.setFragment(fragment);
                        break;
                    }
                }
            }

            // These arguments carry the date in effect when the pager asks for the page. Later
            // date changes reach an existing fragment through applyFilter instead.
            Bundle bd = new Bundle();
            bd.putString("ORG_Store_ID", orgStoreId);
            bd.putString("ORG_Company_ID", orgCompanyId);
            bd.putString("SelDateTime", selectedDate);

            obj.getFragment().setArguments(bd);
            return obj.getFragment();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    private void initViewPager() {
        // The order of these two adds fixes the tab order: position 0 is the waiting list and
        // position 1 is the taken list. onNewIntent relies on that when it selects item 0.
        pagerObjects.add(new ORDKanBanManagePagerObject(
                ORDKanBanManagePagerObject.Type.Wait,
                getString(R.string.ord_wait)));
        pagerObjects.add(new ORDKanBanManagePagerObject(
                ORDKanBanManagePagerObject.Type.Take,
                getString(R.string.ord_take)));

        // The adapter is attached only after pagerObjects is filled, so getCount already returns 2
        // on the first layout.
        binding.viewPager.setAdapter(new ORDKanBanManageActivity.KanBanPagerAdapter(getSupportFragmentManager()));
        binding.viewPager.setOffscreenPageLimit(3);

        binding.slidingTabLayout.setIndicatorMargin(0.0F, 0.0F, 0.0F, 0.0F);
        binding.slidingTabLayout.setViewPager(binding.viewPager);

        // Parses selectedDate, so it must run after onCreate has resolved that field.
        setupWeekCalendar();

        // One-shot listener. It records the tab strip height after the first layout and removes
        // itself so later layouts do not run it again. Each of the four height listeners calls
        // updateViewPagerHeight, so the pager height is only final once the last of them has
        // fired.
        binding.slidingTabLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tabHeight = binding.slidingTabLayout.getHeight();
                binding.slidingTabLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                updateViewPagerHeight();
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // refreshPage already filters every fragment that exists. The switch below then
                // applies the same filter once more to the newly selected page.
                refreshPage();
                switch (pagerObjects.get(position).getType()) {
                    case Wait:{
                        if (pagerObjects.get(position).getFragment() != null)
                            ((WaitListFragment) pagerObjects.get(position).getFragment()).applyFilter(selectedDate, defaultDate, orgCompanyId, orgStoreId);
                        break;
                    }

                    case Take:{
                        if (pagerObjects.get(position).getFragment() != null)
                            ((TakeListFragment) pagerObjects.get(position).getFragment()).applyFilter(selectedDate, defaultDate, orgCompanyId, orgStoreId);
                        break;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Each tab gets half the screen width. For example, a 1080-pixel-wide display gives 540
        // px, which is converted by DensityUtils.pxToDp before setTabWidth.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;
        binding.slidingTabLayout.setTabWidth(DensityUtils.pxToDp(getContext(), width/2));
        binding.slidingTabLayout.setTabPadding(0);
        binding.slidingTabLayout.notifyDataSetChanged();
    }

    /**
     * Pixel heights filled by the one-shot layout listeners. All start at 0, so until every
     * listener has run, updateViewPagerHeight subtracts only the parts measured so far.
     */
    private int mainHeight = 0;
    private int tabHeight = 0;
    private int headerHeight = 0;
    private int footerHeight = 0;
    private int statusBarHeight = 0;
    int topOffset = 0;

    /**
     * Sets the pager height to whatever the header, the tab strip and, in status "1", the send
     * button leave of the main layout. For example, main 1800, header 150, tabs 120 and footer 130
     * give 1400 in status "1", or 1530 otherwise. topOffset is recomputed from the measured header
     * plus the status bar.
     */
    private void updateViewPagerHeight() {
        if("1".equals(currentStatus)) {
            binding.viewPager.getLayoutParams().height = mainHeight - headerHeight - tabHeight - footerHeight;
        }
        else {
            binding.viewPager.getLayoutParams().height = mainHeight - headerHeight - tabHeight;
        }

        topOffset = headerHeight + statusBarHeight;
    }

    /**
     * Installs the cell renderers and the date listener for the week strip, then scrolls to
     * selectedDate and selects it.
     */
    private void setupWeekCalendar() {
        binding.weekCalendar.setGetViewHelper(new GetViewHelper() {
            @Override
            public View getWeekView(int position, View convertView, ViewGroup parent, String week) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_week, parent, false);
                }
                TextView tvWeek = convertView.findViewById(R.id.tv_week);
                // The library's week text is shown first and then replaced by a string resource
                // for positions 0 to 6. Position 0 takes week7 and positions 1 to 6 take week1 to
                // week6.
                tvWeek.setText(week);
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
            public View getDayView(int position, View convertView, ViewGroup parent, DateTime dateTime,
                                   boolean isSelect) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_day, parent, false);
                }
                TextView tvDay = convertView.findViewById(R.id.tv_day);
                // Built from the "M" and "d" patterns, so the label is month/day with no zero
                // padding on single digits.
                tvDay.setText(dateTime.toString("M") + "/" + dateTime.toString("d"));
                // A selected cell is always white text on the circular background. Today differs
                // from other days only when unselected, using colour c02aec6 instead of black.
                if (CalendarUtil.isToday(dateTime)) {
                    if (isSelect) {
                        tvDay.setTextColor(Color.WHITE);
                        tvDay.setBackgroundResource(R.drawable.bg_circular_c02ec6);
                    } else {
                        tvDay.setTextColor(getResources().getColor(R.color.c02aec6));
                        tvDay.setBackgroundColor(Color.TRANSPARENT);
                    }
                } else {
                    if (isSelect) {
                        tvDay.setTextColor(Color.WHITE);
                        tvDay.setBackgroundResource(R.drawable.bg_circular_c02ec6);
                    } else {
                        tvDay.setTextColor(Color.BLACK);
                        tvDay.setBackgroundColor(Color.TRANSPARENT);
                    }
                }
                ImageView ivPoint = convertView.findViewById(R.id.iv_point);
                // Reset to GONE first because convertView may be a recycled cell that showed a dot
                // for a different day.
                ivPoint.setVisibility(View.GONE);
                for (DateTime markDate : markedDates) {
                    if (CalendarUtil.isSameDay(markDate, dateTime)) {
                        ivPoint.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                return convertView;
            }
        });
        binding.weekCalendar.setDateSelectListener(new DateSelectListener() {
            @Override
            public void onDateSelected(DateTime dateTime) {

                // The button text and selectedDate get the same string, so the picker's next
                // opening and the day buttons start from the day chosen on the strip.
                binding.selectTimeButton.setText(dateTime.toString("yyyy/MM/dd"));
                selectedDate = dateTime.toString("yyyy/MM/dd");
                refreshPage();
            }
        });

        // If selectedDate fails to parse, the exception is only printed and the strip stays where
        // the library put it.
        try {
            binding.weekCalendar.goToDate(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
            binding.weekCalendar.setSelectDateTime(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Repeats the tab-width calculation from initViewPager with the current display width, so each
     * tab stays at half the screen after a configuration change.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;
        binding.slidingTabLayout.setTabWidth(DensityUtils.pxToDp(getContext(), width/2));
        binding.slidingTabLayout.setTabPadding(0);
        binding.slidingTabLayout.notifyDataSetChanged();
    }

    /**
     * Obtained from AppState.getService with connectionListener. The pattern used everywhere is to
     * close it and then call AppState.setService(null) before asking for a new one.
     */
    private KanBanConnectionManager kanBanConnectionManager;
    private String savedDeviceName = "";
    /**
     * Used as the key for CryptoUtils.encrypt in both places that send data to the display.
     */
    private String encryptionKey = "YOUR_ENCRYPTION_KEY";

    /**
     * Passed to getService. The status callbacks copy the new status into the manager, when there
     * is one, and then update the matching label on the UI thread.
     */
    private ConnectionListener connectionListener = new ConnectionListener() {
        @Override
        public void onSocketStatusChanged(String socketStatus) {
            if(kanBanConnectionManager != null)
                kanBanConnectionManager.updateSocketStatus(socketStatus);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.socketStatusText.setText("SOCKET連線狀態：" + socketStatus);
                }
            });
        }

        @Override
        public void onWifiStatusChanged(String wifiStatus) {
            if(kanBanConnectionManager != null)
                kanBanConnectionManager.updateWifiStatus(wifiStatus);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.wifiStatusText.setText("WIFI連線狀態：" + wifiStatus);
                }
            });
        }

        // On the UI thread it closes the current manager, clears AppState's reference and runs
        // connectKanBan. That sets up a fresh manager and re-registers the LiveData observers.
        @Override
        public void onConnected() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(kanBanConnectionManager != null)
                        kanBanConnectionManager.close();
                    AppState.getInstance().setService(null);
                    connectKanBan();
                }
            });
        }

        @Override
        public void onConnectFailed() {
            kanBanConnectionManager.disconnect();
        }

        // reconnectSocket runs on a new background thread, so the thread that delivered this
        // callback is not blocked while it works.
        @Override
        public void onReconnectRequested() {
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    kanBanConnectionManager.reconnectSocket();
                }
            });
            t.start();
        }
    };

    /**
     * One listener is shared by six buttons and dispatches on the view id. timeCalendar starts at
     * the current time and is overwritten by the cases that need a specific day.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Calendar timeCalendar = Calendar.getInstance();
            switch (v.getId()) {
                case R.id.ordkanban_manage_page_back_btn:
                    finish();
                    break;
                case R.id.ordkanban_manage_page_seltime_btn: {

                    // The picker opens on the day shown on the button. If that text is empty or
                    // does not parse, it opens on today.
                    String strTime = binding.selectTimeButton.getText().toString();
                    try {
                        if (!TextUtils.isEmpty(strTime)) {
                            timeCalendar.setTime(DateFormats.dateFormat.parse(strTime));
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    DatePickerDialog dialog = new SilentDatePickerDialog(getContext(), AlertDialog.THEME_HOLO_LIGHT, dateSetListener, timeCalendar.get(Calendar.YEAR), timeCalendar.get(Calendar.MONTH), timeCalendar.get(Calendar.DAY_OF_MONTH));
                    dialog.getDatePicker().setCalendarViewShown(false);
                    // Only the positive button's label is replaced. Passing the dialog as its own
                    // click listener keeps DatePickerDialog's own handling, which reports the
                    // picked date to dateSetListener.
                    dialog.setButton(DatePickerDialog.BUTTON_POSITIVE, getString(R.string.sys_enter), dialog);
                    dialog.show();

                    break;
                }
                case R.id.ordkanban_manage_page_sent_btn: {
                    // The tag lookup keeps a second keyboard dialog from being added while one
                    // with this tag is already in the FragmentManager, for example after a quick
                    // double tap.
                    if (getSupportFragmentManager().findFragmentByTag("AddORDKanBanNumKeyboardDialogFragment") == null) {
                        NumKeyboardDialogFragment dialog = new NumKeyboardDialogFragment();
                        if (getSupportFragmentManager() != null) {
                            getSupportFragmentManager().beginTransaction()
                                    .add(dialog, "AddORDKanBanNumKeyboardDialogFragment").commit();
                        }
                    }
                    break;
                }
                case R.id.ordkanban_manage_page_set_btn:
                    Intent intent = new Intent(getContext(), ORDKanBanSettingActivity.class);
                    startActivity(intent);
                    break;
                // The down button moves forward one day and the up button moves back one day.
                // Calendar.add rolls over month and year ends, so the last day of a month steps to
                // the first day of the next.
                case R.id.ordkanban_manage_page_seltime_down_btn:
                    try {
                        timeCalendar.setTime(DateFormats.dateFormat.parse(selectedDate));
                        timeCalendar.add(Calendar.DAY_OF_MONTH, 1);
                        binding.selectTimeButton.setText(DateFormats.dateFormat.format(timeCalendar.getTime()));
                        selectedDate = DateFormats.dateFormat.format(timeCalendar.getTime());
                        refreshPage();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.ordkanban_manage_page_seltime_up_btn:
                    try {
                        timeCalendar.setTime(DateFormats.dateFormat.parse(selectedDate));
                        timeCalendar.add(Calendar.DAY_OF_MONTH, -1);
                        binding.selectTimeButton.setText(DateFormats.dateFormat.format(timeCalendar.getTime()));
                        selectedDate = DateFormats.dateFormat.format(timeCalendar.getTime());
                        refreshPage();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    /**
     * Receives the picker result. DatePicker months are zero-based, as Calendar.set expects. The
     * time of day left in the Calendar is dropped when the date is formatted.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month, day);

            Date selectDate = new Date();
            selectDate.setTime(calendar.getTimeInMillis());
            binding.selectTimeButton.setText(DateFormats.dateFormat.format(selectDate));
            selectedDate = DateFormats.dateFormat.format(selectDate);

            try {
                // Unlike the day buttons, the picker also scrolls the week strip to the new day
                // and selects it, then refreshes the lists.
                binding.weekCalendar.goToDate(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
                binding.weekCalendar.setSelectDateTime(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            refreshPage();
        }
    };

    /**
     * Order matters here. The ids and dates are resolved first, then the height listeners are
     * registered and the buttons wired. initViewPager, which needs selectedDate, follows, then the
     * first refresh. Last, any existing display connection is reset and a new one is started.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OrdKanbanManagePageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A fresh launch reads the intent extras, and a missing extra keeps its "" default. A
        // recreated activity reads the saved bundle, using "" for any absent key.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                orgStoreId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                orgCompanyId = getIntent().getStringExtra("ORG_Company_ID");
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
        } else {
            orgStoreId = savedInstanceState.getString("ORG_Store_ID", "");
            orgCompanyId = savedInstanceState.getString("ORG_Company_ID", "");
            title = savedInstanceState.getString("title", "");
            page = savedInstanceState.getString("page", "");
            targetDate = savedInstanceState.getString("targetDate", "");
        }

        // A non-empty targetDate becomes both the shown day and the default date for the filters.
        // Otherwise selectedDate falls back to today, formatted with DateFormats.dateFormat.
        if(!TextUtils.isEmpty(targetDate)) {
            selectedDate = targetDate;
            defaultDate = targetDate;
        }

        if (TextUtils.isEmpty(selectedDate)) {
            selectedDate = DateFormats.dateFormat.format(Calendar.getInstance().getTime());
        }
        binding.selectTimeButton.setText(selectedDate);

        // Empty org ids fall back to the values AppState holds for this context.
        if (TextUtils.isEmpty(orgCompanyId)) {
            orgCompanyId = AppState.getInstance().getOrgCompanyId(getContext());
        }

        if (TextUtils.isEmpty(orgStoreId)) {
            orgStoreId = AppState.getInstance().getOrgStoreId(getContext());
        }

        // Same one-shot measuring pattern as the tab strip, applied here to the whole layout, the
        // header and the send button.
        binding.mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mainHeight = binding.mainLayout.getHeight();
                binding.mainLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                updateViewPagerHeight();
            }
        });

        binding.headerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                headerHeight = binding.headerLayout.getHeight();
                binding.headerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                updateViewPagerHeight();
            }
        });

        binding.sentButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                footerHeight = binding.sentButton.getHeight();
                binding.sentButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                updateViewPagerHeight();
            }
        });

        // Looks up the platform's status_bar_height dimension by name. If the id comes back as 0,
        // the height stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        // No layout has happened yet, so headerHeight is still 0 and this value is only the status
        // bar height. updateViewPagerHeight recomputes it after the header has been measured.
        topOffset = headerHeight + statusBarHeight;

        binding.sentButton.setOnClickListener(clickListener);
        binding.selectTimeButton.setOnClickListener(clickListener);
        binding.backButton.setOnClickListener(clickListener);
        binding.setButton.setOnClickListener(clickListener);
        binding.selectTimeDownButton.setOnClickListener(clickListener);
        binding.selectTimeUpButton.setOnClickListener(clickListener);

        initViewPager();
        refreshPage();

        binding.wifiStatusText.setText("WIFI連線狀態：" + "等待連線");
        binding.socketStatusText.setText("SOCKET連線狀態1：" + "等待連線");

        // Fetches whatever manager AppState currently holds and closes it. This way connectKanBan
        // starts from a cleared AppState reference instead of a connection left over from an
        // earlier screen.
        kanBanConnectionManager = AppState.getInstance().getService(getApplication(), connectionListener);

        if(kanBanConnectionManager != null) {
            kanBanConnectionManager.close();
        }
        kanBanConnectionManager = null;
        AppState.getInstance().setService(null);

        connectKanBan();
    }

    /**
     * Gets the manager and prepares it, and returns early, without calling start, if it reports
     * that it is already connected. Otherwise it either connects to the saved device or
     * disconnects and registers the connect and disconnect observers. Both branches end with
     * start.
     */
    private void connectKanBan(){
        kanBanConnectionManager = AppState.getInstance().getService(getApplication(), connectionListener);
        kanBanConnectionManager.prepare();

        if(kanBanConnectionManager.isConnected()) return;

        if(useSavedDevice) {
            kanBanConnectionManager.connectSavedDevice(savedDeviceName);
        } else {
            kanBanConnectionManager.disconnect();

            // connectKanBan runs again from onResume and onConnected. Removing this activity's
            // observers first keeps each call from adding another pair, which would send the full
            // snapshot once per registered observer.
            kanBanConnectionManager.getConnectState().removeObservers(this);
            kanBanConnectionManager.getDisconnectState().removeObservers(this);
            kanBanConnectionManager.getConnectState().observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean connectState) {
                    // On a true connect state it sends a full snapshot: the first setting model
                    // with its logo Base64-encoded, every image model with a non-empty URL encoded
                    // the same way, and the waiting records. Any exception while building or
                    // sending is printed and the snapshot is dropped.
                    if(connectState != null && connectState) {
                        try {
                            ORDKanBanGroup ordKanBanGroup = new ORDKanBanGroup();
                            ordKanBanGroup.setOrdKanBanSettingModel(ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(getContext()));
                            ordKanBanGroup.setOrdKanBanImageModels(ORDKanBanImageModelDAO.queryImageModel(getContext()));

                            if (ordKanBanGroup.getOrdKanBanSettingModel() != null &&
                                    !TextUtils.isEmpty(ordKanBanGroup.getOrdKanBanSettingModel().getLogoPath())) {
                                ordKanBanGroup.getOrdKanBanSettingModel().setImageBytes(ImageBase64Encoder.encode(getContext(), ordKanBanGroup.getOrdKanBanSettingModel().getLogoPath()));
                            }
                            if (ordKanBanGroup.getOrdKanBanImageModels() != null) {
                                for (ORDKanBanImageModel imageModel : ordKanBanGroup.getOrdKanBanImageModels()) {
                                    if(!TextUtils.isEmpty(imageModel.getImageUrl()))
                                        imageModel.setImageBytes(ImageBase64Encoder.encode(getContext(), imageModel.getImageUrl()));
                                }
                            }
                            Calendar calendar = Calendar.getInstance();
                            // The snapshot uses the current day, not selectedDate, while
                            // sendWaitRecords uses selectedDate.
                            String targetCheckDate = DateFormats.dateFormat.format(calendar.getTime());
                            List<ORDKanBanRecordModel> recordModels = ORDKanBanRecordModelDAO.queryWaitORDKanBanRecordModel(getContext(), targetCheckDate);
                            ordKanBanGroup.setOrdKanBanRecordModels(recordModels);

                            Gson gson = new Gson();
                            String kanBanGson = gson.toJson(ordKanBanGroup);

                            String encrytStr = CryptoUtils.encrypt(encryptionKey, kanBanGson);
                            kanBanConnectionManager.sendData(encrytStr);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            kanBanConnectionManager.getDisconnectState().observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean disconnectState) {
                    // A null value is treated the same as true. Both update the WiFi label and
                    // show a short toast.
                    if(disconnectState == null || disconnectState) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                               binding.wifiStatusText.setText("WIFI連線狀態：中斷連線,自動重連");
                            }
                        });
                        Toast.makeText(getContext(), "中斷連線", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        kanBanConnectionManager.start();
    }

    /**
     * Closes the manager and clears AppState's reference, so no later getService call hands back
     * this screen's connection.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (kanBanConnectionManager != null)
            kanBanConnectionManager.close();
        AppState.getInstance().setService(null);
    }

    /**
     * The back key closes the connection and returns to MainPageActivity with needRefresh as the
     * "isRefresh" extra. setFlags replaces any earlier flags before the two addFlags calls. The
     * method returns false for every key, including back.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (kanBanConnectionManager != null)
                kanBanConnectionManager.close();
            AppState.getInstance().setService(null);
            Intent mainPageIntent = new Intent(getContext(), MainPageActivity.class);
            mainPageIntent.putExtra("isRefresh", needRefresh);
            mainPageIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            mainPageIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mainPageIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(mainPageIntent);
            finish();
        }
        return false;
    }

    /**
     * A notification intent jumps to its targetDate, shows the first tab and scrolls the strip,
     * and sets needRefresh. An "isRefresh" intent only re-filters the lists. Any other intent
     * changes nothing.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getBooleanExtra("isNotification", false)) {
            if (intent.getStringExtra("targetDate") != null) {
                targetDate = intent.getStringExtra("targetDate");
                selectedDate = targetDate;
                if (binding.viewPager != null) binding.viewPager.setCurrentItem(0);
                binding.selectTimeButton.setText(selectedDate);
            }

            try {
                binding.weekCalendar.goToDate(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
                binding.weekCalendar.setSelectDateTime(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            needRefresh = true;
        } else if (intent.getBooleanExtra("isRefresh", false)) {
            refreshPage();
        }
    }

    /**
     * Unregistering is wrapped in try because unregisterReceiver throws if the receiver is not
     * currently registered. Any exception from pause is ignored.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            if(refreshReceiver != null)
                unregisterReceiver(refreshReceiver);
        }catch (Exception e){
            e.printStackTrace();
        }

        if(kanBanConnectionManager!=null) {
            try {
                kanBanConnectionManager.pause();
            }
            catch (Exception e) {

            }
        }
    }

    /**
     * Registered in onResume and unregistered in onPause, so it reacts only while the screen is in
     * the foreground. Each broadcast refreshes the lists and resends the waiting records for
     * selectedDate.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshPage();
            sendWaitRecords();
        }
    };

    /**
     * Registers the refresh receiver on every resume, matching the unregister in onPause. It then
     * gets the manager. If there is no stored setting or no device address, it returns before
     * connecting and the labels keep their current text.
     */
    @Override
    protected void onResume() {
        super.onResume();

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.gallevia.ordkanbanbarrefresh");
        registerReceiver(refreshReceiver, filter);

        ORDKanBanSettingModel settingModel = ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(getContext());
        kanBanConnectionManager = AppState.getInstance().getService(getApplication(), connectionListener);

        if(settingModel == null || TextUtils.isEmpty(settingModel.getDeviceAddress())) {
            return;
        }

        connectKanBan();

        // Copies the manager's last known status strings into the labels, and only non-empty ones,
        // so the labels are not blanked after a resume.
        if(!TextUtils.isEmpty(kanBanConnectionManager.getSocketStatus())) {
            binding.socketStatusText.setText("SOCKET連線狀態：" + kanBanConnectionManager.getSocketStatus());
        }

        if(!TextUtils.isEmpty(kanBanConnectionManager.getWifiStatus())) {
            binding.wifiStatusText.setText("WIFI連線狀態：" + kanBanConnectionManager.getWifiStatus());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the four values that the restore branch of onCreate reads back, and calls super
        // afterwards.
        outState.putString("ORG_Store_ID", orgStoreId);
        outState.putString("ORG_Company_ID", orgCompanyId);
        outState.putString("title", title);
        outState.putString("page", page);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * A String result becomes a new record for selectedDate and this store, with status "1" and
     * create and update times set to now in DateFormats.dateTimeFormat. After it is stored, the
     * lists are refreshed and the waiting records are resent.
     */
    @Override
    public void onDialogAction(Object o) {
        super.onDialogAction(o);

        if (o instanceof String) {
            ORDKanBanRecordModel ordKanBanRecordModel = new ORDKanBanRecordModel();

            ordKanBanRecordModel.setOrdNum((String) o);
            ordKanBanRecordModel.setStatus("1");
            ordKanBanRecordModel.setOrdDate(selectedDate);
            ordKanBanRecordModel.setOrg_Store_ID(orgStoreId);

            Calendar timeCalendar = Calendar.getInstance();
            ordKanBanRecordModel.setCreateDate(DateFormats.dateTimeFormat.format(timeCalendar.getTime()));
            ordKanBanRecordModel.setLastUpdateDate(DateFormats.dateTimeFormat.format(timeCalendar.getTime()));

            ORDKanBanRecordModelDAO.addORDKanBanRecordModel(getContext(), ordKanBanRecordModel);
            refreshPage();
            sendWaitRecords();
        }
    }

    //看板傳送資料
    private void sendWaitRecords() {
        // Sends only the waiting records for selectedDate, leaving the setting and image parts of
        // the group unset. Any exception, including one from a null manager, is printed and the
        // send is skipped.
        try {
            List<ORDKanBanRecordModel> recordModels = ORDKanBanRecordModelDAO.queryWaitORDKanBanRecordModel(getContext(), selectedDate);

            ORDKanBanGroup ordKanBanGroup = new ORDKanBanGroup();
            ordKanBanGroup.setOrdKanBanRecordModels(recordModels);

            Gson gson = new Gson();
            String kanBanGson = gson.toJson(ordKanBanGroup);

            String encrytStr = CryptoUtils.encrypt(encryptionKey, kanBanGson);
            kanBanConnectionManager.sendData(encrytStr);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the send button's look and visibility from currentStatus, then re-filters each fragment
     * that exists with the current dates and org ids. markedDates is emptied before the strip
     * redraws, so no day shows a dot after a refresh until the list is filled again.
     */
    private void refreshPage() {
        if("1".equals(currentStatus)) {
            binding.sentButton.setBackgroundResource(R.drawable.bg_c00afc3_to_c999999_selector);
            binding.sentButton.setVisibility(View.VISIBLE);
        }
        else {
            binding.sentButton.setBackgroundColor(ColorUtils.getColor(getApplicationContext(), R.color.c999999));
            binding.sentButton.setVisibility(View.GONE);
        }
        for (ORDKanBanManagePagerObject obj : pagerObjects) {
            if (obj.getFragment() != null) {
                switch (obj.getType()) {
                    case Wait:
                        ((WaitListFragment) obj.getFragment()).applyFilter(selectedDate, defaultDate, orgCompanyId, orgStoreId);
                        break;
                    case Take:
                        ((TakeListFragment) obj.getFragment()).applyFilter(selectedDate, defaultDate, orgCompanyId, orgStoreId);
                        break;
                }
            }
        }
        markedDates.clear();
        binding.weekCalendar.refresh();
    }
}
