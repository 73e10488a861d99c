/*
 * Offers a year and month picker on the time-dialog layout, filling its hour and minute pickers
 * with the years and months arrays. onCreateView sets up both pickers at index 0. onViewCreated
 * then moves them to the year and month found in the slash-separated time of the
 * "TimeDialogObject" argument. Confirm writes the chosen pair back into that same object as
 * year/month text and passes it to the host activity's CommonAlertDialogListener.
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

import app.listener.CommonAlertDialogListener;

import com.gallevia.R;
import com.gallevia.object.TimeDialogObject;
import com.gallevia.widget.ComNumberPicker;

public class DatePickerDialogFragment extends DialogFragment {
    private TextView titleView;
    private ComNumberPicker hourPicker;
    private ComNumberPicker minutePicker;
    private Button leftButton;
    private Button rightButton;

    private Context context;
    private CommonAlertDialogListener callback = null;
    /**
     * A fixed range of fourteen years. The picker index is the position in this array, so index 0
     * is 2017 and index 13 is 2030.
     */
    private String[] years = new String[] {"2017","2018","2019","2020","2021","2022","2023","2024","2025","2026","2027","2028","2029","2030"};
    /**
     * onViewCreated matches by exact text, so a stored month of "3" would not match "03" and the
     * picker would stay at index 0.
     */
    private String[] months = new String[] {"01","02","03","04","05","06","07","08","09","10","11","12"};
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

        // This runs after onCreateView, so the pickers already have their ranges and their values
        // can be set. A missing object or an empty time leaves both pickers at index 0.
        this.dialogObject = getArguments().getParcelable("TimeDialogObject");

        if (dialogObject != null && !TextUtils.isEmpty(dialogObject.getTime())) {
            // Splits the stored text on "/" and looks up each part. For example, "2019/03" puts
            // the year picker at index 2 and the month picker at index 2. A year outside 2017 to
            // 2030 leaves the year picker at index 0.
            String[] dates = dialogObject.getTime().split("/");

            for(int i = 0; i < years.length; i++) {
                if (years[i].equals(dates[0])) {
                    hourPicker.setValue(i);
                    break;
                }
            }

            for(int i = 0; i < months.length; i++) {
                if (months[i].equals(dates[1])) {
                    minutePicker.setValue(i);
                    break;
                }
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
        // For an activity host, the base method forwards to onAttach(Activity), where the listener
        // is cast.
        super.onAttach(context);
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

        // The displayed values are paired with a 0 to length-1 range, so each index shows its own
        // array entry.
        this.hourPicker.setDisplayedValues(years);
        this.hourPicker.setMinValue(0);
        this.hourPicker.setMaxValue(years.length - 1);
        this.hourPicker.setValue(0);

        this.minutePicker.setDisplayedValues(months);
        this.minutePicker.setMinValue(0);
        this.minutePicker.setMaxValue(months.length - 1);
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
                    // Rebuilds the text from the two indexes. For example, indexes 3 and 11 give
                    // "2020/12". The object read from the arguments is updated in place and then
                    // sent, so the listener sees the new value on it.
                    String date = years[hourPicker.getValue()] + "/" + months[minutePicker.getValue()];
                    dialogObject.setTime(date);
                    callback.onDialogAction(dialogObject);
                    break;

                default:
                    return;
            }

            dismiss();
        }
    };
}
