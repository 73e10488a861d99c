/*
 * Lets the user mark special dates on a month calendar, give each marked date a list of open-time
 * slots, and load and save those settings through two server requests. specialDateSettings holds
 * one entry per date the user has touched and drives both the calendar markers and the save
 * request. openTimes holds the slots of the currently selected day and is rebuilt from that day's
 * entry on every date change or reload. Each row in the slot list is numbered by its index in
 * openTimes; tapping a row opens SelectWaitingSpecialOpenTimeActivity, whose result comes back
 * through onNewIntent. The first fetch runs in onCreate, and maxCount stays 0 until that fetch
 * succeeds.
 */
package com.gallevia.main.reserve.waitingSetting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beiing.monthcalendar.MonthCalendar;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.apiModel.waiting.GetWaitingSpecialDateSettingListModel;
import com.gallevia.apiModel.waiting.ModifyWaitingSpecialDateSettingModel;
import com.gallevia.object.TimeDialogObject;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.rep.waiting.GetWaitingSpecialDateSettingListRep;
import com.gallevia.object.rep.waiting.WaitingOpenTimeSettingRep;
import com.gallevia.object.waiting.WaitingOpenTimeSettingObject;
import com.gallevia.object.waiting.WaitingSpecialDateSettingObject;
import com.gallevia.widget.ComMySelectSwipeBtn;

import app.util.DateFormats;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import com.beiing.monthcalendar.dateutil.CalendarDateUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;

import app.base.BaseActivity;

import app.dialog.DatePickerDialogFragment;

import app.common.ApiEndpoint;
import app.common.NotificationType;

import app.waiting.ModifyWaitingSpecialDateSettingApi;
import app.waiting.WaitingSpecialDateSettingListApi;

import com.beiing.monthcalendar.listener.GetViewHelper;
import com.beiing.monthcalendar.listener.OnDateSelectListener;
import com.beiing.monthcalendar.listener.OnMonthChangeListener;
import com.beiing.monthcalendar.model.CalendarDay;

public class WaitingCloseDateSettingActivity extends BaseActivity {
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.waiting_closedatesetting_page_header_layout)
    RelativeLayout waitingClosedatesettingPageHeaderLayout;
    @BindView(R.id.waiting_closedatesetting_page_seltime_up_btn)
    TextView waitingClosedatesettingPageSeltimeUpBtn;
    @BindView(R.id.waiting_closedatesetting_page_seltime_btn)
    TextView waitingClosedatesettingPageSeltimeBtn;
    @BindView(R.id.waiting_closedatesetting_page_seltime_down_btn)
    TextView waitingClosedatesettingPageSeltimeDownBtn;
    @BindView(R.id.waiting_closedatesetting_page_settable_btn)
    TextView waitingClosedatesettingPageSettableBtn;
    @BindView(R.id.waiting_closedatesetting_page_sent_btn)
    Button waitingClosedatesettingPageSentBtn;
    /**
     * Reports year and month with a 1-based month, which is why the month buttons subtract 1
     * before handing the month to java.util.Calendar.
     */
    @BindView(R.id.month_calendar)
    MonthCalendar monthCalendar;
    @BindView(R.id.waiting_closedatesetting_page_layout)
    LinearLayout waitingClosedatesettingPageLayout;
    @BindView(R.id.waiting_closedatesetting_page_linearlayout)
    LinearLayout waitingClosedatesettingPageLinearlayout;
    @BindView(R.id.waiting_closedatesetting_page_add_btn)
    TextView waitingClosedatesettingPageAddBtn;
    @BindView(R.id.waiting_closedatesetting_page_main_layout)
    LinearLayout waitingClosedatesettingPageMainLayout;
    /**
     * One entry per date the user has touched or the server returned, each with a select flag and
     * its own slot list. Unselected entries stay in the list and are still passed to the save
     * request.
     */
    private List<WaitingSpecialDateSettingObject> specialDateSettings = new ArrayList<>();
    private String storeId = "";
    private String companyId = "";

    /**
     * Row views currently shown in the slot layout; each view's tag is its index in openTimes,
     * which is how removeOpenTimeRow finds the row to drop.
     */
    private ArrayList<View> timeRowViews = new ArrayList<>();
    /**
     * Slots of the currently selected calendar day, in row order; a row's index here is the index
     * sent to and returned from the time picker.
     */
    private ArrayList<WaitingOpenTimeSettingObject> openTimes = new ArrayList<>();
    /**
     * Day that was selected before the current tap, as yyyy-MM-dd; onDateSelect compares against
     * it to tell a repeat tap from a move to another day.
     */
    private String selectedDate = "";
    /**
     * Index for the next row while rows are rebuilt; it is reset to 0 in rebuildRows so that tags
     * match positions in openTimes.
     */
    private int rowCount = 0;
    /**
     * Maximum slots per day from the server; while it is still 0 the add button does nothing and
     * stays invisible.
     */
    private int maxCount = 0;


    /**
     * Handles the month header, the previous and next month buttons, the send button and the
     * add-slot button.
     */
    @OnClick({R.id.waiting_closedatesetting_page_seltime_btn, R.id.waiting_closedatesetting_page_seltime_down_btn, R.id.waiting_closedatesetting_page_seltime_up_btn, R.id.waiting_closedatesetting_page_sent_btn, R.id.waiting_closedatesetting_page_add_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.waiting_closedatesetting_page_seltime_btn:
                FragmentManager fm = ((FragmentActivity) getContext()).getSupportFragmentManager();
                // Looks up the picker by tag first, so a second tap while the dialog is showing
                // does not stack another copy; the header text is passed in so the picker can open
                // on the shown month.
                Fragment dialogFragment = fm.findFragmentByTag("MonthDialogFragment");
                if (dialogFragment == null) {
                    dialogFragment = new DatePickerDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("TimeDialogObject", new TimeDialogObject(waitingClosedatesettingPageSeltimeBtn.getText().toString()));
                    dialogFragment.setArguments(bundle);
                    ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction().add(dialogFragment, "MonthDialogFragment").commit();
                }
                break;
            case R.id.waiting_closedatesetting_page_seltime_down_btn: {
                Calendar calendar = Calendar.getInstance();
                // The day is set to 1 before year and month so a day such as 31 cannot roll into
                // the following month when the target month is shorter.
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.YEAR, monthCalendar.getCurrentYear());
                calendar.set(Calendar.MONTH, monthCalendar.getCurrentMonth() - 1);
                // Calendar months are 0-based, so after the add one is added back; from month 12
                // the add rolls the year forward and goToDate gets month 1 of the next year.
                calendar.add(Calendar.MONTH, 1);
                monthCalendar.goToDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
                break;
            }
            case R.id.waiting_closedatesetting_page_seltime_up_btn: {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.YEAR, monthCalendar.getCurrentYear());
                calendar.set(Calendar.MONTH, monthCalendar.getCurrentMonth() - 1);
                // Same steps as the next-month case, going back one month; from month 1 the year
                // rolls back and goToDate gets month 12.
                calendar.add(Calendar.MONTH, -1);
                monthCalendar.goToDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
                break;
            }
            case R.id.waiting_closedatesetting_page_sent_btn:
                // Before saving, every slot of every selected date that has slots must have a
                // start time; the first gap found shows a toast naming that date and stops the
                // save.
                for (WaitingSpecialDateSettingObject object : specialDateSettings) {
                    if (object.isSelect() && object.getWaitingOpenTimeSettingObjects().size() > 0) {
                        for (WaitingOpenTimeSettingObject openTimeSetting : object.getWaitingOpenTimeSettingObjects()) {
                            if (TextUtils.isEmpty(openTimeSetting.getStartTime())) {
                                ToastUtils.show(getContext(), object.getDatetimeString() + getString(R.string.opentime_not_null));
                                return;
                            }
                        }
                    }
                }
                saveSpecialDates();
                break;
            case R.id.waiting_closedatesetting_page_add_btn:
                // Rejects the add once the selected day holds maxCount slots, which also blocks
                // adding before the first fetch has set maxCount.
                if (openTimes.size() >= maxCount) {
                    return;
                }
                // The new slot object in openTimes and the one added to the date's entry below are
                // two separate instances, so later edits must write to both lists.
                openTimes.add(new WaitingOpenTimeSettingObject());
                // Finds the selected day's entry by comparing against an entry built from its
                // yyyy-MM-dd string; -1 means the day has no entry yet, so one is created already
                // selected.
                int index = specialDateSettings.indexOf(new WaitingSpecialDateSettingObject(monthCalendar.getSelectDateTime().toString("yyyy-MM-dd")));
                if (index != -1) {
                    specialDateSettings.get(index).getWaitingOpenTimeSettingObjects().add(new WaitingOpenTimeSettingObject());
                    specialDateSettings.get(index).setSelect(true);
                } else {
                    WaitingSpecialDateSettingObject model = new WaitingSpecialDateSettingObject();
                    model.setDatetime(monthCalendar.getSelectDateTime());
                    model.setDatetimeString(monthCalendar.getSelectDateTime().toString("yyyy-MM-dd"));
                    model.setSelect(true);
                    model.getWaitingOpenTimeSettingObjects().add(new WaitingOpenTimeSettingObject());
                    specialDateSettings.add(model);
                }
                // Rebuilding the rows also refreshes the calendar, so the day's marker switches to
                // the drawable for a day that has slots.
                rebuildRows();
                break;
        }
    }

    /**
     * Receives the picker result as text of the form year/month; each part that is missing or not
     * a number keeps the calendar's current year or month. For example, a year followed by "/03"
     * moves the calendar to month 3 of that year.
     */
    @Override
    public void onDialogAction(Object action) {
        super.onDialogAction(action);
        if (action instanceof TimeDialogObject) {
            TimeDialogObject object = (TimeDialogObject) action;
            waitingClosedatesettingPageSeltimeBtn.setText(object.getTime());
            String[] dates = object.getTime().split("/");
            int year = monthCalendar.getCurrentYear();
            int month = monthCalendar.getCurrentMonth();
            try {
                year = Integer.valueOf(dates[0]);
            } catch (Exception e) {
            }
            try {
                month = Integer.valueOf(dates[1]);
            } catch (Exception e) {
            }
            monthCalendar.goToDate(year, month);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Repeats the request of the given endpoint, either the list fetch or the save.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case GetWaitingSpecialDateSettingList:
                fetchSpecialDateList();
                break;
            case ModifyWaitingSpecialDateSetting:
                saveSpecialDates();
                break;
        }
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * Takes store and company IDs from the launch intent on first start and from saved state on
     * recreation, then wires the calendar and starts the first fetch.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.waiting_closedatesetting_page);
        ButterKnife.bind(this);
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
        }
        monthCalendar.setGetViewHelper(new GetViewHelper() {
            @Override
            public View getWeekView(int weekPosition, View recycledView, ViewGroup parent, String weekDays) {
                View view = recycledView;
                if (view == null) {
                    //需要重新加载
                    view = LayoutInflater.from(getContext()).inflate(R.layout.item_week, parent, false);
                }
                TextView tvWeek = (TextView) view.findViewById(R.id.tv_week);
                // Position 0 gets the week7 label and positions 1 to 6 get week1 to week6, so the
                // first column is labelled with the last of the seven labels.
                switch (weekPosition) {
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
                    case 0:
                        tvWeek.setText(getString(R.string.week7));
                        break;
                }
                return view;
            }

            @Override
            public View getDayView(int position, View recycledView, ViewGroup parent, CalendarDay day) {
                // Reuses the recycled view when there is one and inflates item_day only when it is
                // null.
                View view = recycledView;
                if (view == null) {
                    //需要重新加载
                    view = LayoutInflater.from(getContext()).inflate(R.layout.item_day, parent, false);
                }
                TextView tvDay = (TextView) view.findViewById(R.id.tv_day);
                DateTime dateTime = day.getDateTime();
                String dateText = dateTime.toString("d");
                tvDay.setText(dateText);
                // Today and selected uses the filled circle with white text. Today alone uses
                // coloured text with no background. Other days use black text, or light grey for
                // days outside the shown month, with the filled circle when they are selected.
                boolean isSelected = day.isSelected();

                //处理当前天的背景色、字体色等
                if (CalendarDateUtils.isToday(dateTime) && isSelected) {
                    tvDay.setTextColor(Color.WHITE);
                    tvDay.setBackgroundResource(R.drawable.bg_circular_c02ec6);
                } else {
                    if (CalendarDateUtils.isToday(dateTime)) {
                        tvDay.setTextColor(getResources().getColor(R.color.c02aec6));
                        tvDay.setBackgroundColor(Color.TRANSPARENT);
                    } else {
                        if (!isSelected) {
                            tvDay.setBackgroundColor(Color.TRANSPARENT);
                            tvDay.setTextColor(day.isOtherMonth() ? Color.LTGRAY : Color.BLACK);
                        } else {
                            tvDay.setTextColor(Color.WHITE);
                            tvDay.setBackgroundResource(R.drawable.bg_circular_c02ec6);
                        }
                    }
                }

                //处理mark标记点
                ImageView ivPoint = (ImageView) view.findViewById(R.id.iv_point);
                // The marker stays hidden unless a selected entry falls on this day; the drawable
                // depends on whether that entry has any slots.
                ivPoint.setVisibility(View.INVISIBLE);
                for (WaitingSpecialDateSettingObject object : specialDateSettings) {
                    if (object.isSelect() && CalendarDateUtils.isSameDay(object.getDatetime(), dateTime)) {
                        ivPoint.setBackgroundResource(object.getWaitingOpenTimeSettingObjects().size() > 0 ? R.drawable.bg_circular_c00afc3 : R.drawable.bg_circular_cff0000);
                        ivPoint.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                return view;
            }
        });

        monthCalendar.setOnMonthChangeListener(new OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Keeps the header text in step when the calendar changes month, in the same
                // year/MM form that onDialogAction parses.
                waitingClosedatesettingPageSeltimeBtn.setText(year + "/" + StringUtils.padTwoDigits(month));
            }
        });

        monthCalendar.setOnDateSelectListener(new OnDateSelectListener() {
            @Override
            public void onDateSelect(DateTime dateTime) {
                // Tapping an existing entry that is selected, while moving from another day, keeps
                // it selected. Tapping it again once it is already the selected day toggles it
                // off. Tapping an unselected entry toggles it on. A day with no entry gets a new
                // selected entry.
                boolean isAdd = true;
                for (WaitingSpecialDateSettingObject object : specialDateSettings) {
                    if (object.getDatetime().toString("yyyy/MM/dd").equals(dateTime.toString("yyyy/MM/dd"))) {
                        isAdd = false;
                        // Example: with day 5 as selectedDate, tapping selected day 10 only moves
                        // the selection; tapping day 10 again, now equal to selectedDate,
                        // unselects it.
                        if (object.isSelect() && !monthCalendar.getSelectDateTime().toString("yyyy-MM-dd").equals(selectedDate)) {
                            break;
                        }
                        object.setSelect(!object.isSelect());
                        break;
                    }
                }

                if (isAdd) {
                    WaitingSpecialDateSettingObject model = new WaitingSpecialDateSettingObject();
                    model.setDatetime(dateTime);
                    model.setDatetimeString(dateTime.toString("yyyy-MM-dd"));
                    model.setSelect(true);
                    specialDateSettings.add(model);
                }


                // openTimes is refilled with the selected day's own slot objects, so edits made
                // through openTimes reach that entry too.
                openTimes.clear();
                int index = specialDateSettings.indexOf(new WaitingSpecialDateSettingObject(monthCalendar.getSelectDateTime().toString("yyyy-MM-dd")));
                if (index != -1) {
                    openTimes.addAll(specialDateSettings.get(index).getWaitingOpenTimeSettingObjects());
                }
                rebuildRows();

                monthCalendar.refresh();
                // Recorded after the refresh, so the next tap compares against the day selected by
                // this tap.
                selectedDate = monthCalendar.getSelectDateTime().toString("yyyy-MM-dd");
            }
        });
        // Fills specialDateSettings and maxCount from the server; until it answers the calendar
        // shows no markers and no slots can be added.
        fetchSpecialDateList();
        waitingClosedatesettingPageSeltimeBtn.setText(monthCalendar.getCurrentYear() + "/" + StringUtils.padTwoDigits(monthCalendar.getCurrentMonth()));
        selectedDate = monthCalendar.getSelectDateTime().toString("yyyy-MM-dd");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The time picker reports back through a new intent carrying the row index; -1, the
        // default, means the intent carries no slot result.
        if (intent.getIntExtra("index", -1) != -1) {
            int index = intent.getIntExtra("index", -1);
            int SHour = intent.getIntExtra("SHour", -1);
            int SMin = intent.getIntExtra("SMin", -1);
            int EHour = intent.getIntExtra("EHour", -1);
            int EMin = intent.getIntExtra("EMin", -1);
            // Each hour and minute goes through padTwoDigits and the parts are joined with a
            // colon, giving hour:minute strings for start and end.
            openTimes.get(index).setStartTime(StringUtils.padTwoDigits(SHour) + ":" + StringUtils.padTwoDigits(SMin));
            openTimes.get(index).setEndTime(StringUtils.padTwoDigits(EHour) + ":" + StringUtils.padTwoDigits(EMin));

            // Writes the same times into the selected day's entry, because after an add that entry
            // can hold a different object than openTimes at the same index.
            int dateIndex = specialDateSettings.indexOf(new WaitingSpecialDateSettingObject(monthCalendar.getSelectDateTime().toString("yyyy-MM-dd")));
            if (dateIndex != -1) {
                specialDateSettings.get(dateIndex).getWaitingOpenTimeSettingObjects().get(index).setStartTime(openTimes.get(index).getStartTime());
                specialDateSettings.get(dateIndex).getWaitingOpenTimeSettingObjects().get(index).setEndTime(openTimes.get(index).getEndTime());
            }

            // Updates the existing row views in place rather than rebuilding them; this relies on
            // each slot's view having been set in addOpenTimeRow.
            refreshRowTitles();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Uses the same keys that onCreate reads back on recreation.
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        super.onSaveInstanceState(outState);
    }

    private void showOpenTimeRows() {
        waitingClosedatesettingPageAddBtn.setVisibility(View.GONE);
        // The add button goes INVISIBLE, keeping its space, once the day holds maxCount slots;
        // rows are then added in openTimes order so each tag equals its index.
        waitingClosedatesettingPageAddBtn.setVisibility(openTimes.size() >= maxCount ? View.INVISIBLE : View.VISIBLE);
        for (WaitingOpenTimeSettingObject object : openTimes) {
            addOpenTimeRow(object);
        }
    }

    /**
     * Builds one slot row and appends it to the layout, tagging it with rowCount so clicks and
     * removals can map back to the slot.
     */
    private void addOpenTimeRow(WaitingOpenTimeSettingObject model) {
        ComMySelectSwipeBtn rowLayout = new ComMySelectSwipeBtn(getContext(), null);
        View rowView = rowLayout.getRootView();
        // The same index goes on the root, the tappable area and the cancel button, so every
        // handler can read the slot position from whichever view it receives.
        rowView.setTag(rowCount);
        ((TextView) rowView.findViewById(R.id.com_my_select_swipe_btn_title_text)).setText(getString(R.string.opentime_title) + (rowCount + 1));
        ((TextView) rowView.findViewById(R.id.com_my_select_swipe_btn_value_text)).setText(TextUtils.isEmpty(model.getStartTime()) ? "" : model.getStartTime() + " ~ " + model.getEndTime());
        // Tapping the row body opens the time picker through timeClickListener.
        rowView.findViewById(R.id.com_my_select_swipe_btn_linearlayout).setTag(rowCount);
        rowView.findViewById(R.id.com_my_select_swipe_btn_linearlayout).setOnClickListener(timeClickListener);
        rowView.findViewById(R.id.com_my_select_swipe_btn_cancel).setTag(rowCount);
        rowView.findViewById(R.id.com_my_select_swipe_btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int tag = (int) v.getTag();
                if (tag != -1) {
                    removeOpenTimeRow(tag);
                }
            }
        });
        timeRowViews.add(rowView);
        model.setView(rowView);
        model.setView(rowLayout);
        int position = timeRowViews.size();
        waitingClosedatesettingPageLinearlayout.addView(rowView);
        // Titles are numbered from 1 while tags stay 0-based, so row tag 0 shows the title with 1.
        rowCount++;
    }

    /**
     * Clears all rows and re-adds them from openTimes, so tags and titles are renumbered without
     * gaps after an add or a removal.
     */
    private void rebuildRows() {
        rowCount = 0;
        waitingClosedatesettingPageLinearlayout.removeAllViews();
        timeRowViews.clear();
        showOpenTimeRows();
        monthCalendar.refresh();
    }

    /**
     * Numbers each row by its position and shows "start ~ end", or an empty value when the slot
     * has no start time yet.
     */
    private void refreshRowTitles() {
        for (int i = 0; i < openTimes.size(); i++) {
            WaitingOpenTimeSettingObject model = openTimes.get(i);
            View rowView = model.getView();
            ((TextView) rowView.findViewById(R.id.com_my_select_swipe_btn_title_text)).setText(getString(R.string.opentime_title) + (i + 1));
            if (TextUtils.isEmpty(model.getStartTime())) {
                ((TextView) rowView.findViewById(R.id.com_my_select_swipe_btn_value_text)).setText("");
            } else {
                ((TextView) rowView.findViewById(R.id.com_my_select_swipe_btn_value_text)).setText(model.getStartTime() + " ~ " + model.getEndTime());
            }
        }
    }

    /**
     * Opens the time picker for a row only when there is still room for it between its neighbours;
     * otherwise it shows the no-time toast.
     */
    private View.OnClickListener timeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = (int) v.getTag();
            // Any earlier row with a start time and an end of "00:00" blocks picking for this row.
            boolean isVaild = true;
            for (int i = 0; i < openTimes.size(); i++) {
                if (i < index) {
                    WaitingOpenTimeSettingObject model = openTimes.get(i);
                    if (!TextUtils.isEmpty(model.getStartTime()) && "00:00".equals(model.getEndTime())) {
                        isVaild = false;
                        break;
                    }
                }
            }
            if (isVaild) {
                // end time of the nearest earlier row that has one
                String forwardEndTime = "";
                // Walks back from the row to the nearest earlier row with an end time; it skips
                // for row 0 and stops at the start of the list.
                for (int i = 1; i < openTimes.size() && index != 0; i++) {
                    int forwardIndex = index - i;
                    if (forwardIndex >= 0 && forwardIndex < openTimes.size()) {
                        WaitingOpenTimeSettingObject model = openTimes.get(forwardIndex);
                        if (TextUtils.isEmpty(model.getEndTime())) {
                            continue;
                        }
                        forwardEndTime = model.getEndTime();
                    }
                    break;
                }
                // start time of the nearest later row that has one
                String nextStartTime = "";
                // Walks forward to the nearest later row that has a start time.
                for (int i = 1; i < openTimes.size(); i++) {
                    if ((index + i) < openTimes.size()) {
                        WaitingOpenTimeSettingObject model = openTimes.get(index + i);
                        if (TextUtils.isEmpty(model.getStartTime())) {
                            continue;
                        } else {
                            nextStartTime = model.getStartTime();
                            break;
                        }
                    }
                }
                // The picker opens when there is no earlier end or it differs from the next start.
                // Example: rows 09:00~12:00, empty, 12:00~18:00; tapping the middle row finds
                // 12:00 on both sides, so it gets the toast instead.
                if (TextUtils.isEmpty(forwardEndTime) || !forwardEndTime.equals(nextStartTime)) {
                    if (index != -1) {
                        Intent intent = new Intent(getContext(), SelectWaitingSpecialOpenTimeActivity.class);
                        intent.putExtra("index", index);
                        intent.putExtra("date", monthCalendar.getSelectDateTime().toString("yyyy-MM-dd"));
                        // Sends the row index, the selected date, the row's own slot and all slots
                        // of the day, and the picker returns the index through onNewIntent.
                        intent.putExtra("WaitingOpenTimeSettingObject", (Parcelable) openTimes.get(index));
                        intent.putParcelableArrayListExtra("WaitingOpenTimeSettingObjects", openTimes);
                        startActivity(intent);
                    }
                    return;
                }
            }
            ToastUtils.show(getContext(), getString(R.string.opentime_no_select_time));
        }
    };

    /**
     * Drops the slot at the given index from the layout, from the selected day's entry and from
     * openTimes, then rebuilds the rows to close the gap.
     */
    private void removeOpenTimeRow(int index) {
        if (index == -1) {
            return;
        }
        // The loop breaks right after removing from timeRowViews, so the iterator never moves on
        // over the changed list.
        for (View view : timeRowViews) {
            if (((int) view.getTag()) == index) {
                waitingClosedatesettingPageLinearlayout.removeView(view);
                WaitingOpenTimeSettingObject object = openTimes.get(index);
                int dateIndex = specialDateSettings.indexOf(new WaitingSpecialDateSettingObject(monthCalendar.getSelectDateTime().toString("yyyy-MM-dd")));
                if (dateIndex != -1) {
                    specialDateSettings.get(dateIndex).getWaitingOpenTimeSettingObjects().remove(index);
                }
                timeRowViews.remove(view);
                openTimes.remove(index);
                break;
            }
        }
        rebuildRows();
    }

    /**
     * Requests the special-date list for the current company and store; the answer is handled in
     * fetchListCallback.
     */
    private void fetchSpecialDateList() {
        WaitingSpecialDateSettingListApi.request(getContext(), fetchListCallback, companyId, storeId);
    }

    /**
     * Runs on the network thread and moves to the UI thread before touching lists or views.
     */
    private Callback fetchListCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            // Cancelled calls and closed sockets are dropped silently. Every other failure is
            // passed to the handler as MSG_ERROR.
            if ("Canceled".equals(e.getMessage()) || "Socket closed".equals(e.getMessage()) || "Socket is closed".equals(e.getMessage())) {

            } else {
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // A non-success status is passed to the handler as MSG_ERROR, and the body is not
            // read.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            if (getContext() == null)
                return;
            GetWaitingSpecialDateSettingListModel l = null;
            try {
                // An unreadable or malformed body leaves the model null, which is reported on the
                // UI thread as a data error.
                l = new Gson().fromJson(response.body().string(), GetWaitingSpecialDateSettingListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            GetWaitingSpecialDateSettingListModel finalL = l;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalL == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // Stops when checkApiStatus rejects the returned status, and also when the
                    // server sends an error message, which is shown as a dialog.
                    if (!checkApiStatus(finalL.getLiveStatus(), ApiEndpoint.GetWaitingSpecialDateSettingList)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalL.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalL.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // Replaces all local entries with the server's list, each marked selected, so
                    // unsaved local edits are dropped.
                    specialDateSettings.clear();
                    for (GetWaitingSpecialDateSettingListRep rep : finalL.getGetWaitingSpecialDateSettingListReps()) {
                        try {
                            WaitingSpecialDateSettingObject model = new WaitingSpecialDateSettingObject();
                            // The date string is parsed with isoDateFormat; an entry whose date
                            // does not parse is skipped and the rest of the list still loads.
                            model.setDatetime(new DateTime(DateFormats.isoDateFormat.parse(rep.getSpecialWaitingDate()).getTime()));
                            model.setDatetimeString(rep.getSpecialWaitingDate());

                            for (WaitingOpenTimeSettingRep openTimeRep : rep.getWaitingOpenTimeSettingReps()) {
                                WaitingOpenTimeSettingObject openTime = new WaitingOpenTimeSettingObject();
                                openTime.setStartTime(openTimeRep.getStartTime());
                                openTime.setEndTime(openTimeRep.getEndTime());
                                model.getWaitingOpenTimeSettingObjects().add(openTime);
                            }
                            model.setSelect(true);
                            specialDateSettings.add(model);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                    monthCalendar.refresh();

                    // A missing or non-numeric count keeps the previous maxCount, which is 0 on
                    // the first load.
                    try {
                        maxCount = Integer.valueOf(finalL.getMaxCount());
                    } catch (Exception e) {
                    }
                    // Reloads the selected day's slots from the new entries and rebuilds the rows,
                    // so the list below the calendar matches the server.
                    openTimes.clear();
                    int index = specialDateSettings.indexOf(new WaitingSpecialDateSettingObject(monthCalendar.getSelectDateTime().toString("yyyy-MM-dd")));
                    if (index != -1) {
                        openTimes.addAll(specialDateSettings.get(index).getWaitingOpenTimeSettingObjects());
                    }
                    rebuildRows();
                }
            });
        }
    };

    /**
     * Sends every entry, selected or not, with its slots; nothing is sent when there are no
     * entries, and the progress indicator is shown only when a request goes out.
     */
    private void saveSpecialDates() {
        if (specialDateSettings == null || specialDateSettings.size() == 0) {
            return;
        }
        showProgress();
        ModifyWaitingSpecialDateSettingApi.request(getContext(), saveCallback, companyId, storeId, specialDateSettings);
    }

    /**
     * Handles the save answer the same way fetchListCallback handles the list: network thread
     * first, then the UI thread for dialogs.
     */
    private Callback saveCallback = new Callback() {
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
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            if (getContext() == null)
                return;
            // The progress indicator is dismissed once a success status arrives, before the body
            // is parsed.
            dismissProgress();
            ModifyWaitingSpecialDateSettingModel l = null;
            try {
                l = new Gson().fromJson(response.body().string(), ModifyWaitingSpecialDateSettingModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            ModifyWaitingSpecialDateSettingModel finalL = l;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalL == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkApiStatus(finalL.getLiveStatus(), ApiEndpoint.ModifyWaitingSpecialDateSetting)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalL.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalL.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // After the success dialog the list is fetched again, so local state is
                    // replaced by what the server stored.
                    DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_success), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    fetchSpecialDateList();
                }
            });
        }
    };
}
