/*
 * Lets the user pick a start and end time for one entry in a day's list of open-time ranges, using
 * four number pickers. onCreate loads the entry, the list, the date and the times from the intent
 * or the saved state. When the entry is not first, it narrows the hour rows to the gap between its
 * neighbours and turns the clock values into picker positions. The listeners keep the positions in
 * fields and rebuild the minute rows when an hour changes. On Enter, isOpenTimeValid checks order
 * and overlap against the other entries, then the positions go back to clock values and are sent
 * on to WaitingCloseDateSettingActivity.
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

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.util.DateFormats;
import app.util.StringUtils;
import app.util.ToastUtils;

import com.gallevia.R;
import com.gallevia.object.waiting.WaitingOpenTimeSettingObject;
import com.gallevia.widget.ComNumberPicker;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;

public class SelectWaitingSpecialOpenTimeActivity extends BaseActivity {
    @BindView(R.id.select_open_time_page_cancel)
    TextView selectTimePageCancel;
    @BindView(R.id.select_open_time_page_enter)
    TextView selectTimePageEnter;
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    /**
     * Start hour, start minute, end hour and end minute pickers; each shows one of the string
     * arrays below, indexed by position.
     */
    @BindView(R.id.select_open_time_page_shour)
    ComNumberPicker selectTimePageShour;
    @BindView(R.id.select_open_time_page_smin)
    ComNumberPicker selectTimePageSmin;
    @BindView(R.id.select_open_time_page_ehour)
    ComNumberPicker selectTimePageEhour;
    @BindView(R.id.select_open_time_page_emin)
    ComNumberPicker selectTimePageEmin;
    @BindView(R.id.select_open_time_page_search_btn)
    TextView selectTimePageSearchBtn;
    /**
     * Rows shared by both hour pickers, as two-digit strings; with index > 0 they can begin above
     * 00 and end in a trailing 00 that stands for midnight.
     */
    private String[] hours;
    /**
     * Start and end minute rows, rebuilt when the matching hour picker moves, so their length runs
     * from 1 to 60.
     */
    private String[] smins;
    private String[] emins;
    /**
     * Clock values when read from the intent, saved state or entry; onCreate turns them into
     * positions, and the listeners store positions from then on. Every lookup such as hours[shour]
     * needs them to be positions.
     */
    private int shour = 0;
    private int smin = 0;
    private int ehour = 0;
    private int emin = 0;
    /**
     * Position of the edited entry in openTimeSettings; -1 matches no entry, so isOpenTimeValid
     * then compares against all of them.
     */
    private int index = -1;
    /**
     * Entry being edited; a set start or end time here overrides the hour and minute extras.
     */
    private WaitingOpenTimeSettingObject openTimeSetting = null;
    private ArrayList<WaitingOpenTimeSettingObject> openTimeSettings = new ArrayList<>();
    /**
     * Day prefixed to each HH:mm value before parsing with DateFormats.dateTimeFormat.
     */
    private String date = "";
    /**
     * End of the nearest earlier entry that has an end time; stays 00:00 when none is found.
     */
    private int prevEndHour = 0;
    private int prevEndMin = 0;
    /**
     * Start of the nearest later entry that has a start time; 24 stands for the end of the day
     * when none is found.
     */
    private int nextStartHour = 24;
    private int nextStartMin = 0;

    /**
     * Returns false with a toast for the first rule the selection breaks, true otherwise. It reads
     * clock values through the positions, so it needs the arrays built in onCreate.
     */
    public boolean isOpenTimeValid() {
        int shourInt = Integer.valueOf(hours[shour]);
        int sminInt = Integer.valueOf(smins[smin]);
        int ehourInt = Integer.valueOf(hours[ehour]);
        int eminInt = Integer.valueOf(emins[emin]);

        // An end hour of 00 is midnight at the day's end, so it skips the order check. Example:
        // 22:00 to 00:00 passes, and 22:30 to 22:10 fails.
        if ((shourInt > ehourInt && ehourInt != 0) || (shourInt == ehourInt && sminInt > eminInt && ehourInt != 0)) {
            ToastUtils.show(getContext(), getString(R.string.end_date_than_big_start_date2));
            return false;
        }

        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();

        // A parse failure only shows a toast; the calendars keep the current time and the overlap
        // loop still runs.
        try {
            startCalendar.setTime(DateFormats.dateTimeFormat.parse(date + " " + hours[shour] + ":" + smins[smin]));
            endCalendar.setTime(DateFormats.dateTimeFormat.parse(date + " " + hours[ehour] + ":" + emins[emin]));
        } catch (ParseException e) {
            e.printStackTrace();
            ToastUtils.show(getContext(), getString(R.string.time_format_error));
        }

        // count follows the list position so the edited entry itself is skipped; entries with no
        // start time are skipped too.
        int count = 0;
        for (WaitingOpenTimeSettingObject timeSetting : openTimeSettings) {
            if (count != index && !TextUtils.isEmpty(timeSetting.getStartTime())) {
                Calendar openStartCalendar = Calendar.getInstance();
                Calendar openEndCalendar = Calendar.getInstance();

                try {
                    openStartCalendar.setTime(DateFormats.dateTimeFormat.parse(date + " " + timeSetting.getStartTime()));
                    openEndCalendar.setTime(DateFormats.dateTimeFormat.parse(date + " " + timeSetting.getEndTime()));

                    // && binds before ||, so a start is rejected when it lies strictly inside
                    // another range or equals that range's start. Against 10:00 to 12:00, starts
                    // of 10:00 and 11:00 fail, and 12:00 passes. A range that starts before the
                    // other and ends after its start, or at midnight, fails too.
                    if (startCalendar.after(openStartCalendar) && startCalendar.before(openEndCalendar) || startCalendar.equals(openStartCalendar)
                            || startCalendar.before(openStartCalendar) && (endCalendar.after(openStartCalendar) || ehourInt == 0)) {
                        ToastUtils.show(getContext(), getString(R.string.opentime_tip));
                        return false;
                    }

                    // End check: rejects an end strictly inside another range or equal to its end.
                    // Against 10:00 to 12:00, ends of 11:00 and 12:00 fail and 10:00 passes.
                    if (endCalendar.after(openStartCalendar) && endCalendar.before(openEndCalendar) || endCalendar.equals(openEndCalendar)) {
                        ToastUtils.show(getContext(), getString(R.string.opentime_tip));
                        return false;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    ToastUtils.show(getContext(), getString(R.string.time_format_error));
                }
            }

            count++;
        }

        return true;
    }

    /**
     * Returns the activity itself, used as the context for toasts and the navigation intent.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Left empty: this screen makes no network or API calls.
     */
    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint api) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_open_time_page);
        ButterKnife.bind(this);

        // First launch reads extras, and a recreation reads what onSaveInstanceState stored; both
        // hold clock values, not positions.
        if (savedInstanceState == null) {
            index = getIntent().getIntExtra("index", -1);

            // The null checks keep the defaults (null entry, empty list, empty date) when a key is
            // absent.
            if (getIntent().getParcelableExtra("WaitingOpenTimeSettingObject") != null) {
                openTimeSetting = getIntent().getParcelableExtra("WaitingOpenTimeSettingObject");
            }
            if (getIntent().getParcelableArrayListExtra("WaitingOpenTimeSettingObjects") != null) {
                openTimeSettings = getIntent().getParcelableArrayListExtra("WaitingOpenTimeSettingObjects");
            }

            if (getIntent().getStringExtra("date") != null) {
                date = getIntent().getStringExtra("date");
            }

            shour = getIntent().getIntExtra("SHour", 0);
            smin = getIntent().getIntExtra("SMin", 0);
            ehour = getIntent().getIntExtra("EHour", 0);
            emin = getIntent().getIntExtra("EMin", 0);
        } else {
            index = savedInstanceState.getInt("index", -1);

            if (savedInstanceState.getParcelable("WaitingOpenTimeSettingObject") != null) {
                openTimeSetting = savedInstanceState.getParcelable("WaitingOpenTimeSettingObject");
            }
            if (savedInstanceState.getParcelableArrayList("WaitingOpenTimeSettingObjects") != null) {
                openTimeSettings = savedInstanceState.getParcelableArrayList("WaitingOpenTimeSettingObjects");
            }

            if (savedInstanceState.getString("date") != null) {
                date = savedInstanceState.getString("date");
            }

            shour = savedInstanceState.getInt("SHour", 0);
            smin = savedInstanceState.getInt("SMin", 0);
            ehour = savedInstanceState.getInt("EHour", 0);
            emin = savedInstanceState.getInt("EMin", 0);
        }

        // The entry's HH:mm start and end override the extras. A part that is missing or fails to
        // parse leaves the earlier value, because the empty catch blocks swallow both the number
        // and the array-index exception.
        if (openTimeSetting != null) {
            if (!TextUtils.isEmpty(openTimeSetting.getStartTime())) {
                String[] startTimeArray = openTimeSetting.getStartTime().split(":");
                try {
                    shour = Integer.valueOf(startTimeArray[0]);
                } catch (Exception exception) {
                }
                try {
                    smin = Integer.valueOf(startTimeArray[1]);
                } catch (Exception exception) {
                }
            }

            if (!TextUtils.isEmpty(openTimeSetting.getEndTime())) {
                String[] endTimeArray = openTimeSetting.getEndTime().split(":");
                try {
                    ehour = Integer.valueOf(endTimeArray[0]);
                } catch (Exception exception) {
                }
                try {
                    emin = Integer.valueOf(endTimeArray[1]);
                } catch (Exception exception) {
                }
            }
        }

        // Neighbour lookup and narrowed rows apply only when the entry is not first; index 0 or -1
        // goes to the full 24-hour grid further down.
        if (index > 0) {
            // Walks back from index - 1 to the nearest entry with an end time, stopping at the
            // list start. Example: index 3 with entry 2 blank checks entry 1 next.
            for (int count = 1; count < openTimeSettings.size(); count++) {
                if (index - count >= 0) {
                    WaitingOpenTimeSettingObject prevObject = openTimeSettings.get(index - count);
                    if (!TextUtils.isEmpty(prevObject.getEndTime())) {
                        String[] endTimeArray = prevObject.getEndTime().split(":");
                        try {
                            prevEndHour = Integer.valueOf(endTimeArray[0]);
                        } catch (Exception exception) {
                        }
                        try {
                            prevEndMin = Integer.valueOf(endTimeArray[1]);
                        } catch (Exception exception) {
                        }

                        break;
                    }
                } else {
                    break;
                }
            }

            // Walks forward from index + 1 to the nearest entry with a start time, stopping at the
            // list end.
            for (int count = 1; count < openTimeSettings.size(); count++) {
                if (index != 0 && index + count < openTimeSettings.size()) {
                    WaitingOpenTimeSettingObject nextObject = openTimeSettings.get(index + count);
                    if (!TextUtils.isEmpty(nextObject.getStartTime())) {
                        String[] startTimeArray = nextObject.getStartTime().split(":");
                        try {
                            nextStartHour = Integer.valueOf(startTimeArray[0]);
                        } catch (Exception exception) {
                        }
                        try {
                            nextStartMin = Integer.valueOf(startTimeArray[1]);
                        } catch (Exception exception) {
                        }

                        break;
                    }
                } else {
                    break;
                }
            }

            // Limit the selectable hours to the gap between the neighbouring open times
            int hourCount = nextStartHour - prevEndHour;
            // This holds exactly when prevEndHour > 0. Example: previous end 09:30 and next start
            // 14:00 give hourCount 5 and rows 09 to 14, six in all.
            if (hourCount < nextStartHour) {
                // Keeps the end hour as a clock value, since the loop below may turn ehour into a
                // position.
                int savedEndHour = ehour;
                hours = new String[hourCount + 1];
                for (int count = 0; count <= hourCount; count++) {
                    hours[count] = StringUtils.padTwoDigits(prevEndHour + count);

                    // Turns the clock start hour into its row. Example: with rows from 09, a shour
                    // of 11 becomes 2. The >= guard skips hours before the first row.
                    if (hours[count].equals(StringUtils.padTwoDigits(shour)) && shour >= prevEndHour) {
                        shour = count;
                    }

                    if (hours[count].equals(StringUtils.padTwoDigits(ehour)) && ehour >= prevEndHour) {
                        ehour = count;
                    }
                }

                // With no later entry, the last row reads 00 instead of 24 for midnight. Example:
                // previous end 18:00 gives rows 18 to 23, then 00.
                if (nextStartHour == 24) {
                    hours[hourCount] = StringUtils.padTwoDigits(0);
                }

                if (hours[hourCount].equals(StringUtils.padTwoDigits(shour)) && !TextUtils.isEmpty(openTimeSetting.getStartTime()) && prevEndHour == 0) {
                    shour = hourCount;
                }

                // With no later entry and an end that is unset or at hour 00, the end picker lands
                // on the trailing midnight row.
                if (hours[hourCount].equals(StringUtils.padTwoDigits(ehour)) && !TextUtils.isEmpty(openTimeSetting.getEndTime()) && nextStartHour == 0
                        || nextStartHour == 24 && (TextUtils.isEmpty(openTimeSetting.getEndTime()) || savedEndHour == 0)) {
                    ehour = hourCount;
                }
            } else {
                // prevEndHour is 0 here, so rows run from 00 to the hour before nextStartHour and
                // each row equals its clock hour, needing no conversion. Example: next start 14:00
                // gives 00 to 13.
                hours = new String[hourCount];
                for (int count = 0; count < nextStartHour; count++) {
                    hours[count] = StringUtils.padTwoDigits(count);
                }
            }

            // When the selected start hour is the trailing 00, that is midnight, only minute 00 is
            // offered. Otherwise minutes start at prevEndMin in the first hour row and at 00 in the
            // others. Example: 30 gives 30 to 59, thirty entries.
            if (hours[shour].equals(StringUtils.padTwoDigits(0)) && shour > 0) {
                smins = new String[1];
                smins[0] = StringUtils.padTwoDigits(0);
                smin = 0;
            } else {
                int firstMin = shour == 0 ? prevEndMin : 0;
                int minCount = 60 - firstMin;
                smins = new String[minCount];
                for (int count = 0; count < minCount; count++) {
                    smins[count] = StringUtils.padTwoDigits(firstMin + count);

                    // Same clock-to-position step as for the hours; the guard skips minutes below
                    // firstMin.
                    if (smins[count].equals(StringUtils.padTwoDigits(smin)) && smin >= firstMin) {
                        smin = count;
                    }
                }
            }

            if (hours[ehour].equals(StringUtils.padTwoDigits(0)) && ehour > 0) {
                emins = new String[1];
                emins[0] = StringUtils.padTwoDigits(0);
                emin = 0;
            } else {
                // In the next entry's start hour, end minutes run from 00 to nextStartMin. Other
                // hours offer all sixty.
                int minCount = Integer.valueOf(hours[ehour]) == nextStartHour ? nextStartMin + 1 : 60;
                emins = new String[minCount];
                for (int count = 0; count < minCount; count++) {
                    emins[count] = StringUtils.padTwoDigits(count);

                    // End minutes start at 00 here, so the match gives each clock minute as its
                    // own position.
                    if (emins[count].equals(StringUtils.padTwoDigits(emin))) {
                        emin = count;
                    }
                }
            }
        } else {
            // First entry or no index: a full day, where every row's position equals its clock
            // value.
            hours = new String[24];
            smins = new String[60];
            emins = new String[60];
            for (int count = 0; count < 24; count++) {
                hours[count] = StringUtils.padTwoDigits(count);
            }
            for (int count = 0; count < 60; count++) {
                smins[count] = StringUtils.padTwoDigits(count);
                emins[count] = StringUtils.padTwoDigits(count);
            }
        }

        // The range is set before the labels so the array fits max + 1 rows when
        // setDisplayedValues checks it, and setValue then lands inside that range.
        selectTimePageShour.setMaxValue(hours.length - 1);
        selectTimePageShour.setValue(shour);
        selectTimePageShour.setDisplayedValues(hours);

        selectTimePageSmin.setMaxValue(smins.length - 1);
        selectTimePageSmin.setValue(smin);
        selectTimePageSmin.setDisplayedValues(smins);

        selectTimePageEhour.setMaxValue(hours.length - 1);
        selectTimePageEhour.setValue(ehour);
        selectTimePageEhour.setDisplayedValues(hours);

        selectTimePageEmin.setMaxValue(emins.length - 1);
        selectTimePageEmin.setValue(emin);
        selectTimePageEmin.setDisplayedValues(emins);

        // Reads back the position the picker settled on, so the field matches what is shown.
        shour = selectTimePageShour.getValue();
        // Rebuilds the start minutes for the new hour row and keeps smin as a position, not a
        // clock minute.
        selectTimePageShour.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                shour = newVal;

                // First row: minutes from prevEndMin. Example: prevEndMin 30 gives 30 to 59, and a
                // position of 45 is clamped to 29, showing 59.
                if (shour == 0) {
                    int minCount = 60 - prevEndMin;
                    smins = new String[minCount];
                    for (int count = 0; count < minCount; count++) {
                        smins[count] = StringUtils.padTwoDigits(prevEndMin + count);
                    }

                    // Clearing the labels first lets the range change without the picker reading
                    // the old array against the new bounds; the labels are set again last.
                    selectTimePageSmin.setDisplayedValues(null);
                    selectTimePageSmin.setMaxValue(smins.length - 1);
                    if (smin > smins.length - 1) {
                        smin = smins.length - 1;
                    }
                    selectTimePageSmin.setValue(smin);
                    selectTimePageSmin.setDisplayedValues(smins);
                } else if (shour == hours.length - 1) {
                    if (hours[shour].equals(StringUtils.padTwoDigits(0)) && shour > 0) {
                        smins = new String[1];
                        smins[0] = StringUtils.padTwoDigits(0);
                        smin = 0;

                        selectTimePageSmin.setDisplayedValues(null);
                        selectTimePageSmin.setMaxValue(smins.length - 1);
                        selectTimePageSmin.setValue(smin);
                        selectTimePageSmin.setDisplayedValues(smins);
                    } else {
                        // In the next entry's start hour, start minutes run up to its start minute.
                        int minCount = Integer.valueOf(hours[shour]) == nextStartHour ? nextStartMin + 1 : 60;
                        smins = new String[minCount];
                        for (int count = 0; count < minCount; count++) {
                            smins[count] = StringUtils.padTwoDigits(count);
                        }

                        selectTimePageSmin.setDisplayedValues(null);
                        selectTimePageSmin.setMaxValue(smins.length - 1);
                        if (smin > smins.length - 1) {
                            smin = smins.length - 1;
                        }
                        selectTimePageSmin.setValue(smin);
                        selectTimePageSmin.setDisplayedValues(smins);
                    }
                } else {
                    // Middle rows offer all sixty minutes, rebuilt only when the list had been
                    // shortened. The position is kept, so position 5 shows 35 in a first row
                    // starting at 30, but 05 here.
                    if (smins.length != 60) {
                        smins = new String[60];
                        for (int count = 0; count < 60; count++) {
                            smins[count] = StringUtils.padTwoDigits(count);
                        }

                        selectTimePageSmin.setDisplayedValues(null);
                        selectTimePageSmin.setMaxValue(smins.length - 1);
                        selectTimePageSmin.setValue(smin);
                        selectTimePageSmin.setDisplayedValues(smins);
                    }
                }
            }
        });

        // Reads back the position the picker settled on.
        smin = selectTimePageSmin.getValue();
        selectTimePageSmin.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                smin = newVal;
            }
        });

        ehour = selectTimePageEhour.getValue();
        // Mirrors the start-hour listener for the end minutes, with the same row rules: first row
        // from prevEndMin, trailing midnight row only 00, and the next entry's start hour capped
        // at nextStartMin.
        selectTimePageEhour.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                ehour = newVal;

                if (ehour == 0) {
                    int minCount = 60 - prevEndMin;
                    emins = new String[minCount];
                    for (int count = 0; count < minCount; count++) {
                        emins[count] = StringUtils.padTwoDigits(prevEndMin + count);
                    }

                    selectTimePageEmin.setDisplayedValues(null);
                    selectTimePageEmin.setMaxValue(emins.length - 1);
                    // Clamped so the kept position stays inside the shorter list.
                    if (emin > emins.length - 1) {
                        emin = emins.length - 1;
                    }
                    selectTimePageEmin.setValue(emin);
                    selectTimePageEmin.setDisplayedValues(emins);
                } else if (ehour == hours.length - 1) {
                    if (hours[ehour].equals(StringUtils.padTwoDigits(0)) && ehour > 0) {
                        emins = new String[1];
                        emins[0] = StringUtils.padTwoDigits(0);
                        emin = 0;

                        selectTimePageEmin.setDisplayedValues(null);
                        selectTimePageEmin.setMaxValue(emins.length - 1);
                        selectTimePageEmin.setValue(emin);
                        selectTimePageEmin.setDisplayedValues(emins);
                    } else {
                        int minCount = Integer.valueOf(hours[ehour]) == nextStartHour ? nextStartMin + 1 : 60;
                        emins = new String[minCount];
                        for (int count = 0; count < minCount; count++) {
                            emins[count] = StringUtils.padTwoDigits(count);
                        }

                        selectTimePageEmin.setDisplayedValues(null);
                        selectTimePageEmin.setMaxValue(emins.length - 1);
                        if (emin > emins.length - 1) {
                            emin = emins.length - 1;
                        }
                        selectTimePageEmin.setValue(emin);
                        selectTimePageEmin.setDisplayedValues(emins);
                    }
                } else {
                    // Restores the full sixty minutes only when the list had been shortened,
                    // keeping the same position.
                    if (emins.length != 60) {
                        emins = new String[60];
                        for (int count = 0; count < 60; count++) {
                            emins[count] = StringUtils.padTwoDigits(count);
                        }

                        selectTimePageEmin.setDisplayedValues(null);
                        selectTimePageEmin.setMaxValue(emins.length - 1);
                        selectTimePageEmin.setValue(emin);
                        selectTimePageEmin.setDisplayedValues(emins);
                    }
                }
            }
        });

        // Reads back the position the picker settled on.
        emin = selectTimePageEmin.getValue();
        selectTimePageEmin.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                emin = newVal;
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // shour, smin, ehour and emin are picker positions. The clock values they show are saved,
        // because onCreate turns the saved values into positions again.
        outState.putInt("index", index);
        // The entry and list are saved whole, so a recreated screen finds the same neighbours and
        // rebuilds the same rows.
        outState.putParcelable("WaitingOpenTimeSettingObject", openTimeSetting);
        outState.putParcelableArrayList("WaitingOpenTimeSettingObjects", openTimeSettings);
        outState.putString("date", date);
        outState.putInt("SHour", Integer.valueOf(hours[shour]));
        outState.putInt("SMin", Integer.valueOf(smins[smin]));
        outState.putInt("EHour", Integer.valueOf(hours[ehour]));
        outState.putInt("EMin", Integer.valueOf(emins[emin]));

        super.onSaveInstanceState(outState);
    }

    /**
     * Cancel closes the screen and sends nothing. Enter validates first and, on a broken rule,
     * returns before finish so the user can adjust.
     */
    @OnClick({R.id.select_open_time_page_cancel, R.id.select_open_time_page_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_open_time_page_cancel:
                break;
            case R.id.select_open_time_page_enter:
                if (!isOpenTimeValid()) {
                    return;
                }

                Intent closeDateSettingIntent = new Intent(getContext(), WaitingCloseDateSettingActivity.class);
                // Positions go back to clock values before sending, and index goes along with
                // them.
                closeDateSettingIntent.putExtra("SHour", Integer.valueOf(hours[shour]));
                closeDateSettingIntent.putExtra("SMin", Integer.valueOf(smins[smin]));
                closeDateSettingIntent.putExtra("EHour", Integer.valueOf(hours[ehour]));
                closeDateSettingIntent.putExtra("EMin", Integer.valueOf(emins[emin]));
                closeDateSettingIntent.putExtra("index", index);
                // setFlags replaces any earlier flags, so it comes before the two addFlags calls.
                // With CLEAR_TOP and SINGLE_TOP, an existing WaitingCloseDateSettingActivity in
                // the task receives this intent instead of a new copy being made.
                closeDateSettingIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                closeDateSettingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                closeDateSettingIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(closeDateSettingIntent);
                break;
            // Other views return without closing the screen.
            default:
                return;
        }
        // Reached by Cancel and by a valid Enter, and closes this picker.
        finish();
    }
}
