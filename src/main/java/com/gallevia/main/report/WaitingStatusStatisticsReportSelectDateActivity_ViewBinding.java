/*
 * Binds WaitingStatusStatisticsReportSelectDateActivity's annotated fields to views in source. It
 * routes clicks on Cancel and Enter to the activity's onViewClicked, which tells them apart by
 * view id. The four pickers are only bound here; their value listeners are set by the activity
 * itself in onCreate. unbind clears the fields and the two click listeners, and throws if it is
 * called a second time.
 */
package com.gallevia.main.report;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComNumberPicker;

public class WaitingStatusStatisticsReportSelectDateActivity_ViewBinding implements Unbinder {
  /**
   * Nulled as unbind's first step, so a null value marks the binding as already cleared.
   */
  private WaitingStatusStatisticsReportSelectDateActivity target;

  /**
   * Cancel and Enter are kept apart from the target's fields so unbind can still detach their
   * listeners after those fields are nulled.
   */
  private View viewCancel;

  private View viewEnter;

  public WaitingStatusStatisticsReportSelectDateActivity_ViewBinding(
      final WaitingStatusStatisticsReportSelectDateActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field in its message, if the id is missing or the
    // view has the wrong type. The pickers must therefore be ComNumberPicker instances in the
    // layout.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.waitingStatusStatisticsReportSelectDatePageSearchBtn = Utils.findRequiredViewAsType(source, R.id.waiting_status_statistics_report_select_date_page_search_btn, "field 'waitingStatusStatisticsReportSelectDatePageSearchBtn'", TextView.class);
    // findRequiredView gives the plain View that takes the listener, and castView then checks that
    // it is a TextView for the field.
    view = Utils.findRequiredView(source, R.id.waiting_status_statistics_report_select_date_page_cancel, "field 'waitingStatusStatisticsReportSelectDatePageCancel' and method 'onViewClicked'");
    target.waitingStatusStatisticsReportSelectDatePageCancel = Utils.castView(view, R.id.waiting_status_statistics_report_select_date_page_cancel, "field 'waitingStatusStatisticsReportSelectDatePageCancel'", TextView.class);
    viewCancel = view;
    // The debouncing wrapper drops a repeat click that comes before the previous one is handled,
    // so one confirm cannot launch the report screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.waiting_status_statistics_report_select_date_page_enter, "field 'waitingStatusStatisticsReportSelectDatePageEnter' and method 'onViewClicked'");
    target.waitingStatusStatisticsReportSelectDatePageEnter = Utils.castView(view, R.id.waiting_status_statistics_report_select_date_page_enter, "field 'waitingStatusStatisticsReportSelectDatePageEnter'", TextView.class);
    viewEnter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.waitingStatusStatisticsReportSelectDatePageSyear = Utils.findRequiredViewAsType(source, R.id.waiting_status_statistics_report_select_date_page_syear, "field 'waitingStatusStatisticsReportSelectDatePageSyear'", ComNumberPicker.class);
    target.waitingStatusStatisticsReportSelectDatePageSmonth = Utils.findRequiredViewAsType(source, R.id.waiting_status_statistics_report_select_date_page_smonth, "field 'waitingStatusStatisticsReportSelectDatePageSmonth'", ComNumberPicker.class);
    target.waitingStatusStatisticsReportSelectDatePageEyear = Utils.findRequiredViewAsType(source, R.id.waiting_status_statistics_report_select_date_page_eyear, "field 'waitingStatusStatisticsReportSelectDatePageEyear'", ComNumberPicker.class);
    target.waitingStatusStatisticsReportSelectDatePageEmonth = Utils.findRequiredViewAsType(source, R.id.waiting_status_statistics_report_select_date_page_emonth, "field 'waitingStatusStatisticsReportSelectDatePageEmonth'", ComNumberPicker.class);
  }

  @Override
  public void unbind() {
    WaitingStatusStatisticsReportSelectDateActivity target = this.target;
    // Taking target into a local and nulling the field at once makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.waitingStatusStatisticsReportSelectDatePageSearchBtn = null;
    target.waitingStatusStatisticsReportSelectDatePageCancel = null;
    target.waitingStatusStatisticsReportSelectDatePageEnter = null;
    target.waitingStatusStatisticsReportSelectDatePageSyear = null;
    target.waitingStatusStatisticsReportSelectDatePageSmonth = null;
    target.waitingStatusStatisticsReportSelectDatePageEyear = null;
    target.waitingStatusStatisticsReportSelectDatePageEmonth = null;

    // Clearing the listeners removes their captured reference to target, so the detached views no
    // longer keep the activity reachable.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewEnter.setOnClickListener(null);
    viewEnter = null;
  }
}
