/*
 * Wires the eight view fields of the coupon redemption ranking adapter's BodyViewHolder to views
 * inside an inflated row, and clears them again on unbind. The constructor finds each view by
 * resource id under the given source view and casts it to the field's type. unbind may run only
 * once after construction.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.gallevia.R;

public class CouponRedeemRankingReportAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind, then null; the null value is how a repeated unbind is
   * detected.
   */
  private CouponRedeemRankingReportAdapter.BodyViewHolder target;

  public CouponRedeemRankingReportAdapter$BodyViewHolder_ViewBinding(
      CouponRedeemRankingReportAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent under source or the view has another type,
    // Utils fails with an exception carrying the quoted field description, so the row layout must
    // contain all eight ids.
    target.couponRedeemRankingReportAdapterItemImageC = Utils.findRequiredViewAsType(source, R.id.coupon_redeem_ranking_report_adapter_item_image_c, "field 'couponRedeemRankingReportAdapterItemImageC'", CircularImageView.class);
    // The C image, text and layout form the circular badge and the R trio below forms the rounded
    // badge; the adapter shows one of the two per row.
    target.couponStampFragmentAdapterItemTextC = Utils.findRequiredViewAsType(source, R.id.coupon_stamp_fragment_adapter_item_text_c, "field 'couponStampFragmentAdapterItemTextC'", TextView.class);
    target.couponRedeemRankingReportAdapterItemLayoutC = Utils.findRequiredViewAsType(source, R.id.coupon_redeem_ranking_report_adapter_item_layout_c, "field 'couponRedeemRankingReportAdapterItemLayoutC'", RelativeLayout.class);
    target.couponRedeemRankingReportAdapterItemImageR = Utils.findRequiredViewAsType(source, R.id.coupon_redeem_ranking_report_adapter_item_image_r, "field 'couponRedeemRankingReportAdapterItemImageR'", RoundedImageView.class);
    target.couponStampFragmentAdapterItemTextR = Utils.findRequiredViewAsType(source, R.id.coupon_stamp_fragment_adapter_item_text_r, "field 'couponStampFragmentAdapterItemTextR'", TextView.class);
    target.couponRedeemRankingReportAdapterItemLayoutR = Utils.findRequiredViewAsType(source, R.id.coupon_redeem_ranking_report_adapter_item_layout_r, "field 'couponRedeemRankingReportAdapterItemLayoutR'", RelativeLayout.class);
    target.couponStampFragmentAdapterItemName = Utils.findRequiredViewAsType(source, R.id.coupon_stamp_fragment_adapter_item_name, "field 'couponStampFragmentAdapterItemName'", TextView.class);
    target.couponStampFragmentAdapterItemCount = Utils.findRequiredViewAsType(source, R.id.coupon_stamp_fragment_adapter_item_count, "field 'couponStampFragmentAdapterItemCount'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponRedeemRankingReportAdapter.BodyViewHolder target = this.target;
    // A repeated call throws rather than doing nothing, and the field is nulled before the views
    // are released so this check catches every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the holder from keeping the row's views once the bindings
    // are released.
    target.couponRedeemRankingReportAdapterItemImageC = null;
    target.couponStampFragmentAdapterItemTextC = null;
    target.couponRedeemRankingReportAdapterItemLayoutC = null;
    target.couponRedeemRankingReportAdapterItemImageR = null;
    target.couponStampFragmentAdapterItemTextR = null;
    target.couponRedeemRankingReportAdapterItemLayoutR = null;
    target.couponStampFragmentAdapterItemName = null;
    target.couponStampFragmentAdapterItemCount = null;
  }
}
