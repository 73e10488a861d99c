/*
 * Connects the store statistics report screen's views to fields on its activity once the layout is
 * inflated, and sends taps on five period labels to one shared activity handler. The constructor
 * finds each required view by id in the source view, casts it and assigns it to the target. For
 * each clickable label it also keeps its own reference, so unbind can remove the listener after
 * the activity's field is gone. unbind may run only once per binding: it nulls every bound field
 * on the activity and detaches the listeners, and a second call throws.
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

public class StoreStatisticsReportActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value is how unbind detects that
   * the bindings were already released.
   */
  private StoreStatisticsReportActivity target;

  /**
   * Held apart from the activity's field because unbind nulls that field before it detaches this
   * view's listener.
   */
  private View todayView;

  private View yestardayView;

  private View weekView;

  private View monthView;

  private View otherView;

  public StoreStatisticsReportActivity_ViewBinding(final StoreStatisticsReportActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is first found as a plain View, so that a missing-view
    // error names both the field and the method, and only then cast to its field type.
    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.storeStatisticsReportPageSearchBtn = Utils.findRequiredViewAsType(source, R.id.store_statistics_report_page_search_btn, "field 'storeStatisticsReportPageSearchBtn'", TextView.class);
    // ButterKnife's findRequiredView throws IllegalStateException with this description if the id
    // is absent from the inflated layout, so the layout must contain every id bound here.
    view = Utils.findRequiredView(source, R.id.store_statistics_report_page_today, "field 'storeStatisticsReportPageToday' and method 'onViewClicked'");
    target.storeStatisticsReportPageToday = Utils.castView(view, R.id.store_statistics_report_page_today, "field 'storeStatisticsReportPageToday'", TextView.class);
    todayView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous click has
    // been dispatched, so fast double taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five labels call the same onViewClicked, so the activity has to tell them apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_statistics_report_page_yestarday, "field 'storeStatisticsReportPageYestarday' and method 'onViewClicked'");
    target.storeStatisticsReportPageYestarday = Utils.castView(view, R.id.store_statistics_report_page_yestarday, "field 'storeStatisticsReportPageYestarday'", TextView.class);
    yestardayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_statistics_report_page_week, "field 'storeStatisticsReportPageWeek' and method 'onViewClicked'");
    target.storeStatisticsReportPageWeek = Utils.castView(view, R.id.store_statistics_report_page_week, "field 'storeStatisticsReportPageWeek'", TextView.class);
    weekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_statistics_report_page_month, "field 'storeStatisticsReportPageMonth' and method 'onViewClicked'");
    target.storeStatisticsReportPageMonth = Utils.castView(view, R.id.store_statistics_report_page_month, "field 'storeStatisticsReportPageMonth'", TextView.class);
    monthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_statistics_report_page_other, "field 'storeStatisticsReportPageOther' and method 'onViewClicked'");
    target.storeStatisticsReportPageOther = Utils.castView(view, R.id.store_statistics_report_page_other, "field 'storeStatisticsReportPageOther'", TextView.class);
    otherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list and the no-data views are bound as fields only, with no click handling.
    target.storeStatisticsReportPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.store_statistics_report_page_recyclerview, "field 'storeStatisticsReportPageRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoreStatisticsReportActivity target = this.target;
    // A second unbind, or an unbind after a failed constructor, ends here rather than touching
    // null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views that belong to the inflated
    // layout.
    target.commonTitleTextview = null;
    target.storeStatisticsReportPageSearchBtn = null;
    target.storeStatisticsReportPageToday = null;
    target.storeStatisticsReportPageYestarday = null;
    target.storeStatisticsReportPageWeek = null;
    target.storeStatisticsReportPageMonth = null;
    target.storeStatisticsReportPageOther = null;
    target.storeStatisticsReportPageRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;

    // Each anonymous listener captures the final target, so the listener is removed so that a view
    // which outlives the binding does not keep the activity reachable.
    todayView.setOnClickListener(null);
    todayView = null;
    yestardayView.setOnClickListener(null);
    yestardayView = null;
    weekView.setOnClickListener(null);
    weekView = null;
    monthView.setOnClickListener(null);
    monthView = null;
    otherView.setOnClickListener(null);
    otherView = null;
  }
}
