/*
 * Looks up the nine views used by ViewORDInfoAdapter.DiscountCouponViewHolder under a row's root
 * view, assigns them to its fields, and clears them on unbind. The same holder serves coupon,
 * point and stamp rows. Its single layout must therefore hold every one of these views, even where
 * a row kind leaves some unused. The holder's constructor triggers this binding through
 * ButterKnife.bind before it sets its click listener. All fields are set by the time
 * onBindViewHolder writes to them.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewORDInfoAdapter$DiscountCouponViewHolder_ViewBinding implements Unbinder {
  private ViewORDInfoAdapter.DiscountCouponViewHolder target;

  /**
   * Lookups run in field order. The first id that is missing from source, or that has another
   * widget type, aborts with an error naming that field, so the holder is never constructed half
   * bound.
   */
  public ViewORDInfoAdapter$DiscountCouponViewHolder_ViewBinding(
      ViewORDInfoAdapter.DiscountCouponViewHolder target, View source) {
    this.target = target;

    target.viewOrdecinfoDiscountcouponAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.view_ordecinfo_discountcoupon_adapter_item_image, "field 'viewOrdecinfoDiscountcouponAdapterItemImage'", ImageView.class);
    target.viewOrdecinfoDiscountcouponAdapterItemNoimageText = Utils.findRequiredViewAsType(source, R.id.view_ordecinfo_discountcoupon_adapter_item_noimage_text, "field 'viewOrdecinfoDiscountcouponAdapterItemNoimageText'", TextView.class);
    target.viewOrdecinfoDiscountcouponAdapterItemNoimagelayout = Utils.findRequiredViewAsType(source, R.id.view_ordecinfo_discountcoupon_adapter_item_noimagelayout, "field 'viewOrdecinfoDiscountcouponAdapterItemNoimagelayout'", LinearLayout.class);
    target.viewOrdecinfoDiscountcouponAdapterItemCompany = Utils.findRequiredViewAsType(source, R.id.view_ordecinfo_discountcoupon_adapter_item_company, "field 'viewOrdecinfoDiscountcouponAdapterItemCompany'", TextView.class);
    // The flag and info image views are bound here, but onBindViewHolder never writes to them, so
    // their look comes from the layout alone.
    target.viewOrdecinfoDiscountcouponAdapterItemFlag = Utils.findRequiredViewAsType(source, R.id.view_ordecinfo_discountcoupon_adapter_item_flag, "field 'viewOrdecinfoDiscountcouponAdapterItemFlag'", ImageView.class);
    target.viewOrdecinfoDiscountcouponAdapterItemInfo = Utils.findRequiredViewAsType(source, R.id.view_ordecinfo_discountcoupon_adapter_item_info, "field 'viewOrdecinfoDiscountcouponAdapterItemInfo'", ImageView.class);
    target.viewOrdecinfoDiscountcouponAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.view_ordecinfo_discountcoupon_adapter_item_title, "field 'viewOrdecinfoDiscountcouponAdapterItemTitle'", TextView.class);
    target.viewOrdecinfoDiscountcouponAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.view_ordecinfo_discountcoupon_adapter_item_contant, "field 'viewOrdecinfoDiscountcouponAdapterItemContant'", TextView.class);
    target.viewOrdecinfoDiscountcouponAdapterItemCount = Utils.findRequiredViewAsType(source, R.id.view_ordecinfo_discountcoupon_adapter_item_count, "field 'viewOrdecinfoDiscountcouponAdapterItemCount'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying and then clearing target lets only the first unbind proceed; later calls throw.
    ViewORDInfoAdapter.DiscountCouponViewHolder target = this.target;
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
