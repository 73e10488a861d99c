/*
 * Shows a date and time picker dialog seeded from the "DateTimeDialogObject" argument. When enter
 * is tapped, it hands that same object back to the host activity with its date-time string
 * updated. onAttach stores the host as context and listener, and onCreateView inflates and binds
 * the pickers. onViewCreated reads the argument, initializes both pickers with change listeners,
 * and narrows the pickers when a resource size is under 600. The date and time listeners share
 * selectedDate and selectedTime, so each edit rebuilds the full "date time" string in the dialog
 * title and in dateTimeObject.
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

public class UnlimitedDateTimeDialogFragment extends DialogFragment {

    @BindView(R.id.datetime_view_datePicker)
    DatePicker datetimeViewDatePicker;
    @BindView(R.id.datetime_view_timePicker)
    TimePicker datetimeViewTimePicker;
    @BindView(R.id.datetime_view_cancel_btn)
    Button datetimeViewCancelBtn;
    @BindView(R.id.datetime_view_enter_btn)
    Button datetimeViewEnterBtn;

    /**
     * Mutated in place as the pickers change; the same instance is passed to the listener when
     * enter is tapped.
     */
    private DateTimeDialogObject dateTimeObject;
    /**
     * The date and time halves are held separately so either listener can rebuild the combined
     * string while leaving the other half unchanged.
     */
    private String selectedDate = "";
    private String selectedTime = "";
    /**
     * Set by both onAttach overloads; onViewCreated casts it to Activity and reads resources from
     * it.
     */
    private Context context;
    private CommonAlertDialogListener listener;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ((Activity) context).setFinishOnTouchOutside(false);
        }
        // getArguments() must be non-null and hold a DateTimeDialogObject, because
        // initDateTimePickers dereferences it without a null check.
        dateTimeObject = getArguments().getParcelable("DateTimeDialogObject");
        setupTimePicker(view);
        int width = context.getResources().getInteger(R.integer.size_dp);
        // When the size_dp integer is 600 or more, the pickers keep the widths from their layout.
        if (width < 600) {
            adjustPickerWidths();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
        try {
            listener = (CommonAlertDialogListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement ICommonAlertDialog");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the platform Holo light dialog theme; it is set in onCreate so it is in place
        // before the dialog is created.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Holo_Light_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.datetime_view, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    private void setupTimePicker(View view) {
        // Forces 24-hour display so the hour shown matches the hour of day that the time listener
        // stores.
        datetimeViewTimePicker.setIs24HourView(Boolean.TRUE);
        initDateTimePickers();
    }

    private void initDateTimePickers() {
        // Defaults to the current time. A blank date-time in the argument or a parse failure under
        // dateTimeFormat leaves that time in place, and the failure is only printed.
        Calendar newTime = Calendar.getInstance();
        try {
            if (!TextUtils.isEmpty(dateTimeObject.getDateTime()))
                newTime.setTime(DateFormats.dateTimeFormat.parse(dateTimeObject.getDateTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        getDialog().setTitle(DateFormats.dateTimeFormat.format(newTime.getTime()));
        selectedDate = DateFormats.isoDateFormat.format(newTime.getTime());
        selectedTime = DateFormats.timeFormat.format(newTime.getTime());
        // Rewrites the object even when the user changes nothing, so tapping enter right away
        // returns the value reformatted through isoDateFormat and timeFormat.
        dateTimeObject.setDateTime(selectedDate + " " + selectedTime);

        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MINUTE, -10);
        // OnDateChangedListener: year, monthOfYear, dayOfMonth
        datetimeViewDatePicker.init(newTime.get(Calendar.YEAR), newTime.get(Calendar.MONTH), newTime.get(Calendar.DATE),
                new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months start at 0, so adding 1 turns a monthOfYear of 0 into
                        // month 1 before it is formatted.
                        selectedDate = year + "-" + StringUtils.padTwoDigits(monthOfYear + 1) + "-" + StringUtils.padTwoDigits(dayOfMonth);
                        getDialog().setTitle(selectedDate + " " + selectedTime);
                        dateTimeObject.setDateTime(selectedDate + " " + selectedTime);
                    }
                });
        // 設定時間選擇器的時間
        datetimeViewTimePicker.setCurrentHour(newTime.get(Calendar.HOUR_OF_DAY));
        datetimeViewTimePicker.setCurrentMinute(newTime.get(Calendar.MINUTE));
        // Each time change reuses the current selectedDate, so the title and the object pair the
        // latest date with the latest time.
        datetimeViewTimePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                // hourOfDay runs from 0 to 23 regardless of the display mode, so the stored time
                // is always in 24-hour form.
                selectedTime = StringUtils.padTwoDigits(hourOfDay) + ":" + StringUtils.padTwoDigits(minute);
                getDialog().setTitle(selectedDate + " " + selectedTime);
                dateTimeObject.setDateTime(selectedDate + " " + selectedTime);
            }
        });
    }

    /**
     * Reaches into the pickers' internal view trees. It assumes each picker's first child is a
     * LinearLayout whose first child is another LinearLayout holding the columns; any other
     * hierarchy makes these casts throw ClassCastException. The widths passed to LayoutParams are
     * in pixels: 120 for date columns and 90 for time columns, each with a 5-pixel right margin.
     */
    private void adjustPickerWidths() {
        // 取得DatePicker
        LinearLayout pickerTop = (LinearLayout) datetimeViewDatePicker.getChildAt(0);
        LinearLayout pickers = (LinearLayout) pickerTop.getChildAt(0);
        for (int i = 0; i < pickers.getChildCount(); i++) {
            if (pickers.getChildAt(i) instanceof NumberPicker) {
                NumberPicker picker = (NumberPicker) pickers.getChildAt(i);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(120, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin = 0;
                params.rightMargin = 5;
                picker.setLayoutParams(params);
            } else if (pickers.getChildAt(i) instanceof EditText) {
                EditText picker = (EditText) pickers.getChildAt(0);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(120, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin = 0;
                params.rightMargin = 5;
                picker.setLayoutParams(params);
            }
        }

        // 取得TimePicker
        LinearLayout timePickerTop = (LinearLayout) datetimeViewTimePicker.getChildAt(0);
        LinearLayout timePickers = (LinearLayout) timePickerTop.getChildAt(0);
        for (int i = 0; i < timePickers.getChildCount(); i++) {
            // The child at index 1 of the time row keeps its own layout parameters.
            if (i != 1) {
                if (timePickers.getChildAt(i) instanceof NumberPicker) {
                    NumberPicker picker = (NumberPicker) timePickers.getChildAt(i);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(90, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.leftMargin = 0;
                    params.rightMargin = 5;
                    picker.setLayoutParams(params);
                } else if (timePickers.getChildAt(i) instanceof EditText) {
                    EditText picker = (EditText) timePickers.getChildAt(0);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(90, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.leftMargin = 0;
                    params.rightMargin = 5;
                    picker.setLayoutParams(params);
                }
            }
        }
    }

    /**
     * Cancel only reaches dismiss(). Enter first passes dateTimeObject to the listener. Unknown ids
     * return without dismiss().
     */
    @OnClick({R.id.datetime_view_cancel_btn, R.id.datetime_view_enter_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.datetime_view_cancel_btn:
                break;
            case R.id.datetime_view_enter_btn:
                listener.onDialogAction(dateTimeObject);
                break;
            default:
                return;
        }
        dismiss();
    }
}
