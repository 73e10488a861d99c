/*
 * Binds the seven view fields of the coupon-list body row holder to views in its row layout, and
 * clears them again on unbind. The constructor looks up each view under the given source view by
 * resource id and casts it to the widget class the field expects. If a view is missing or has the
 * wrong class, the lookup throws, and the message names the field from the description string.
 * unbind may run only once, because the holder reference is dropped on the first call.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class DiscountCouponListDialogFragmentAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private DiscountCouponListDialogFragmentAdapter.BodyViewHolder target;

  public DiscountCouponListDialogFragmentAdapter$BodyViewHolder_ViewBinding(DiscountCouponListDialogFragmentAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // The quoted string is used only in the exception message when the view with this id is absent
    // or is not an ImageView.
    target.discountcouponListDialogFragmentAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.discountcoupon_list_dialog_fragment_adapter_item_image, "field 'discountcouponListDialogFragmentAdapterItemImage'", ImageView.class);
    target.discountcouponListDialogFragmentAdapterItemNoimageText = Utils.findRequiredViewAsType(source, R.id.discountcoupon_list_dialog_fragment_adapter_item_noimage_text, "field 'discountcouponListDialogFragmentAdapterItemNoimageText'", TextView.class);
    target.discountcouponListDialogFragmentAdapterItemNoimagelayout = Utils.findRequiredViewAsType(source, R.id.discountcoupon_list_dialog_fragment_adapter_item_noimagelayout, "field 'discountcouponListDialogFragmentAdapterItemNoimagelayout'", LinearLayout.class);
    target.discountcouponListDialogFragmentAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.discountcoupon_list_dialog_fragment_adapter_item_title, "field 'discountcouponListDialogFragmentAdapterItemTitle'", TextView.class);
    target.discountcouponListDialogFragmentAdapterItemDate = Utils.findRequiredViewAsType(source, R.id.discountcoupon_list_dialog_fragment_adapter_item_date, "field 'discountcouponListDialogFragmentAdapterItemDate'", TextView.class);
    target.discountcouponListDialogFragmentAdapterItemCount = Utils.findRequiredViewAsType(source, R.id.discountcoupon_list_dialog_fragment_adapter_item_count, "field 'discountcouponListDialogFragmentAdapterItemCount'", TextView.class);
    target.discountcouponListDialogFragmentAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.discountcoupon_list_dialog_fragment_adapter_item_linearlayout, "field 'discountcouponListDialogFragmentAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DiscountCouponListDialogFragmentAdapter.BodyViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding no longer holds the holder either.
    this.target = null;

    // Nulling every field drops the holder's references to the row's views; any later use of these
    // fields would hit null.
    target.discountcouponListDialogFragmentAdapterItemImage = null;
    target.discountcouponListDialogFragmentAdapterItemNoimageText = null;
    target.discountcouponListDialogFragmentAdapterItemNoimagelayout = null;
    target.discountcouponListDialogFragmentAdapterItemTitle = null;
    target.discountcouponListDialogFragmentAdapterItemDate = null;
    target.discountcouponListDialogFragmentAdapterItemCount = null;
    target.discountcouponListDialogFragmentAdapterItemLinearlayout = null;
  }
}
