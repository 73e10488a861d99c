/*
 * Lets the user pick a start and end year-month and passes the choice to
 * ReserveStatusStatisticsReportActivity. onCreate sets the title from saved state or the launching
 * intent, fills four number pickers with the current year and month, and mirrors picker changes
 * into the startYear, startMonth, endYear and endMonth fields through change listeners. Pressing
 * enter runs checkDateRange on those fields; if it passes, the report activity starts with them as
 * string extras and this screen closes. Cancel just closes, and only the title goes into saved
 * state.
 */
package com.gallevia.main.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallevia.R;
import com.gallevia.widget.ComNumberPicker;

import java.util.Calendar;

/**
 * 自定义选择时段
 */
public class ReserveStatusStatisticsReportSelectDateActivity extends BaseActivity{

    /**
     * These views are filled by ButterKnife.bind in onCreate through the companion binding class,
     * which assigns them directly. They therefore cannot be private, and they are null until bind
     * runs.
     */
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.reserve_status_statistics_report_select_date_page_search_btn)
    TextView reserveStatusStatisticsReportSelectDatePageSearchBtn;
    @BindView(R.id.reserve_status_statistics_report_select_date_page_cancel)
    TextView reserveStatusStatisticsReportSelectDatePageCancel;
    @BindView(R.id.reserve_status_statistics_report_select_date_page_enter)
    TextView reserveStatusStatisticsReportSelectDatePageEnter;

    @BindView(R.id.reserve_status_statistics_report_select_date_page_syear)
    ComNumberPicker reserveStatusStatisticsReportSelectDatePageSyear;

    @BindView(R.id.reserve_status_statistics_report_select_date_page_smonth)
    ComNumberPicker reserveStatusStatisticsReportSelectDatePageSmonth;

    @BindView(R.id.reserve_status_statistics_report_select_date_page_eyear)
    ComNumberPicker reserveStatusStatisticsReportSelectDatePageEyear;

    @BindView(R.id.reserve_status_statistics_report_select_date_page_emonth)
    ComNumberPicker reserveStatusStatisticsReportSelectDatePageEmonth;


    /**
     * Screen heading, kept in a field so onSaveInstanceState can store it and a recreated activity
     * shows the same text.
     */
    private String title = "";

    /**
     * Returns the activity itself, which is used as the context for toasts and for the report
     * intent.
     */
    @Override
    public Context getContext() {
        return ReserveStatusStatisticsReportSelectDateActivity.this;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {

    }


    /**
     * Current picker selections, with months from 1 to 12. They are set by the defaults in
     * onCreate and the change listeners, and read by checkDateRange and the enter branch.
     */
    private int startYear = 0;
    private int startMonth = 0;
    private int endYear = 0;
    private int endMonth = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reserve_status_statistics_report_select_date_page);
        ButterKnife.bind(this);
        // Saved state takes priority over the intent; if neither has a title, title keeps its
        // initial value.
        if (savedInstanceState!=null){
            title = savedInstanceState.getString("title","");
        }else{
            if (getIntent().getStringExtra("title")!=null){
                title = getIntent().getStringExtra("title");
            }
        }
        commonTitleTextview.setText(title);

        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to match the pickers' 1 to 12 range; for
        // March it returns 2, and month becomes 3.
        int month = Calendar.getInstance().get(Calendar.MONTH)+1;

        // Both the start and end year pickers are limited to 2017 through 2030.
        reserveStatusStatisticsReportSelectDatePageSyear.setMinValue(2017);
        reserveStatusStatisticsReportSelectDatePageSyear.setMaxValue(2030);
        reserveStatusStatisticsReportSelectDatePageSyear.setValue(year);

        reserveStatusStatisticsReportSelectDatePageSmonth.setMinValue(1);
        reserveStatusStatisticsReportSelectDatePageSmonth.setMaxValue(12);
        reserveStatusStatisticsReportSelectDatePageSmonth.setValue(month);

        reserveStatusStatisticsReportSelectDatePageEyear.setMinValue(2017);
        reserveStatusStatisticsReportSelectDatePageEyear.setMaxValue(2030);
        reserveStatusStatisticsReportSelectDatePageEyear.setValue(year);

        reserveStatusStatisticsReportSelectDatePageEmonth.setMinValue(1);
        reserveStatusStatisticsReportSelectDatePageEmonth.setMaxValue(12);
        reserveStatusStatisticsReportSelectDatePageEmonth.setValue(month);

        // The fields are seeded with the shown defaults because the listeners fire only on a
        // change. Confirming without touching any picker therefore submits the current month as
        // both start and end.
        startYear = year;
        startMonth = month;
        endYear = year;
        endMonth = month;

        // Each listener copies the new picker value into its field, so the fields follow what the
        // pickers show.
        reserveStatusStatisticsReportSelectDatePageSyear.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker view, int oldValue, int newValue) {
                startYear = newValue;
            }
        });
        reserveStatusStatisticsReportSelectDatePageSmonth.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker view, int oldValue, int newValue) {
                startMonth = newValue;
            }
        });
        reserveStatusStatisticsReportSelectDatePageEyear.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker view, int oldValue, int newValue) {
                endYear = newValue;
            }
        });
        reserveStatusStatisticsReportSelectDatePageEmonth.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker view, int oldValue, int newValue) {
                endMonth = newValue;
            }
        });
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the title is saved; the picked values are not put into outState.
        outState.putString("title",title);
        super.onSaveInstanceState(outState);
    }



    @OnClick({R.id.reserve_status_statistics_report_select_date_page_cancel, R.id.reserve_status_statistics_report_select_date_page_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reserve_status_statistics_report_select_date_page_cancel:
                finish();
                break;
            case R.id.reserve_status_statistics_report_select_date_page_enter:
                // For an invalid range, checkDateRange has already shown a toast, and this screen
                // stays open.
                if (!checkDateRange())return;
                Intent homeIntent = new Intent(getContext(), ReserveStatusStatisticsReportActivity.class);
                // Values are sent as decimal strings, for example "2024" and "3", under the keys
                // SYear, SMonth, EYear and EMonth.
                homeIntent.putExtra("SYear",startYear+"");
                homeIntent.putExtra("SMonth",startMonth+"");
                homeIntent.putExtra("EYear",endYear+"");
                homeIntent.putExtra("EMonth",endMonth+"");
                // setFlags replaces any earlier flags. The two added flags then bring an existing
                // report activity in the task to the top to receive this intent, instead of
                // creating a new copy, and finish removes this screen.
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(homeIntent);
                finish();
                break;
        }
    }

    /**
     * Returns true when the range runs forward and covers at most 12 months counting both ends.
     * Otherwise it shows a toast and returns false.
     */
    public boolean checkDateRange(){
        // 查询跨度只能12个月内
        if (startYear>endYear||(startYear==endYear&&startMonth>endMonth)) {
            ToastUtils.show(getContext(), getString(R.string.end_date_than_big_start_date2));
            return false;
        }
        // allMonth counts months inclusively. In the same year it is end minus start plus one, so
        // 2024-03 to 2024-07 is 5. In the next year it adds the rest of the start year to the end
        // month, so 2023-03 to 2024-02 is 10+2=12 and 2023-03 to 2024-03 is 13. Further years add
        // 12 for each full year between, so 2022-05 to 2024-04 is 8+12+4=24.
        int dx = endYear-startYear ;
        int allMonth = 0;
        if (dx==0){
            allMonth = endMonth-startMonth+1;
        }else if (dx==1){
            allMonth = 12-startMonth+1+endMonth;
        }else  {
            allMonth = 12-startMonth+1+(dx-1)*12+endMonth;
        }
        // A same-year range passes here whatever allMonth is; any other range passes only at 12
        // months or fewer, so 13 or 24 in the examples above show the second toast.
        if (startYear==endYear||allMonth<=12) {
        }
        else {
            ToastUtils.show(getContext(), getString(R.string.date_12));
            return false;
        }

        return true;
    }
}
