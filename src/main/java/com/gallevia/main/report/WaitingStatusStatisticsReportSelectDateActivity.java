/*
 * Lets the user pick a start and an end year and month, and either cancel or confirm them. Four
 * picker listeners copy each change into the four int fields. On confirm, isDateRangeValid checks
 * those fields, and an accepted range is sent as string extras to
 * WaitingStatusStatisticsReportActivity before this screen finishes. The header title comes from
 * the launching intent on first creation and from the saved bundle on recreation.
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
import app.util.ToastUtils;

public class WaitingStatusStatisticsReportSelectDateActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.waiting_status_statistics_report_select_date_page_search_btn)
    TextView waitingStatusStatisticsReportSelectDatePageSearchBtn;
    @BindView(R.id.waiting_status_statistics_report_select_date_page_syear)
    ComNumberPicker waitingStatusStatisticsReportSelectDatePageSyear;
    @BindView(R.id.waiting_status_statistics_report_select_date_page_smonth)
    ComNumberPicker waitingStatusStatisticsReportSelectDatePageSmonth;
    @BindView(R.id.waiting_status_statistics_report_select_date_page_eyear)
    ComNumberPicker waitingStatusStatisticsReportSelectDatePageEyear;
    @BindView(R.id.waiting_status_statistics_report_select_date_page_emonth)
    ComNumberPicker waitingStatusStatisticsReportSelectDatePageEmonth;
    @BindView(R.id.waiting_status_statistics_report_select_date_page_cancel)
    TextView waitingStatusStatisticsReportSelectDatePageCancel;
    @BindView(R.id.waiting_status_statistics_report_select_date_page_enter)
    TextView waitingStatusStatisticsReportSelectDatePageEnter;


    /**
     * Starts as "" rather than null so setText and putString never receive null when no title
     * extra was supplied.
     */
    private String title = "";

    /**
     * These mirror the four pickers. onCreate seeds them, only the value-change listeners update
     * them afterwards, and the Enter branch reads them instead of querying the pickers.
     */
    private int startYear = 0;
    private int startMonth = 0;
    private int endYear = 0 ;
    private int endMonth = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.waiting_status_statistics_report_select_date_page);
        ButterKnife.bind(this);
        // On first launch a missing title extra leaves title as ""; on recreation the value saved
        // in onSaveInstanceState is used, with "" as the default.
        if (savedInstanceState == null){
            if (getIntent().getStringExtra("title") != null){
                title = getIntent().getStringExtra("title");
            }
        }else {
            title = savedInstanceState.getString("title", "");
        }
        commonTitleTextview.setText(title);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH counts from 0 for January, so adding 1 gives 1 to 12, matching the month
        // pickers' range.
        int month = (Calendar.getInstance().get(Calendar.MONTH))+1;
        // Both year pickers span 2017 to 2030 and both month pickers 1 to 12. All four start at
        // the current year and month, so the default range is one month.
        waitingStatusStatisticsReportSelectDatePageSyear.setMinValue(2017);
        waitingStatusStatisticsReportSelectDatePageSyear.setMaxValue(2030);
        waitingStatusStatisticsReportSelectDatePageSyear.setValue(year);
        waitingStatusStatisticsReportSelectDatePageSmonth.setMinValue(1);
        waitingStatusStatisticsReportSelectDatePageSmonth.setMaxValue(12);
        waitingStatusStatisticsReportSelectDatePageSmonth.setValue(month);
        waitingStatusStatisticsReportSelectDatePageEyear.setMinValue(2017);
        waitingStatusStatisticsReportSelectDatePageEyear.setMaxValue(2030);
        waitingStatusStatisticsReportSelectDatePageEyear.setValue(year);
        waitingStatusStatisticsReportSelectDatePageEmonth.setMinValue(1);
        waitingStatusStatisticsReportSelectDatePageEmonth.setMaxValue(12);
        waitingStatusStatisticsReportSelectDatePageEmonth.setValue(month);

        // Needed because the listeners fire only on a change; without this seeding, confirming
        // untouched pickers would send 0 for every value.
        startYear = year;
        startMonth = month;
        endYear = year;
        endMonth = month;

        waitingStatusStatisticsReportSelectDatePageSyear.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                // newVal is the new picker value and oldVal is the old one.
                startYear = newVal;
            }
        });

        waitingStatusStatisticsReportSelectDatePageSmonth.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                startMonth = newVal;
            }
        });

        waitingStatusStatisticsReportSelectDatePageEyear.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                endYear = newVal;
            }
        });

        waitingStatusStatisticsReportSelectDatePageEmonth.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                endMonth = newVal;
            }
        });

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the title is saved, so after recreation onCreate resets the four range fields to
        // the current month.
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndPoint) {

    }

    @OnClick({R.id.waiting_status_statistics_report_select_date_page_cancel,
            R.id.waiting_status_statistics_report_select_date_page_enter})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.waiting_status_statistics_report_select_date_page_cancel:
                // Cancel closes the screen without starting anything, which returns to the
                // previous activity.
                finish();
                break;
            case R.id.waiting_status_statistics_report_select_date_page_enter:

                // On rejection the screen stays open with the pickers unchanged; isDateRangeValid
                // has already shown the reason.
                if (!isDateRangeValid()){
                    return;
                }


                intent = new Intent(getContext(), WaitingStatusStatisticsReportActivity.class);
                // The values are added as String extras such as "2024", not int extras, so the
                // receiver has to read them as strings.
                intent.putExtra("SYear", startYear+"");
                intent.putExtra("SMonth", startMonth+"");
                intent.putExtra("EYear", endYear+"");
                intent.putExtra("EMonth", endMonth+"");
                // setFlags replaces any earlier flags, and the next two are then added. If the
                // report activity is already in the task, the activities above it are finished,
                // and because of SINGLE_TOP the existing instance receives this intent through
                // onNewIntent instead of being recreated.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                // Finishing here keeps this picker out of the back stack once a range is sent.
                finish();
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Returns false after showing a toast when the range is reversed or spans more than 12 months,
     * and true otherwise.
     */
    public boolean isDateRangeValid(){
        // The year is compared first and the months only within the same year, so 2024-05 to
        // 2024-03 fails while 2023-05 to 2024-03 passes this check.
        if (startYear > endYear || (startYear == endYear && startMonth > endMonth)){
            ToastUtils.show(getContext(),getString(R.string.end_date_than_big_start_date2));
            return false;
        }
        int between = 0;
        // In the same year, between stays 0, so any ordered same-year range is accepted. For
        // consecutive years it counts both end months: 2023-04 to 2024-03 gives 12-4+3+1 = 12 and
        // is accepted, while 2023-03 to 2024-03 gives 13 and is rejected.
        if (startYear == endYear) {
          between = 0;
        } else if (endYear - startYear == 1) {
          between = 12-startMonth + endMonth + 1;
        } else {
          // With two or more years between them, the full middle years add at least 12 and the
          // remaining terms at least 2 (start month 12, end month 1), so between is at least 14
          // and always rejected.
          between = (endYear - startYear - 1) * 12 + 12-startMonth + endMonth + 1;
        }
        if (between > 12){
            ToastUtils.show(getContext(),getString(R.string.date_12));
            return false;
        }
        return true;
    }

}
