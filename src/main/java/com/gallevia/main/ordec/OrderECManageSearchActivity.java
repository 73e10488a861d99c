/*
 * Collects a keyword and a start and end date, then sends them to OrderECManageActivity. The
 * fields are prefilled from the launching intent. The date buttons open a picker seeded from the
 * field's current text, and the two OnDateSetListener fields write the pick back after checking it
 * against the other date. The send button uses the same extra keys that onCreate reads, so a
 * launch with those extras reopens the form with the same values.
 */
package com.gallevia.main.ordec;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallevia.R;
import com.gallevia.widget.ComMyEditTextBtn;
import com.gallevia.widget.ComMySelectBtn;

import app.util.DateFormats;
import app.util.ToastUtils;
import app.dialog.SilentDatePickerDialog;
import app.base.BaseActivity;
import app.common.ApiEndpoint;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class OrderECManageSearchActivity extends BaseActivity {

    /**
     * Package-private, not private, because OrderECManageSearchActivity_ViewBinding assigns these
     * fields directly.
     */
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.order_ecmanagesearch_page_keywoed_btn)
    ComMyEditTextBtn orderEcmanagesearchPageKeywoedBtn;
    @BindView(R.id.order_ecmanagesearch_page_startdate_btn)
    ComMySelectBtn orderEcmanagesearchPageStartdateBtn;
    @BindView(R.id.order_ecmanagesearch_page_enddate_btn)
    ComMySelectBtn orderEcmanagesearchPageEnddateBtn;
    @BindView(R.id.order_ecmanagesearch_page_clear_btn)
    TextView orderEcmanagesearchPageClearBtn;
    @BindView(R.id.order_ecmanagesearch_page_sent_btn)
    Button orderEcmanagesearchPageSentBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_ecmanagesearch_page);
        // Has to follow setContentView, because the binding looks the views up in the inflated
        // layout; every field used below is null until it runs.
        ButterKnife.bind(this);
        commonTitleTextview.setText(getString(R.string.sys_search));
        orderEcmanagesearchPageKeywoedBtn.getTitleTextview().setText(getString(R.string.sys_keyword));
        orderEcmanagesearchPageStartdateBtn.getTitleTextview().setText(getString(R.string.start_datetime));
        orderEcmanagesearchPageEnddateBtn.getTitleTextview().setText(getString(R.string.end_datetime));
        orderEcmanagesearchPageStartdateBtn.getValueTextview().setHint(getString(R.string.start_date_hint));
        orderEcmanagesearchPageEnddateBtn.getValueTextview().setHint(getString(R.string.end_date_hint));
        // Extras are applied only on first creation, so a recreated activity doesn't overwrite
        // what its views restore; a missing key leaves that field empty with its hint showing.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("Keyword") != null) {
                orderEcmanagesearchPageKeywoedBtn.getValueEditText().setText(getIntent().getStringExtra("Keyword"));
            }
            if (getIntent().getStringExtra("StartDate") != null) {
                orderEcmanagesearchPageStartdateBtn.getValueTextview().setText(getIntent().getStringExtra("StartDate"));
            }
            if (getIntent().getStringExtra("EndDate") != null) {
                orderEcmanagesearchPageEnddateBtn.getValueTextview().setText(getIntent().getStringExtra("EndDate"));
            }
        }

    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public Context getContext() {
        return OrderECManageSearchActivity.this;
    }

    /**
     * Writes the picked start date into the start field. The month is 0-based, as both DatePicker
     * and Calendar use it. A start date after the date in the end field is refused.
     */
    private DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // getInstance holds the current moment and set replaces only year, month and day, so
            // the time of day of the pick stays in the value until formatting.
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.set(year, month, dayOfMonth);

            Date date = new Date();
            date.setTime(startCalendar.getTimeInMillis());
            String end = orderEcmanagesearchPageEnddateBtn.getValueTextview().getText().toString();
            // The order check compares the end field's text with the formatted start as strings,
            // and an empty end field means no upper bound. A refused pick leaves the start field
            // unchanged.
            if (!TextUtils.isEmpty(end) && end.compareTo(DateFormats.dateFormat.format(date)) < 0) {
                ToastUtils.show(getContext(), getString(R.string.end_date_than_big_start_date));
                return;
            }
            orderEcmanagesearchPageStartdateBtn.getValueTextview().setText(DateFormats.dateFormat.format(date));
        }
    };

    private DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            Calendar startCalendar = Calendar.getInstance();
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.set(year, month, dayOfMonth);

            try {
                // If the start text fails to parse, the end field is left as it was and only the
                // format error toast shows.
                startCalendar.setTime(DateFormats.dateFormat.parse(orderEcmanagesearchPageStartdateBtn.getValueTextview().getText().toString()));
                // endCalendar keeps the current clock time, while startCalendar holds only what
                // the start text parsed to.
                if (endCalendar.before(startCalendar)) {
                    ToastUtils.show(getContext(), getString(R.string.end_date_than_big_start_date));
                } else {
                    // Reached only when the end is not before the start, and only then is the end
                    // field replaced.
                    Date date = new Date();
                    date.setTime(endCalendar.getTimeInMillis());
                    orderEcmanagesearchPageEnddateBtn.getValueTextview().setText(DateFormats.dateFormat.format(date));
                }
            } catch (ParseException e) {
                e.printStackTrace();
                ToastUtils.show(getContext(), getString(R.string.time_format_error));
            }
        }
    };

    /**
     * Single handler for the four clickable views, chosen by view ID; the binding reaches it
     * through a debouncing listener.
     */
    @OnClick({R.id.order_ecmanagesearch_page_startdate_btn, R.id.order_ecmanagesearch_page_enddate_btn, R.id.order_ecmanagesearch_page_clear_btn, R.id.order_ecmanagesearch_page_sent_btn})
    public void onViewClicked(View view) {
        SilentDatePickerDialog datePickerDialog;
        // Starts at today, and each date case replaces it with its field's date when the text
        // parses. A parse failure is only logged, so the picker still opens on today.
        Calendar calendar = Calendar.getInstance();
        String s;
        Intent intent;
        switch (view.getId()) {
            case R.id.order_ecmanagesearch_page_startdate_btn:
                s = orderEcmanagesearchPageStartdateBtn.getValueTextview().getText().toString();
                try {
                    if (!TextUtils.isEmpty(s)) {
                        calendar.setTime(DateFormats.dateFormat.parse(s));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Calendar.MONTH is 0-based like DatePicker's month, so it passes through
                // unchanged: a field parsed to March gives 2 here, and onDateSet receives 2.
                datePickerDialog = new SilentDatePickerDialog(getContext(), R.style.datetime_dialog, startDateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.getDatePicker().setCalendarViewShown(false);
                // Passing the dialog itself as the listener keeps its own positive-button
                // handling, which delivers the date to the set listener; only the label changes.
                datePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE, getString(R.string.sys_enter), datePickerDialog);
                datePickerDialog.show();
                break;

            case R.id.order_ecmanagesearch_page_enddate_btn:
                s = orderEcmanagesearchPageEnddateBtn.getValueTextview().getText().toString();
                try {
                    if (!TextUtils.isEmpty(s)) {
                        calendar.setTime(DateFormats.dateFormat.parse(s));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                datePickerDialog = new SilentDatePickerDialog(getContext(), R.style.datetime_dialog, endDateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.getDatePicker().setCalendarViewShown(false);
                datePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE, getString(R.string.sys_enter), datePickerDialog);
                datePickerDialog.show();
                break;

            case R.id.order_ecmanagesearch_page_clear_btn:
                // Emptying the dates also lifts the ordering check in startDateListener, and both
                // pickers then open on today.
                orderEcmanagesearchPageKeywoedBtn.getValueEditText().setText("");
                orderEcmanagesearchPageStartdateBtn.getValueTextview().setText("");
                orderEcmanagesearchPageEnddateBtn.getValueTextview().setText("");
                break;

            case R.id.order_ecmanagesearch_page_sent_btn:
                intent = new Intent(getContext(), OrderECManageActivity.class);
                // Cleared fields go out as empty strings rather than being left out, so all three
                // keys plus page arrive every time.
                intent.putExtra("page", "Search");
                intent.putExtra("Keyword", orderEcmanagesearchPageKeywoedBtn.getValueEditText().getText().toString());
                intent.putExtra("StartDate", orderEcmanagesearchPageStartdateBtn.getValueTextview().getText().toString());
                intent.putExtra("EndDate", orderEcmanagesearchPageEnddateBtn.getValueTextview().getText().toString());
                // setFlags replaces any earlier flags, so it must run before the addFlags calls.
                // With CLEAR_TOP and SINGLE_TOP, an OrderECManageActivity already in the task has
                // the activities above it finished and receives this intent instead of being
                // recreated.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {

    }
}
