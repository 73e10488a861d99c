/*
 * Connects the report screen's layout to its activity. The constructor looks up each required view
 * in the source hierarchy and stores it in the matching activity field. It also hooks the five
 * period buttons (today, yestarday, week, month, other) to the activity's single onViewClicked
 * handler, and keeps those five buttons in this object's own fields so unbind can later detach
 * their listeners. unbind may run only once after construction; it clears every activity field and
 * listener so neither side keeps the other's views alive.
 */
package com.gallevia.main.report;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ReserveStatusStatisticsReportActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views. unbind sets it to null, which is how a second unbind call is
   * detected and rejected.
   */
  private ReserveStatusStatisticsReportActivity target;

  /**
   * Each of these five fields holds one period button so unbind can remove the click listener set
   * on it, because by then the activity fields and this.target have already been cleared.
   */
  private View viewToday;

  private View viewYestarday;

  private View viewWeek;

  private View viewMonth;

  private View viewOther;

  public ReserveStatusStatisticsReportActivity_ViewBinding(
      final ReserveStatusStatisticsReportActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view: the view is looked up untyped first so the same
    // instance can both get a listener and be cast into the typed activity field.
    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing from source or
    // the view is not a TextView, so a layout mismatch surfaces at bind time rather than as a
    // later null.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.reserveStatusStatisticsReportPageSearchBtn = Utils.findRequiredViewAsType(source, R.id.reserve_status_statistics_report_page_search_btn, "field 'reserveStatusStatisticsReportPageSearchBtn'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.reserve_status_statistics_report_page_today, "field 'reserveStatusStatisticsReportPageToday' and method 'onViewClicked'");
    target.reserveStatusStatisticsReportPageToday = Utils.castView(view, R.id.reserve_status_statistics_report_page_today, "field 'reserveStatusStatisticsReportPageToday'", TextView.class);
    viewToday = view;
    // Debounced listener that drops a click arriving while an earlier one is still being handled.
    // All five buttons route to the same target method and pass the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reserve_status_statistics_report_page_yestarday, "field 'reserveStatusStatisticsReportPageYestarday' and method 'onViewClicked'");
    target.reserveStatusStatisticsReportPageYestarday = Utils.castView(view, R.id.reserve_status_statistics_report_page_yestarday, "field 'reserveStatusStatisticsReportPageYestarday'", TextView.class);
    viewYestarday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reserve_status_statistics_report_page_week, "field 'reserveStatusStatisticsReportPageWeek' and method 'onViewClicked'");
    target.reserveStatusStatisticsReportPageWeek = Utils.castView(view, R.id.reserve_status_statistics_report_page_week, "field 'reserveStatusStatisticsReportPageWeek'", TextView.class);
    viewWeek = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reserve_status_statistics_report_page_month, "field 'reserveStatusStatisticsReportPageMonth' and method 'onViewClicked'");
    target.reserveStatusStatisticsReportPageMonth = Utils.castView(view, R.id.reserve_status_statistics_report_page_month, "field 'reserveStatusStatisticsReportPageMonth'", TextView.class);
    viewMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reserve_status_statistics_report_page_other, "field 'reserveStatusStatisticsReportPageOther' and method 'onViewClicked'");
    target.reserveStatusStatisticsReportPageOther = Utils.castView(view, R.id.reserve_status_statistics_report_page_other, "field 'reserveStatusStatisticsReportPageOther'", TextView.class);
    viewOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the two placeholder views are only assigned and get no listeners.
    target.reserveStatusStatisticsReportPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.reserve_status_statistics_report_page_recyclerview, "field 'reserveStatusStatisticsReportPageRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copy to a local before clearing the field, so the rest of the method still reaches the
    // activity while any later call sees null and throws.
    ReserveStatusStatisticsReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references lets the view tree be released even if the activity
    // object lives on.
    target.commonTitleTextview = null;
    target.reserveStatusStatisticsReportPageSearchBtn = null;
    target.noNetworkLayout = null;
    target.reserveStatusStatisticsReportPageToday = null;
    target.reserveStatusStatisticsReportPageYestarday = null;
    target.reserveStatusStatisticsReportPageWeek = null;
    target.reserveStatusStatisticsReportPageMonth = null;
    target.reserveStatusStatisticsReportPageOther = null;
    target.reserveStatusStatisticsReportPageRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;

    // Each anonymous listener captures target, so removing it breaks the path from the button back
    // to the activity.
    viewToday.setOnClickListener(null);
    viewToday = null;
    viewYestarday.setOnClickListener(null);
    viewYestarday = null;
    viewWeek.setOnClickListener(null);
    viewWeek = null;
    viewMonth.setOnClickListener(null);
    viewMonth = null;
    viewOther.setOnClickListener(null);
    viewOther = null;
  }
}
