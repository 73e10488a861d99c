/*
 * Binds the views of ORDECInfoMessageActivity's layout into that activity's fields with
 * ButterKnife, and wires the send button to the activity's no-argument onViewClicked. The
 * constructor looks up each view by id inside source and fails fast if one is absent or has
 * another type. unbind later clears the same fields and detaches the listener, and may run only
 * once per binding.
 */
package com.gallevia.main.ordec;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComNumberPicker;

public class ORDECInfoMessageActivity_ViewBinding implements Unbinder {
  private ORDECInfoMessageActivity target;

  /**
   * Kept apart from the target's field so that unbind can still remove the click listener after it
   * has nulled that field.
   */
  private View sentBtnView;

  public ORDECInfoMessageActivity_ViewBinding(final ORDECInfoMessageActivity target, View source) {
    this.target = target;

    View view;
    target.ordecInfoMessagePageMsgEdit = Utils.findRequiredViewAsType(source, R.id.ordec_info_message_page_msg_edit, "field 'ordecInfoMessagePageMsgEdit'", EditText.class);
    // The description string only feeds the exception message raised when the id is not found,
    // naming both the field and the method that need this view.
    view = Utils.findRequiredView(source, R.id.ordec_info_message_page_sent_btn, "field 'ordecInfoMessagePageSentBtn' and method 'onViewClicked'");
    target.ordecInfoMessagePageSentBtn = Utils.castView(view, R.id.ordec_info_message_page_sent_btn, "field 'ordecInfoMessagePageSentBtn'", TextView.class);
    sentBtnView = view;
    // The debouncing listener drops clicks that come too soon after an earlier one, so rapid
    // repeat taps on send do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.reserveInfoStatusListPageRelativelayout = Utils.findRequiredViewAsType(source, R.id.reserve_info_status_list_page_relativelayout, "field 'reserveInfoStatusListPageRelativelayout'", RelativeLayout.class);
    target.ordecInfoMessagePageTitle = Utils.findRequiredViewAsType(source, R.id.ordec_info_message_page_title, "field 'ordecInfoMessagePageTitle'", TextView.class);
    target.ordecInfoMessagePageSelectDeliverycompany = Utils.findRequiredViewAsType(source, R.id.ordec_info_message_page_select_deliverycompany, "field 'ordecInfoMessagePageSelectDeliverycompany'", ComNumberPicker.class);
    target.ordecInfoMessagePageDeliverycompanyLayout = Utils.findRequiredViewAsType(source, R.id.ordec_info_message_page_deliverycompany_layout, "field 'ordecInfoMessagePageDeliverycompanyLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ORDECInfoMessageActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of touching an activity that
    // is already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ordecInfoMessagePageMsgEdit = null;
    target.ordecInfoMessagePageSentBtn = null;
    target.reserveInfoStatusListPageRelativelayout = null;
    target.ordecInfoMessagePageTitle = null;
    target.ordecInfoMessagePageSelectDeliverycompany = null;
    target.ordecInfoMessagePageDeliverycompanyLayout = null;

    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
