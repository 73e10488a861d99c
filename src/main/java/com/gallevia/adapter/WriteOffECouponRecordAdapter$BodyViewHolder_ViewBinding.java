/*
 * Wires the six text views of a write-off e-coupon record row into a
 * WriteOffECouponRecordAdapter.BodyViewHolder and later releases them. The constructor looks up
 * each view by its resource id inside the inflated row and stores it in the matching holder field.
 * unbind clears the stored holder first and then nulls every field, so binding must come before
 * unbinding. unbind can run only once.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class WriteOffECouponRecordAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private WriteOffECouponRecordAdapter.BodyViewHolder target;

  public WriteOffECouponRecordAdapter$BodyViewHolder_ViewBinding(
      WriteOffECouponRecordAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if source has no view
    // with this id or the view is not a TextView, so a changed layout fails here at bind time.
    target.writeOffECouponRecordAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.write_off_ecoupon_record_adapter_item_title, "field 'writeOffECouponRecordAdapterItemTitle'", TextView.class);
    target.writeOffECouponRecordAdapterItemStatus = Utils.findRequiredViewAsType(source, R.id.write_off_ecoupon_record_adapter_item_status, "field 'writeOffECouponRecordAdapterItemStatus'", TextView.class);
    target.writeOffECouponRecordAdapterItemName = Utils.findRequiredViewAsType(source, R.id.write_off_ecoupon_record_adapter_item_name, "field 'writeOffECouponRecordAdapterItemName'", TextView.class);
    target.writeOffECouponRecordAdapterItemPoint = Utils.findRequiredViewAsType(source, R.id.write_off_ecoupon_record_adapter_item_point, "field 'writeOffECouponRecordAdapterItemPoint'", TextView.class);
    target.writeOffECouponRecordAdapterItemPrice = Utils.findRequiredViewAsType(source, R.id.write_off_ecoupon_record_adapter_item_price, "field 'writeOffECouponRecordAdapterItemPrice'", TextView.class);
    target.writeOffECouponRecordAdapterItemRedeemprice = Utils.findRequiredViewAsType(source, R.id.write_off_ecoupon_record_adapter_item_redeemprice, "field 'writeOffECouponRecordAdapterItemRedeemprice'", TextView.class);
  }

  @Override
  public void unbind() {
    WriteOffECouponRecordAdapter.BodyViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.writeOffECouponRecordAdapterItemTitle = null;
    target.writeOffECouponRecordAdapterItemStatus = null;
    target.writeOffECouponRecordAdapterItemName = null;
    target.writeOffECouponRecordAdapterItemPoint = null;
    target.writeOffECouponRecordAdapterItemPrice = null;
    target.writeOffECouponRecordAdapterItemRedeemprice = null;
  }
}
