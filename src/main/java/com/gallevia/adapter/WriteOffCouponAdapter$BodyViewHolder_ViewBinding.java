/*
 * Fills the view fields of a WriteOffCouponAdapter.BodyViewHolder from a coupon row layout, and
 * later clears them, under ButterKnife's Unbinder contract. The constructor looks up each of the
 * eleven ids under the given root view and assigns the typed result straight into the holder's
 * package-visible fields. unbind reverses that, and may be called exactly once.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class WriteOffCouponAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private WriteOffCouponAdapter.BodyViewHolder holder;

  /**
   * Each lookup fails at once if the id is missing under view or the found view is not of the
   * requested class. The quoted field name is what appears in that error, so a layout change that
   * drops or retypes a view surfaces here rather than as a later null.
   */
  public WriteOffCouponAdapter$BodyViewHolder_ViewBinding(WriteOffCouponAdapter.BodyViewHolder holder,
      View view) {
    this.holder = holder;
    holder.writeOffCouponAdapterItemImage = Utils.findRequiredViewAsType(view, R.id.write_off_coupon_adapter_item_image, "field 'writeOffCouponAdapterItemImage'", ImageView.class);
    holder.writeOffCouponAdapterItemNoimageText = Utils.findRequiredViewAsType(view, R.id.write_off_coupon_adapter_item_noimage_text, "field 'writeOffCouponAdapterItemNoimageText'", TextView.class);
    holder.writeOffCouponAdapterItemNoimagelayout = Utils.findRequiredViewAsType(view, R.id.write_off_coupon_adapter_item_noimagelayout, "field 'writeOffCouponAdapterItemNoimagelayout'", LinearLayout.class);
    holder.writeOffCouponAdapterItemTitle = Utils.findRequiredViewAsType(view, R.id.write_off_coupon_adapter_item_title, "field 'writeOffCouponAdapterItemTitle'", TextView.class);
    holder.writeOffCouponAdapterItemFlag = Utils.findRequiredViewAsType(view, R.id.write_off_coupon_adapter_item_flag, "field 'writeOffCouponAdapterItemFlag'", ImageView.class);
    holder.writeOffCouponAdapterItemInfo = Utils.findRequiredViewAsType(view, R.id.write_off_coupon_adapter_item_info, "field 'writeOffCouponAdapterItemInfo'", ImageView.class);
    holder.writeOffCouponAdapterItemContant = Utils.findRequiredViewAsType(view, R.id.write_off_coupon_adapter_item_contant, "field 'writeOffCouponAdapterItemContant'", TextView.class);
    holder.writeOffCouponAdapterItemPrice = Utils.findRequiredViewAsType(view, R.id.write_off_coupon_adapter_item_price, "field 'writeOffCouponAdapterItemPrice'", TextView.class);
    holder.writeOffCouponAdapterItemMinus = Utils.findRequiredViewAsType(view, R.id.write_off_coupon_adapter_item_minus, "field 'writeOffCouponAdapterItemMinus'", ImageView.class);
    holder.writeOffCouponAdapterItemNum = Utils.findRequiredViewAsType(view, R.id.write_off_coupon_adapter_item_num, "field 'writeOffCouponAdapterItemNum'", TextView.class);
    holder.writeOffCouponAdapterItemAdd = Utils.findRequiredViewAsType(view, R.id.write_off_coupon_adapter_item_add, "field 'writeOffCouponAdapterItemAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local so the views can still be cleared after the field is nulled.
    // A second call finds null and throws IllegalStateException.
    WriteOffCouponAdapter.BodyViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // Clears every bound view so the holder keeps no reference to the row's views after unbinding.
    holder.writeOffCouponAdapterItemImage = null;
    holder.writeOffCouponAdapterItemNoimageText = null;
    holder.writeOffCouponAdapterItemNoimagelayout = null;
    holder.writeOffCouponAdapterItemTitle = null;
    holder.writeOffCouponAdapterItemFlag = null;
    holder.writeOffCouponAdapterItemInfo = null;
    holder.writeOffCouponAdapterItemContant = null;
    holder.writeOffCouponAdapterItemPrice = null;
    holder.writeOffCouponAdapterItemMinus = null;
    holder.writeOffCouponAdapterItemNum = null;
    holder.writeOffCouponAdapterItemAdd = null;
  }
}
