/*
 * Shows a modal dialog with a date spinner and a 24-hour time picker. The pickers start from the
 * date-time string in the DateTimeDialogObject argument, or from the current time when that string
 * is empty or fails to parse. onViewCreated reads the argument and initViews sets up both pickers
 * through initDateTimePickers; when the size_dp resource is below 600, adjustPickerLayouts then
 * narrows the spinner columns. Each picker change rebuilds the "date time" text, shows it in the
 * dialog title and writes it back into the same object. The enter button hands that object to the
 * host activity, which must implement CommonAlertDialogListener, and both buttons close the
 * dialog.
 */
package com.gallevia.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallevia.R;
import com.gallevia.object.DateTimeDialogObject;

import app.util.DateFormats;
import app.util.StringUtils;

import java.text.ParseException;
import java.util.Calendar;

import app.listener.CommonAlertDialogListener;

/**
 * 日期與時間的Dialog
 */
public class DateTimeDialogFragment extends DialogFragment {

    /**
     * Recorded by both onAttach overloads; onViewCreated casts it to Activity, so the fragment
     * must be hosted by an activity.
     */
    private Context context;
    /**
     * Host activity cast in onAttach(Activity); it receives the edited object when enter is
     * pressed.
     */
    private CommonAlertDialogListener dialogListener;
    /**
     * Argument object that the pickers write into; it must be set before initViews runs, because
     * initDateTimePickers dereferences it.
     */
    private DateTimeDialogObject dateTimeObject;
    /**
     * Last chosen date and time parts; each listener replaces one part and joins it with the
     * other, so both are seeded before any listener can fire.
     */
    private String selectedDate = "";
    private String selectedTime = "";

    @BindView(R.id.datetime_view_datePicker)
    DatePicker datetimeViewDatePicker;
    @BindView(R.id.datetime_view_timePicker)
    TimePicker datetimeViewTimePicker;
    @BindView(R.id.datetime_view_cancel_btn)
    Button datetimeViewCancelBtn;
    @BindView(R.id.datetime_view_enter_btn)
    Button datetimeViewEnterBtn;

    /**
     * Seeds both pickers and the selected parts from the object's date-time, then registers
     * listeners that keep the title and the object in step.
     */
    private void initDateTimePickers() {
        Calendar cal = Calendar.getInstance();
        try {
            // An empty value keeps the current time; a value that dateTimeFormat cannot parse is
            // only logged, so cal also stays at the current time.
            if (TextUtils.isEmpty(dateTimeObject.getDateTime()) == false) {
                cal.setTime(DateFormats.dateTimeFormat.parse(dateTimeObject.getDateTime()));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        getDialog().setTitle(DateFormats.dateTimeFormat.format(cal.getTime()));
        // The stored parts use isoDateFormat and timeFormat, the shapes the listeners rebuild by
        // hand, while the first title uses dateTimeFormat.
        selectedDate = DateFormats.isoDateFormat.format(cal.getTime());
        selectedTime = DateFormats.timeFormat.format(cal.getTime());
        // Normalises the object to date part, a space, then time part, so enter returns that shape
        // even when neither picker is touched.
        dateTimeObject.setDateTime(selectedDate + " " + selectedTime);

        Calendar calendar = Calendar.getInstance();
        // The earliest selectable day is taken from ten minutes before now; just after midnight
        // that still allows the previous day.
        calendar.add(Calendar.MINUTE, -10);
        datetimeViewDatePicker.setMinDate(calendar.getTimeInMillis());
        datetimeViewDatePicker.init(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH),
                new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int month, int day) {
                        // DatePicker reports months from zero, so month index 0 becomes 1 before
                        // padding.
                        selectedDate = year + "-" + StringUtils.padTwoDigits(month + 1) + "-" + StringUtils.padTwoDigits(day);
                        getDialog().setTitle(selectedDate + " " + selectedTime);
                        dateTimeObject.setDateTime(selectedDate + " " + selectedTime);
                    }
                });
        // The time is set before the listener is attached, so seeding the picker does not run
        // onTimeChanged.
        datetimeViewTimePicker.setCurrentHour(cal.get(Calendar.HOUR_OF_DAY));
        datetimeViewTimePicker.setCurrentMinute(cal.get(Calendar.MINUTE));
        datetimeViewTimePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hour, int minute) {
                selectedTime = StringUtils.padTwoDigits(hour) + ":" + StringUtils.padTwoDigits(minute);
                getDialog().setTitle(selectedDate + " " + selectedTime);
                dateTimeObject.setDateTime(selectedDate + " " + selectedTime);
            }
        });
    }

    private void initViews(View rootView) {
        datetimeViewTimePicker.setIs24HourView(Boolean.TRUE);
        initDateTimePickers();
    }

    /**
     * 螢幕較小時 DatePicker、TimePicker 顯示不完整，調整各欄寬度
     */
    private void adjustPickerLayouts() {
        // Relies on the platform picker's internal hierarchy, taking the first child's first child
        // as the row of spinner columns; a different layout makes these casts throw
        // ClassCastException.
        LinearLayout datePickerParentLinearLayout = (LinearLayout) ((LinearLayout) datetimeViewDatePicker.getChildAt(0)).getChildAt(0);
        for (int index = 0; index < datePickerParentLinearLayout.getChildCount(); index++) {
            if (datePickerParentLinearLayout.getChildAt(index) instanceof NumberPicker) {
                NumberPicker currentNumberPicker = (NumberPicker) datePickerParentLinearLayout.getChildAt(index);
                // Each date column gets a fixed width of 120 pixels, as LayoutParams sizes are in
                // pixels, with a 5-pixel gap on the right.
                LinearLayout.LayoutParams numPickerLayoutParams = new LinearLayout.LayoutParams(120, ViewGroup.LayoutParams.WRAP_CONTENT);
                numPickerLayoutParams.leftMargin = 0;
                numPickerLayoutParams.rightMargin = 5;
                currentNumberPicker.setLayoutParams(numPickerLayoutParams);
            } else if (datePickerParentLinearLayout.getChildAt(index) instanceof EditText) {
                EditText currentEditText = (EditText) datePickerParentLinearLayout.getChildAt(0);
                LinearLayout.LayoutParams numPickerLayoutParams = new LinearLayout.LayoutParams(120, ViewGroup.LayoutParams.WRAP_CONTENT);
                numPickerLayoutParams.leftMargin = 0;
                numPickerLayoutParams.rightMargin = 5;
                currentEditText.setLayoutParams(numPickerLayoutParams);
            }
        }
        // 取時間 TimePicker Object
        LinearLayout timePickerParentLinearLayout = (LinearLayout) ((LinearLayout) datetimeViewTimePicker.getChildAt(0)).getChildAt(0);
        for (int index = 0; index < timePickerParentLinearLayout.getChildCount(); index++) {
            // The child at position 1 keeps its own size; every other NumberPicker or EditText
            // child gets a 90-pixel width.
            if (index == 1) {
                continue;
            } else if (timePickerParentLinearLayout.getChildAt(index) instanceof NumberPicker) {
                NumberPicker currentNumberPicker = (NumberPicker) timePickerParentLinearLayout.getChildAt(index);
                LinearLayout.LayoutParams numPickerLayoutParams = new LinearLayout.LayoutParams(90, ViewGroup.LayoutParams.WRAP_CONTENT);
                numPickerLayoutParams.leftMargin = 0;
                numPickerLayoutParams.rightMargin = 5;
                currentNumberPicker.setLayoutParams(numPickerLayoutParams);
            } else if (timePickerParentLinearLayout.getChildAt(index) instanceof EditText) {
                EditText currentEditText = (EditText) timePickerParentLinearLayout.getChildAt(0);
                LinearLayout.LayoutParams numPickerLayoutParams = new LinearLayout.LayoutParams(90, ViewGroup.LayoutParams.WRAP_CONTENT);
                numPickerLayoutParams.leftMargin = 0;
                numPickerLayoutParams.rightMargin = 5;
                currentEditText.setLayoutParams(numPickerLayoutParams);
            }
        }
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // Keeps the host activity from finishing on an outside touch; below HONEYCOMB the cast and
        // call are skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ((Activity) context).setFinishOnTouchOutside(false);
        }
        // Must come before initViews, which reads dateTimeObject; a missing argument leaves it
        // null, and initDateTimePickers then throws.
        dateTimeObject = getArguments().getParcelable("DateTimeDialogObject");
        initViews(rootView);
        // size_dp is a resource integer, so the threshold follows resource qualifiers; a value of
        // 360 narrows the columns, while 600 does not.
        if (context.getResources().getInteger(R.integer.size_dp) < 600) { // 小螢幕時調整 Picker 寬度
            adjustPickerLayouts();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
        try {
            // A host that does not implement the listener fails here, with a message that names
            // the activity.
            dialogListener = (CommonAlertDialogListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement ICommonAlertDialog");
        }
    }

    @Override
    public void onAttach(Context context) {
        // This overload only records the context; the listener cast is done in the Activity
        // overload.
        super.onAttach(context);
        this.context = context;
    }

    @OnClick({R.id.datetime_view_cancel_btn, R.id.datetime_view_enter_btn})
    public void onViewClicked(View view) {
        // Enter has no break: after passing dateTimeObject to the listener it falls through into
        // the cancel case, so both buttons dismiss.
        switch (view.getId()) {
            case R.id.datetime_view_enter_btn:
                dialogListener.onDialogAction(dateTimeObject);
            case R.id.datetime_view_cancel_btn:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Holo_Light_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.datetime_view, container, false);
        // Fills the bound picker and button fields and wires both buttons to onViewClicked through
        // the generated binding.
        ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
