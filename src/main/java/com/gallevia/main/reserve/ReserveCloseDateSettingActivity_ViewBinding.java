/*
 * Binds the close-date setting screen's views, including a MonthCalendar widget, into the fields
 * of ReserveCloseDateSettingActivity. It fails with IllegalStateException on a missing or mistyped
 * id. Five views forward debounced clicks to the one method target.onViewClicked(v), which must
 * branch on the view passed in: the up, middle and down time selectors, the send button and the
 * add button. The settable text, header, no-network layout and calendar are bound without
 * listeners. unbind() undoes both steps and may run only once.
 */
package com.gallevia.main.reserve;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beiing.monthcalendar.MonthCalendar;
import com.gallevia.R;

public class ReserveCloseDateSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which then treats a null target as proof that it was already called.
   */
  private ReserveCloseDateSettingActivity target;

  /**
   * The five listener-holding views are typed as View because unbind() only needs
   * setOnClickListener on them.
   */
  private View viewSeltimeUpBtn;

  private View viewSeltimeBtn;

  private View viewSeltimeDownBtn;

  private View viewSentBtn;

  private View viewAddBtn;

  /**
   * Views are looked up in the order below. A missing id throws part way, so fields assigned
   * before it stay set while later ones remain null.
   */
  public ReserveCloseDateSettingActivity_ViewBinding(final ReserveCloseDateSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // The three seltime views are TextViews used as buttons. They are bound in up, middle, down
    // order, and all of them report to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.reserve_closedatesetting_page_seltime_up_btn, "field 'reserveClosedatesettingPageSeltimeUpBtn' and method 'onViewClicked'");
    target.reserveClosedatesettingPageSeltimeUpBtn = Utils.castView(view, R.id.reserve_closedatesetting_page_seltime_up_btn, "field 'reserveClosedatesettingPageSeltimeUpBtn'", TextView.class);
    viewSeltimeUpBtn = view;
    // Each anonymous listener holds target, which keeps the activity reachable until unbind()
    // detaches the listener. Debouncing stops a fast double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reserve_closedatesetting_page_seltime_btn, "field 'reserveClosedatesettingPageSeltimeBtn' and method 'onViewClicked'");
    target.reserveClosedatesettingPageSeltimeBtn = Utils.castView(view, R.id.reserve_closedatesetting_page_seltime_btn, "field 'reserveClosedatesettingPageSeltimeBtn'", TextView.class);
    viewSeltimeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reserve_closedatesetting_page_seltime_down_btn, "field 'reserveClosedatesettingPageSeltimeDownBtn' and method 'onViewClicked'");
    target.reserveClosedatesettingPageSeltimeDownBtn = Utils.castView(view, R.id.reserve_closedatesetting_page_seltime_down_btn, "field 'reserveClosedatesettingPageSeltimeDownBtn'", TextView.class);
    viewSeltimeDownBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The settable text shares the button naming but gets no listener here.
    target.reserveClosedatesettingPageSettableBtn = Utils.findRequiredViewAsType(source, R.id.reserve_closedatesetting_page_settable_btn, "field 'reserveClosedatesettingPageSettableBtn'", TextView.class);
    target.reserveClosedatesettingPageHeaderLayout = Utils.findRequiredViewAsType(source, R.id.reserve_closedatesetting_page_header_layout, "field 'reserveClosedatesettingPageHeaderLayout'", RelativeLayout.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    // monthCalendar comes from a third-party calendar library, and only its presence and class are
    // checked here.
    target.monthCalendar = Utils.findRequiredViewAsType(source, R.id.month_calendar, "field 'monthCalendar'", MonthCalendar.class);
    view = Utils.findRequiredView(source, R.id.reserve_closedatesetting_page_sent_btn, "field 'reserveClosedatesettingPageSentBtn' and method 'onViewClicked'");
    target.reserveClosedatesettingPageSentBtn = Utils.castView(view, R.id.reserve_closedatesetting_page_sent_btn, "field 'reserveClosedatesettingPageSentBtn'", Button.class);
    viewSentBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.reserveClosedatesettingPageMainLayout = Utils.findRequiredViewAsType(source, R.id.reserve_closedatesetting_page_main_layout, "field 'reserveClosedatesettingPageMainLayout'", LinearLayout.class);
    target.reserveClosedatesettingPageLinearlayout = Utils.findRequiredViewAsType(source, R.id.reserve_closedatesetting_page_linearlayout, "field 'reserveClosedatesettingPageLinearlayout'", LinearLayout.class);
    // The add button is a TextView wired like the other click targets, with its raw view saved in
    // viewAddBtn.
    view = Utils.findRequiredView(source, R.id.reserve_closedatesetting_page_add_btn, "field 'reserveClosedatesettingPageAddBtn' and method 'onViewClicked'");
    target.reserveClosedatesettingPageAddBtn = Utils.castView(view, R.id.reserve_closedatesetting_page_add_btn, "field 'reserveClosedatesettingPageAddBtn'", TextView.class);
    viewAddBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.reserveClosedatesettingPageLayout = Utils.findRequiredViewAsType(source, R.id.reserve_closedatesetting_page_layout, "field 'reserveClosedatesettingPageLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReserveCloseDateSettingActivity target = this.target;
    // The first unbind() nulled target, so a second call fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reserveClosedatesettingPageSeltimeUpBtn = null;
    target.reserveClosedatesettingPageSeltimeBtn = null;
    target.reserveClosedatesettingPageSeltimeDownBtn = null;
    target.reserveClosedatesettingPageSettableBtn = null;
    target.reserveClosedatesettingPageHeaderLayout = null;
    target.noNetworkLayout = null;
    target.monthCalendar = null;
    target.reserveClosedatesettingPageSentBtn = null;
    target.reserveClosedatesettingPageMainLayout = null;
    target.reserveClosedatesettingPageLinearlayout = null;
    target.reserveClosedatesettingPageAddBtn = null;
    target.reserveClosedatesettingPageLayout = null;

    // Listeners are removed through the saved references because the activity's fields were
    // already set to null above. Dropping the references afterwards releases this binder's hold on
    // the views.
    viewSeltimeUpBtn.setOnClickListener(null);
    viewSeltimeUpBtn = null;
    viewSeltimeBtn.setOnClickListener(null);
    viewSeltimeBtn = null;
    viewSeltimeDownBtn.setOnClickListener(null);
    viewSeltimeDownBtn = null;
    viewSentBtn.setOnClickListener(null);
    viewSentBtn = null;
    viewAddBtn.setOnClickListener(null);
    viewAddBtn = null;
  }
}
