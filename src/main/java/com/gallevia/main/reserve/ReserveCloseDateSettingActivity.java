/*
 * Edits special reservation dates for one store and company: each calendar day can be marked,
 * given a list of open-time slots, and sent to the server as a whole. The server list is loaded
 * into specialDateObjects, and a dot on each marked day in the month calendar shows whether the
 * day has slots. Tapping a day toggles or adds its entry and copies its slots into
 * openTimeSettings, which is shown as one swipe row per slot. A slot's times are edited in
 * SelectOpenTimeActivity and come back through onNewIntent. The send button checks that every
 * marked day's slots have a start time, then posts the full list and reloads it on success. Row
 * tags, openTimeSettings indices and the indices of the selected day's slot list are kept equal by
 * rebuilding all rows after any change to the list.
 */
package com.gallevia.main.reserve;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beiing.monthcalendar.MonthCalendar;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.apiModel.reserve.GetReserveSpecialDateSettingListModel;
import com.gallevia.apiModel.reserve.ModifyReserveCloseDateSettingModel;
import com.gallevia.object.TimeDialogObject;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType;
import com.gallevia.object.rep.reserve.GetReserveSpecialDateSettingListRep;
import com.gallevia.object.rep.reserve.ReserveOpenTimeSettingRep;
import com.gallevia.object.reserve.ReserveOpenTimeSettingObject;
import com.gallevia.object.reserve.ReserveSpecialDateSettingObject;
import com.gallevia.widget.ComMySelectSwipeBtn;

import app.api.reserve.ModifyReserveSpecialDateSettingApi;
import app.api.reserve.ReserveSpecialDateSettingListApi;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.dialog.DatePickerDialogFragment;
import com.beiing.monthcalendar.dateutil.CalendarDateUtils;
import com.beiing.monthcalendar.listener.GetViewHelper;
import com.beiing.monthcalendar.listener.OnDateSelectListener;
import com.beiing.monthcalendar.listener.OnMonthChangeListener;
import com.beiing.monthcalendar.model.CalendarDay;
import app.util.DateFormats;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Screen state lives in three lists that must stay in step: specialDateObjects for all dates,
 * openTimeSettings for the selected day's slots, and openTimeViews for the rows built from those
 * slots.
 */
public class ReserveCloseDateSettingActivity extends BaseActivity {
    @BindView(R.id.reserve_closedatesetting_page_seltime_up_btn)
    TextView reserveClosedatesettingPageSeltimeUpBtn;
    @BindView(R.id.reserve_closedatesetting_page_seltime_btn)
    TextView reserveClosedatesettingPageSeltimeBtn;
    @BindView(R.id.reserve_closedatesetting_page_seltime_down_btn)
    TextView reserveClosedatesettingPageSeltimeDownBtn;
    @BindView(R.id.reserve_closedatesetting_page_settable_btn)
    TextView reserveClosedatesettingPageSettableBtn;
    @BindView(R.id.reserve_closedatesetting_page_linearlayout)
    LinearLayout reserveClosedatesettingPageLinearlayout;
    @BindView(R.id.reserve_closedatesetting_page_add_btn)
    TextView reserveClosedatesettingPageAddBtn;
    @BindView(R.id.reserve_closedatesetting_page_main_layout)
    LinearLayout reserveClosedatesettingPageMainLayout;
    @BindView(R.id.reserve_closedatesetting_page_header_layout)
    RelativeLayout reserveClosedatesettingPageHeaderLayout;
    @BindView(R.id.reserve_closedatesetting_page_sent_btn)
    Button reserveClosedatesettingPageSentBtn;
    @BindView(R.id.reserve_closedatesetting_page_layout)
    LinearLayout reserveClosedatesettingPageLayout;
    @BindView(R.id.month_calendar)
    MonthCalendar monthCalendar;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;

    /**
     * One entry per date known to the screen. The select flag decides whether the day shows a dot,
     * and whether its slots are checked before sending; entries whose flag is off stay in the
     * list.
     */
    private List<ReserveSpecialDateSettingObject> specialDateObjects = new ArrayList<>();

    /**
     * Holds the "yyyy-MM-dd" day that was selected before the latest tap, so onDateSelect can tell
     * a tap that moves to a marked day from a second tap on the same day.
     */
    private String selectedDate = "";

    /**
     * Both IDs come from the launching intent or the saved state and are passed to both API calls.
     */
    private String ORG_Store_ID = "";
    private String ORG_Company_ID = "";
    /**
     * Rows currently in the slot layout; each row's tag is its position in openTimeSettings, which
     * removeOpenTime relies on.
     */
    private ArrayList<View> openTimeViews = new ArrayList<>();
    /**
     * Slots of the calendar's selected day, in display order. Row tags and the indices sent to
     * SelectOpenTimeActivity point into this list.
     */
    private ArrayList<ReserveOpenTimeSettingObject> openTimeSettings = new ArrayList<>();
    /**
     * Next row tag and title number. rebuildOpenTimeViews resets it to 0, so tags run 0, 1, 2 and
     * so on.
     */
    private int open_time_view_id = 0;
    /**
     * Upper limit on slots per day, read from the server's maxCount. Until a load succeeds it is
     * 0, which hides the add button and makes its click return at once.
     */
    private int max_open_count = 0;

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint api) {
        // Given an endpoint, resends the request for that endpoint: a reload for the list call and
        // a resubmit for the modify call. Any other endpoint is ignored.
        switch (api) {
            case GetReserveSpecialDateSettingList:
                loadSpecialDateList();
                break;
            case ModifyReserveSpecialDateSetting:
                submitSpecialDateSettings();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reserve_closedatesetting_page);
        ButterKnife.bind(this);

        // Only the two IDs are restored from saved state; the dates and slots are fetched again by
        // loadSpecialDateList below.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                ORG_Store_ID = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                ORG_Company_ID = getIntent().getStringExtra("ORG_Company_ID");
            }
        } else {
            ORG_Store_ID = savedInstanceState.getString("ORG_Store_ID", "");
            ORG_Company_ID = savedInstanceState.getString("ORG_Company_ID", "");
        }

        monthCalendar.setGetViewHelper(new GetViewHelper() {

            @Override
            public View getWeekView(int position, View convertView, ViewGroup parent, String weekString) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_week, parent, false);
                }
                TextView textView = (TextView) convertView.findViewById(R.id.tv_week);
                // Position 0 gets the week7 string and positions 1 to 6 get week1 to week6, so the
                // header starts with the day stored as week7.
                switch (position) {
                    case 0:
                        textView.setText(getString(R.string.week7));
                        break;
                    case 1:
                        textView.setText(getString(R.string.week1));
                        break;
                    case 2:
                        textView.setText(getString(R.string.week2));
                        break;
                    case 3:
                        textView.setText(getString(R.string.week3));
                        break;
                    case 4:
                        textView.setText(getString(R.string.week4));
                        break;
                    case 5:
                        textView.setText(getString(R.string.week5));
                        break;
                    case 6:
                        textView.setText(getString(R.string.week6));
                        break;
                }
                return convertView;
            }

            @Override
            public View getDayView(int position, View convertView, ViewGroup parent, CalendarDay calendarDay) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_day, parent, false);
                }
                TextView textView = (TextView) convertView.findViewById(R.id.tv_day);
                DateTime dayTime = calendarDay.getDateTime();
                textView.setText(dayTime.toString("d"));
                // Despite its name, this flag is the calendar's selection state for the day, not
                // month membership.
                boolean currentMonthDay = calendarDay.isSelected();
                // A selected today and any other selected day get white text on the circular
                // drawable. An unselected today keeps its highlight text colour with no
                // background. Other unselected days are grey when they fall outside the shown
                // month and black otherwise.
                if (CalendarDateUtils.isToday(dayTime) && currentMonthDay) {
                    textView.setTextColor(Color.WHITE);
                    textView.setBackgroundResource(R.drawable.bg_circular_c02ec6);
                } else if (CalendarDateUtils.isToday(dayTime)) {
                    textView.setTextColor(getResources().getColor(R.color.c02aec6));
                    textView.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    if (!currentMonthDay) {
                        textView.setBackgroundColor(Color.TRANSPARENT);
                        if (calendarDay.isOtherMonth()) {
                            textView.setTextColor(Color.LTGRAY);
                        } else {
                            textView.setTextColor(Color.BLACK);
                        }
                    } else {
                        textView.setTextColor(Color.WHITE);
                        textView.setBackgroundResource(R.drawable.bg_circular_c02ec6);
                    }
                }

                ImageView iv_point = (ImageView) convertView.findViewById(R.id.iv_point);
                // The dot is hidden first because day views are recycled and may still show the
                // previous day's dot.
                iv_point.setVisibility(View.INVISIBLE);
                for (ReserveSpecialDateSettingObject setting : specialDateObjects) {
                    if (!setting.isSelect()) {
                        continue;
                    }
                    if (CalendarDateUtils.isSameDay(setting.getDatetime(), dayTime)) {
                        // A marked day with at least one slot gets one drawable, and a marked day
                        // with an empty slot list gets the other. Entries whose select flag is off
                        // never show a dot.
                        iv_point.setBackgroundResource(setting.getReserveOpenTimeSettingObjects().size() > 0 ? R.drawable.bg_circular_c00afc3 : R.drawable.bg_circular_cff0000);
                        iv_point.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                return convertView;
            }
        });
        monthCalendar.setOnMonthChangeListener(new OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // The header shows the year, a slash and the month passed through padTwoDigits,
                // the same text the month picker receives and onDialogAction splits.
                reserveClosedatesettingPageSeltimeBtn.setText(year + "/" + StringUtils.padTwoDigits(month));
            }
        });
        monthCalendar.setOnDateSelectListener(new OnDateSelectListener() {
            @Override
            public void onDateSelect(DateTime selectDate) {
                // Days are matched by their "yyyy/MM/dd" text, so the time of day in the stored
                // DateTime does not affect the match.
                boolean is_new_add = true;
                for (ReserveSpecialDateSettingObject specialDateObject : specialDateObjects) {
                    if (specialDateObject.getDatetime().toString("yyyy/MM/dd").equals(selectDate.toString("yyyy/MM/dd"))) {
                        is_new_add = false;
                        // A marked day reached from a different day is only focused, not unmarked.
                        // If day A is selected and the user taps marked day B, B stays marked; a
                        // second tap on B, when selectedDate already equals B, toggles it off.
                        if (specialDateObject.isSelect() && !monthCalendar.getSelectDateTime().toString("yyyy-MM-dd").equals(selectedDate)) {
                            break;
                        }
                        specialDateObject.setSelect(!specialDateObject.isSelect());
                        break;
                    }
                }
                // A day with no entry gets a new, marked entry with an empty slot list, so the
                // first tap on it shows a dot and no rows.
                if (is_new_add) {
                    ReserveSpecialDateSettingObject addReserveSpecialDateSettingObject = new ReserveSpecialDateSettingObject();
                    addReserveSpecialDateSettingObject.setDatetime(selectDate);
                    addReserveSpecialDateSettingObject.setDatetimeString(selectDate.toString("yyyy-MM-dd"));
                    addReserveSpecialDateSettingObject.setSelect(true);
                    specialDateObjects.add(addReserveSpecialDateSettingObject);
                }
                openTimeSettings.clear();
                // The selected day's entry is found by indexOf with a probe object built from its
                // "yyyy-MM-dd" text. When nothing matches, the index is -1 and the slot list stays
                // empty.
                int DateTime_index = specialDateObjects.indexOf(new ReserveSpecialDateSettingObject(monthCalendar.getSelectDateTime().toString("yyyy-MM-dd")));
                if (DateTime_index != -1) {
                    openTimeSettings.addAll(specialDateObjects.get(DateTime_index).getReserveOpenTimeSettingObjects());
                }
                rebuildOpenTimeViews();
                monthCalendar.refresh();
                // Stored last, after the toggle logic above has compared against the previous
                // value.
                selectedDate = monthCalendar.getSelectDateTime().toString("yyyy-MM-dd");
            }
        });

        loadSpecialDateList();

        // The header is set here because the month listener only fires when the month changes.
        reserveClosedatesettingPageSeltimeBtn.setText(monthCalendar.getCurrentYear() + "/" + StringUtils.padTwoDigits(monthCalendar.getCurrentMonth()));

        // Sets the starting value for the toggle check in onDateSelect.
        selectedDate = monthCalendar.getSelectDateTime().toString("yyyy-MM-dd");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An index of -1 means the intent carries no slot edit, so the slots are left unchanged.
        if (intent.getIntExtra("index", -1) != -1) {
            int index = intent.getIntExtra("index", -1);
            int SHour = intent.getIntExtra("SHour", -1);
            int SMin = intent.getIntExtra("SMin", -1);
            int EHour = intent.getIntExtra("EHour", -1);
            int EMin = intent.getIntExtra("EMin", -1);
            // Times are stored as hour and minute each passed through padTwoDigits and joined by a
            // colon, and both are copied into the selected day's entry at the same index. The
            // index must still be valid for both lists.
            openTimeSettings.get(index).setStartTime(StringUtils.padTwoDigits(SHour) + ":" + StringUtils.padTwoDigits(SMin));
            openTimeSettings.get(index).setEndTime(StringUtils.padTwoDigits(EHour) + ":" + StringUtils.padTwoDigits(EMin));
            int DateTime_index = specialDateObjects.indexOf(new ReserveSpecialDateSettingObject(monthCalendar.getSelectDateTime().toString("yyyy-MM-dd")));
            if (DateTime_index != -1) {
                specialDateObjects.get(DateTime_index).getReserveOpenTimeSettingObjects().get(index).setStartTime(openTimeSettings.get(index).getStartTime());
                specialDateObjects.get(DateTime_index).getReserveOpenTimeSettingObjects().get(index).setEndTime(openTimeSettings.get(index).getEndTime());
            }
            // Only the row texts are updated; the rows themselves are not rebuilt.
            refreshOpenTimeTitles();
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the IDs are saved; all date and slot data is rebuilt from the server after a
        // restore.
        outState.putString("ORG_Store_ID", ORG_Store_ID);
        outState.putString("ORG_Company_ID", ORG_Company_ID);
        super.onSaveInstanceState(outState);
    }

    private void updateOpenTimeViews() {
        // The add button hides once the slot count reaches max_open_count, so it stays hidden
        // while max_open_count is still 0.
        if (openTimeSettings.size() >= max_open_count)
            reserveClosedatesettingPageAddBtn.setVisibility(View.INVISIBLE);
        else
            reserveClosedatesettingPageAddBtn.setVisibility(View.VISIBLE);
        // Rows are appended to the current layout. Callers clear the layout and reset
        // open_time_view_id before this runs.
        for (ReserveOpenTimeSettingObject object : openTimeSettings) {
            addOpenTimeView(object);
        }
    }

    private void addOpenTimeView(ReserveOpenTimeSettingObject object) {
        ComMySelectSwipeBtn comMySelectSwipeBtn = new ComMySelectSwipeBtn(getContext(), null);
        View openTimeView = comMySelectSwipeBtn.getRootView();

        // The same sequential id tags the row, its clickable area and its cancel button. After a
        // rebuild that id equals the slot's index in openTimeSettings.
        openTimeView.setTag(open_time_view_id);
        ((TextView) openTimeView.findViewById(R.id.com_my_select_swipe_btn_title_text)).setText(getString(R.string.opentime_title) + (open_time_view_id + 1));
        // A slot with no start time shows an empty value. Otherwise the value reads "start ~ end".
        if (TextUtils.isEmpty(object.getStartTime())) {
            ((TextView) openTimeView.findViewById(R.id.com_my_select_swipe_btn_value_text)).setText("");
        } else {
            ((TextView) openTimeView.findViewById(R.id.com_my_select_swipe_btn_value_text)).setText(object.getStartTime() + " ~ " + object.getEndTime());
        }

        openTimeView.findViewById(R.id.com_my_select_swipe_btn_linearlayout).setTag(open_time_view_id);
        openTimeView.findViewById(R.id.com_my_select_swipe_btn_linearlayout).setOnClickListener(openTimeClickListener);

        openTimeView.findViewById(R.id.com_my_select_swipe_btn_cancel).setTag(open_time_view_id);
        openTimeView.findViewById(R.id.com_my_select_swipe_btn_cancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The tag is the row's index at build time. removeOpenTime rebuilds every row
                // afterwards, so the remaining rows get fresh indices.
                if ((int) v.getTag() != -1) {
                    int key_id = (int) v.getTag();
                    removeOpenTime(key_id);
                }
            }
        });

        openTimeViews.add(openTimeView);
        // The slot keeps a link to its row so refreshOpenTimeTitles can rewrite the row's texts in
        // place.
        object.setView(openTimeView);
        object.setView(comMySelectSwipeBtn);
        reserveClosedatesettingPageLinearlayout.addView(openTimeView);
        open_time_view_id += 1;
    }

    private void rebuildOpenTimeViews() {
        // Resetting the counter before re-adding makes the tags match list positions again after
        // an insert or removal.
        open_time_view_id = 0;
        reserveClosedatesettingPageLinearlayout.removeAllViews();
        openTimeViews.clear();
        updateOpenTimeViews();
        // Refreshing the calendar also updates the day's dot drawable when its slot count moves
        // between zero and nonzero.
        monthCalendar.refresh();
    }

    private void refreshOpenTimeTitles() {
        // Titles are renumbered from list position (i + 1) and values are rewritten from the
        // stored times. Every slot must already have a row set through addOpenTimeView.
        for (int i = 0; i < openTimeSettings.size(); i++) {
            ReserveOpenTimeSettingObject buffer = openTimeSettings.get(i);
            View openTimeView = buffer.getView();
            ((TextView) openTimeView.findViewById(R.id.com_my_select_swipe_btn_title_text)).setText(getString(R.string.opentime_title) + (i + 1));
            if (TextUtils.isEmpty(buffer.getStartTime())) {
                ((TextView) openTimeView.findViewById(R.id.com_my_select_swipe_btn_value_text)).setText("");
            } else {
                ((TextView) openTimeView.findViewById(R.id.com_my_select_swipe_btn_value_text)).setText(buffer.getStartTime() + " ~ " + buffer.getEndTime());
            }
        }
    }

    private Callback loadSpecialDateCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            // Messages "Canceled", "Socket closed" and "Socket is closed" are not reported; any
            // other failure posts MSG_ERROR to the handler.
            if (!"Canceled".equals(e.getMessage()) && !"Socket closed".equals(e.getMessage()) && !"Socket is closed".equals(e.getMessage())) {
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }

        @Override
        public void onResponse(Call request, Response httpResponse) throws IOException {
            // Runs on the HTTP client's thread, so parsing happens here and all view and list work
            // is posted to the UI thread below.
            if (!httpResponse.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            if (getContext() == null) {
                return;
            }
            GetReserveSpecialDateSettingListModel listModel = null;
            try {
                // A body that cannot be read or is not valid JSON leaves listModel null, which the
                // UI step reports as a data error.
                listModel = new Gson().fromJson(httpResponse.body().string(), GetReserveSpecialDateSettingListModel.class);
            } catch (IOException | JsonParseException ex) {
                ex.printStackTrace();
            }

            GetReserveSpecialDateSettingListModel finalListModel = listModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalListModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                getString(R.string.sys_data_error),
                                CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    //判斷api回來status 作對應
                    if (!checkApiStatus(finalListModel.getLiveStatus(), ApiEndpoint.GetReserveSpecialDateSettingList)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalListModel.getErrorMsg())) {
                        //如果有錯誤訊息就以dialog顯示
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalListModel.getErrorMsg(),
                                CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // The server list replaces the local one entirely, so unsent local marks and
                    // slots are dropped on every reload, including the reload after a save.
                    specialDateObjects.clear();
                    for (GetReserveSpecialDateSettingListRep rep : finalListModel.getGetReserveSpecialDateSettingListReps()) {
                        try {
                            ReserveSpecialDateSettingObject data = new ReserveSpecialDateSettingObject();
                            // A date that isoDateFormat cannot parse throws ParseException, and
                            // that entry is skipped while the rest load. Every loaded entry starts
                            // out marked.
                            data.setDatetime(new DateTime(DateFormats.isoDateFormat.parse(rep.getSpecialReserveDate()).getTime()));
                            data.setDatetimeString(rep.getSpecialReserveDate());
                            for (ReserveOpenTimeSettingRep openTimeRep : rep.getReserveOpenTimeSettingReps()) {
                                ReserveOpenTimeSettingObject openTime = new ReserveOpenTimeSettingObject();
                                openTime.setStartTime(openTimeRep.getStartTime());
                                openTime.setEndTime(openTimeRep.getEndTime());
                                data.getReserveOpenTimeSettingObjects().add(openTime);
                            }
                            data.setSelect(true);
                            specialDateObjects.add(data);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    monthCalendar.refresh();
                    try {
                        // If maxCount is missing or not a number, the exception is swallowed and
                        // the previous limit, 0 on the first load, stays in effect.
                        max_open_count = Integer.valueOf(finalListModel.getMaxCount());
                    } catch (Exception e) {
                    }
                    // Repeats the selected-day lookup from onDateSelect so the rows match the new
                    // data for the day still selected in the calendar.
                    openTimeSettings.clear();
                    int DateTime_index = specialDateObjects.indexOf(new ReserveSpecialDateSettingObject(monthCalendar.getSelectDateTime().toString("yyyy-MM-dd")));
                    if (DateTime_index != -1) {
                        openTimeSettings.addAll(specialDateObjects.get(DateTime_index).getReserveOpenTimeSettingObjects());
                    }
                    rebuildOpenTimeViews();
                }
            });
        }
    };

    private Callback modifySpecialDateCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            if (!"Canceled".equals(e.getMessage()) && !"Socket closed".equals(e.getMessage()) && !"Socket is closed".equals(e.getMessage())) {
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }

        @Override
        public void onResponse(Call request, Response httpResponse) throws IOException {
            if (!httpResponse.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            if (getContext() == null) {
                return;
            }
            // The progress indicator from submitSpecialDateSettings is dismissed only on this
            // path, after the HTTP status was successful.
            dismissProgress();
            ModifyReserveCloseDateSettingModel modifyModel = null;
            try {

                modifyModel = new Gson().fromJson(httpResponse.body().string(), ModifyReserveCloseDateSettingModel.class);
            } catch (IOException | JsonParseException ex) {
                ex.printStackTrace();
            }

            ModifyReserveCloseDateSettingModel finalModifyModel = modifyModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalModifyModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                getString(R.string.sys_data_error),
                                CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    //判斷api回來status 作對應
                    if (!checkApiStatus(finalModifyModel.getLiveStatus(), ApiEndpoint.ModifyReserveSpecialDateSetting)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalModifyModel.getErrorMsg())) {
                        //如果有錯誤訊息就以dialog顯示
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalModifyModel.getErrorMsg(),
                                CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // After a successful save the list is fetched again, so the screen shows the
                    // server's stored state and not the local edits.
                    DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_success),
                            CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                    loadSpecialDateList();
                }
            });
        }
    };


    private View.OnClickListener openTimeClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            // The tag is the row's slot index. The first loop blocks editing when any earlier slot
            // has a start time and an end of "00:00".
            int index = (int) v.getTag();
            int i = 0;
            for (ReserveOpenTimeSettingObject buffer : openTimeSettings) {
                if (i < index && !TextUtils.isEmpty(buffer.getStartTime()) && "00:00".equals(buffer.getEndTime())) {
                    ToastUtils.show(getContext(), getString(R.string.opentime_no_select_time));
                    return;
                }
                i++;
            }
            String limit_start_time = "";
            String limit_end_time = "";
            //往前找最近一個有結束時間的時段
            for (int j = 1; j < openTimeSettings.size(); j++) {
                if (index == 0 || index - j < 0 || index - j >= openTimeSettings.size()) {
                    limit_start_time = "";
                    break;
                }
                ReserveOpenTimeSettingObject buffer = openTimeSettings.get(index - j);
                if (TextUtils.isEmpty(buffer.getEndTime()))
                    continue;
                limit_start_time = buffer.getEndTime();
                break;
            }
            //往後找最近一個有開始時間的時段
            for (int j = 1; j < openTimeSettings.size(); j++) {
                if (index + j >= openTimeSettings.size()) {
                    limit_end_time = "";
                    break;
                }
                ReserveOpenTimeSettingObject buffer = openTimeSettings.get(index + j);
                if (TextUtils.isEmpty(buffer.getStartTime()))
                    continue;
                limit_end_time = buffer.getStartTime();
                break;
            }
            //前後時段相接時已無時間可選
            if (TextUtils.isEmpty(limit_start_time) || !limit_start_time.equals(limit_end_time)) {
                if (index != -1) {
                    // The picker receives the slot index, the selected day, that slot and the
                    // whole slot list; onNewIntent reads the index and the hour and minute extras
                    // when this activity receives a new intent.
                    Intent intent = new Intent(getContext(), SelectOpenTimeActivity.class);
                    intent.putExtra("index", index);
                    intent.putExtra("date", monthCalendar.getSelectDateTime().toString("yyyy-MM-dd"));
                    intent.putExtra("ReserveOpenTimeSettingObject", (Parcelable) openTimeSettings.get(index));
                    intent.putParcelableArrayListExtra("ReserveOpenTimeSettingObjects", openTimeSettings);
                    startActivity(intent);
                }
            } else {
                ToastUtils.show(getContext(), getString(R.string.opentime_no_select_time));
            }
        }
    };


    @OnClick({R.id.reserve_closedatesetting_page_seltime_up_btn, R.id.reserve_closedatesetting_page_seltime_btn, R.id.reserve_closedatesetting_page_seltime_down_btn, R.id.reserve_closedatesetting_page_add_btn, R.id.reserve_closedatesetting_page_sent_btn})
    public void onViewClicked(View view) {
        Calendar c;
        switch (view.getId()) {
            case R.id.reserve_closedatesetting_page_seltime_up_btn:
                c = Calendar.getInstance();
                // The day is set to 1 before the year and month so the month step cannot roll over
                // from a long month. If the shown month is 1, MONTH becomes 0, adding -1 gives
                // month 11 of the previous year, and goToDate receives that year and 12.
                c.set(Calendar.DAY_OF_MONTH, 1);
                c.set(Calendar.YEAR, monthCalendar.getCurrentYear());
                c.set(Calendar.MONTH, monthCalendar.getCurrentMonth() - 1);
                c.add(Calendar.MONTH, -1);
                monthCalendar.goToDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
                break;
            case R.id.reserve_closedatesetting_page_seltime_down_btn:
                c = Calendar.getInstance();
                c.set(Calendar.DAY_OF_MONTH, 1);
                c.set(Calendar.YEAR, monthCalendar.getCurrentYear());
                c.set(Calendar.MONTH, monthCalendar.getCurrentMonth() - 1);
                c.add(Calendar.MONTH, 1);
                monthCalendar.goToDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
                break;
            case R.id.reserve_closedatesetting_page_seltime_btn:
                // The fragment tag check stops repeated taps from stacking several month pickers.
                // The picker is seeded with the current header text, and its result arrives in
                // onDialogAction.
                if (((FragmentActivity) getContext()).getSupportFragmentManager().findFragmentByTag("MonthDialogFragment") == null) {
                    Fragment fragment = new DatePickerDialogFragment();
                    Bundle args = new Bundle();
                    TimeDialogObject timeDialogObject = new TimeDialogObject(reserveClosedatesettingPageSeltimeBtn.getText().toString());
                    args.putParcelable("TimeDialogObject", timeDialogObject);
                    fragment.setArguments(args);
                    ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction()
                            .add(fragment, "MonthDialogFragment")
                            .commit();
                }
                break;
            case R.id.reserve_closedatesetting_page_add_btn:
                if (openTimeSettings.size() >= max_open_count)
                    return;
                // Separate empty slot objects are added to the on-screen list and to the day's
                // entry at the same position. When the day has no entry yet, one is created and
                // marked along with its first slot.
                openTimeSettings.add(new ReserveOpenTimeSettingObject());
                int DateTime_index = specialDateObjects.indexOf(new ReserveSpecialDateSettingObject(monthCalendar.getSelectDateTime().toString("yyyy-MM-dd")));
                if (DateTime_index != -1) {
                    specialDateObjects.get(DateTime_index).getReserveOpenTimeSettingObjects().add(new ReserveOpenTimeSettingObject());
                    specialDateObjects.get(DateTime_index).setSelect(true);
                } else {
                    ReserveSpecialDateSettingObject addReserveSpecialDateSettingObject = new ReserveSpecialDateSettingObject();
                    addReserveSpecialDateSettingObject.setDatetime(monthCalendar.getSelectDateTime());
                    addReserveSpecialDateSettingObject.setDatetimeString(monthCalendar.getSelectDateTime().toString("yyyy-MM-dd"));
                    addReserveSpecialDateSettingObject.setSelect(true);
                    addReserveSpecialDateSettingObject.getReserveOpenTimeSettingObjects().add(new ReserveOpenTimeSettingObject());
                    specialDateObjects.add(addReserveSpecialDateSettingObject);
                }

                rebuildOpenTimeViews();
                break;
            case R.id.reserve_closedatesetting_page_sent_btn:
                // Only marked dates are checked. The first slot with no start time shows a toast
                // naming its date text and stops the send.
                for (ReserveSpecialDateSettingObject LocalSpecialDate : specialDateObjects) {
                    if (!LocalSpecialDate.isSelect())
                        continue;
                    if (LocalSpecialDate.getReserveOpenTimeSettingObjects().size() > 0) {
                        for (ReserveOpenTimeSettingObject localOpenTimeSetting : LocalSpecialDate.getReserveOpenTimeSettingObjects()) {
                            if (TextUtils.isEmpty(localOpenTimeSetting.getStartTime())) {
                                ToastUtils.show(getContext(), LocalSpecialDate.getDatetimeString() + getString(R.string.opentime_not_null));
                                return;
                            }
                        }

                    }
                }
                submitSpecialDateSettings();
                break;
        }


    }

    @Override
    public void onDialogAction(Object objects) {
        super.onDialogAction(objects);
        if (objects instanceof TimeDialogObject) {
            // The picker returns "year/month" text, which is shown at once and then split to move
            // the calendar. A missing part or a non-number keeps the calendar's current value.
            String date = ((TimeDialogObject) objects).getTime();
            reserveClosedatesettingPageSeltimeBtn.setText(date);
            String[] time = date.split("/");
            int Year = monthCalendar.getCurrentYear();
            try {
                Year = Integer.valueOf(time[0]);
            } catch (Exception e) {
                //輸入值有問題，使用原本值
            }
            int Month = monthCalendar.getCurrentMonth();
            try {
                Month = Integer.valueOf(time[1]);
            } catch (Exception e) {
                //輸入值有問題，使用原本值
            }
            monthCalendar.goToDate(Year, Month);
        }
    }

    private void loadSpecialDateList() {
        // The result is handled in loadSpecialDateCallback on a background thread.
        ReserveSpecialDateSettingListApi.requestReserveSpecialDateSettingList(getContext(), loadSpecialDateCallback, ORG_Company_ID, ORG_Store_ID);
    }

    private void submitSpecialDateSettings() {
        // With no dates at all, no request is made and no progress is shown.
        if (specialDateObjects == null || specialDateObjects.size() == 0) {
            return;
        }
        showProgress();
        // The full list is sent, unmarked entries included, and the reply is handled by
        // modifySpecialDateCallback.
        ModifyReserveSpecialDateSettingApi.requestModifyReserveSpecialDateSetting(getContext(), modifySpecialDateCallback, ORG_Company_ID, ORG_Store_ID, specialDateObjects);
    }

    private void removeOpenTime(int index) {
        if (index == -1) {
            return;
        }
        // The row whose tag equals the index is found, and the slot at that index is removed from
        // the layout, from the selected day's entry, from openTimeViews and from openTimeSettings.
        // All of them use the same index, so the lists must still be aligned.
        for (View openTimeView : openTimeViews) {
            if ((int) openTimeView.getTag() == index) {
                reserveClosedatesettingPageLinearlayout.removeView(openTimeView);

                ReserveOpenTimeSettingObject openTimeSetting = openTimeSettings.get(index);
                int DateTime_index = specialDateObjects.indexOf(new ReserveSpecialDateSettingObject(monthCalendar.getSelectDateTime().toString("yyyy-MM-dd")));
                if (DateTime_index != -1) {
                    specialDateObjects.get(DateTime_index).getReserveOpenTimeSettingObjects().remove(index);
                }

                openTimeViews.remove(openTimeView);
                openTimeSettings.remove(index);
                break;
            }
        }
        // The rebuild runs even when no row matched, and it renumbers the remaining rows from 0.
        rebuildOpenTimeViews();
    }
}
