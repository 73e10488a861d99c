/*
 * Connects a ranking-report body row's views to the fields of
 * ShopRedeemRankingReportAdapter.BodyViewHolder, and later detaches them. The constructor looks up
 * nine views by resource id inside the inflated row and stores them in the holder. unbind reverses
 * this by nulling every field the constructor set. Construction comes first, and each instance may
 * be unbound only once.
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

public class ShopRedeemRankingReportAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set by the constructor and cleared by unbind, so null here means
   * the bindings were already released.
   */
  private ShopRedeemRankingReportAdapter.BodyViewHolder target;

  public ShopRedeemRankingReportAdapter$BodyViewHolder_ViewBinding(
      ShopRedeemRankingReportAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType finds the view by id under source and casts it to the given
    // class. If the id is absent or the view has another type, it throws an IllegalStateException
    // that quotes the field description. A layout change that drops or retypes any of these ids
    // therefore fails here, when the holder is created.
    target.shopRedeemRankingReportAdapterItemImageC = Utils.findRequiredViewAsType(source, R.id.shop_redeem_ranking_report_adapter_item_image_c, "field 'shopRedeemRankingReportAdapterItemImageC'", CircularImageView.class);
    target.shopRedeemRankingReportAdapterItemTextC = Utils.findRequiredViewAsType(source, R.id.shop_redeem_ranking_report_adapter_item_text_c, "field 'shopRedeemRankingReportAdapterItemTextC'", TextView.class);
    target.shopRedeemRankingReportAdapterItemLayoutC = Utils.findRequiredViewAsType(source, R.id.shop_redeem_ranking_report_adapter_item_layout_c, "field 'shopRedeemRankingReportAdapterItemLayoutC'", RelativeLayout.class);
    // The R views form the second badge variant, a RoundedImageView instead of the
    // CircularImageView above. They are bound even though a given row shows only one variant.
    target.shopRedeemRankingReportAdapterItemImageR = Utils.findRequiredViewAsType(source, R.id.shop_redeem_ranking_report_adapter_item_image_r, "field 'shopRedeemRankingReportAdapterItemImageR'", RoundedImageView.class);
    target.shopRedeemRankingReportAdapterItemTextR = Utils.findRequiredViewAsType(source, R.id.shop_redeem_ranking_report_adapter_item_text_r, "field 'shopRedeemRankingReportAdapterItemTextR'", TextView.class);
    target.shopRedeemRankingReportAdapterItemLayoutR = Utils.findRequiredViewAsType(source, R.id.shop_redeem_ranking_report_adapter_item_layout_r, "field 'shopRedeemRankingReportAdapterItemLayoutR'", RelativeLayout.class);
    target.shopRedeemRankingReportAdapterItemName = Utils.findRequiredViewAsType(source, R.id.shop_redeem_ranking_report_adapter_item_name, "field 'shopRedeemRankingReportAdapterItemName'", TextView.class);
    target.shopRedeemRankingReportAdapterItemRule = Utils.findRequiredViewAsType(source, R.id.shop_redeem_ranking_report_adapter_item_rule, "field 'shopRedeemRankingReportAdapterItemRule'", TextView.class);
    target.shopRedeemRankingReportAdapterItemCount = Utils.findRequiredViewAsType(source, R.id.shop_redeem_ranking_report_adapter_item_count, "field 'shopRedeemRankingReportAdapterItemCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopRedeemRankingReportAdapter.BodyViewHolder target = this.target;
    // The field is copied to a local and cleared before the views are released, so a second unbind
    // finds null and throws instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each reference stops the holder from keeping the row's views reachable once the
    // binding is released.
    target.shopRedeemRankingReportAdapterItemImageC = null;
    target.shopRedeemRankingReportAdapterItemTextC = null;
    target.shopRedeemRankingReportAdapterItemLayoutC = null;
    target.shopRedeemRankingReportAdapterItemImageR = null;
    target.shopRedeemRankingReportAdapterItemTextR = null;
    target.shopRedeemRankingReportAdapterItemLayoutR = null;
    target.shopRedeemRankingReportAdapterItemName = null;
    target.shopRedeemRankingReportAdapterItemRule = null;
    target.shopRedeemRankingReportAdapterItemCount = null;
  }
}
