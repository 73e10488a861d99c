/*
 * Lets the user pick a start and end year and month, then sends that range back to
 * TRAStoreKPIReportActivity. onCreate sets all four pickers to the current year and month, and
 * change listeners copy each new value into the matching int field. Enter checks the range with
 * validateDates, sends the four values as string extras to the report screen and finishes. Cancel
 * finishes without sending anything, so the report keeps its previous period.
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

public class TRAStoreKPIReportSelectDateActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.store_statistics_report_select_date_page_syear)
    ComNumberPicker storeStatisticsReportSelectDatePageSyear;
    @BindView(R.id.store_statistics_report_select_date_page_smonth)
    ComNumberPicker storeStatisticsReportSelectDatePageSmonth;

    @BindView(R.id.store_statistics_report_select_date_page_eyear)
    ComNumberPicker storeStatisticsReportSelectDatePageEyear;
    @BindView(R.id.store_statistics_report_select_date_page_emonth)
    ComNumberPicker storeStatisticsReportSelectDatePageEmonth;
    @BindView(R.id.store_statistics_report_select_date_page_cancel)
    TextView storeStatisticsReportSelectDatePageCancel;
    @BindView(R.id.store_statistics_report_select_date_page_enter)
    TextView storeStatisticsReportSelectDatePageEnter;

    @BindView(R.id.store_statistics_report_select_date_page_search_btn)
    TextView storeStatisticsReportSelectDatePageSearchBtn;
    private String title = "";

    /**
     * The latest value of each picker. These fields are what enter sends, and the pickers are
     * never read directly.
     */
    private int startYear=0,startMonth=0,endYear=0,endMonth=0;


    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint endpoint) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.store_statistics_report_select_date_page);
        ButterKnife.bind(this);


        // Only the title comes from the intent or saved state. The picker values are not saved and
        // are reset to the current month each time.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }

        } else {
            title = savedInstanceState.getString("title", "");
        }

        commonTitleTextview.setText(title);


        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives the 1–12 range that the month pickers
        // use.
        int month=(Calendar.getInstance().get(Calendar.MONTH)) + 1;

        // The year pickers have a fixed range. If the current year fell outside it, the picker
        // would display a value within its range while the fields below would still hold the real
        // year.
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


        // These fields have to be set here because the listeners only fire on a change. A picker
        // left untouched would otherwise send 0.
        startYear=year;
        startMonth=month;
        endYear=year;
        endMonth=month;

        // Each listener updates one field. Nothing checks the range until enter is pressed.
        storeStatisticsReportSelectDatePageSyear.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                startYear=newVal;
            }
        });
        storeStatisticsReportSelectDatePageSmonth.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                startMonth=newVal;
            }
        });



        storeStatisticsReportSelectDatePageEyear.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                endYear=newVal;
            }
        });
        storeStatisticsReportSelectDatePageEmonth.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                endMonth=newVal;
            }
        });


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.store_statistics_report_select_date_page_cancel, R.id.store_statistics_report_select_date_page_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.store_statistics_report_select_date_page_cancel:
                finish();
                break;
            // Invalid input stops here after validateDates has shown its toast, and the screen
            // stays open.
            case R.id.store_statistics_report_select_date_page_enter:

                if(!this.validateDates()){
                    break;
                }


                Intent intent = new Intent(getContext(), TRAStoreKPIReportActivity.class);
                // The ints go out as strings because the report screen reads them with
                // getStringExtra and passes them on unchanged.
                intent.putExtra("SYear", startYear + "");
                intent.putExtra("SMonth", startMonth + "");

                intent.putExtra("EYear", endYear + "");
                intent.putExtra("EMonth", endMonth + "");
                // These flags bring the existing report screen forward, so its onNewIntent
                // receives the range instead of a new screen starting without the store and
                // company.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);

                finish();
                break;
        }
    }



    // The end date must not precede the start date, and the range may span at most 12 months.
    public boolean validateDates(){
        boolean isValidate=false;

        // The first test rejects an end that falls before the start. Within a single year, any
        // start month up to the end month is accepted.
        if(startYear<endYear || (startYear==endYear && startMonth<=endMonth)) {

            if (startYear < endYear) {
                int diffYear = endYear - startYear;
                // Counts the months from start to end, both included: months left in the start
                // year, plus 12 for each full year between, plus the end month. Start month 11 of
                // year Y to month 10 of Y+1 gives 2+0+10=12, which passes, while month 11 of Y+1
                // gives 13, which fails. A two-year gap always goes over 12.
                isValidate = (((12 - startMonth + 1) + ((diffYear == 1) ? 0 : ((diffYear - 1) * 12)) + endMonth) <= 12);

            } else {
                isValidate = true;
            }
            if (!isValidate) {
                ToastUtils.show(getContext(), getString(R.string.date_12));
            }
        } else {
            ToastUtils.show(getContext(), getString(R.string.end_date_than_big_start_date2));
        }

        // Returns true only when the order and the 12-month limit both pass. Each failure shows
        // its own toast.
        return isValidate;
    }
}
