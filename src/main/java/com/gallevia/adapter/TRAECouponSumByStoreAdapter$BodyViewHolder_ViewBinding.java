/*
 * Binds the nine views of a per-store e-coupon summary row holder to its inflated layout, and
 * clears them again. These are one TextView title and eight ComMySelectBtn widgets whose ids name
 * buy, redeem and refund quantities and prices. The constructor looks up each view by resource id
 * under the source view and stores it in the matching field. Butterknife's findRequiredViewAsType
 * throws if an id is missing or the view is of another type. unbind may run once after
 * construction.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComMySelectBtn;

public class TRAECouponSumByStoreAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private TRAECouponSumByStoreAdapter.BodyViewHolder target;

  public TRAECouponSumByStoreAdapter$BodyViewHolder_ViewBinding(
      TRAECouponSumByStoreAdapter.BodyViewHolder target, View source) {
    this.target = target;

    target.traStoreStatisticsReportAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.tra_store_statistics_report_adapter_item_title, "field 'traStoreStatisticsReportAdapterItemTitle'", TextView.class);
    // The eight summary cells are looked up as ComMySelectBtn, so a layout that uses a different
    // view type for any of these ids fails here rather than later at bind time.
    target.traEcouponSumByStoreAdapterItemBuyquantity = Utils.findRequiredViewAsType(source, R.id.tra_ecoupon_sum_by_store_adapter_item_buyquantity, "field 'traEcouponSumByStoreAdapterItemBuyquantity'", ComMySelectBtn.class);
    target.traEcouponSumByStoreAdapterItemBuysetquantity = Utils.findRequiredViewAsType(source, R.id.tra_ecoupon_sum_by_store_adapter_item_buysetquantity, "field 'traEcouponSumByStoreAdapterItemBuysetquantity'", ComMySelectBtn.class);
    target.traEcouponSumByStoreAdapterItemRefundprice = Utils.findRequiredViewAsType(source, R.id.tra_ecoupon_sum_by_store_adapter_item_refundprice, "field 'traEcouponSumByStoreAdapterItemRefundprice'", ComMySelectBtn.class);
    target.traEcouponSumByStoreAdapterItemRefundquantity = Utils.findRequiredViewAsType(source, R.id.tra_ecoupon_sum_by_store_adapter_item_refundquantity, "field 'traEcouponSumByStoreAdapterItemRefundquantity'", ComMySelectBtn.class);
    target.traEcouponSumByStoreAdapterItemRefundsetquantity = Utils.findRequiredViewAsType(source, R.id.tra_ecoupon_sum_by_store_adapter_item_refundsetquantity, "field 'traEcouponSumByStoreAdapterItemRefundsetquantity'", ComMySelectBtn.class);
    target.traEcouponSumByStoreAdapterItemBuyprice = Utils.findRequiredViewAsType(source, R.id.tra_ecoupon_sum_by_store_adapter_item_buyprice, "field 'traEcouponSumByStoreAdapterItemBuyprice'", ComMySelectBtn.class);
    target.traEcouponSumByStoreAdapterItemRedeemquantity = Utils.findRequiredViewAsType(source, R.id.tra_ecoupon_sum_by_store_adapter_item_redeemquantity, "field 'traEcouponSumByStoreAdapterItemRedeemquantity'", ComMySelectBtn.class);
    target.traEcouponSumByStoreAdapterItemRedeemprice = Utils.findRequiredViewAsType(source, R.id.tra_ecoupon_sum_by_store_adapter_item_redeemprice, "field 'traEcouponSumByStoreAdapterItemRedeemprice'", ComMySelectBtn.class);
  }

  @Override
  public void unbind() {
    TRAECouponSumByStoreAdapter.BodyViewHolder target = this.target;
    // Clearing target before the fields makes a repeat call throw here instead of nulling the
    // fields of a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here, so the holder drops every reference
    // to the row's views.
    target.traStoreStatisticsReportAdapterItemTitle = null;
    target.traEcouponSumByStoreAdapterItemBuyquantity = null;
    target.traEcouponSumByStoreAdapterItemBuysetquantity = null;
    target.traEcouponSumByStoreAdapterItemRefundprice = null;
    target.traEcouponSumByStoreAdapterItemRefundquantity = null;
    target.traEcouponSumByStoreAdapterItemRefundsetquantity = null;
    target.traEcouponSumByStoreAdapterItemBuyprice = null;
    target.traEcouponSumByStoreAdapterItemRedeemquantity = null;
    target.traEcouponSumByStoreAdapterItemRedeemprice = null;
  }
}
