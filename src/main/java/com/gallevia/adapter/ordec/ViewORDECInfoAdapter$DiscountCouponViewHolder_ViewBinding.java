/*
 * Binds the nine view fields of a DiscountCouponViewHolder to children of the inflated row and
 * releases them on unbind. The holder is kept in target between the two calls. unbind reads it
 * into a local, nulls the stored copy and then nulls every field it set, so a second unbind throws
 * instead of touching an already cleared holder. All lookups happen in the constructor, so a
 * missing or mistyped child view surfaces when the binding is created, not when a row is filled.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewORDECInfoAdapter$DiscountCouponViewHolder_ViewBinding implements Unbinder {
  /**
   * The only state; non-null from construction until the first unbind.
   */
  private ViewORDECInfoAdapter.DiscountCouponViewHolder target;

  public ViewORDECInfoAdapter$DiscountCouponViewHolder_ViewBinding(ViewORDECInfoAdapter.DiscountCouponViewHolder target,
      View source) {
    this.target = target;

    // Both the image and the no-image layout are bound here. The adapter switches between them per
    // row, so both must exist in the layout even when one is hidden.
    target.viewOrdecinfoDiscountcouponAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.view_ordecinfo_discountcoupon_adapter_item_image, "field 'viewOrdecinfoDiscountcouponAdapterItemImage'", ImageView.class);
    target.viewOrdecinfoDiscountcouponAdapterItemNoimageText = Utils.findRequiredViewAsType(source, R.id.view_ordecinfo_discountcoupon_adapter_item_noimage_text, "field 'viewOrdecinfoDiscountcouponAdapterItemNoimageText'", TextView.class);
    target.viewOrdecinfoDiscountcouponAdapterItemNoimagelayout = Utils.findRequiredViewAsType(source, R.id.view_ordecinfo_discountcoupon_adapter_item_noimagelayout, "field 'viewOrdecinfoDiscountcouponAdapterItemNoimagelayout'", LinearLayout.class);
    target.viewOrdecinfoDiscountcouponAdapterItemCompany = Utils.findRequiredViewAsType(source, R.id.view_ordecinfo_discountcoupon_adapter_item_company, "field 'viewOrdecinfoDiscountcouponAdapterItemCompany'", TextView.class);
    // Flag and info are ImageViews while most neighbouring fields are TextViews. The class
    // argument must match the view type in the layout, or the typed lookup throws.
    target.viewOrdecinfoDiscountcouponAdapterItemFlag = Utils.findRequiredViewAsType(source, R.id.view_ordecinfo_discountcoupon_adapter_item_flag, "field 'viewOrdecinfoDiscountcouponAdapterItemFlag'", ImageView.class);
    target.viewOrdecinfoDiscountcouponAdapterItemInfo = Utils.findRequiredViewAsType(source, R.id.view_ordecinfo_discountcoupon_adapter_item_info, "field 'viewOrdecinfoDiscountcouponAdapterItemInfo'", ImageView.class);
    target.viewOrdecinfoDiscountcouponAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.view_ordecinfo_discountcoupon_adapter_item_title, "field 'viewOrdecinfoDiscountcouponAdapterItemTitle'", TextView.class);
    target.viewOrdecinfoDiscountcouponAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.view_ordecinfo_discountcoupon_adapter_item_contant, "field 'viewOrdecinfoDiscountcouponAdapterItemContant'", TextView.class);
    target.viewOrdecinfoDiscountcouponAdapterItemCount = Utils.findRequiredViewAsType(source, R.id.view_ordecinfo_discountcoupon_adapter_item_count, "field 'viewOrdecinfoDiscountcouponAdapterItemCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewORDECInfoAdapter.DiscountCouponViewHolder target = this.target;
    // The local copy lets the fields be cleared after the stored reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewOrdecinfoDiscountcouponAdapterItemImage = null;
    target.viewOrdecinfoDiscountcouponAdapterItemNoimageText = null;
    target.viewOrdecinfoDiscountcouponAdapterItemNoimagelayout = null;
    target.viewOrdecinfoDiscountcouponAdapterItemCompany = null;
    target.viewOrdecinfoDiscountcouponAdapterItemFlag = null;
    target.viewOrdecinfoDiscountcouponAdapterItemInfo = null;
    target.viewOrdecinfoDiscountcouponAdapterItemTitle = null;
    target.viewOrdecinfoDiscountcouponAdapterItemContant = null;
    target.viewOrdecinfoDiscountcouponAdapterItemCount = null;
  }
}
