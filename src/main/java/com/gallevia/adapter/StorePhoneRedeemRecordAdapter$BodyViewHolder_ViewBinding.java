/*
 * Binds the four TextView fields of a redeem-record row holder to the views in its inflated row
 * layout, and clears them again. The constructor finds each view by resource id under the source
 * view and stores it in the matching holder field. Butterknife's findRequiredViewAsType throws if
 * an id is absent or the view has another type. unbind nulls the same fields and can run only once
 * per binding.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class StorePhoneRedeemRecordAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private StorePhoneRedeemRecordAdapter.BodyViewHolder target;

  public StorePhoneRedeemRecordAdapter$BodyViewHolder_ViewBinding(
      StorePhoneRedeemRecordAdapter.BodyViewHolder target, View source) {
    this.target = target;

    target.addCouponRecordAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.add_coupon_record_adapter_item_title, "field 'addCouponRecordAdapterItemTitle'", TextView.class);
    target.addCouponRecordAdapterItemStatus = Utils.findRequiredViewAsType(source, R.id.add_coupon_record_adapter_item_status, "field 'addCouponRecordAdapterItemStatus'", TextView.class);
    target.addCouponRecordAdapterItemName = Utils.findRequiredViewAsType(source, R.id.add_coupon_record_adapter_item_name, "field 'addCouponRecordAdapterItemName'", TextView.class);
    target.addCouponRecordAdapterItemCoupon = Utils.findRequiredViewAsType(source, R.id.add_coupon_record_adapter_item_coupon, "field 'addCouponRecordAdapterItemCoupon'", TextView.class);
  }

  @Override
  public void unbind() {
    StorePhoneRedeemRecordAdapter.BodyViewHolder target = this.target;
    // A second call finds target already null and throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addCouponRecordAdapterItemTitle = null;
    target.addCouponRecordAdapterItemStatus = null;
    target.addCouponRecordAdapterItemName = null;
    target.addCouponRecordAdapterItemCoupon = null;
  }
}
