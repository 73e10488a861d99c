/*
 * Shows an hour picker and a five-minute-step minute picker on the shared time layout.
 * onCreateView fills both pickers and sets them to 00:00. onViewCreated parses the time in the
 * "TimeDialogObject" argument with DateFormats.timeFormat to preset them. Confirm writes the hour
 * and minute text back into that object for the host's CommonAlertDialogListener.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.gallevia.R;
import com.gallevia.object.TimeDialogObject;
import com.gallevia.widget.ComNumberPicker;

import app.listener.CommonAlertDialogListener;
import app.util.DateFormats;
import app.util.StringUtils;

import java.text.ParseException;
import java.util.Calendar;

public class TimePickerDialogFragment extends DialogFragment {
    private TextView titleView;
    private ComNumberPicker hourPicker;
    private ComNumberPicker minutePicker;
    private Button leftButton;
    private Button rightButton;

    private Context context;
    private CommonAlertDialogListener callback = null;
    /**
     * Listed in order from 00 to 23, so a picker index equals the hour it shows. onViewCreated and
     * the confirm handler both rely on that.
     */
    private String[] hours = new String[] {"00","01","02","03","04","05","06","07","08","09","10","11","12","13","14","15","16","17","18","19","20","21","22","23"};
    /**
     * Twelve entries in steps of five, so index = minute / 5, and minutes[index] is index * 5 in
     * two digits.
     */
    private String[] minutes = new String[] {"00","05","10","15","20","25","30","35","40","45","50","55"};
    private TimeDialogObject dialogObject;


    @Override
    public void onResume() {
        super.onResume();

        Window window = ((Dialog)getDialog()).getWindow();
        Point size = new Point();

        // 取得螢幕的解析度，存到size中
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);

        // 設定Dialog的長為螢幕的75%，高度自適應
        int width = (int)(size.x * 0.75);
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This runs after onCreateView, so the pickers already have their ranges. A missing object
        // or an empty time keeps the 00:00 start.
        this.dialogObject = getArguments().getParcelable("TimeDialogObject");

        if (dialogObject != null && !TextUtils.isEmpty(dialogObject.getTime())) {
            //string -> date
            Calendar calendar = Calendar.getInstance();
            try {
                if (!TextUtils.isEmpty(dialogObject.getTime())) {
                    // If parsing throws, control jumps to the catch before either setValue call,
                    // so both pickers stay at 00:00 and only a stack trace is printed.
                    calendar.setTime(DateFormats.timeFormat.parse(dialogObject.getTime()));
                }

                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                this.hourPicker.setValue(hour);

                int minute = calendar.get(Calendar.MINUTE);
                // Minutes round down to a five-minute slot. For example, 09:37 gives hour index 9
                // and minute index 7, shown as "35".
                int select = minute / 5;
                this.minutePicker.setValue(select);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        this.context = activity;

        try {
            this.callback = (CommonAlertDialogListener) activity;

        } catch (ClassCastException e) {
            // Fails at attach when the host does not implement CommonAlertDialogListener.
            throw new ClassCastException(activity.toString() + " must implement ICommonListDialog");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // For an activity host, the base method forwards to onAttach(Activity), where the callback
        // is cast.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.c00000000_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.time_dialog_fragment, container, false);
        this.titleView = rootView.findViewById(R.id.time_dialog_fragment_title);
        this.hourPicker = rootView.findViewById(R.id.time_dialog_fragment_hour);
        this.minutePicker = rootView.findViewById(R.id.time_dialog_fragment_minute);
        this.leftButton = rootView.findViewById(R.id.time_dialog_fragment_left_text);
        this.rightButton = rootView.findViewById(R.id.time_dialog_fragment_right_text);

        // The displayed values are paired with a 0 to length-1 range, so index i shows hours[i] or
        // minutes[i].
        this.hourPicker.setDisplayedValues(hours);
        this.hourPicker.setMinValue(0);
        this.hourPicker.setMaxValue(hours.length - 1);
        this.hourPicker.setValue(0);

        this.minutePicker.setDisplayedValues(minutes);
        this.minutePicker.setMinValue(0);
        this.minutePicker.setMaxValue(minutes.length - 1);
        this.minutePicker.setValue(0);

        this.titleView.setText(context.getString(R.string.reserve_table_time_tip));
        this.leftButton.setOnClickListener(clickListener);
        this.rightButton.setOnClickListener(clickListener);

        return rootView;
    }


    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            final int id = view.getId();

            switch (id) {
                case R.id.time_dialog_fragment_left_text:
                    break;

                case R.id.time_dialog_fragment_right_text:
                    // The hour text comes from StringUtils.padTwoDigits applied to the index,
                    // while the minute comes from the array. For example, indexes 9 and 7 give
                    // that hour text followed by ":35". The argument object is updated in place
                    // and then sent to the listener.
                    String time = StringUtils.padTwoDigits(hourPicker.getValue()) + ":" + minutes[minutePicker.getValue()];
                    dialogObject.setTime(time);
                    callback.onDialogAction(dialogObject);
                    break;

                default:
                    return;
            }

            dismiss();
        }
    };
}
