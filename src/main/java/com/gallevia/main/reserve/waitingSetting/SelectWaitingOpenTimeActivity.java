/*
 * Lets the user pick a start and end time for one slot in a day's list of waiting slots, and sends
 * the choice as clock values to WaitingSettingActivity. onCreate reads the slot, its position in
 * the list, the full list and the date from the intent or from saved state. For any position above
 * 0 it bounds the hour and minute lists by the end of the nearest earlier slot and the start of
 * the nearest later one. Four pickers show these label arrays, and the hour listeners rebuild the
 * minute lists when the first or last hour row is picked. On confirm, isTimeRangeValid checks
 * order and overlap against the other slots before the result is sent back and the page closes.
 */
package com.gallevia.main.reserve.waitingSetting;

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
import com.gallevia.object.req.waiting.WaitingTimeSettingReq;

import app.common.ApiEndpoint;
import app.base.BaseActivity;
import app.util.DateFormats;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;

public class SelectWaitingOpenTimeActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.select_open_time_page_cancel)
    TextView selectTimePageCancel;
    @BindView(R.id.select_open_time_page_enter)
    TextView selectTimePageEnter;
    @BindView(R.id.select_open_time_page_shour)
    com.gallevia.widget.ComNumberPicker selectTimePageShour;
    @BindView(R.id.select_open_time_page_smin)
    com.gallevia.widget.ComNumberPicker selectTimePageSmin;
    @BindView(R.id.select_open_time_page_ehour)
    com.gallevia.widget.ComNumberPicker selectTimePageEhour;
    @BindView(R.id.select_open_time_page_emin)
    com.gallevia.widget.ComNumberPicker selectTimePageEmin;
    @BindView(R.id.select_open_time_page_search_btn)
    TextView selectTimePageSearchBtn;
    /**
     * Label arrays shared by the pickers: hours feeds both hour pickers, mins the start minutes
     * and mins2 the end minutes. Every label is a two-digit number, so any entry converts back
     * with Integer.valueOf.
     */
    private String[] hours;
    private String[] mins;
    private String[] mins2;
    /**
     * The four selected fields arrive as clock values, but after onCreate they hold picker
     * positions into hours, mins and mins2, and the listeners keep them in that form.
     */
    private int selectedHour = 0;
    private int selectedMin = 0;
    private int selectedHour2 = 0;
    private int selectedMin2 = 0;
    /**
     * Position of the edited slot in timeSettingList. The default of -1, like 0, gives unbounded
     * full-day lists.
     */
    private int index=-1;
    private WaitingTimeSettingReq timeSetting=null;
    private ArrayList<WaitingTimeSettingReq> timeSettingList= new ArrayList<WaitingTimeSettingReq>();
    private String date="";
    /**
     * prevH:prevM is the lower bound, taken from the nearest earlier slot's end. It defaults to
     * 00:00.
     */
    private int prevH=0;
    private int prevM=0;
    /**
     * nextH:nextM is the upper bound, taken from the nearest later slot's start. The default of
     * 24:00 stands for midnight at the end of the day.
     */
    private int nextH=24;
    private int nextM=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_open_time_page);
        // Binding must happen right after setContentView, because every picker field is used
        // below.
        ButterKnife.bind(this);
        // On first launch the values come from intent extras. On recreation they come from the
        // bundle that onSaveInstanceState wrote with the same keys.
        if(savedInstanceState==null) {
            index=getIntent().getIntExtra("index", -1);
            if (getIntent().getParcelableExtra("WaitingTimeSettingReq") != null)
                timeSetting = ((WaitingTimeSettingReq) getIntent().getParcelableExtra("WaitingTimeSettingReq"));
            if (getIntent().getParcelableArrayListExtra("WaitingTimeSettingReqs") != null)
                timeSettingList = getIntent().getParcelableArrayListExtra("WaitingTimeSettingReqs");
            if (getIntent().getStringExtra("date") != null)
                date = getIntent().getStringExtra("date");
            selectedHour = getIntent().getIntExtra("SHour",0);
            selectedMin = getIntent().getIntExtra("SMin",0);
            selectedHour2 = getIntent().getIntExtra("EHour",0);
            selectedMin2 = getIntent().getIntExtra("EMin",0);
        }else{
            index=savedInstanceState.getInt("index",-1);
            if (savedInstanceState.getParcelable("WaitingTimeSettingReq") != null)
                timeSetting =  savedInstanceState.getParcelable("WaitingTimeSettingReq");
            if ( savedInstanceState.getParcelableArrayList("WaitingTimeSettingReqs") != null)
                timeSettingList = savedInstanceState.getParcelableArrayList("WaitingTimeSettingReqs");
            if (savedInstanceState.getString("date") != null)
                date =  savedInstanceState.getString("date");
            selectedHour =  savedInstanceState.getInt("SHour",0);
            selectedMin =  savedInstanceState.getInt("SMin",0);
            selectedHour2 =  savedInstanceState.getInt("EHour",0);
            selectedMin2 =  savedInstanceState.getInt("EMin",0);
        }

        // Times stored on the slot override the SHour/SMin/EHour/EMin extras. Each part is parsed
        // on its own inside its own catch. So "9" sets the hour to 9, the missing minute index is
        // caught, and the minute keeps its earlier value.
        if(timeSetting != null) {
            if(!TextUtils.isEmpty(timeSetting.getStartTime())){
                String[] sTime = timeSetting.getStartTime().split(":");
                try {
                    selectedHour = Integer.valueOf(sTime[0]);
                } catch (Exception e) {
                }
                try {
                    selectedMin = Integer.valueOf(sTime[1]);
                } catch (Exception e) {
                }
            }
            if(!TextUtils.isEmpty(timeSetting.getEndTime())){
                String[] sTime = timeSetting.getEndTime().split(":");
                try {
                    selectedHour2 = Integer.valueOf(sTime[0]);
                } catch (Exception e) {
                }
                try {
                    selectedMin2 = Integer.valueOf(sTime[1]);
                } catch (Exception e) {
                }
            }
        }


        // Only positions above 0 are bounded by neighbours. Index 0 takes the full-day branch
        // below, so the first slot is not limited by a later one.
        if(index>0){
            // end time of the nearest earlier slot that has one
            int prevcount=1;
            // Walks backward from index - 1 and stops at the list start. It skips slots with no
            // end time. Example: index 3, slot 2 has no end and slot 1 ends at 11:30, so prevH =
            // 11 and prevM = 30.
            for (; prevcount < timeSettingList.size() && index - prevcount < timeSettingList.size() && index - prevcount >= 0; prevcount++) {
                WaitingTimeSettingReq neighbourSlot = timeSettingList.get(index - prevcount);
                if (TextUtils.isEmpty(neighbourSlot.getEndTime()))
                    continue;
                String[] sTime = neighbourSlot.getEndTime().split(":");
                try {
                    prevH = Integer.valueOf(sTime[0]);
                } catch (Exception e) {
                }
                try {
                    prevM = Integer.valueOf(sTime[1]);
                } catch (Exception e) {
                }
                break;
            }
            // start time of the nearest later slot that has one
            int postcount=1;
            // Walks forward from index + 1 until the list end and takes the first slot that has a
            // start time. If none has one, the 24:00 bound stays.
            for(;postcount<timeSettingList.size() && index != 0 ;postcount++){
                if(index+postcount>=timeSettingList.size()) {
                    break;
                }else {
                    WaitingTimeSettingReq neighbourSlot = timeSettingList.get(index + postcount);
                    if (TextUtils.isEmpty(neighbourSlot.getStartTime()))
                        continue;
                    String[] sTime = neighbourSlot.getStartTime().split(":");
                    try {
                        nextH = Integer.valueOf(sTime[0]);
                    } catch (Exception e) {
                    }
                    try {
                        nextM = Integer.valueOf(sTime[1]);
                    } catch (Exception e) {
                    }
                    break;
                }
            }

            // The test holds exactly when prevH > 0. Example: prev 10:30 and next 14:00 give
            // hourlength 4, so rows "10".."14" make five entries. When prevH is 0, the else branch
            // lists 00..nextH-1 and leaves out the next slot's start hour.
            int hourlength = nextH - prevH;
            if(hourlength<nextH) {
                // Keeps the clock end hour, because the loop below overwrites selectedHour2 with a
                // row position.
                int savedHour2 = selectedHour2;
                hours = new String[hourlength + 1];
                for (int i = 0; i <= hourlength; i++) {
                    hours[i]= StringUtils.padTwoDigits(prevH + i);
                    // Turns a clock hour into its row position. The >= prevH guard leaves hours
                    // below the range untouched, so they are used as positions as they stand.
                    if(hours[i].equals(StringUtils.padTwoDigits(selectedHour)) && selectedHour>=prevH)
                        selectedHour=i;
                    if(hours[i].equals(StringUtils.padTwoDigits(selectedHour2))&& selectedHour2>=prevH)
                        selectedHour2=i;
                }
                // With no later slot the last row is hour 24, shown as "00" for midnight. Example:
                // prevH 20 gives rows 20, 21, 22, 23, 00.
                if(nextH==24)
                    hours[hourlength]=StringUtils.padTwoDigits(0);

                if(hours[hourlength].equals(StringUtils.padTwoDigits(selectedHour))&& !TextUtils.isEmpty(timeSetting.getStartTime()) && prevH == 0 )
                    selectedHour=hourlength;
                // The end picker lands on the midnight row when there is no later slot and the end
                // is empty or was 0. Example: prev 20:00 with no end time set puts the end at row
                // 4, shown "00".
                if(hours[hourlength].equals(StringUtils.padTwoDigits(selectedHour2))&& !TextUtils.isEmpty(timeSetting.getEndTime()) && nextH == 0
                        || nextH==24 && (TextUtils.isEmpty(timeSetting.getEndTime()) || savedHour2 == 0)){
                    selectedHour2 = hourlength;
                }
            }else{
                hours = new String[hourlength];
                for (int i = 0; i < nextH; i++)
                    hours[i]= StringUtils.padTwoDigits(i);
            }

            // A trailing "00" hour row means midnight, so only minute 00 is offered. Otherwise
            // start minutes begin at prevM in the first hour row and at 00 in the others. Example:
            // prevM = 30 gives "30".."59", thirty entries, and minute 45 becomes index 15.
            if(hours[selectedHour].equals(StringUtils.padTwoDigits(0)) && selectedHour>0) {
                mins = new String[1];
                mins[0]=StringUtils.padTwoDigits(0);
                selectedMin=0;
            }else {
                int firstMin = selectedHour == 0 ? prevM : 0;
                int minlength = 60 - firstMin;
                mins = new String[minlength];
                for (int i = 0; i < minlength; i++)
                {
                    mins[i]= StringUtils.padTwoDigits(firstMin + i);
                    if(mins[i].equals(StringUtils.padTwoDigits(selectedMin)) && selectedMin>=firstMin)
                        selectedMin=i;
                }
            }

            // The end minute list follows the same midnight rule as the start list. In the next
            // slot's start hour it runs from 00 up to nextM.
            if(hours[selectedHour2].equals(StringUtils.padTwoDigits(0)) && selectedHour2>0) {
                mins2 = new String[1];
                mins2[0]=StringUtils.padTwoDigits(0);
                selectedMin2=0;
            }else {
                // In the next slot's start hour, end minutes stop at its start minute. Example:
                // next slot at 14:30 gives "00".."30", 31 entries, in hour row 14.
                int minlength2 = Integer.valueOf(hours[selectedHour2]) == nextH ? nextM + 1 : 60;
                mins2 = new String[minlength2];
                for (int i = 0; i < minlength2; i++) {
                    mins2[i]= StringUtils.padTwoDigits(i);
                    if(mins2[i].equals(StringUtils.padTwoDigits(selectedMin2)))
                        selectedMin2=i;
                }
            }
        }else {
            // Unbounded case: the labels start at 00, so the clock values already equal picker
            // positions and need no conversion.
            hours = new String[24];
            mins = new String[60];
            mins2 = new String[60];

            for (int i = 0; i < 24; i++)
                hours[i] = StringUtils.padTwoDigits(i);
            for (int i = 0; i < 60; i++) {
                mins[i] = StringUtils.padTwoDigits(i);
                mins2[i] = StringUtils.padTwoDigits(i);

            }
        }

        // The maximum is set before the value, because a NumberPicker holds its value within
        // min..max. The labels are set after both.
        selectTimePageShour.setMaxValue(hours.length-1);
        selectTimePageShour.setValue(selectedHour);
        selectTimePageShour.setDisplayedValues(hours);
        selectTimePageSmin.setMaxValue(mins.length-1);
        selectTimePageSmin.setValue(selectedMin);
        selectTimePageSmin.setDisplayedValues(mins);

        selectTimePageEhour.setMaxValue(hours.length-1);
        selectTimePageEhour.setValue(selectedHour2);
        selectTimePageEhour.setDisplayedValues(hours);
        selectTimePageEmin.setMaxValue(mins2.length-1);
        selectTimePageEmin.setValue(selectedMin2);
        selectTimePageEmin.setDisplayedValues(mins2);

        // Reads back the position the picker kept, in case the value was clamped to the new range.
        selectedHour = selectTimePageShour.getValue();
        selectTimePageShour.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedHour = newVal;
                // Row 0 is the earlier slot's end hour, so start minutes begin at prevM, as
                // onCreate builds them. The old position is clamped to the new last entry.
                if(selectedHour==0){
                    int minlength=60-prevM;
                    mins = new String[minlength];
                    for (int i = 0; i < minlength; i++)
                        mins[i] = StringUtils.padTwoDigits(prevM + i);
                    // Displayed values are cleared before the maximum changes, so the picker is
                    // never left with a range longer than its old label array.
                    selectTimePageSmin.setDisplayedValues(null);
                    selectTimePageSmin.setMaxValue(mins.length-1);
                    if(selectedMin>mins.length-1)
                        selectedMin=mins.length-1;
                    selectTimePageSmin.setValue(selectedMin);
                    selectTimePageSmin.setDisplayedValues(mins);
                }else if(selectedHour==hours.length-1){
                    // A last row labelled "00" is midnight, so only minute 00 can be chosen.
                    if(hours[selectedHour].equals(StringUtils.padTwoDigits(0)) && selectedHour>0){
                        mins = new String[1];
                        mins[0]=StringUtils.padTwoDigits(0);
                        selectedMin=0;
                        selectTimePageSmin.setDisplayedValues(null);
                        selectTimePageSmin.setMaxValue(mins.length-1);
                        selectTimePageSmin.setValue(selectedMin);
                        selectTimePageSmin.setDisplayedValues(mins);
                    }else {
                        // In the next slot's start hour, start minutes run up to its start minute.
                        int minlength = Integer.valueOf(hours[selectedHour]) == nextH ? nextM + 1 : 60;
                        mins = new String[minlength];
                        for (int i = 0; i < minlength; i++)
                            mins[i] = StringUtils.padTwoDigits(i);
                        selectTimePageSmin.setDisplayedValues(null);
                        selectTimePageSmin.setMaxValue(mins.length - 1);
                        if (selectedMin > mins.length - 1)
                            selectedMin = mins.length - 1;
                        selectTimePageSmin.setValue(selectedMin);
                        selectTimePageSmin.setDisplayedValues(mins);
                    }
                }else{
                    // Middle rows get the full 00..59 list. It is rebuilt only when the current
                    // list is a shortened one.
                    if(mins.length!=60) {
                        mins = new String[60];
                        for (int i = 0; i < 60; i++)
                            mins[i] = StringUtils.padTwoDigits(i);

                        selectTimePageSmin.setDisplayedValues(null);
                        selectTimePageSmin.setMaxValue(mins.length - 1);
                        selectTimePageSmin.setValue(selectedMin);
                        selectTimePageSmin.setDisplayedValues(mins);
                    }
                }

            }
        });

        // The minute listeners only record the new position. The label it points to is looked up
        // when the result is saved or sent.
        selectedMin = selectTimePageSmin.getValue();
        selectTimePageSmin.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedMin = newVal;
            }
        });

        selectedHour2 = selectTimePageEhour.getValue();
        selectTimePageEhour.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedHour2 = newVal;
                // The end-hour listener uses the same row rules as the start-hour listener, but it
                // rebuilds mins2 for the end minute picker.
                if(selectedHour2==0){
                    int minlength=60-prevM;
                    mins2 = new String[minlength];
                    for (int i = 0; i < minlength; i++)
                        mins2[i] = StringUtils.padTwoDigits(prevM + i);
                    selectTimePageEmin.setDisplayedValues(null);
                    selectTimePageEmin.setMaxValue(mins2.length-1);
                    if(selectedMin2>mins2.length-1)
                        selectedMin2=mins2.length-1;
                    selectTimePageEmin.setValue(selectedMin2);
                    selectTimePageEmin.setDisplayedValues(mins2);
                }else if(selectedHour2==hours.length-1){
                    if(hours[selectedHour2].equals(StringUtils.padTwoDigits(0)) && selectedHour2>0){
                        mins2 = new String[1];
                        mins2[0]=StringUtils.padTwoDigits(0);
                        selectedMin2=0;
                        selectTimePageEmin.setDisplayedValues(null);
                        selectTimePageEmin.setMaxValue(mins2.length-1);
                        selectTimePageEmin.setValue(selectedMin);
                        selectTimePageEmin.setDisplayedValues(mins2);
                    }else {
                        int minlength = Integer.valueOf(hours[selectedHour2]) == nextH ? nextM + 1 : 60;
                        mins2 = new String[minlength];
                        for (int i = 0; i < minlength; i++)
                            mins2[i] = StringUtils.padTwoDigits(i);
                        selectTimePageEmin.setDisplayedValues(null);
                        selectTimePageEmin.setMaxValue(mins2.length - 1);
                        if (selectedMin2 > mins2.length - 1)
                            selectedMin2 = mins2.length - 1;
                        selectTimePageEmin.setValue(selectedMin2);
                        selectTimePageEmin.setDisplayedValues(mins2);
                    }
                }else{
                    if(mins2.length!=60) {
                        mins2 = new String[60];
                        for (int i = 0; i < 60; i++)
                            mins2[i] = StringUtils.padTwoDigits(i);

                        selectTimePageEmin.setDisplayedValues(null);
                        selectTimePageEmin.setMaxValue(mins2.length - 1);
                        selectTimePageEmin.setValue(selectedMin2);
                        selectTimePageEmin.setDisplayedValues(mins2);
                    }
                }

            }
        });

        // After this line each selected field matches its picker, so saving or confirming without
        // touching a picker uses the preset times.
        selectedMin2 = selectTimePageEmin.getValue();
        selectTimePageEmin.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedMin2 = newVal;
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The selected* fields hold picker positions. The clock values they show are saved,
        // because onCreate turns the saved values into positions again.
        outState.putInt("index",index);
        // The slot, the list and the date are saved too, so that recreation can rebuild the same
        // bounds.
        outState.putParcelable("WaitingTimeSettingReq",timeSetting);
        outState.putParcelableArrayList("WaitingTimeSettingReqs",timeSettingList);
        outState.putString("date",date);
        outState.putInt("SHour",Integer.valueOf(hours[selectedHour]));
        outState.putInt("SMin",Integer.valueOf(mins[selectedMin]));
        outState.putInt("EHour",Integer.valueOf(hours[selectedHour2]));
        outState.putInt("EMin",Integer.valueOf(mins2[selectedMin2]));
        super.onSaveInstanceState(outState);
    }

    /**
     * Returns the activity itself, which serves as the Context for the result Intent and for
     * toasts.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Left empty: this page makes no network requests of its own.
     */
    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint api) {

    }

    /**
     * One handler serves both buttons. Confirm only leaves the page when the range passes
     * validation.
     */
    @OnClick({R.id.select_open_time_page_cancel, R.id.select_open_time_page_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_open_time_page_enter:
                if(!isTimeRangeValid())
                    return;

                // Positions are turned back into clock values before sending. The midnight row
                // "00" is sent as EHour 0.
                Intent in = new Intent(getContext(), WaitingSettingActivity.class);
                in.putExtra("SHour", Integer.valueOf(hours[selectedHour]));
                in.putExtra("SMin", Integer.valueOf(mins[selectedMin]));
                in.putExtra("EHour", Integer.valueOf(hours[selectedHour2]));
                in.putExtra("EMin", Integer.valueOf(mins2[selectedMin2]));
                in.putExtra("index", index);

                // setFlags replaces any earlier flags and the two addFlags calls add to them. With
                // CLEAR_TOP and SINGLE_TOP, a WaitingSettingActivity already in the task is
                // brought to the top and receives this intent through onNewIntent, rather than
                // being started again.
                in.setFlags( Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                in.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP);
                in.addFlags( Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(in);
                // fall through: close this page after returning the result
            case R.id.select_open_time_page_cancel:
                // Reached from cancel, or by falling through after a confirmed result.
                finish();
                break;
        }
    }

    /**
     * Returns false and shows a toast on the first problem it finds. It returns true when the
     * range is ordered and overlaps no other slot.
     */
    public boolean isTimeRangeValid() {
        int Shour =Integer.valueOf(hours[selectedHour]);
        int Smin =Integer.valueOf(mins[selectedMin]);
        int Ehour =Integer.valueOf(hours[selectedHour2]);
        int Emin =Integer.valueOf(mins2[selectedMin2]);

        // An end hour of 0 means midnight, so it counts as later than any start. Examples:
        // 23:00–00:00 passes, 15:00–14:00 is rejected, and 10:30–10:15 is rejected.
        if ( (Shour > Ehour && Ehour !=0) || (Shour ==Ehour && Smin>Emin && Ehour !=0)) {
            ToastUtils.show(getContext(), getString(R.string.end_date_than_big_start_date2));
            return false;
        }

        // Both calendars start at the current time. If parsing fails, a toast is shown but the
        // checks go on with those times.
        Calendar nc=Calendar.getInstance();
        Calendar nc2=Calendar.getInstance();
        try {
            // Parses the date and the HH:mm labels, joined by a space, into the new start and end
            // on that same day. A midnight end therefore falls at the start of the day, which the
            // Ehour == 0 tests below allow for.
            nc.setTime(DateFormats.dateTimeFormat.parse(date+" "+hours[selectedHour]+":"+mins[selectedMin]));
            nc2.setTime(DateFormats.dateTimeFormat.parse(date+" "+hours[selectedHour2]+":"+mins2[selectedMin2]));
        } catch (ParseException e) {
            e.printStackTrace();
            ToastUtils.show(getContext(), getString(R.string.time_format_error));
        }

        for (WaitingTimeSettingReq waitingTimeSettingReq : timeSettingList) {
            // A matching sorting value marks the slot being edited, so it is not checked against
            // itself. Slots with no start time are skipped as well.
            if(timeSetting.getSorting().equals(waitingTimeSettingReq.getSorting()))
                continue;

            if(TextUtils.isEmpty(waitingTimeSettingReq.getStartTime()))
                continue;

            Calendar c = Calendar.getInstance();
            Calendar c2 = Calendar.getInstance();
            try {
                c.setTime(DateFormats.dateTimeFormat.parse(date+" "+waitingTimeSettingReq.getStartTime()));
                c2.setTime(DateFormats.dateTimeFormat.parse(date+" "+waitingTimeSettingReq.getEndTime()));
                // A new start is rejected if it lies strictly inside another slot or equals that
                // slot's start. A new end is rejected if it lies strictly inside or equals that
                // slot's end. Touching boundaries are allowed. Example: with another slot at
                // 10:00–12:00, a start of 12:00 passes and a start of 11:00 is rejected. A range
                // that starts before the slot and ends after its start, or at midnight, is
                // rejected too.
                if( (nc.after(c) && nc.before(c2)) || (nc.equals(c)) || (nc.before(c) && (nc2.after(c) || Ehour == 0))) {
                    ToastUtils.show(getContext(), getString(R.string.opentime_tip));
                    return false;
                }
                if( (nc2.after(c) && nc2.before(c2)) || (nc2.equals(c2))) {
                    ToastUtils.show(getContext(), getString(R.string.opentime_tip));
                    return false;
                }
            } catch (ParseException e) {
                // A neighbour whose times fail to parse is reported and skipped, and the loop
                // moves on to the next slot.
                e.printStackTrace();
                ToastUtils.show(getContext(), getString(R.string.time_format_error));
            }
        }
        return true;
    }
}
