/*
 * Connects OrderECManageSearchActivity to its inflated layout. The constructor looks up each
 * required view by ID, casts it to the field's type and stores it in the activity. It gives the
 * two date fields and the clear and send buttons a debouncing click listener that forwards the
 * clicked view to onViewClicked. It keeps those four views so unbind can detach their listeners;
 * unbind nulls every field it set and may run only once, since a second call throws.
 */
package com.gallevia.main.ordec;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComMyEditTextBtn;
import com.gallevia.widget.ComMySelectBtn;

public class OrderECManageSearchActivity_ViewBinding implements Unbinder {
  private OrderECManageSearchActivity target;

  /**
   * Held only so unbind can remove the listener set on this view; endDateView, clearView and
   * sentView serve the same purpose.
   */
  private View startDateView;

  private View endDateView;

  private View clearView;

  private View sentView;

  public OrderECManageSearchActivity_ViewBinding(final OrderECManageSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the layout lacks the ID or
    // the view has another type. A layout change therefore fails here at bind time rather than as
    // a later null.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.orderEcmanagesearchPageKeywoedBtn = Utils.findRequiredViewAsType(source, R.id.order_ecmanagesearch_page_keywoed_btn, "field 'orderEcmanagesearchPageKeywoedBtn'", ComMyEditTextBtn.class);
    view = Utils.findRequiredView(source, R.id.order_ecmanagesearch_page_startdate_btn, "field 'orderEcmanagesearchPageStartdateBtn' and method 'onViewClicked'");
    target.orderEcmanagesearchPageStartdateBtn = Utils.castView(view, R.id.order_ecmanagesearch_page_startdate_btn, "field 'orderEcmanagesearchPageStartdateBtn'", ComMySelectBtn.class);
    startDateView = view;
    // The listener passes the clicked view on so onViewClicked can switch on its ID. The
    // debouncing base drops repeat clicks that arrive before it re-enables itself on the main
    // thread after a click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_ecmanagesearch_page_enddate_btn, "field 'orderEcmanagesearchPageEnddateBtn' and method 'onViewClicked'");
    target.orderEcmanagesearchPageEnddateBtn = Utils.castView(view, R.id.order_ecmanagesearch_page_enddate_btn, "field 'orderEcmanagesearchPageEnddateBtn'", ComMySelectBtn.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_ecmanagesearch_page_clear_btn, "field 'orderEcmanagesearchPageClearBtn' and method 'onViewClicked'");
    target.orderEcmanagesearchPageClearBtn = Utils.castView(view, R.id.order_ecmanagesearch_page_clear_btn, "field 'orderEcmanagesearchPageClearBtn'", TextView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_ecmanagesearch_page_sent_btn, "field 'orderEcmanagesearchPageSentBtn' and method 'onViewClicked'");
    target.orderEcmanagesearchPageSentBtn = Utils.castView(view, R.id.order_ecmanagesearch_page_sent_btn, "field 'orderEcmanagesearchPageSentBtn'", Button.class);
    sentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderECManageSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind hits the check above instead of
    // touching the activity again.
    this.target = null;

    target.commonTitleTextview = null;
    target.noNetworkLayout = null;
    target.orderEcmanagesearchPageKeywoedBtn = null;
    target.orderEcmanagesearchPageStartdateBtn = null;
    target.orderEcmanagesearchPageEnddateBtn = null;
    target.orderEcmanagesearchPageClearBtn = null;
    target.orderEcmanagesearchPageSentBtn = null;

    // Removing the listeners drops their hold on the activity, which each anonymous listener keeps
    // through the captured target.
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    sentView.setOnClickListener(null);
    sentView = null;
  }
}
