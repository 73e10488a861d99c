/*
 * Lets the user pick a start and an end year and month on four number pickers, then hands the
 * choice to StoreORDMemberCashReportActivity. onCreate limits the year pickers to 2017–2030 and
 * the month pickers to 1–12. It sets all four pickers to the current year and month and seeds the
 * four int fields with the same values. Change listeners then copy each picker's new value into
 * its own field. onViewClicked reads those fields when enter is tapped, and both enter and cancel
 * end by finishing this screen.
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

public class StoreORDMemberCashReportSelectDateActivity extends BaseActivity {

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
     * Screen heading shown in the title bar. It arrives only as an intent extra, so
     * onSaveInstanceState keeps it across recreation.
     */
    private String title = "";

    /**
     * Start of the selected range, with a 1-based month (1 = January). These are zero only until
     * onCreate seeds them with the current date.
     */
    private int startYear = 0;
    private int startMonth = 0;

    /**
     * End of the selected range, using the same encoding as the start fields.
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
    public void onApiSuccess(ApiEndpoint apiEndpoint) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tra_store_member_cash_report_select_date_page);
        ButterKnife.bind(this);

        // On first launch the title comes from the launching intent. After recreation it comes
        // from the saved bundle, with an empty string when the key is absent.
        if(savedInstanceState == null) {
            if (getIntent().getStringExtra("title") != null)
                title = getIntent().getStringExtra("title");
        } else {
            title = savedInstanceState.getString("title", "");
        }

        commonTitleTextview.setText(title);

        int myYear = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 matches the pickers' 1–12 range; for example,
        // March gives 2 + 1 = 3.
        int myMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;

        traStoreMemberCashReportSelectDatePageSyear.setMinValue(2017);
        traStoreMemberCashReportSelectDatePageSyear.setMaxValue(2030);
        traStoreMemberCashReportSelectDatePageSyear.setValue(myYear);

        traStoreMemberCashReportSelectDatePageSmonth.setMinValue(1);
        traStoreMemberCashReportSelectDatePageSmonth.setMaxValue(12);
        traStoreMemberCashReportSelectDatePageSmonth.setValue(myMonth);

        traStoreMemberCashReportSelectDatePageEyear.setMinValue(2017);
        traStoreMemberCashReportSelectDatePageEyear.setMaxValue(2030);
        traStoreMemberCashReportSelectDatePageEyear.setValue(myYear);

        traStoreMemberCashReportSelectDatePageEmonth.setMinValue(1);
        traStoreMemberCashReportSelectDatePageEmonth.setMaxValue(12);
        traStoreMemberCashReportSelectDatePageEmonth.setValue(myMonth);

        // Seeds the fields to match the pickers' starting values, so a picker the user never
        // touches still reports the current date instead of 0.
        startYear = myYear;
        startMonth = myMonth;

        endYear = myYear;
        endMonth = myMonth;

        // Each listener mirrors only its own picker into one field, so the four fields change
        // independently of one another.
        traStoreMemberCashReportSelectDatePageSyear.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                startYear = newVal;
            }
        });

        traStoreMemberCashReportSelectDatePageSmonth.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                startMonth = newVal;
            }
        });

        traStoreMemberCashReportSelectDatePageEyear.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                endYear = newVal;
            }
        });

        traStoreMemberCashReportSelectDatePageEmonth.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                endMonth = newVal;
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the title is saved. The picker selections and the four int fields are rebuilt from
        // the current date in onCreate.
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.tra_store_member_cash_report_select_date_page_cancel, R.id.tra_store_member_cash_report_select_date_page_enter})
    public void onViewClicked(View view) {
        // Cancel does nothing here and falls through to finish(). Any other id returns without
        // finishing.
        switch (view.getId()) {
            case R.id.tra_store_member_cash_report_select_date_page_cancel:

                break;
            case R.id.tra_store_member_cash_report_select_date_page_enter:
                // Only the start year is put on the intent, as a string built by concatenation;
                // for example, 2024 becomes "2024".
                Intent intent = new Intent(getContext(), StoreORDMemberCashReportActivity.class);
                intent.putExtra("SYear", startYear + "");
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                // With CLEAR_TOP and SINGLE_TOP together, an instance of the report activity
                // already in the task has the activities above it removed. That instance then
                // receives this intent through onNewIntent instead of being recreated.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            default:
                return;
        }

        // Reached after either button, so this picker screen leaves the back stack once enter or
        // cancel is tapped.
        finish();
    }
}
