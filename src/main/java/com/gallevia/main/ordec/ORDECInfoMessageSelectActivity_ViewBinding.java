/*
 * Binds ORDECInfoMessageSelectActivity's two buttons and layout into its fields with ButterKnife.
 * Clicks on both buttons go to the single onViewClicked method, which receives the clicked view so
 * the activity can switch on its id. unbind reverses the binding once, clearing the fields and the
 * listeners.
 */
package com.gallevia.main.ordec;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDECInfoMessageSelectActivity_ViewBinding implements Unbinder {
  private ORDECInfoMessageSelectActivity target;

  /**
   * Both button views are held here so that unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View msgBtnView;

  private View cancelBtnView;

  public ORDECInfoMessageSelectActivity_ViewBinding(final ORDECInfoMessageSelectActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ordec_info_message_select_page_msg_btn, "field 'ordecInfoMessageSelectPageMsgBtn' and method 'onViewClicked'");
    target.ordecInfoMessageSelectPageMsgBtn = Utils.castView(view, R.id.ordec_info_message_select_page_msg_btn, "field 'ordecInfoMessageSelectPageMsgBtn'", TextView.class);
    msgBtnView = view;
    // Each button gets its own debouncing listener, so rapid repeat taps on a button are dropped
    // before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The local view is reused here; msgBtnView already holds the first button, so reassigning
    // view loses nothing.
    view = Utils.findRequiredView(source, R.id.ordec_info_message_select_page_cancel_btn, "field 'ordecInfoMessageSelectPageCancelBtn' and method 'onViewClicked'");
    target.ordecInfoMessageSelectPageCancelBtn = Utils.castView(view, R.id.ordec_info_message_select_page_cancel_btn, "field 'ordecInfoMessageSelectPageCancelBtn'", TextView.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.reserveInfoStatusListPageRelativelayout = Utils.findRequiredViewAsType(source, R.id.reserve_info_status_list_page_relativelayout, "field 'reserveInfoStatusListPageRelativelayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ORDECInfoMessageSelectActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ordecInfoMessageSelectPageMsgBtn = null;
    target.ordecInfoMessageSelectPageCancelBtn = null;
    target.reserveInfoStatusListPageRelativelayout = null;

    msgBtnView.setOnClickListener(null);
    msgBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
