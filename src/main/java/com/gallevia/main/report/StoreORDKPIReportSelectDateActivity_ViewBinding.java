/*
 * Connects the fields of StoreORDKPIReportSelectDateActivity to the views under a given root and
 * routes its cancel and enter buttons to onViewClicked. The constructor does every lookup at once.
 * It keeps the two clickable views so that unbind can later detach their listeners and null every
 * field it filled.
 */
package com.gallevia.main.report;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComNumberPicker;

public class StoreORDKPIReportSelectDateActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; unbind sets it to null, which is how a second unbind is detected.
   */
  private StoreORDKPIReportSelectDateActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on this view.
   */
  private View cancelView;

  private View enterView;

  public StoreORDKPIReportSelectDateActivity_ViewBinding(final StoreORDKPIReportSelectDateActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type, and the message names the field, so a layout change fails at bind time rather than
    // later.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.storeStatisticsReportSelectDatePageSearchBtn = Utils.findRequiredViewAsType(source, R.id.store_statistics_report_select_date_page_search_btn, "field 'storeStatisticsReportSelectDatePageSearchBtn'", TextView.class);
    // Cancel and enter are first looked up as plain views and then cast for the field, because the
    // same view also needs the click listener.
    view = Utils.findRequiredView(source, R.id.store_statistics_report_select_date_page_cancel, "field 'storeStatisticsReportSelectDatePageCancel' and method 'onViewClicked'");
    target.storeStatisticsReportSelectDatePageCancel = Utils.castView(view, R.id.store_statistics_report_select_date_page_cancel, "field 'storeStatisticsReportSelectDatePageCancel'", TextView.class);
    cancelView = view;
    // The debouncing listener drops further clicks until the reset it posts after the first click
    // has run, so a quick double tap on enter does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_statistics_report_select_date_page_enter, "field 'storeStatisticsReportSelectDatePageEnter' and method 'onViewClicked'");
    target.storeStatisticsReportSelectDatePageEnter = Utils.castView(view, R.id.store_statistics_report_select_date_page_enter, "field 'storeStatisticsReportSelectDatePageEnter'", TextView.class);
    enterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.storeStatisticsReportSelectDatePageSyear = Utils.findRequiredViewAsType(source, R.id.store_statistics_report_select_date_page_syear, "field 'storeStatisticsReportSelectDatePageSyear'", ComNumberPicker.class);
    target.storeStatisticsReportSelectDatePageSmonth = Utils.findRequiredViewAsType(source, R.id.store_statistics_report_select_date_page_smonth, "field 'storeStatisticsReportSelectDatePageSmonth'", ComNumberPicker.class);
    target.storeStatisticsReportSelectDatePageEyear = Utils.findRequiredViewAsType(source, R.id.store_statistics_report_select_date_page_eyear, "field 'storeStatisticsReportSelectDatePageEyear'", ComNumberPicker.class);
    target.storeStatisticsReportSelectDatePageEmonth = Utils.findRequiredViewAsType(source, R.id.store_statistics_report_select_date_page_emonth, "field 'storeStatisticsReportSelectDatePageEmonth'", ComNumberPicker.class);
  }

  @Override
  public void unbind() {
    StoreORDKPIReportSelectDateActivity target = this.target;
    // A second call throws here, because the first call cleared target.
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

    // The listeners are removed as well as the references dropped, so the buttons no longer lead
    // back to the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    enterView.setOnClickListener(null);
    enterView = null;
  }
}
