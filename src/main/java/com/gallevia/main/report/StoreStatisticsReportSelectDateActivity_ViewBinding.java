/*
 * Connects the date selection screen's views to fields on its activity: two title texts, the
 * cancel and enter labels, and four ComNumberPicker fields. Both labels route their clicks to the
 * activity's single onViewClicked. The constructor keeps its own references to those two labels,
 * so unbind can detach their listeners after the activity's fields are nulled. unbind may run only
 * once.
 */
package com.gallevia.main.report;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComNumberPicker;

public class StoreStatisticsReportSelectDateActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null value marks the bindings as already released.
   */
  private StoreStatisticsReportSelectDateActivity target;

  /**
   * Held separately so the listener can still be removed once the activity's field has been
   * nulled.
   */
  private View cancelView;

  private View enterView;

  public StoreStatisticsReportSelectDateActivity_ViewBinding(
      final StoreStatisticsReportSelectDateActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.storeStatisticsReportSelectDatePageSearchBtn = Utils.findRequiredViewAsType(source, R.id.store_statistics_report_select_date_page_search_btn, "field 'storeStatisticsReportSelectDatePageSearchBtn'", TextView.class);
    // The description names both the field and the handler, so an exception for a missing id
    // points to both.
    view = Utils.findRequiredView(source, R.id.store_statistics_report_select_date_page_cancel, "field 'storeStatisticsReportSelectDatePageCancel' and method 'onViewClicked'");
    target.storeStatisticsReportSelectDatePageCancel = Utils.castView(view, R.id.store_statistics_report_select_date_page_cancel, "field 'storeStatisticsReportSelectDatePageCancel'", TextView.class);
    cancelView = view;
    // Repeat clicks that arrive before the previous click is dispatched are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both labels call this one handler, which switches on v.getId() to choose between
        // finishing and submitting.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_statistics_report_select_date_page_enter, "field 'storeStatisticsReportSelectDatePageEnter' and method 'onViewClicked'");
    target.storeStatisticsReportSelectDatePageEnter = Utils.castView(view, R.id.store_statistics_report_select_date_page_enter, "field 'storeStatisticsReportSelectDatePageEnter'", TextView.class);
    enterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The pickers get no listeners here; the activity attaches their value-change listeners itself
    // in onCreate.
    target.storeStatisticsReportSelectDatePageSyear = Utils.findRequiredViewAsType(source, R.id.store_statistics_report_select_date_page_syear, "field 'storeStatisticsReportSelectDatePageSyear'", ComNumberPicker.class);
    target.storeStatisticsReportSelectDatePageSmonth = Utils.findRequiredViewAsType(source, R.id.store_statistics_report_select_date_page_smonth, "field 'storeStatisticsReportSelectDatePageSmonth'", ComNumberPicker.class);
    target.storeStatisticsReportSelectDatePageEyear = Utils.findRequiredViewAsType(source, R.id.store_statistics_report_select_date_page_eyear, "field 'storeStatisticsReportSelectDatePageEyear'", ComNumberPicker.class);
    target.storeStatisticsReportSelectDatePageEmonth = Utils.findRequiredViewAsType(source, R.id.store_statistics_report_select_date_page_emonth, "field 'storeStatisticsReportSelectDatePageEmonth'", ComNumberPicker.class);
  }

  @Override
  public void unbind() {
    StoreStatisticsReportSelectDateActivity target = this.target;
    // Stops a second unbind before it reaches views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.storeStatisticsReportSelectDatePageSearchBtn = null;
    target.storeStatisticsReportSelectDatePageCancel = null;
    target.storeStatisticsReportSelectDatePageEnter = null;
    target.storeStatisticsReportSelectDatePageSyear = null;
    target.storeStatisticsReportSelectDatePageSmonth = null;
    target.storeStatisticsReportSelectDatePageEyear = null;
    target.storeStatisticsReportSelectDatePageEmonth = null;

    // The anonymous listeners capture the final target, so they are removed here, and the views no
    // longer keep the activity reachable.
    cancelView.setOnClickListener(null);
    cancelView = null;
    enterView.setOnClickListener(null);
    enterView = null;
  }
}
