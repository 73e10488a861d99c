/*
 * Shows three wheel pickers for year, month and day and sends the chosen birthday back to the
 * screen named by the "page" extra. onCreate reads BYear, BMonth, BDay and page from the launching
 * intent on a fresh start, or from the saved bundle after recreation, and turns them into picker
 * indexes. It then calls initPickers, which builds the label arrays and attaches listeners that
 * keep yearIndex, monthIndex and dayIndex in step with the wheels. Enter turns those indexes back
 * into text extras and starts the returning screen, and onSaveInstanceState stores the indexes so
 * a recreated instance shows the same selection.
 */
package com.gallevia.main.reserve;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.util.StringUtils;

import com.gallevia.R;
import com.gallevia.widget.ComNumberPicker;

public class SelectBirthdayActivity extends BaseActivity {

    @BindView(R.id.select_birthday_page_cancel)
    TextView selectBirthdayPageCancel;
    @BindView(R.id.select_birthday_page_enter)
    TextView selectBirthdayPageEnter;
    @BindView(R.id.select_birthday_page_year)
    ComNumberPicker selectBirthdayPageYear;
    @BindView(R.id.select_birthday_page_month)
    ComNumberPicker selectBirthdayPageMonth;
    @BindView(R.id.select_birthday_page_day)
    ComNumberPicker selectBirthdayPageDay;

    private String placeholder = "";
    /**
     * Once onCreate has converted them, these hold picker positions: yearIndex 0 is the blank
     * entry, and monthIndex and dayIndex are 0-based.
     */
    private int yearIndex = 0;
    private int monthIndex = 0;
    private int dayIndex = 0;
    private String returnPage = "";
    private String[] yearNames;


    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    private void initPickers() {

        // index 0 is an empty entry, index i stands for the year 1930 + i
        yearNames = new String[101];
        yearNames[0] = " ";
        // Entries 1 to 100 cover the years 1931 to 2030; for example, index 60 shows 1990.
        for (int i = 1; i < 101; i++)
            yearNames[i] = "" + (1930 + i);

        monthNames = new String[12];
        for (int i = 0; i < 12; i++)
            monthNames[i] = StringUtils.padTwoDigits(i + 1);

        dayNames = new String[31];
        // This array always has 31 entries, whichever month is selected.
        for (int i = 0; i < 31; i++)
            dayNames[i] = StringUtils.padTwoDigits(i + 1);


        // The maximum equals the last array index, so the displayed-values array covers exactly
        // the range 0..max, which NumberPicker requires.
        selectBirthdayPageYear.setMaxValue(yearNames.length - 1);
        selectBirthdayPageYear.setValue(1);
        selectBirthdayPageYear.setValue(yearIndex);
        selectBirthdayPageYear.setDisplayedValues(yearNames);
        // With wrapping off, scrolling stops at the end entries instead of jumping from 2030 back
        // to the blank entry.
        selectBirthdayPageYear.setWrapSelectorWheel(false);

        selectBirthdayPageMonth.setMaxValue(monthNames.length - 1);
        selectBirthdayPageMonth.setValue(monthIndex);
        selectBirthdayPageMonth.setDisplayedValues(monthNames);
        selectBirthdayPageMonth.setWrapSelectorWheel(false);

        selectBirthdayPageDay.setMaxValue(dayNames.length - 1);
        selectBirthdayPageDay.setValue(dayIndex);
        selectBirthdayPageDay.setDisplayedValues(dayNames);
        selectBirthdayPageDay.setWrapSelectorWheel(false);

        selectBirthdayPageYear.invalidate();
        selectBirthdayPageYear.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return yearNames[value];
            }
        });

        // These listeners are the only way wheel movement reaches the index fields, which Enter
        // and onSaveInstanceState read instead of querying the pickers.
        selectBirthdayPageYear.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                yearIndex = newVal;
            }
        });

        selectBirthdayPageMonth.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                monthIndex = newVal;
            }
        });

        selectBirthdayPageDay.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                dayIndex = newVal;
            }
        });

    }

    @OnClick({R.id.select_birthday_page_cancel, R.id.select_birthday_page_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_birthday_page_cancel:
                finish();
                break;
            case R.id.select_birthday_page_enter:
                if (!this.isValid())
                    return;

                Intent intent = null;
                if ("EditNowReserveActivity".equals(returnPage)) {
                    intent = new Intent(this.getContext(), EditNowReserveActivity.class);
                } else if ("AddNowReserveActivity".equals(returnPage)) {
                    intent = new Intent(this.getContext(), AddNowReserveActivity.class);
                } else if ("AddReserveInfoActivity".equals(returnPage)) {
                    intent = new Intent(this.getContext(), AddReserveInfoActivity.class);
                }
                // If returnPage matches none of the three names, intent stays null, so Enter does
                // nothing and this screen stays open.
                if (intent == null)
                    return;

                // trim removes the padding of the blank first entry. For example, yearIndex 60
                // sends "1990", and monthIndex 4 sends padTwoDigits(5).
                intent.putExtra("BYear", "" + yearNames[yearIndex].trim());
                intent.putExtra("BMonth", "" + monthNames[monthIndex]);
                intent.putExtra("BDay", "" + dayNames[dayIndex]);

                // setFlags replaces any existing flags before the next two are added. With
                // CLEAR_TOP and SINGLE_TOP, an existing instance of the target below this screen
                // is brought back and receives the extras as a new intent, and the screens above
                // it are removed.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                startActivity(intent);

                finish();
                break;
        }
    }

    /**
     * This returns true in every case, so the check in the Enter branch never stops it.
     */
    public boolean isValid() {
        return true;
    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {

    }


    private String[] monthNames;
    private String[] dayNames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_birthday_page);
        ButterKnife.bind(this);

        // A null bundle means a fresh start, so the values come from the launching intent;
        // otherwise they come from what onSaveInstanceState stored.
        if (savedInstanceState == null) {

            if (this.getIntent().getStringExtra("BYear") != null) {
                // Text that fails to parse resets the field to 0, which after conversion selects
                // the blank year, or month or day 1.
                try {
                    yearIndex = Integer.valueOf(this.getIntent().getStringExtra("BYear"));
                } catch (Exception e) {
                    yearIndex = 0;
                }
            }
            if (this.getIntent().getStringExtra("BMonth") != null) {
                try {
                    monthIndex = Integer.valueOf(this.getIntent().getStringExtra("BMonth"));
                } catch (Exception e) {
                    monthIndex = 0;
                }
            }
            if (this.getIntent().getStringExtra("BDay") != null) {
                try {
                    dayIndex = Integer.valueOf(this.getIntent().getStringExtra("BDay"));
                } catch (Exception e) {
                    dayIndex = 0;
                }
            }
            if (this.getIntent().getStringExtra("page") != null)
                returnPage = this.getIntent().getStringExtra("page");
        } else {
            // The saved year is already an index rather than a full year, so the conversion below
            // leaves it unchanged.
            if (savedInstanceState.getString("BYear") != null) {
                try {
                    yearIndex = Integer.valueOf(savedInstanceState.getString("BYear"));
                } catch (Exception e) {
                    yearIndex = 0;
                }
            }
            if (savedInstanceState.getString("BMonth") != null) {
                try {
                    monthIndex = Integer.valueOf(savedInstanceState.getString("BMonth"));
                } catch (Exception e) {
                    monthIndex = 0;
                }
            }
            if (savedInstanceState.getString("BDay") != null) {
                try {
                    dayIndex = Integer.valueOf(savedInstanceState.getString("BDay"));
                } catch (Exception e) {
                    dayIndex = 0;
                }
            }
            if (savedInstanceState.getString("page") != null)
                returnPage = savedInstanceState.getString("page");
        }

        // convert the full year and the 1-based month and day to picker indexes
        if (yearIndex > 1930)
            yearIndex -= 1930;

        // For example, BYear "1990" becomes 60 and BMonth "05" becomes 4, while a 0 from a failed
        // parse stays 0 instead of going negative.
        if (monthIndex > 0)
            monthIndex -= 1;

        if (dayIndex > 0)
            dayIndex -= 1;

        // The pickers are set up only once the indexes are final, because initPickers copies them
        // into the wheels.
        initPickers();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The year is stored as an index, while month and day are stored 1-based, matching the
        // conversion in onCreate. Index 60 is saved as "60" and is left unchanged on restore
        // because it is not above 1930; monthIndex 4 is saved as "5" and restored to 4.
        outState.putString("BYear", "" + yearIndex);
        outState.putString("BMonth", "" + (monthIndex + 1));
        outState.putString("BDay", "" + (dayIndex + 1));
        outState.putString("page", returnPage);
        super.onSaveInstanceState(outState);
    }

}
