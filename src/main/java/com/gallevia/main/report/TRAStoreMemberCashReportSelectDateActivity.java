/*
 * Lets the user pick a start and an end year and month on four number pickers, each preset to the
 * current month, and on confirm opens TRAStoreMemberCashReportActivity with the chosen start year
 * as the "SYear" string extra, then closes. onCreate reads the page title from the intent or the
 * saved bundle, sets up the pickers and wires change listeners that copy each picker's value into
 * an int field. onViewClicked reads those fields when the confirm view is tapped. Cancel closes
 * the page without starting anything.
 */
package com.gallevia.main.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallevia.R;
import com.gallevia.widget.ComNumberPicker;

import java.util.Calendar;

import app.base.BaseActivity;
import app.common.ApiEndpoint;

public class TRAStoreMemberCashReportSelectDateActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.tra_store_member_cash_report_select_date_page_search_btn)
    TextView traStoreMemberCashReportSelectDatePageSearchBtn;
    @BindView(R.id.tra_store_member_cash_report_select_date_page_cancel)
    TextView traStoreMemberCashReportSelectDatePageCancel;
    @BindView(R.id.tra_store_member_cash_report_select_date_page_enter)
    TextView traStoreMemberCashReportSelectDatePageEnter;
    @BindView(R.id.tra_store_member_cash_report_select_date_page_syear)
    ComNumberPicker traStoreMemberCashReportSelectDatePageSyear;
    @BindView(R.id.tra_store_member_cash_report_select_date_page_smonth)
    ComNumberPicker traStoreMemberCashReportSelectDatePageSmonth;
    @BindView(R.id.tra_store_member_cash_report_select_date_page_eyear)
    ComNumberPicker traStoreMemberCashReportSelectDatePageEyear;
    @BindView(R.id.tra_store_member_cash_report_select_date_page_emonth)
    ComNumberPicker traStoreMemberCashReportSelectDatePageEmonth;

    /**
     * Header title, taken from the "title" extra on a fresh launch and from the saved bundle after
     * recreation, so it survives configuration changes.
     */
    private String title = "";

    /**
     * Selected start year and month, kept in step with the start pickers by their change
     * listeners; zero until onCreate seeds them with the current date.
     */
    private int startYear = 0;
    private int startMonth = 0;

    /**
     * Selected end year and month, mirrored from the end pickers in the same way.
     */
    private int endYear = 0;
    private int endMonth = 0;

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint endpoint)
    {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tra_store_member_cash_report_select_date_page);
        ButterKnife.bind(this);
        // A null bundle means a fresh launch, so the title comes from the intent; an absent extra
        // leaves the empty default rather than null.
        if (savedInstanceState == null)
        {
            if(getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
        }
        else
        {
            // On recreation the saved title is used, falling back to an empty string if the key is
            // missing.
            title = savedInstanceState.getString("title","");
        }

        commonTitleTextview.setText(title);

        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added to get 1 to 12; in March it returns 2 and
        // month becomes 3. Because picker positions are not saved, both pickers return to this
        // year and month every time the activity is created.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;

        // Years are limited to 2017 through 2030 and months to 1 through 12, identically on the
        // start and end pickers.
        traStoreMemberCashReportSelectDatePageSyear.setMinValue(2017);
        traStoreMemberCashReportSelectDatePageSyear.setMaxValue(2030);
        traStoreMemberCashReportSelectDatePageSyear.setValue(year);
        traStoreMemberCashReportSelectDatePageSmonth.setMinValue(1);
        traStoreMemberCashReportSelectDatePageSmonth.setMaxValue(12);
        traStoreMemberCashReportSelectDatePageSmonth.setValue(month);

        traStoreMemberCashReportSelectDatePageEyear.setMinValue(2017);
        traStoreMemberCashReportSelectDatePageEyear.setMaxValue(2030);
        traStoreMemberCashReportSelectDatePageEyear.setValue(year);
        traStoreMemberCashReportSelectDatePageEmonth.setMinValue(1);
        traStoreMemberCashReportSelectDatePageEmonth.setMaxValue(12);
        traStoreMemberCashReportSelectDatePageEmonth.setValue(month);

        // NumberPicker.setValue does not fire the change listener, so the fields are seeded here
        // to match the initial picker positions; without this an untouched picker would leave its
        // field at zero.
        startYear = year;
        startMonth = month;

        endYear = year;
        endMonth = month;

        // Each listener copies the picker's new value into its field, so the fields always hold
        // what the user last scrolled to.
        traStoreMemberCashReportSelectDatePageSyear.setOnValueChangedListener(new android.widget.NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(android.widget.NumberPicker picker, int oldVal, int newVal)
            {
                startYear = newVal;
            }
        });

        traStoreMemberCashReportSelectDatePageSmonth.setOnValueChangedListener(new android.widget.NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(android.widget.NumberPicker picker, int oldVal, int newVal)
            {
                startMonth = newVal;
            }
        });


        traStoreMemberCashReportSelectDatePageEyear.setOnValueChangedListener(new android.widget.NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(android.widget.NumberPicker picker, int oldVal, int newVal)
            {
                endYear = newVal;
            }
        });


        traStoreMemberCashReportSelectDatePageEmonth.setOnValueChangedListener(new android.widget.NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(android.widget.NumberPicker picker, int oldVal, int newVal)
            {
                endMonth = newVal;
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        // Only the title is saved; picker selections are rebuilt from the current date in
        // onCreate.
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }

    /**
     * Handles both footer views; the generated binding routes their clicks here, and the view id
     * tells them apart.
     */
    @OnClick({R.id.tra_store_member_cash_report_select_date_page_cancel, R.id.tra_store_member_cash_report_select_date_page_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tra_store_member_cash_report_select_date_page_cancel:
                // Cancel falls through to finish() below, closing the page without starting
                // another activity.
                break;
            case R.id.tra_store_member_cash_report_select_date_page_enter:
                Intent intent = new Intent(getContext(), TRAStoreMemberCashReportActivity.class);
                // The start year goes as a decimal string, so 2024 becomes "2024".
                intent.putExtra("SYear", startYear + "");
                // setFlags replaces any earlier flags before the two additions; with CLEAR_TOP and
                // SINGLE_TOP, a report activity already in the task has the pages above it closed
                // and receives this intent through onNewIntent instead of being created again.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            default:
                // Any other id returns before finish(), leaving the page open.
                return;
        }
        // Runs after both handled cases, so the page is removed whether the user cancels or
        // confirms.
        finish();
    }
}
