/*
 * Shows a screen for choosing a start and an end year and month for a summary report, using four
 * number pickers that all start at the current month. Each picker's change listener copies its
 * value into a matching field. Pressing enter runs validateDateRange on those fields and, only if
 * it passes, opens ECouponSumReportActivity with the four values as string extras and closes this
 * screen. The title comes from the launching intent, or from the saved bundle when the activity is
 * recreated.
 */
package com.gallevia.main.ecoupon;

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

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.util.ToastUtils;

import java.util.Calendar;

public class ECouponSumReportSelectDateActivity extends BaseActivity {


    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.ecoupon_sum_report_select_date_page_syear)
    ComNumberPicker ecouponSumReportSelectDatePageSyear;
    @BindView(R.id.ecoupon_sum_report_select_date_page_smonth)
    ComNumberPicker ecouponSumReportSelectDatePageSmonth;
    @BindView(R.id.ecoupon_sum_report_select_date_page_eyear)
    ComNumberPicker ecouponSumReportSelectDatePageEyear;
    @BindView(R.id.ecoupon_sum_report_select_date_page_emonth)
    ComNumberPicker ecouponSumReportSelectDatePageEmonth;
    @BindView(R.id.ecoupon_sum_report_select_date_page_cancel)
    TextView ecouponSumReportSelectDatePageCancel;
    @BindView(R.id.ecoupon_sum_report_select_date_page_enter)
    TextView ecouponSumReportSelectDatePageEnter;

    /**
     * Only the title is written to the saved-state bundle; onCreate resets the four date fields to
     * the current month every time.
     */
    private String title = "";
    /**
     * Start and end selections, with months numbered 1 to 12. They are seeded in onCreate and then
     * changed only by the picker listeners.
     */
    private int startYear = 0;
    private int startMonth = 0;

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
    public void onApiSuccess(ApiEndpoint endpoint) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ecoupon_sum_report_select_date_page);
        ButterKnife.bind(this);

        // On a fresh launch the title comes from the intent extra, and it stays empty if that
        // extra is missing. On recreation it comes from the saved bundle, also defaulting to
        // empty.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
        } else {
            title = savedInstanceState.getString("title", "");
        }

        commonTitleTextview.setText(title);

        int YearNow = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 matches the pickers' 1..12 range; for example,
        // March is 2 + 1 = 3.
        int MonthNow = Calendar.getInstance().get(Calendar.MONTH) + 1;

        // Both year pickers offer 2017 through 2030.
        ecouponSumReportSelectDatePageSyear.setMinValue(2017);
        ecouponSumReportSelectDatePageSyear.setMaxValue(2030);
        ecouponSumReportSelectDatePageSyear.setValue(YearNow);

        ecouponSumReportSelectDatePageSmonth.setMinValue(1);
        ecouponSumReportSelectDatePageSmonth.setMaxValue(12);
        ecouponSumReportSelectDatePageSmonth.setValue(MonthNow);


        ecouponSumReportSelectDatePageEyear.setMinValue(2017);
        ecouponSumReportSelectDatePageEyear.setMaxValue(2030);
        ecouponSumReportSelectDatePageEyear.setValue(YearNow);

        ecouponSumReportSelectDatePageEmonth.setMinValue(1);
        ecouponSumReportSelectDatePageEmonth.setMaxValue(12);
        ecouponSumReportSelectDatePageEmonth.setValue(MonthNow);

        // The fields must be seeded here because the listeners fire only when the user turns a
        // picker. Without this, an untouched picker would leave its field at 0.
        startYear = YearNow;
        startMonth = MonthNow;
        endYear = YearNow;
        endMonth = MonthNow;

        // Each listener only records the new value; nothing is checked until enter is pressed.
        ecouponSumReportSelectDatePageSyear.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberpicker, int oldVal, int newVal) {
                startYear = newVal;
            }
        });
        ecouponSumReportSelectDatePageSmonth.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberpicker, int oldVal, int newVal) {
                startMonth = newVal;
            }
        });
        ecouponSumReportSelectDatePageEyear.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberpicker, int oldVal, int newVal) {
                endYear = newVal;
            }
        });
        ecouponSumReportSelectDatePageEmonth.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberpicker, int oldVal, int newVal) {
                endMonth = newVal;
            }
        });

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.ecoupon_sum_report_select_date_page_cancel, R.id.ecoupon_sum_report_select_date_page_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ecoupon_sum_report_select_date_page_cancel:
                finish();
                break;
            case R.id.ecoupon_sum_report_select_date_page_enter:

                // On failure validateDateRange has already shown a toast, so the screen simply
                // stays open.
                if (!validateDateRange()) {
                    return;
                }

                Intent intent = new Intent(getContext(), ECouponSumReportActivity.class);
                // The values are sent as strings built by concatenation, for example "2024" and
                // "3".
                intent.putExtra("SYear", startYear + "");
                intent.putExtra("SMonth", startMonth + "");
                intent.putExtra("EYear", endYear + "");
                intent.putExtra("EMonth", endMonth + "");

                // CLEAR_TOP combined with SINGLE_TOP reuses an existing report activity in the
                // task, which then gets these extras through onNewIntent instead of a new instance
                // being created.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
                break;
        }
    }

    // The end must not precede the start, and the range may span at most 12 months
    public boolean validateDateRange() {

        // Years are compared first and months only on a tie; for example, 2024/5 to 2024/3 is
        // refused.
        if (startYear > endYear || (startYear == endYear && startMonth > endMonth)) {
            ToastUtils.show(getContext(), getString(R.string.end_date_than_big_start_date2));
            return false;
        }

        int YearDiff = endYear - startYear;
        // MonthDiff counts the whole years strictly between the two years, so 2023 to 2025 gives
        // 12. The ternary yields 0 for adjacent years, which the formula would also give.
        int MonthDiff = YearDiff == 1 ? 0 : (endYear - startYear - 1) * 12;

        // Counts the months from startMonth through December inclusive; for example, startMonth 11
        // gives 2.
        int StartMonthDiff = (12 - startMonth + 1);

        // Gives an inclusive month count for ranges that cross years. For 2024/11 to 2025/10 it is
        // 2 + 0 + 10 = 12, which is allowed; for 2024/11 to 2025/11 it is 13, which is refused.
        int TotalDiff = StartMonthDiff + MonthDiff + endMonth;

        // A same-year range that passed the order check spans at most 12 months, so the count is
        // applied only across years.
        if ((startYear != endYear) && (TotalDiff > 12)) {
            ToastUtils.show(getContext(), getString(R.string.date_12));
            return false;
        }

        return true;
    }
}
