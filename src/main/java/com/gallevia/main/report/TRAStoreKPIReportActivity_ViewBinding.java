/*
 * Connects TRAStoreKPIReportActivity's view fields to the inflated layout and routes clicks on its
 * five period tabs to onViewClicked. The constructor looks up each view by id, failing if a view
 * is missing or has the wrong type, and assigns it into the activity's package-private fields. It
 * keeps the five clickable views in its own fields so that unbind can detach their listeners.
 * unbind nulls every field it set and can run only once.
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

public class TRAStoreKPIReportActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That null is the marker that makes a second unbind throw.
   */
  private TRAStoreKPIReportActivity target;

  /**
   * The tab views are kept here as well as in the activity, because unbind clears the activity's
   * fields before it removes the listeners.
   */
  private View todayView;

  private View yesterdayView;

  private View weekView;

  private View monthView;

  private View otherView;

  public TRAStoreKPIReportActivity_ViewBinding(final TRAStoreKPIReportActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the activity field, stored
    // here, and given a listener.
    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.traStoreKpiReportPageSearchBtn = Utils.findRequiredViewAsType(source, R.id.tra_store_kpi_report_page_search_btn, "field 'traStoreKpiReportPageSearchBtn'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    // findRequiredView is used here instead of findRequiredViewAsType because the untyped view is
    // also needed for the listener. The description string names both the field and the method,
    // for the error message.
    view = Utils.findRequiredView(source, R.id.tra_store_kpi_report_page_today, "field 'traStoreKpiReportPageToday' and method 'onViewClicked'");
    target.traStoreKpiReportPageToday = Utils.castView(view, R.id.tra_store_kpi_report_page_today, "field 'traStoreKpiReportPageToday'", TextView.class);
    todayView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a fast double tap
    // starts at most one reload or one date screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tra_store_kpi_report_page_yestarday, "field 'traStoreKpiReportPageYestarday' and method 'onViewClicked'");
    target.traStoreKpiReportPageYestarday = Utils.castView(view, R.id.tra_store_kpi_report_page_yestarday, "field 'traStoreKpiReportPageYestarday'", TextView.class);
    yesterdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tra_store_kpi_report_page_week, "field 'traStoreKpiReportPageWeek' and method 'onViewClicked'");
    target.traStoreKpiReportPageWeek = Utils.castView(view, R.id.tra_store_kpi_report_page_week, "field 'traStoreKpiReportPageWeek'", TextView.class);
    weekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tra_store_kpi_report_page_month, "field 'traStoreKpiReportPageMonth' and method 'onViewClicked'");
    target.traStoreKpiReportPageMonth = Utils.castView(view, R.id.tra_store_kpi_report_page_month, "field 'traStoreKpiReportPageMonth'", TextView.class);
    monthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tra_store_kpi_report_page_other, "field 'traStoreKpiReportPageOther' and method 'onViewClicked'");
    target.traStoreKpiReportPageOther = Utils.castView(view, R.id.tra_store_kpi_report_page_other, "field 'traStoreKpiReportPageOther'", TextView.class);
    otherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The grid and the header title have no click handling, so they are bound straight as typed
    // fields.
    target.traStoreKpiReportPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.tra_store_kpi_report_page_recyclerview, "field 'traStoreKpiReportPageRecyclerview'", RecyclerView.class);
    target.traStoreKpiReportPageTitle = Utils.findRequiredViewAsType(source, R.id.tra_store_kpi_report_page_title, "field 'traStoreKpiReportPageTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TRAStoreKPIReportActivity target = this.target;
    // Guards against double unbinding. After the first call target is null, and a second call
    // fails here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its view references. Code that runs on the activity
    // after unbind, such as a late network reply touching these fields, would find them null.
    target.commonTitleTextview = null;
    target.traStoreKpiReportPageSearchBtn = null;
    target.noNetworkLayout = null;
    target.traStoreKpiReportPageToday = null;
    target.traStoreKpiReportPageYestarday = null;
    target.traStoreKpiReportPageWeek = null;
    target.traStoreKpiReportPageMonth = null;
    target.traStoreKpiReportPageOther = null;
    target.traStoreKpiReportPageRecyclerview = null;
    target.traStoreKpiReportPageTitle = null;

    // Each listener is removed before the stored view is dropped, so the view no longer holds a
    // reference to the activity through its listener.
    todayView.setOnClickListener(null);
    todayView = null;
    yesterdayView.setOnClickListener(null);
    yesterdayView = null;
    weekView.setOnClickListener(null);
    weekView = null;
    monthView.setOnClickListener(null);
    monthView = null;
    otherView.setOnClickListener(null);
    otherView = null;
  }
}
