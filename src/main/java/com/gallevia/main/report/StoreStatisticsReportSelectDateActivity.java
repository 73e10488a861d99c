/*
 * Lets the user choose a start and an end year and month on four number pickers, checks the span,
 * and opens the store statistics report for that span. onCreate binds the views, sets the title,
 * seeds all four pickers and the four int fields with the current year and month, and registers
 * listeners that copy each picker's new value into its field. The enter button reads those fields,
 * not the pickers. Enter runs checkDateRange first, then passes the four values as string extras
 * to the report screen and finishes. Cancel only finishes.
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

public class StoreStatisticsReportSelectDateActivity extends BaseActivity {
  @BindView(R.id.common_title_textview)
  TextView commonTitleTextview;
  @BindView(R.id.store_statistics_report_select_date_page_search_btn)
  TextView storeStatisticsReportSelectDatePageSearchBtn;
  @BindView(R.id.store_statistics_report_select_date_page_cancel)
  TextView storeStatisticsReportSelectDatePageCancel;
  @BindView(R.id.store_statistics_report_select_date_page_enter)
  TextView storeStatisticsReportSelectDatePageEnter;
  @BindView(R.id.store_statistics_report_select_date_page_syear)
  ComNumberPicker storeStatisticsReportSelectDatePageSyear;
  @BindView(R.id.store_statistics_report_select_date_page_smonth)
  ComNumberPicker storeStatisticsReportSelectDatePageSmonth;
  @BindView(R.id.store_statistics_report_select_date_page_eyear)
  ComNumberPicker storeStatisticsReportSelectDatePageEyear;
  @BindView(R.id.store_statistics_report_select_date_page_emonth)
  ComNumberPicker storeStatisticsReportSelectDatePageEmonth;

  /**
   * These fields mirror the pickers and stay 0 until onCreate. They are not written to the saved
   * state, so a recreated activity resets them to the current month.
   */
  private int startYear = 0, startMonth = 0, endYear = 0, endMonth = 0;
  private String title = "";

  @Override
  public void onNetworkConnected() {

  }

  @Override
  public void onApiSuccess(ApiEndpoint api) {

  }

  @Override
  public Context getContext() {
    return this;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.store_statistics_report_select_date_page);
    ButterKnife.bind(this);
    // On first creation the title comes from the launching intent's "title" extra. After
    // recreation it comes from the saved bundle. If the extra is missing, the title stays "".
    if(savedInstanceState==null){
      if(getIntent().getStringExtra("title")!=null){
        title = getIntent().getStringExtra("title");
      }
    }else{
      title = savedInstanceState.getString("title","");
    }
    commonTitleTextview.setText(title);
    int year = Calendar.getInstance().get(Calendar.YEAR);
    // Calendar.MONTH is zero-based, so one is added to match the picker range 1–12; for example,
    // March gives 2 + 1 = 3.
    int month = Calendar.getInstance().get(Calendar.MONTH)+1;
    storeStatisticsReportSelectDatePageSyear .setMinValue(2017);
    storeStatisticsReportSelectDatePageSyear .setMaxValue(2030);
    storeStatisticsReportSelectDatePageSyear .setValue(year);
    storeStatisticsReportSelectDatePageSmonth .setMinValue(1);
    storeStatisticsReportSelectDatePageSmonth .setMaxValue(12);
    storeStatisticsReportSelectDatePageSmonth .setValue(month);
    storeStatisticsReportSelectDatePageEyear .setMinValue(2017);
    storeStatisticsReportSelectDatePageEyear .setMaxValue(2030);
    storeStatisticsReportSelectDatePageEyear .setValue(year);
    storeStatisticsReportSelectDatePageEmonth .setMinValue(1);
    storeStatisticsReportSelectDatePageEmonth .setMaxValue(12);
    storeStatisticsReportSelectDatePageEmonth .setValue(month);
    // Value-change listeners fire only when a picker moves, so the fields are seeded here.
    // Otherwise pressing enter without touching the pickers would send zeros.
    startYear = year;
    startMonth = month;
    endYear = year;
    endMonth = month;
    storeStatisticsReportSelectDatePageSyear.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
      @Override
      public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        startYear = newVal;
      }
    });
    storeStatisticsReportSelectDatePageSmonth.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
      @Override
      public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        startMonth = newVal;
      }
    });
    storeStatisticsReportSelectDatePageEyear.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
      @Override
      public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        endYear = newVal;
      }
    });
    storeStatisticsReportSelectDatePageEmonth.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
      @Override
      public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        endMonth = newVal;
      }
    });
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // Only the title is persisted; the picker fields are rebuilt from the current date in
    // onCreate.
    outState.putString("title",title);
    super.onSaveInstanceState(outState);
  }

  @OnClick({R.id.store_statistics_report_select_date_page_cancel, R.id.store_statistics_report_select_date_page_enter})
  public void onViewClicked(View view) {
    Intent it;
    switch (view.getId()) {
      case R.id.store_statistics_report_select_date_page_cancel:
        finish();
        break;
      case R.id.store_statistics_report_select_date_page_enter:
        // When the check fails, it has already shown a toast, and this screen stays open so the
        // user can correct the pickers.
        if(!checkDateRange()){return;}
        it = new Intent(getContext(), StoreStatisticsReportActivity.class);
        // Each value is sent as a decimal string, such as "2024" or "3", under the keys SYear,
        // SMonth, EYear and EMonth, so the receiver has to parse them back to numbers.
        it.putExtra("SYear", ""+startYear);
        it.putExtra("SMonth", ""+startMonth);
        it.putExtra("EYear", ""+endYear);
        it.putExtra("EMonth", ""+endMonth);
        // setFlags replaces any earlier flags before CLEAR_TOP and SINGLE_TOP are added. Together
        // these make an existing report activity in the task get the new extras through
        // onNewIntent, with the activities above it removed, instead of a second copy being
        // created.
        it.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(it);
        finish();
        break;
    }
  }
  //核對日期是否正確
  public boolean checkDateRange(){
    //開始時間大於結束時間
    if(startYear>endYear||(startYear==endYear&&startMonth>endMonth)){
      // Covers both an earlier end year and, within the same year, an end month before the start
      // month, such as 2024/5 to 2024/3.
      ToastUtils.show(getContext(),getString(R.string.end_date_than_big_start_date2));
      return false;
    }else if(startYear!=endYear){
      // Counts the months in the span inclusively: full years between the two ends, the rest of
      // the start year, and the months of the end year. For 2023/3 to 2024/2 this gives 0 + 10 + 2
      // = 12, which is allowed; 2023/3 to 2024/3 gives 0 + 10 + 3 = 13, which is rejected; 2022/5
      // to 2024/1 gives 12 + 8 + 1 = 21.
      int dy = ( endYear - startYear==1) ? 0 : (( endYear - startYear )-1)*12;
      int dm1 = ( 12 - startMonth )+1;
      int dm2 = endMonth;
      //最多只能選擇12個月
      if(dy+dm1+dm2>12){
        ToastUtils.show(getContext(),getString(R.string.date_12));
        return false;
      }
    }
    // A span inside a single year is never longer than 12 months, so same-year ranges skip the
    // count.
    return true;
  }
}
