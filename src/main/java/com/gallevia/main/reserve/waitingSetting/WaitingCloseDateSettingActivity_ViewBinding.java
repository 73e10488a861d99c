/*
 * Binds the views of a WaitingCloseDateSettingActivity and routes clicks from five of them to its
 * onViewClicked method. The views are the previous, current and next time selectors, the add
 * button and the send Button. The constructor also fills the plain view fields, including a
 * MonthCalendar and the no-network layout. For each clickable view it keeps the View in a private
 * field so unbind can detach the listener later. unbind clears all twelve activity fields and the
 * five listeners, and it throws if it is called again.
 */
package com.gallevia.main.reserve.waitingSetting;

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

public class WaitingCloseDateSettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private WaitingCloseDateSettingActivity target;

  /**
   * Five saved clickable views, one per listener attached in the constructor and removed in
   * unbind.
   */
  private View seltimeUpView;

  private View seltimeView;

  private View seltimeDownView;

  private View addView;

  private View sentView;

  public WaitingCloseDateSettingActivity_ViewBinding(
      final WaitingCloseDateSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found once as a plain View and then cast to the field type. The cast
    // throws, naming the field, if the layout holds a different widget under that id.
    view = Utils.findRequiredView(source, R.id.waiting_closedatesetting_page_seltime_up_btn, "field 'waitingClosedatesettingPageSeltimeUpBtn' and method 'onViewClicked'");
    target.waitingClosedatesettingPageSeltimeUpBtn = Utils.castView(view, R.id.waiting_closedatesetting_page_seltime_up_btn, "field 'waitingClosedatesettingPageSeltimeUpBtn'", TextView.class);
    seltimeUpView = view;
    // Every listener in this class forwards to the same onViewClicked. The activity must therefore
    // branch on v's id to tell the three time buttons, add and send apart. The debouncing drops a
    // repeat tap that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.waiting_closedatesetting_page_seltime_btn, "field 'waitingClosedatesettingPageSeltimeBtn' and method 'onViewClicked'");
    target.waitingClosedatesettingPageSeltimeBtn = Utils.castView(view, R.id.waiting_closedatesetting_page_seltime_btn, "field 'waitingClosedatesettingPageSeltimeBtn'", TextView.class);
    seltimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.waiting_closedatesetting_page_seltime_down_btn, "field 'waitingClosedatesettingPageSeltimeDownBtn' and method 'onViewClicked'");
    target.waitingClosedatesettingPageSeltimeDownBtn = Utils.castView(view, R.id.waiting_closedatesetting_page_seltime_down_btn, "field 'waitingClosedatesettingPageSeltimeDownBtn'", TextView.class);
    seltimeDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that take no clicks are fetched with findRequiredViewAsType, which looks them up and
    // type-checks them in a single call.
    target.waitingClosedatesettingPageSettableBtn = Utils.findRequiredViewAsType(source, R.id.waiting_closedatesetting_page_settable_btn, "field 'waitingClosedatesettingPageSettableBtn'", TextView.class);
    target.waitingClosedatesettingPageHeaderLayout = Utils.findRequiredViewAsType(source, R.id.waiting_closedatesetting_page_header_layout, "field 'waitingClosedatesettingPageHeaderLayout'", RelativeLayout.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    // Bound as the MonthCalendar type from the com.beiing.monthcalendar library. A layout that
    // uses another calendar view under this id fails here.
    target.monthCalendar = Utils.findRequiredViewAsType(source, R.id.month_calendar, "field 'monthCalendar'", MonthCalendar.class);
    view = Utils.findRequiredView(source, R.id.waiting_closedatesetting_page_add_btn, "field 'waitingClosedatesettingPageAddBtn' and method 'onViewClicked'");
    target.waitingClosedatesettingPageAddBtn = Utils.castView(view, R.id.waiting_closedatesetting_page_add_btn, "field 'waitingClosedatesettingPageAddBtn'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.waitingClosedatesettingPageLinearlayout = Utils.findRequiredViewAsType(source, R.id.waiting_closedatesetting_page_linearlayout, "field 'waitingClosedatesettingPageLinearlayout'", LinearLayout.class);
    target.waitingClosedatesettingPageLayout = Utils.findRequiredViewAsType(source, R.id.waiting_closedatesetting_page_layout, "field 'waitingClosedatesettingPageLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.waiting_closedatesetting_page_sent_btn, "field 'waitingClosedatesettingPageSentBtn' and method 'onViewClicked'");
    // The send control is cast to Button, unlike the other clickable controls, which are TextView.
    // The widget in the layout must match.
    target.waitingClosedatesettingPageSentBtn = Utils.castView(view, R.id.waiting_closedatesetting_page_sent_btn, "field 'waitingClosedatesettingPageSentBtn'", Button.class);
    sentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The main layout is bound last. A missing id anywhere above stops the constructor before this
    // point and leaves the earlier fields already set on the activity.
    target.waitingClosedatesettingPageMainLayout = Utils.findRequiredViewAsType(source, R.id.waiting_closedatesetting_page_main_layout, "field 'waitingClosedatesettingPageMainLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WaitingCloseDateSettingActivity target = this.target;
    // Throws on a second unbind because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve fields are nulled, including the five clickable ones, so the activity no longer
    // holds any of these views.
    target.waitingClosedatesettingPageSeltimeUpBtn = null;
    target.waitingClosedatesettingPageSeltimeBtn = null;
    target.waitingClosedatesettingPageSeltimeDownBtn = null;
    target.waitingClosedatesettingPageSettableBtn = null;
    target.waitingClosedatesettingPageHeaderLayout = null;
    target.noNetworkLayout = null;
    target.monthCalendar = null;
    target.waitingClosedatesettingPageAddBtn = null;
    target.waitingClosedatesettingPageLinearlayout = null;
    target.waitingClosedatesettingPageLayout = null;
    target.waitingClosedatesettingPageSentBtn = null;
    target.waitingClosedatesettingPageMainLayout = null;

    // Each listener is removed before its saved view is released, which breaks the chain from view
    // to listener to activity.
    seltimeUpView.setOnClickListener(null);
    seltimeUpView = null;
    seltimeView.setOnClickListener(null);
    seltimeView = null;
    seltimeDownView.setOnClickListener(null);
    seltimeDownView = null;
    addView.setOnClickListener(null);
    addView = null;
    sentView.setOnClickListener(null);
    sentView = null;
  }
}
