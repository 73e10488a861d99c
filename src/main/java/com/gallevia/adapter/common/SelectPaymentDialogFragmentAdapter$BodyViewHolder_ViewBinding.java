/*
 * Connects a SelectPaymentDialogFragmentAdapter.BodyViewHolder to the views in its row layout
 * through Butterknife's Unbinder contract. The constructor looks up the image and text views by ID
 * and writes them into the holder's fields. unbind later nulls them and drops the target.
 */
package com.gallevia.adapter.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectPaymentDialogFragmentAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private SelectPaymentDialogFragmentAdapter.BodyViewHolder target;

  /**
   * Utils.findRequiredViewAsType fails if the row has no view with the given ID or if that view is
   * not of the requested class, so the layout must contain both views.
   */
  public SelectPaymentDialogFragmentAdapter$BodyViewHolder_ViewBinding(
      SelectPaymentDialogFragmentAdapter.BodyViewHolder target, View source) {
    this.target = target;

    target.selectpaymentDialogfragmentAdapterItemBodyImg = Utils.findRequiredViewAsType(source, R.id.selectpayment_dialogfragment_adapter_item_body_img, "field 'selectpaymentDialogfragmentAdapterItemBodyImg'", ImageView.class);
    target.selectpaymentDialogfragmentAdapterItemBodyText = Utils.findRequiredViewAsType(source, R.id.selectpayment_dialogfragment_adapter_item_body_text, "field 'selectpaymentDialogfragmentAdapterItemBodyText'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectPaymentDialogFragmentAdapter.BodyViewHolder target = this.target;
    // The target is nulled after the first unbind, so a second call on the same binding throws
    // here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectpaymentDialogfragmentAdapterItemBodyImg = null;
    target.selectpaymentDialogfragmentAdapterItemBodyText = null;
  }
}
