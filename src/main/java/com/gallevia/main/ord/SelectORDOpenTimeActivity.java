/*
 * Lets a user pick the start and end of one opening-time segment on a date; when the edited
 * segment is not first in the list, the choice is limited to the gap between its neighbouring
 * segments. onCreate takes clock values from the intent or saved state, builds hour and minute
 * string arrays for that gap, turns the clock values into positions in those arrays and hands them
 * to four pickers. Hour listeners then rebuild the minute arrays whenever an hour changes. The
 * four time fields hold clock values only until the arrays exist and positions afterwards, so
 * every later reader converts back through the arrays. On confirm, checkTimeRange rejects a
 * reversed or overlapping range, and only a passing range is sent to ORDSpecialDateSettingActivity
 * as clock values.
 */
package com.gallevia.main.ord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallevia.R;
import com.gallevia.object.ord.ORDOpenTimeSettingObject;
import com.gallevia.widget.ComNumberPicker;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.util.DateFormats;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Expects the caller to pass "index", the edited setting, the full setting list, "date" and the
 * four clock fields as extras; missing extras fall back to -1, an empty list, an empty date and 0.
 */
public class SelectORDOpenTimeActivity extends BaseActivity {

    @BindView(R.id.select_ord_open_time_page_cancel)
    TextView selectOrdOpenTimePageCancel;
    @BindView(R.id.select_ord_open_time_page_enter)
    TextView selectOrdOpenTimePageEnter;
    @BindView(R.id.select_ord_open_time_page_shour)
    ComNumberPicker selectOrdOpenTimePageShour;
    @BindView(R.id.select_ord_open_time_page_smin)
    ComNumberPicker selectOrdOpenTimePageSmin;
    @BindView(R.id.select_ord_open_time_page_ehour)
    ComNumberPicker selectOrdOpenTimePageEhour;
    @BindView(R.id.select_ord_open_time_page_emin)
    ComNumberPicker selectOrdOpenTimePageEmin;
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.select_ord_open_time_page_search_btn)
    TextView selectOrdOpenTimePageSearchBtn;

    /**
     * Display strings for the pickers; a picker position indexes into these, so
     * Integer.valueOf(hourValues[startHour]) turns a position back into a clock hour. The start
     * and end hour pickers share hourValues.
     */
    private String[] hourValues;
    private String[] startMinuteValues;
    private String[] endMinuteValues;


    /**
     * Hold clock values while onCreate reads them, then picker positions once the arrays are
     * built; checkTimeRange, onSaveInstanceState and the result extras all treat them as
     * positions.
     */
    private int startHour = 0;
    private int startMinute = 0;
    private int endHour = 0;
    private int endMinute = 0;

    /**
     * Position of the edited segment in settingList, -1 when none was passed; checkTimeRange skips
     * this position, and only values above 0 narrow the picker ranges to the neighbours.
     */
    private int settingIndex = -1;
    private ORDOpenTimeSettingObject currentSetting = null;
    private ArrayList<ORDOpenTimeSettingObject> settingList = new ArrayList<>();
    /**
     * Day prefixed to each "HH:mm" string before parsing, so all segments are compared on the same
     * day.
     */
    private String date = "";

    /**
     * End of the nearest earlier segment that has an end time, and start of the nearest later one
     * that has a start time; the defaults 00:00 and 24:00 mean no neighbour, so the range runs to
     * the day's ends.
     */
    private int prevEndHour = 0;
    private int prevEndMinute = 0;
    private int nextStartHour =24;
    private int nextStartMinute = 0;

    /**
     * 檢查使用者選取的時間是否與現存可設定的營業時間重疊
     *
     * @return true if valid
     */
    public boolean checkTimeRange() {

        /*
         結束時間不可早於開始時間
         */
        int startH2 = Integer.valueOf(hourValues[startHour]);
        int startM2 = Integer.valueOf(startMinuteValues[startMinute]);
        int endH2 = Integer.valueOf(hourValues[endHour]);
        int endM2 = Integer.valueOf(endMinuteValues[endMinute]);

        // An end hour of 00 means midnight at the close of the day, so the ordering test is
        // skipped for it: 22:00 to 00:00 passes, while 14:30 to 14:10 fails on the minute
        // comparison.
        if ((startH2 > endH2 && endH2 != 0) || (startH2 == endH2 && startM2 > endM2 && endH2 != 0)) {
            ToastUtils.show(getContext(), getString(R.string.end_date_than_big_start_date2));
            return false;
        } else {

            // Both chosen times and every listed segment are parsed with the same date prefix, so
            // the comparisons below order times within one day; an end of 00 parses to that day's
            // start, which is why the overlap test checks endH2 == 0 on its own.
            Calendar sTime = Calendar.getInstance();
            Calendar eTime = Calendar.getInstance();
            try {
                sTime.setTime(DateFormats.dateTimeFormat.parse(date + " " + hourValues[startHour] + ":" + startMinuteValues[startMinute]));
                eTime.setTime(DateFormats.dateTimeFormat.parse(date + " " + hourValues[endHour] + ":" + endMinuteValues[endMinute]));
            } catch (ParseException e) {
                e.printStackTrace();
                ToastUtils.show(getContext(), getString(R.string.time_format_error));
            }

            // itemIndex tracks the list position so it can be compared with settingIndex.
            int itemIndex = 0;
            // Every other segment with a start time is compared; the edited segment's own position
            // and empty slots are skipped, and an unparsable entry only shows a toast before the
            // loop moves on.
            for (ORDOpenTimeSettingObject item : settingList) {
                if (itemIndex != settingIndex && !TextUtils.isEmpty(item.getStartTime())) {
                    Calendar sTime2 = Calendar.getInstance();
                    Calendar eTime2 = Calendar.getInstance();
                    try {
                        sTime2.setTime(DateFormats.dateTimeFormat.parse(date + " " + item.getStartTime()));
                        eTime2.setTime(DateFormats.dateTimeFormat.parse(date + " " + item.getEndTime()));

                        // A start that falls strictly inside another segment, or equals its start,
                        // is an overlap. Touching the other segment's end is allowed, so 12:00 may
                        // follow a segment that ends at 12:00. A range that starts before another
                        // segment and ends after that segment's start, or at midnight, also
                        // overlaps it.
                        if ((sTime.after(sTime2) && sTime.before(eTime2)) || sTime.equals(sTime2)
                                || (sTime.before(sTime2) && (eTime.after(sTime2) || endH2 == 0))) {
                            ToastUtils.show(getContext(), getString(R.string.opentime_tip));
                            return false;
                        }

                        // An end strictly inside another segment, or equal to its end, also
                        // overlaps. Against 09:00 to 12:00, an end of 10:30 or 12:00 is rejected
                        // here, while an end of 09:00 is not, because touching the other segment's
                        // start is allowed.
                        if ((eTime.after(sTime2) && eTime.before(eTime2)) || eTime.equals(eTime2)) {
                            ToastUtils.show(getContext(), getString(R.string.opentime_tip));
                            return false;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                        ToastUtils.show(getContext(), getString(R.string.time_format_error));
                    }
                }
                itemIndex++;
            }
        }
        return true;
    }

    /**
     * Returns the activity itself, which the toasts and the result intent use.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Left empty: nothing in this screen makes network calls.
     */
    @Override
    public void onNetworkConnected() {
    }

    /**
     * Left empty: nothing in this screen makes API calls.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
    }

    /**
     * Builds the picker ranges from the neighbouring segments, converts the stored clock values
     * into positions in those ranges, then wires listeners that rebuild the minute lists when an
     * hour changes. The steps must run in this order because the conversion needs the arrays and
     * the pickers need the positions.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_ord_open_time_page);
        ButterKnife.bind(this);

        // A fresh start reads the caller's extras, and a recreation reads the same keys from the
        // saved state, where onSaveInstanceState stored clock values; both paths leave clock
        // values in the four time fields.
        if (savedInstanceState == null) {
            settingIndex = getIntent().getIntExtra("index", -1);
            if(getIntent().getParcelableExtra("ORDOpenTimeSettingObject") != null)
                currentSetting = getIntent().getParcelableExtra("ORDOpenTimeSettingObject");
            if(getIntent().getParcelableArrayListExtra("ORDOpenTimeSettingObjects") != null)
                settingList = getIntent().getParcelableArrayListExtra("ORDOpenTimeSettingObjects");
            if(getIntent().getStringExtra("date") != null)
                date = getIntent().getStringExtra("date");
            startHour = getIntent().getIntExtra("SHour", 0);
            startMinute = getIntent().getIntExtra("SMin", 0);
            endHour = getIntent().getIntExtra("EHour", 0);
            endMinute = getIntent().getIntExtra("EMin", 0);
        } else {
            settingIndex = savedInstanceState.getInt("index", -1);
            if(savedInstanceState.getParcelable("ORDOpenTimeSettingObject") != null)
                currentSetting = savedInstanceState.getParcelable("ORDOpenTimeSettingObject");
            if(savedInstanceState.getParcelableArrayList("ORDOpenTimeSettingObjects") != null)
                settingList = savedInstanceState.getParcelableArrayList("ORDOpenTimeSettingObjects");
            if(savedInstanceState.getString("date") != null)
                date = savedInstanceState.getString("date");
            startHour = savedInstanceState.getInt("SHour", 0);
            startMinute = savedInstanceState.getInt("SMin", 0);
            endHour = savedInstanceState.getInt("EHour", 0);
            endMinute = savedInstanceState.getInt("EMin", 0);
        }

        // Runs after both sources, so a setting that carries times replaces the hour and minute
        // read from the intent or saved state; a part that fails to parse keeps the earlier value.
        if(currentSetting != null){
            if(!TextUtils.isEmpty(currentSetting.getStartTime())){
                // A time without a colon leaves sttime[1] out of range, and the empty catch keeps
                // the earlier minute.
                String[] sttime = currentSetting.getStartTime().split(":");
                try{
                    startHour = Integer.valueOf(sttime[0]);
                } catch (Exception e){}

                try{
                    startMinute = Integer.valueOf(sttime[1]);
                } catch (Exception e){}
            }

            if(!TextUtils.isEmpty(currentSetting.getEndTime())){
                String[] ettime = currentSetting.getEndTime().split(":");
                try{
                    endHour = Integer.valueOf(ettime[0]);
                } catch (Exception e){}

                try{
                    endMinute = Integer.valueOf(ettime[1]);
                } catch (Exception e){}
            }
        }

        // Only a segment after the first is fitted between neighbours; index 0 or -1 gets the full
        // day in the else branch.
        if(settingIndex > 0) {
            // Walks back from the slot before settingIndex to the head of the list and stops at
            // the first segment that has an end time, passing over empty slots; if none is found,
            // prevEnd stays 00:00.
            for(int i = 1; i < settingList.size() && settingIndex - i < settingList.size() && settingIndex - i >= 0; i++){
                ORDOpenTimeSettingObject item;
                item = settingList.get(settingIndex - i);

                if(!TextUtils.isEmpty(item.getEndTime())){
                    String[] ettime = item.getEndTime().split(":");
                    try{
                        prevEndHour = Integer.valueOf(ettime[0]);
                    } catch (Exception e){}

                    try {
                        prevEndMinute = Integer.valueOf(ettime[1]);
                    } catch (Exception e){}

                    break;
                }
            }

            // Walks forward from the slot after settingIndex and stops at the first segment that
            // has a start time; if there is none, nextStart stays 24:00.
            for(int i = 1; i < settingList.size() && settingIndex != 0 && settingIndex + i < settingList.size(); i++){
                ORDOpenTimeSettingObject item;
                item = settingList.get(settingIndex + i);

                if(!TextUtils.isEmpty(item.getStartTime())){
                    String[] sttime = item.getStartTime().split(":");

                    try {
                        nextStartHour = Integer.valueOf(sttime[0]);
                    } catch (Exception e){}

                    try {
                        nextStartMinute = Integer.valueOf(sttime[1]);
                    } catch (Exception e){}

                    break;
                }
            }

            //計算小時段差距
            int hourGap = nextStartHour - prevEndHour;

            // hourGap < nextStartHour holds exactly when prevEndHour is above 0. Example: prevEnd
            // 09:30 and no later segment give hourGap 15 and sixteen entries from 09 to 24, the
            // last shown as 00 for midnight.
            if(hourGap < nextStartHour) {
                // Keeps endHour's clock value, because the loop below may overwrite endHour with a
                // position before the midnight check reads it.
                int savedEndHour = endHour;
                hourValues = new String[hourGap+1];
                for(int i = 0; i <= hourGap; i++){
                    hourValues[i] = StringUtils.padTwoDigits(prevEndHour+i);
                    //與目前現存設定值一致時，直接沿用目前設定值
                    if(hourValues[i].equals(StringUtils.padTwoDigits(startHour)) && startHour >= prevEndHour){
                        // Example: startHour 10 with prevEndHour 9 matches at i = 1, so the field
                        // becomes position 1; a clock value below prevEndHour is not matched and
                        // stays as it is.
                        startHour = i;
                    }

                    if(hourValues[i].equals(StringUtils.padTwoDigits(endHour)) && endHour >= prevEndHour){
                        endHour = i;
                    }
                }

                // With no later segment, the last hour is shown as 00, so a segment can end at
                // midnight.
                if(nextStartHour == 24){
                    hourValues[hourGap] = StringUtils.padTwoDigits(0);
                }

                //若 prevEnd 為 0 時
                if(hourValues[hourGap].equals(StringUtils.padTwoDigits(startHour)) && !TextUtils.isEmpty(currentSetting.getStartTime()) && prevEndHour == 0){
                    startHour = hourGap;
                }
                //若 nextStart 為 0 或 24 時
                if((hourValues[hourGap].equals(StringUtils.padTwoDigits(endHour)) && !TextUtils.isEmpty(currentSetting.getEndTime()) && nextStartHour == 0)
                        || (nextStartHour == 24 && (TextUtils.isEmpty(currentSetting.getEndTime()) || savedEndHour == 0))){
                    // With no later segment, an end that is empty or was 00 lands on the final 00
                    // entry, so a new segment defaults to ending at midnight.
                    endHour = hourGap;
                }
            }
            //前段結束時數不大於 0 時
            else {
                // Here prevEndHour is 0, so hourGap equals nextStartHour and the hours run from 00
                // up to one before the next start: a next start at 15:20 gives 00 to 14. Positions
                // equal clock hours, so no conversion is needed.
                hourValues = new String[hourGap];
                for(int i = 0; i < nextStartHour; i++){
                    hourValues[i] = StringUtils.padTwoDigits(i);
                }
            }

            // A position above 0 that shows 00 can only be the closing midnight entry, which
            // offers just minute 00.
            if(hourValues[startHour].equals(StringUtils.padTwoDigits(0)) && startHour > 0){
                //選到最後的 00 時, 只留一個 00 選項
                startMinuteValues = new String[1];
                startMinuteValues[0] = StringUtils.padTwoDigits(0);
                startMinute = 0;
            } else {
                //前段結束時數時, 分鐘從前段結束分鐘起算
                int sMinStart = startHour == 0 ? prevEndMinute : 0;
                // Example: prevEnd 09:30 with the start on its first hour gives minutes 30 to 59,
                // 30 entries, and a stored start minute of 45 becomes position 15.
                int sMinGap = 60 - sMinStart;
                startMinuteValues = new String[sMinGap];
                for(int i = 0; i < sMinGap; i++){
                    startMinuteValues[i] = StringUtils.padTwoDigits(sMinStart+i);
                    if(startMinuteValues[i].equals(StringUtils.padTwoDigits(startMinute)) && startMinute >= sMinStart){
                        startMinute = i;
                    }
                }
            }

            if(hourValues[endHour].equals(StringUtils.padTwoDigits(0)) && endHour > 0){
                //選到最後的 00 時, 只留一個 00 選項
                endMinuteValues = new String[1];
                endMinuteValues[0] = StringUtils.padTwoDigits(0);
                endMinute = 0;
            } else {
                //後段開始時數時, 分鐘到後段開始分鐘為止
                int eMinGap = Integer.valueOf(hourValues[endHour]) == nextStartHour ? nextStartMinute + 1 : 60;
                // Example: nextStart 15:20 with the end on hour 15 gives 21 entries, 00 to 20, so
                // ending exactly at the next start is allowed.
                endMinuteValues = new String[eMinGap];
                for(int i = 0; i < eMinGap; i++){
                    endMinuteValues[i] = StringUtils.padTwoDigits(i);
                    // These lists start at 00, so a position equals the clock minute it shows.
                    if(endMinuteValues[i].equals(StringUtils.padTwoDigits(endMinute))){
                        endMinute = i;
                    }
                }
            }

        } else {
            // Without neighbours every hour and minute is offered, and positions equal clock
            // values, so the four fields need no conversion.
            hourValues = new String[24];
            startMinuteValues = new String[60];
            endMinuteValues = new String[60];

            for (int i = 0; i < 24; i++) {
                hourValues[i] = StringUtils.padTwoDigits(i);
            }
            for (int j = 0; j < 60; j++) {
                startMinuteValues[j] = StringUtils.padTwoDigits(j);
                endMinuteValues[j] = StringUtils.padTwoDigits(j);
            }
        }

        // Each picker gets its maximum before its value, so the value is set against the new
        // range; the display strings are set last.
        selectOrdOpenTimePageShour.setMaxValue(hourValues.length - 1);
        selectOrdOpenTimePageShour.setValue(startHour);
        selectOrdOpenTimePageShour.setDisplayedValues(hourValues);

        selectOrdOpenTimePageSmin.setMaxValue(startMinuteValues.length - 1);
        selectOrdOpenTimePageSmin.setValue(startMinute);
        selectOrdOpenTimePageSmin.setDisplayedValues(startMinuteValues);

        selectOrdOpenTimePageEhour.setMaxValue(hourValues.length - 1);
        selectOrdOpenTimePageEhour.setValue(endHour);
        selectOrdOpenTimePageEhour.setDisplayedValues(hourValues);

        selectOrdOpenTimePageEmin.setMaxValue(endMinuteValues.length - 1);
        selectOrdOpenTimePageEmin.setValue(endMinute);
        selectOrdOpenTimePageEmin.setDisplayedValues(endMinuteValues);


        //選取開始時間(時)時的處理動作
        startHour = selectOrdOpenTimePageShour.getValue();
        // The field is first read back from the picker so it holds the value the picker kept
        // within its range; after that, every hour change rebuilds the start minute list for the
        // new hour.
        selectOrdOpenTimePageShour.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                startHour = newVal;
                // Position 0 is prevEnd's hour, so minutes start at prevEndMinute. The minute
                // position is clamped to the shorter list but not shifted, so it keeps its index
                // rather than its clock minute when the list's first entry changes.
                if (startHour == 0) {
                    int sMinGap = 60 - prevEndMinute;
                    startMinuteValues = new String[sMinGap];
                    for (int j = 0; j < sMinGap; j++) {
                        startMinuteValues[j] = StringUtils.padTwoDigits(prevEndMinute+j);
                    }
                    // Displayed values are cleared before the maximum changes, so the picker never
                    // reads a list shorter than its new range; the new list is set after the
                    // value.
                    selectOrdOpenTimePageSmin.setDisplayedValues(null);
                    selectOrdOpenTimePageSmin.setMaxValue(startMinuteValues.length - 1);
                    if(startMinute > startMinuteValues.length - 1)
                        startMinute = startMinuteValues.length - 1;
                    selectOrdOpenTimePageSmin.setValue(startMinute);
                    selectOrdOpenTimePageSmin.setDisplayedValues(startMinuteValues);
                } else if (startHour == hourValues.length - 1) {
                    if(hourValues[startHour].equals(StringUtils.padTwoDigits(0)) && startHour > 0){
                        //選到最後的 00 時, 只留一個 00 選項
                        startMinuteValues = new String[1];
                        startMinuteValues[0] = StringUtils.padTwoDigits(0);
                        startMinute = 0;
                        selectOrdOpenTimePageSmin.setDisplayedValues(null);
                        selectOrdOpenTimePageSmin.setMaxValue(startMinuteValues.length - 1);
                        selectOrdOpenTimePageSmin.setValue(startMinute);
                        selectOrdOpenTimePageSmin.setDisplayedValues(startMinuteValues);
                    } else {
                        // In the next slot's start hour, start minutes run up to its start minute.
                        int eMinGap = Integer.valueOf(hourValues[startHour]) == nextStartHour ? nextStartMinute + 1 : 60;
                        startMinuteValues = new String[eMinGap];
                        for (int j = 0; j < eMinGap; j++) {
                            startMinuteValues[j] = StringUtils.padTwoDigits(j);
                        }
                        selectOrdOpenTimePageSmin.setDisplayedValues(null);
                        selectOrdOpenTimePageSmin.setMaxValue(startMinuteValues.length - 1);
                        if(startMinute > startMinuteValues.length - 1)
                            startMinute = startMinuteValues.length - 1;
                        selectOrdOpenTimePageSmin.setValue(startMinute);
                        selectOrdOpenTimePageSmin.setDisplayedValues(startMinuteValues);
                    }
                } else {
                    // A middle hour offers all 60 minutes; the list is rebuilt only when the
                    // previous hour had a narrowed one.
                    if(startMinuteValues.length != 60){
                        startMinuteValues = new String[60];
                        for (int j = 0; j < 60; j++) {
                            startMinuteValues[j] = StringUtils.padTwoDigits(j);
                        }
                        selectOrdOpenTimePageSmin.setDisplayedValues(null);
                        selectOrdOpenTimePageSmin.setMaxValue(startMinuteValues.length - 1);
                        selectOrdOpenTimePageSmin.setValue(startMinute);
                        selectOrdOpenTimePageSmin.setDisplayedValues(startMinuteValues);
                    }
                }
            }
        });


        //選取開始時間(分)時的處理動作
        startMinute = selectOrdOpenTimePageSmin.getValue();
        // Minute pickers only store the new position; the hour listeners manage their lists.
        selectOrdOpenTimePageSmin.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                startMinute = newVal;
            }
        });


        //選取結束時間(時)時的處理動作
        endHour = selectOrdOpenTimePageEhour.getValue();
        // Mirrors the start hour listener for the end minutes, including starting the first hour's
        // minutes at prevEndMinute.
        selectOrdOpenTimePageEhour.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                endHour = newVal;
                // Example: prevEnd 09:30 gives end minutes 30 to 59 for hour 09, 30 entries; a
                // stored position of 40 is clamped to 29, which shows 59.
                if (endHour == 0) {
                    int sMinGap = 60 - prevEndMinute;
                    endMinuteValues = new String[sMinGap];
                    for (int j = 0; j < sMinGap; j++) {
                        endMinuteValues[j] = StringUtils.padTwoDigits(prevEndMinute+j);
                    }
                    selectOrdOpenTimePageEmin.setDisplayedValues(null);
                    selectOrdOpenTimePageEmin.setMaxValue(endMinuteValues.length - 1);
                    if(endMinute > endMinuteValues.length - 1)
                        endMinute = endMinuteValues.length - 1;
                    selectOrdOpenTimePageEmin.setValue(endMinute);
                    selectOrdOpenTimePageEmin.setDisplayedValues(endMinuteValues);
                } else if (endHour == hourValues.length - 1) {
                    if(hourValues[endHour].equals(StringUtils.padTwoDigits(0)) && endHour > 0){
                        //選到最後的 00 時, 只留一個 00 選項
                        endMinuteValues = new String[1];
                        endMinuteValues[0] = StringUtils.padTwoDigits(0);
                        endMinute = 0;
                        selectOrdOpenTimePageEmin.setDisplayedValues(null);
                        selectOrdOpenTimePageEmin.setMaxValue(endMinuteValues.length - 1);
                        selectOrdOpenTimePageEmin.setValue(endMinute);
                        selectOrdOpenTimePageEmin.setDisplayedValues(endMinuteValues);
                    } else {
                        //後段開始時數時, 分鐘到後段開始分鐘為止
                        int eMinGap = Integer.valueOf(hourValues[endHour]) == nextStartHour ? nextStartMinute + 1 : 60;
                        endMinuteValues = new String[eMinGap];
                        for (int j = 0; j < eMinGap; j++) {
                            endMinuteValues[j] = StringUtils.padTwoDigits(j);
                        }
                        selectOrdOpenTimePageEmin.setDisplayedValues(null);
                        selectOrdOpenTimePageEmin.setMaxValue(endMinuteValues.length - 1);
                        if(endMinute > endMinuteValues.length - 1)
                            endMinute = endMinuteValues.length - 1;
                        selectOrdOpenTimePageEmin.setValue(endMinute);
                        selectOrdOpenTimePageEmin.setDisplayedValues(endMinuteValues);
                    }
                } else {
                    if(endMinuteValues.length != 60){
                        endMinuteValues = new String[60];
                        for (int j = 0; j < 60; j++) {
                            endMinuteValues[j] = StringUtils.padTwoDigits(j);
                        }
                        selectOrdOpenTimePageEmin.setDisplayedValues(null);
                        selectOrdOpenTimePageEmin.setMaxValue(endMinuteValues.length - 1);
                        selectOrdOpenTimePageEmin.setValue(endMinute);
                        selectOrdOpenTimePageEmin.setDisplayedValues(endMinuteValues);
                    }
                }
            }
        });


        //選取結束時間(分)時的處理動作
        endMinute = selectOrdOpenTimePageEmin.getValue();
        // Stores the end minute position.
        selectOrdOpenTimePageEmin.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                endMinute = newVal;
            }
        });


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The four time fields hold picker indices; the clock values they show are saved.
        outState.putInt("index", settingIndex);
        outState.putParcelable("ORDOpenTimeSettingObject", currentSetting);
        outState.putParcelableArrayList("ORDOpenTimeSettingObjects", settingList);
        outState.putString("date", date);
        // A restore reads these as clock values, so onCreate converts them back into positions
        // within ranges rebuilt from the saved list and index.
        outState.putInt("SHour", Integer.valueOf(hourValues[startHour]));
        outState.putInt("SMin", Integer.valueOf(startMinuteValues[startMinute]));
        outState.putInt("EHour", Integer.valueOf(hourValues[endHour]));
        outState.putInt("EMin", Integer.valueOf(endMinuteValues[endMinute]));

        super.onSaveInstanceState(outState);
    }

    /**
     * Cancel just closes the screen; confirm closes it only after checkTimeRange passes, and the
     * default case returns without closing.
     */
    @OnClick({R.id.select_ord_open_time_page_cancel, R.id.select_ord_open_time_page_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_ord_open_time_page_cancel:
                break;
            case R.id.select_ord_open_time_page_enter:
                // On a failed check, the toast from checkTimeRange gives the reason and the screen
                // stays open for another choice.
                if (!checkTimeRange()) {
                    return;
                }
                Intent intent = new Intent(getContext(), ORDSpecialDateSettingActivity.class);
                // Positions are converted back to clock values, so the receiving screen gets hours
                // and minutes, for example SHour 9 and SMin 45, along with the index of the edited
                // segment.
                intent.putExtra("SHour", Integer.valueOf(hourValues[startHour]));
                intent.putExtra("SMin", Integer.valueOf(startMinuteValues[startMinute]));
                intent.putExtra("EHour", Integer.valueOf(hourValues[endHour]));
                intent.putExtra("EMin", Integer.valueOf(endMinuteValues[endMinute]));
                intent.putExtra("index", settingIndex);
                // setFlags replaces any earlier flags and the two addFlags calls add to them. With
                // CLEAR_TOP and SINGLE_TOP, an ORDSpecialDateSettingActivity already in the task
                // has the activities above it cleared and receives this intent instead of a new
                // copy being created.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            default:
                return;
        }
        // Reached by both handled buttons, so the screen closes after cancel and after a
        // successful confirm.
        finish();
    }
}
