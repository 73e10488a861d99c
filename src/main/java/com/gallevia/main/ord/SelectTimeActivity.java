/*
 * Lets the user choose a start and end time with four hour and minute pickers and sends the range
 * back to SetProductActivity. The starting values come from the intent on first launch, defaulting
 * to 10:00 to 22:00, or from the saved bundle after recreation, and each picker's change listener
 * keeps the matching field current. Enter checks that the start is not after the end, then starts
 * SetProductActivity with the times and the incoming index and closes. Cancel closes without
 * sending anything.
 */
package com.gallevia.main.ord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallevia.R;
import com.gallevia.widget.ComNumberPicker;

import app.base.BaseActivity;

import app.common.ApiEndpoint;

import app.util.ToastUtils;

public class SelectTimeActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.select_time_page_search_btn)
    TextView selectTimePageSearchBtn;
    @BindView(R.id.select_time_page_cancel)
    TextView selectTimePageCancel;
    @BindView(R.id.select_time_page_enter)
    TextView selectTimePageEnter;
    @BindView(R.id.select_time_page_shour)
    ComNumberPicker selectTimePageShour;
    @BindView(R.id.select_time_page_smin)
    ComNumberPicker selectTimePageSmin;
    @BindView(R.id.select_time_page_ehour)
    ComNumberPicker selectTimePageEhour;
    @BindView(R.id.select_time_page_emin)
    ComNumberPicker selectTimePageEmin;
    /**
     * index is never read here; it is only carried from the incoming intent to the result intent,
     * and it is -1 when absent.
     */
    private int startHour = 10, startMinute = 0, endHour = 22, endMinute = 0, index = -1;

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
        setContentView(R.layout.select_time_page);
        ButterKnife.bind(this);
        if (savedInstanceState == null) {
            index = getIntent().getIntExtra("index", -1);
            startHour = getIntent().getIntExtra("SHour", 10);
            startMinute = getIntent().getIntExtra("SMin", 0);
            endHour = getIntent().getIntExtra("EHour", 22);
            endMinute = getIntent().getIntExtra("EMin", 0);
        } else {
            index = savedInstanceState.getInt("index", -1);
            startHour = savedInstanceState.getInt("SHour", 10);
            startMinute = savedInstanceState.getInt("SMin", 0);
            endHour = savedInstanceState.getInt("EHour", 22);
            endMinute = savedInstanceState.getInt("EMin", 0);
        }
        // Each range is set before its value so that setValue works within the full 0–23 hour and
        // 0–59 minute spans.
        selectTimePageShour.setMinValue(0);
        selectTimePageShour.setMaxValue(23);
        selectTimePageShour.setValue(startHour);
        selectTimePageSmin.setMinValue(0);
        selectTimePageSmin.setMaxValue(59);
        selectTimePageSmin.setValue(startMinute);
        selectTimePageEhour.setMinValue(0);
        selectTimePageEhour.setMaxValue(23);
        selectTimePageEhour.setValue(endHour);
        selectTimePageEmin.setMinValue(0);
        selectTimePageEmin.setMaxValue(59);
        selectTimePageEmin.setValue(endMinute);
        // Reading the value back makes the field match what the picker reports; from then on the
        // listener updates the field on every change.
        startHour = selectTimePageShour.getValue();
        selectTimePageShour.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                startHour = newVal;
            }
        });
        startMinute = selectTimePageSmin.getValue();
        selectTimePageSmin.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                startMinute = newVal;
            }
        });
        endHour = selectTimePageEhour.getValue();
        selectTimePageEhour.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                endHour = newVal;
            }
        });
        endMinute = selectTimePageEmin.getValue();
        selectTimePageEmin.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                endMinute = newVal;
            }
        });
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // The keys match the intent extras, so onCreate reads either source the same way.
        outState.putInt("index", index);
        outState.putInt("SHour", startHour);
        outState.putInt("SMin", startMinute);
        outState.putInt("EHour", endHour);
        outState.putInt("EMin", endMinute);
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.select_time_page_cancel, R.id.select_time_page_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Cancel falls through to finish below without starting anything.
            case R.id.select_time_page_cancel:
                break;
            case R.id.select_time_page_enter:
                // An invalid range returns before finish, so the screen stays open for correction.
                if (!isTimeRangeValid()) {
                    return;
                }
                Intent myIntent = new Intent(getContext(), SetProductActivity.class);
                myIntent.putExtra("SHour", startHour);
                myIntent.putExtra("SMin", startMinute);
                myIntent.putExtra("EHour", endHour);
                myIntent.putExtra("EMin", endMinute);
                myIntent.putExtra("index", index);
                // setFlags replaces any earlier flags, and the two addFlags calls add to them.
                // With CLEAR_TOP and SINGLE_TOP, an existing SetProductActivity in the task has
                // the activities above it closed and receives this intent through onNewIntent,
                // rather than a new copy being stacked.
                myIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(myIntent);
                break;
            // Any other id returns early and leaves the activity open.
            default:
                return;
        }
        this.finish();
    }

    /**
     * Compares hours first and minutes only when the hours are equal, so a range cannot cross
     * midnight. For example, 12:30–12:15 fails on minutes, 22:00–10:00 fails on hours, and
     * 12:00–12:00 passes.
     */
    public boolean isTimeRangeValid() {
        if (startHour > endHour || (startHour == endHour && startMinute > endMinute)) {
            ToastUtils.show(getContext(), getString(R.string.end_date_than_big_start_date2));
            return false;
        }
        return true;
    }
}
