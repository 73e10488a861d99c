/*
 * Lets the user pick a start and an end month, each as a year wheel and a month wheel, and passes
 * that range to the KPI report screen. onCreate sets all four wheels and the matching int fields
 * to the current month. The wheel listeners then keep those fields in step with the user's
 * changes. Tapping enter runs validateDates on the fields. Only a range that ends no earlier than
 * it starts and spans at most twelve months is sent on, and enter then closes this screen just as
 * cancel does.
 */
package com.gallevia.main.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallevia.R;
import com.gallevia.widget.ComNumberPicker;

import app.common.ApiEndpoint;

import java.util.Calendar;

import app.util.ToastUtils;

public class StoreORDKPIReportSelectDateActivity extends BaseActivity {
    @BindView(R.id.store_statistics_report_select_date_page_search_btn)
    TextView storeStatisticsReportSelectDatePageSearchBtn;
    @BindView(R.id.store_statistics_report_select_date_page_cancel)
    TextView storeStatisticsReportSelectDatePageCancel;
    @BindView(R.id.store_statistics_report_select_date_page_enter)
    TextView storeStatisticsReportSelectDatePageEnter;
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.store_statistics_report_select_date_page_smonth)
    ComNumberPicker storeStatisticsReportSelectDatePageSmonth;
    @BindView(R.id.store_statistics_report_select_date_page_emonth)
    ComNumberPicker storeStatisticsReportSelectDatePageEmonth;
    @BindView(R.id.store_statistics_report_select_date_page_syear)
    ComNumberPicker storeStatisticsReportSelectDatePageSyear;
    @BindView(R.id.store_statistics_report_select_date_page_eyear)
    ComNumberPicker storeStatisticsReportSelectDatePageEyear;
    /**
     * Screen title, taken from the launching intent's title extra or, after recreation, from the
     * saved state; it stays empty if neither supplies one.
     */
    private String title = "";
    /**
     * These four values mirror the wheels, with months from 1 to 12; validateDates and the enter
     * handler read only these fields, not the wheels.
     */
    private int startYear = 0;
    private int startMonth = 0;
    private int endYear = 0;
    private int endMonth = 0;

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Nothing to reload here, because this screen sends no requests of its own.
     */
    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.store_statistics_report_select_date_page);
        ButterKnife.bind(this);
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
        } else {
            title = savedInstanceState.getString("title", "");
        }
        commonTitleTextview.setText(title);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives the 1-to-12 value the month wheels use;
        // for example, March reads as 2 and becomes 3.
        int month = calendar.get(Calendar.MONTH) + 1;
        storeStatisticsReportSelectDatePageSyear.setMinValue(2017);
        storeStatisticsReportSelectDatePageSyear.setMaxValue(2030);
        storeStatisticsReportSelectDatePageSyear.setValue(year);
        storeStatisticsReportSelectDatePageSmonth.setMinValue(1);
        storeStatisticsReportSelectDatePageSmonth.setMaxValue(12);
        storeStatisticsReportSelectDatePageSmonth.setValue(month);
        storeStatisticsReportSelectDatePageEyear.setMinValue(2017);
        storeStatisticsReportSelectDatePageEyear.setMaxValue(2030);
        storeStatisticsReportSelectDatePageEyear.setValue(year);
        storeStatisticsReportSelectDatePageEmonth.setMinValue(1);
        storeStatisticsReportSelectDatePageEmonth.setMaxValue(12);
        storeStatisticsReportSelectDatePageEmonth.setValue(month);
        // Set by hand because the change listeners are attached only below, after the setValue
        // calls above; without this the fields would stay 0 until each wheel was moved.
        startYear = year;
        startMonth = month;
        endYear = year;
        endMonth = month;
        // Each wheel writes only its own field, so nothing is checked while scrolling; the range
        // is checked once, on enter.
        storeStatisticsReportSelectDatePageSyear.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                startYear = newVal;
            }
        });
        storeStatisticsReportSelectDatePageSmonth.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                startMonth = newVal;
            }
        });
        storeStatisticsReportSelectDatePageEyear.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                endYear = newVal;
            }
        });
        storeStatisticsReportSelectDatePageEmonth.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                endMonth = newVal;
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the title survives recreation, under the same key onCreate reads back; the wheels
        // and fields are reset to the current month.
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.store_statistics_report_select_date_page_cancel, R.id.store_statistics_report_select_date_page_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.store_statistics_report_select_date_page_enter:
                if (!validateDates()) {
                    return;
                }
                // Years and months go out as decimal strings, so 2024 becomes "2024", under the
                // SYear, SMonth, EYear and EMonth keys.
                Intent intent = new Intent(getContext(), StoreORDKPIReportActivity.class);
                intent.putExtra("SYear", startYear + "");
                intent.putExtra("SMonth", startMonth + "");
                intent.putExtra("EYear", endYear + "");
                intent.putExtra("EMonth", endMonth + "");
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                // With CLEAR_TOP and SINGLE_TOP, a report screen already in the task has the
                // screens above it cleared and gets these extras through onNewIntent instead of
                // being created again.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            // Enter has no break, so after starting the report it falls into this case and the
            // picker finishes too; an invalid range returns earlier and keeps the picker open.
            case R.id.store_statistics_report_select_date_page_cancel:
                finish();
                break;
        }
    }

    /**
     * Shows a toast for the first rule broken and returns false: first an end before the start,
     * then a cross-year span longer than twelve months.
     */
    public boolean validateDates() {
        if(this.startYear > this.endYear || (this.startYear == this.endYear && this.startMonth > this.endMonth)){
            ToastUtils.show(getContext(), getString(R.string.end_date_than_big_start_date2));
            return false;
        }
        // The selected range may cover at most 12 months, counted inclusively
        int yearCount = 0;
        // yearCount holds the months of whole years lying strictly between the two years: 0 for
        // adjacent years, 12 for a gap of two, 24 for a gap of three; it stays 0 within one year.
        if (this.startYear != this.endYear) {
            yearCount = this.endYear - this.startYear;
            if (yearCount != 1) {
                yearCount = (yearCount - 1) * 12;
            }else {
                yearCount = 0;
            }
        }
        // The sum counts the months from startMonth through December, then the whole years
        // between, then January through endMonth. For example, 2023/5 to 2024/4 gives 13-5+0+4 =
        // 12 and passes, while 2023/5 to 2024/5 gives 13 and fails. Likewise, 2022/12 to 2024/1
        // gives 1+12+1 = 14 and fails. Same-year ranges skip this test because they cannot exceed
        // twelve months.
        if ((12 + 1 - this.startMonth + yearCount) + this.endMonth > 12 && this.startYear != this.endYear) {
            ToastUtils.show(getContext(), getString(R.string.date_12));
            return false;
        }
        return true;
    }
}
