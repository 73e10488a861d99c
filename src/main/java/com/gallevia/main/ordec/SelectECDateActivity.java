/*
 * Holds the range only in the two row value texts. The pickers write to them, the clear button
 * empties them, and sendRange reads them. Each picker opens on its row's current date and refuses
 * a choice that would put the end before the start. The result returns to the existing caller
 * screen through activity flags, not a result code.
 */
package com.gallevia.main.ordec;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.gallevia.R;
import com.gallevia.widget.ComMySelectBtn;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.dialog.SilentDatePickerDialog;
import app.util.DateFormats;
import app.util.ToastUtils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * Picks a date range (the sale period of an online-shop product, or the time range of a
 * shipping-fee rule). Started with startTime, endTime and page, the caller's class name
 * ("SetECProductActivity" or "SetECSettingProductFeeActivity"); the send button hands startTime and
 * endTime (DateFormats.dateFormat) back to that screen through onNewIntent.
 */
public class SelectECDateActivity extends BaseActivity {

    private ComMySelectBtn startDateBtn;
    private ComMySelectBtn endDateBtn;
    /**
     * Any value other than "SetECSettingProductFeeActivity", including empty, sends the range to
     * SetECProductActivity.
     */
    private String page = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_ecmanagesearch_page);
        ((TextView) findViewById(R.id.common_title_textview)).setText(getString(R.string.sys_select));
        findViewById(R.id.order_ecmanagesearch_page_keywoed_btn).setVisibility(View.GONE);
        startDateBtn = findViewById(R.id.order_ecmanagesearch_page_startdate_btn);
        endDateBtn = findViewById(R.id.order_ecmanagesearch_page_enddate_btn);
        startDateBtn.getTitleTextview().setText(getString(R.string.start_date));
        endDateBtn.getTitleTextview().setText(getString(R.string.end_date));
        startDateBtn.getValueTextview().setHint(getString(R.string.start_date_hint));
        endDateBtn.getValueTextview().setHint(getString(R.string.end_date_hint));

        // page is read from the intent on every create, but the given dates are applied only on
        // the first create.
        if (getIntent().getStringExtra("page") != null) {
            page = getIntent().getStringExtra("page");
        }
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("startTime") != null) {
                startDateBtn.getValueTextview().setText(getIntent().getStringExtra("startTime"));
            }
            if (getIntent().getStringExtra("endTime") != null) {
                endDateBtn.getValueTextview().setText(getIntent().getStringExtra("endTime"));
            }
        }

        startDateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(startDateBtn, startDateListener);
            }
        });
        endDateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(endDateBtn, endDateListener);
            }
        });
        findViewById(R.id.order_ecmanagesearch_page_clear_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptied rows are sent as empty strings.
                startDateBtn.getValueTextview().setText("");
                endDateBtn.getValueTextview().setText("");
            }
        });
        findViewById(R.id.order_ecmanagesearch_page_sent_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendRange();
            }
        });
    }

    /**
     * Opens the picker on the row's date, or today when the row is empty or unreadable.
     */
    private void showDatePicker(ComMySelectBtn row, DatePickerDialog.OnDateSetListener listener) {
        // Starts from today; the row's text replaces it only when it parses.
        Calendar calendar = Calendar.getInstance();
        String dateText = row.getValueTextview().getText().toString();
        try {
            if (!TextUtils.isEmpty(dateText)) {
                // A ParseException is only logged, which leaves today's date.
                calendar.setTime(DateFormats.dateFormat.parse(dateText));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so it is passed unchanged.
        SilentDatePickerDialog datePickerDialog = new SilentDatePickerDialog(getContext(), R.style.datetime_dialog, listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setCalendarViewShown(false);
        // Relabels the positive button. Passing the dialog itself as the click listener keeps the
        // dialog's own handling, which delivers the date to the listener.
        datePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE, getString(R.string.sys_enter), datePickerDialog);
        datePickerDialog.show();
    }

    private DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            Calendar c = Calendar.getInstance();
            // set keeps the current time of day, but only the formatted date is used.
            c.set(year, month, dayOfMonth);
            String start = DateFormats.dateFormat.format(new Date(c.getTimeInMillis()));
            String end = endDateBtn.getValueTextview().getText().toString();
            // Both texts use DateFormats.dateFormat and are compared as strings. This follows date
            // order only when that format writes year, month and day in fixed width, in that
            // order. An end earlier than the picked start shows a toast and keeps the old start.
            if (!TextUtils.isEmpty(end) && end.compareTo(start) < 0) {
                ToastUtils.show(getContext(), getString(R.string.end_date_than_big_start_date));
                return;
            }
            startDateBtn.getValueTextview().setText(start);
        }
    };

    /**
     * Takes the picked end date only when it is not before the start date.
     */
    private DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            Calendar c = Calendar.getInstance();
            c.set(year, month, dayOfMonth);
            String end = DateFormats.dateFormat.format(new Date(c.getTimeInMillis()));
            String start = startDateBtn.getValueTextview().getText().toString();
            // Uses the same string comparison as the start listener, and an end equal to the start
            // is accepted.
            if (!TextUtils.isEmpty(start) && end.compareTo(start) < 0) {
                ToastUtils.show(getContext(), getString(R.string.end_date_than_big_start_date));
                return;
            }
            endDateBtn.getValueTextview().setText(end);
        }
    };

    private void sendRange() {
        Intent intent;
        if ("SetECSettingProductFeeActivity".equals(page)) {
            intent = new Intent(getContext(), SetECSettingProductFeeActivity.class);
        } else {
            intent = new Intent(getContext(), SetECProductActivity.class);
        }
        intent.putExtra("startTime", startDateBtn.getValueTextview().getText().toString());
        intent.putExtra("endTime", endDateBtn.getValueTextview().getText().toString());
        // The existing caller instance comes to the front and gets the range in onNewIntent, and
        // this screen then finishes.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * This screen makes no API calls, so both network callbacks are empty.
     */
    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {

    }
}
