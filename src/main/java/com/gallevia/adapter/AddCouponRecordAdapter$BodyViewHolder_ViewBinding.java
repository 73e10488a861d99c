/*
 * Looks up, by resource id, the four text views that AddCouponRecordAdapter.BodyViewHolder
 * declares and stores them in the holder's fields, and unbind clears them again. The holder's
 * constructor runs this through ButterKnife.bind, so the fields are set before onBindViewHolder
 * writes into them.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class AddCouponRecordAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder; null once the bindings are cleared.
   */
  private AddCouponRecordAdapter.BodyViewHolder target;

  /**
   * Each lookup throws an exception carrying the quoted field description if the row layout lacks
   * that id or the view there is not a TextView, so a layout change shows up when the row is
   * created.
   */
  public AddCouponRecordAdapter$BodyViewHolder_ViewBinding(AddCouponRecordAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    target.addCouponRecordAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.add_coupon_record_adapter_item_title, "field 'addCouponRecordAdapterItemTitle'", TextView.class);
    target.addCouponRecordAdapterItemStatus = Utils.findRequiredViewAsType(source, R.id.add_coupon_record_adapter_item_status, "field 'addCouponRecordAdapterItemStatus'", TextView.class);
    target.addCouponRecordAdapterItemName = Utils.findRequiredViewAsType(source, R.id.add_coupon_record_adapter_item_name, "field 'addCouponRecordAdapterItemName'", TextView.class);
    target.addCouponRecordAdapterItemCoupon = Utils.findRequiredViewAsType(source, R.id.add_coupon_record_adapter_item_coupon, "field 'addCouponRecordAdapterItemCoupon'", TextView.class);
  }

  @Override
  public void unbind() {
    AddCouponRecordAdapter.BodyViewHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addCouponRecordAdapterItemTitle = null;
    target.addCouponRecordAdapterItemStatus = null;
    target.addCouponRecordAdapterItemName = null;
    target.addCouponRecordAdapterItemCoupon = null;
  }
}
