/*
 * Connects the date-selection screen's layout to its activity. The constructor finds each required
 * view, assigns it to the matching activity field, and wires the cancel and enter buttons to the
 * activity's onViewClicked through debounced listeners. The title, the search button and the four
 * year and month pickers are only assigned; the activity sets the pickers' ranges and change
 * listeners after binding. unbind may run once; it nulls every field set here and removes both
 * click listeners.
 */
package com.gallevia.main.report;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComNumberPicker;

public class ReserveStatusStatisticsReportSelectDateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second call finds null and throws.
   */
  private ReserveStatusStatisticsReportSelectDateActivity target;

  /**
   * The two clickable views are kept here so unbind can still reach them to drop their listeners
   * after the activity fields are cleared.
   */
  private View viewCancel;

  private View viewEnter;

  public ReserveStatusStatisticsReportSelectDateActivity_ViewBinding(
      final ReserveStatusStatisticsReportSelectDateActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.reserveStatusStatisticsReportSelectDatePageSearchBtn = Utils.findRequiredViewAsType(source, R.id.reserve_status_statistics_report_select_date_page_search_btn, "field 'reserveStatusStatisticsReportSelectDatePageSearchBtn'", TextView.class);
    // The view is looked up untyped first so the same view can get the listener and, after a
    // checked cast, fill the typed activity field. A missing id or a view that is not a TextView
    // fails here with the quoted description.
    view = Utils.findRequiredView(source, R.id.reserve_status_statistics_report_select_date_page_cancel, "field 'reserveStatusStatisticsReportSelectDatePageCancel' and method 'onViewClicked'");
    target.reserveStatusStatisticsReportSelectDatePageCancel = Utils.castView(view, R.id.reserve_status_statistics_report_select_date_page_cancel, "field 'reserveStatusStatisticsReportSelectDatePageCancel'", TextView.class);
    viewCancel = view;
    // Debouncing drops a second click that arrives before the first is handled, so a double tap on
    // enter does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reserve_status_statistics_report_select_date_page_enter, "field 'reserveStatusStatisticsReportSelectDatePageEnter' and method 'onViewClicked'");
    target.reserveStatusStatisticsReportSelectDatePageEnter = Utils.castView(view, R.id.reserve_status_statistics_report_select_date_page_enter, "field 'reserveStatusStatisticsReportSelectDatePageEnter'", TextView.class);
    viewEnter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout must hold ComNumberPicker views at these ids, or binding fails here with the
    // quoted description.
    target.reserveStatusStatisticsReportSelectDatePageSyear = Utils.findRequiredViewAsType(source, R.id.reserve_status_statistics_report_select_date_page_syear, "field 'reserveStatusStatisticsReportSelectDatePageSyear'", ComNumberPicker.class);
    target.reserveStatusStatisticsReportSelectDatePageSmonth = Utils.findRequiredViewAsType(source, R.id.reserve_status_statistics_report_select_date_page_smonth, "field 'reserveStatusStatisticsReportSelectDatePageSmonth'", ComNumberPicker.class);
    target.reserveStatusStatisticsReportSelectDatePageEyear = Utils.findRequiredViewAsType(source, R.id.reserve_status_statistics_report_select_date_page_eyear, "field 'reserveStatusStatisticsReportSelectDatePageEyear'", ComNumberPicker.class);
    target.reserveStatusStatisticsReportSelectDatePageEmonth = Utils.findRequiredViewAsType(source, R.id.reserve_status_statistics_report_select_date_page_emonth, "field 'reserveStatusStatisticsReportSelectDatePageEmonth'", ComNumberPicker.class);
  }

  @Override
  public void unbind() {
    // A local copy keeps the activity reachable for the clean-up below while the field itself is
    // cleared first.
    ReserveStatusStatisticsReportSelectDateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.reserveStatusStatisticsReportSelectDatePageSearchBtn = null;
    target.reserveStatusStatisticsReportSelectDatePageCancel = null;
    target.reserveStatusStatisticsReportSelectDatePageEnter = null;
    target.reserveStatusStatisticsReportSelectDatePageSyear = null;
    target.reserveStatusStatisticsReportSelectDatePageSmonth = null;
    target.reserveStatusStatisticsReportSelectDatePageEyear = null;
    target.reserveStatusStatisticsReportSelectDatePageEmonth = null;

    // Each anonymous listener captures the activity, so removing it stops the buttons from holding
    // the activity.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewEnter.setOnClickListener(null);
    viewEnter = null;
  }
}
