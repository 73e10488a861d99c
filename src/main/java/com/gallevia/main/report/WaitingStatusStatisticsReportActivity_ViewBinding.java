/*
 * Binds WaitingStatusStatisticsReportActivity's annotated fields to views found in source, and
 * routes clicks on the five date-range tabs (today, yestarday, week, month, other) to the
 * activity's single onViewClicked method. The constructor does all lookups and listener wiring at
 * once, so any missing or mistyped view fails right there. The binding keeps the target and the
 * five clickable views in its own fields because unbind needs them later. unbind then releases
 * everything, and it may be called only once.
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

public class WaitingStatusStatisticsReportActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled as the first step of unbind; a null value is how unbind
   * detects a second call.
   */
  private WaitingStatusStatisticsReportActivity target;

  /**
   * Each clickable view is held here, apart from the target's typed fields, so unbind can still
   * reach it to detach its listener after those fields are nulled.
   */
  private View viewToday;

  private View viewYestarday;

  private View viewWeek;

  private View viewMonth;

  private View viewOther;

  public WaitingStatusStatisticsReportActivity_ViewBinding(
      final WaitingStatusStatisticsReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not the given
    // type, and the description string names the field in that error.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.waitingStatusStatisticsReportPageSearchBtn = Utils.findRequiredViewAsType(source, R.id.waiting_status_statistics_report_page_search_btn, "field 'waitingStatusStatisticsReportPageSearchBtn'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    // Clickable views are looked up in two steps: findRequiredView returns the plain View that
    // takes the listener, then castView checks that it is a TextView before assigning the field.
    view = Utils.findRequiredView(source, R.id.waiting_status_statistics_report_page_today, "field 'waitingStatusStatisticsReportPageToday' and method 'onViewClicked'");
    target.waitingStatusStatisticsReportPageToday = Utils.castView(view, R.id.waiting_status_statistics_report_page_today, "field 'waitingStatusStatisticsReportPageToday'", TextView.class);
    viewToday = view;
    // The debouncing listener ignores a repeat click that comes before the previous one has been
    // handled, then forwards the view. All five tabs call the same onViewClicked, which has to
    // tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.waiting_status_statistics_report_page_yestarday, "field 'waitingStatusStatisticsReportPageYestarday' and method 'onViewClicked'");
    target.waitingStatusStatisticsReportPageYestarday = Utils.castView(view, R.id.waiting_status_statistics_report_page_yestarday, "field 'waitingStatusStatisticsReportPageYestarday'", TextView.class);
    viewYestarday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.waiting_status_statistics_report_page_week, "field 'waitingStatusStatisticsReportPageWeek' and method 'onViewClicked'");
    target.waitingStatusStatisticsReportPageWeek = Utils.castView(view, R.id.waiting_status_statistics_report_page_week, "field 'waitingStatusStatisticsReportPageWeek'", TextView.class);
    viewWeek = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.waiting_status_statistics_report_page_month, "field 'waitingStatusStatisticsReportPageMonth' and method 'onViewClicked'");
    target.waitingStatusStatisticsReportPageMonth = Utils.castView(view, R.id.waiting_status_statistics_report_page_month, "field 'waitingStatusStatisticsReportPageMonth'", TextView.class);
    viewMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.waiting_status_statistics_report_page_other, "field 'waitingStatusStatisticsReportPageOther' and method 'onViewClicked'");
    target.waitingStatusStatisticsReportPageOther = Utils.castView(view, R.id.waiting_status_statistics_report_page_other, "field 'waitingStatusStatisticsReportPageOther'", TextView.class);
    viewOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.waitingStatusStatisticsReportPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.waiting_status_statistics_report_page_recyclerview, "field 'waitingStatusStatisticsReportPageRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WaitingStatusStatisticsReportActivity target = this.target;
    // Reading target into a local and nulling the field before any other work means a second
    // unbind throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its view hierarchy.
    target.commonTitleTextview = null;
    target.waitingStatusStatisticsReportPageSearchBtn = null;
    target.noNetworkLayout = null;
    target.waitingStatusStatisticsReportPageToday = null;
    target.waitingStatusStatisticsReportPageYestarday = null;
    target.waitingStatusStatisticsReportPageWeek = null;
    target.waitingStatusStatisticsReportPageMonth = null;
    target.waitingStatusStatisticsReportPageOther = null;
    target.waitingStatusStatisticsReportPageRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;

    // Listeners are detached because each anonymous listener captures target; left in place, the
    // views would keep the activity reachable.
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
