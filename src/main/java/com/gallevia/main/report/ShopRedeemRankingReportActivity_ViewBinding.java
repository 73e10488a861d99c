/*
 * Binds the ranking activity's title TextView and RecyclerView by resource ID from the given root
 * view, and sets both fields back to null on unbind.
 */
package com.gallevia.main.report;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ShopRedeemRankingReportActivity_ViewBinding implements Unbinder {
  private ShopRedeemRankingReportActivity target;

  public ShopRedeemRankingReportActivity_ViewBinding(ShopRedeemRankingReportActivity target,
      View source) {
    this.target = target;

    // Each view must exist in source with the stated type, or binding fails with the quoted field
    // name in its message.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.shopRedeemRankingReportPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.shop_redeem_ranking_report_page_recyclerview, "field 'shopRedeemRankingReportPageRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopRedeemRankingReportActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.shopRedeemRankingReportPageRecyclerview = null;
  }
}
