/*
 * Fills the four text fields of WriteOffCouponRecordAdapter.BodyViewHolder from a record row
 * layout and clears them on unbind. Each lookup fails at once if its id is missing under the given
 * view or the view found is not a TextView, and the error names the field.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class WriteOffCouponRecordAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a repeated unbind throws IllegalStateException instead of
   * clearing twice.
   */
  private WriteOffCouponRecordAdapter.BodyViewHolder holder;

  public WriteOffCouponRecordAdapter$BodyViewHolder_ViewBinding(
      WriteOffCouponRecordAdapter.BodyViewHolder holder, View view) {
    this.holder = holder;
    holder.writeOffCouponRecordAdapterItemTitle = Utils.findRequiredViewAsType(view, R.id.write_off_coupon_record_adapter_item_title, "field 'writeOffCouponRecordAdapterItemTitle'", TextView.class);
    holder.writeOffCouponRecordAdapterItemStatus = Utils.findRequiredViewAsType(view, R.id.write_off_coupon_record_adapter_item_status, "field 'writeOffCouponRecordAdapterItemStatus'", TextView.class);
    holder.writeOffCouponRecordAdapterItemName = Utils.findRequiredViewAsType(view, R.id.write_off_coupon_record_adapter_item_name, "field 'writeOffCouponRecordAdapterItemName'", TextView.class);
    holder.writeOffCouponRecordAdapterItemPoint = Utils.findRequiredViewAsType(view, R.id.write_off_coupon_record_adapter_item_point, "field 'writeOffCouponRecordAdapterItemPoint'", TextView.class);
  }

  @Override
  public void unbind() {
    WriteOffCouponRecordAdapter.BodyViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // Drops every view reference, so after unbinding the holder no longer points at the row's
    // views.
    holder.writeOffCouponRecordAdapterItemTitle = null;
    holder.writeOffCouponRecordAdapterItemStatus = null;
    holder.writeOffCouponRecordAdapterItemName = null;
    holder.writeOffCouponRecordAdapterItemPoint = null;
  }
}
