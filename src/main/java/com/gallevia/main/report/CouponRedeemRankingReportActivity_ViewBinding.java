/*
 * Attaches the two views of CouponRedeemRankingReportActivity to its fields by resource ID, and
 * unbind detaches them again.
 */
package com.gallevia.main.report;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class CouponRedeemRankingReportActivity_ViewBinding implements Unbinder {
  private CouponRedeemRankingReportActivity target;

  public CouponRedeemRankingReportActivity_ViewBinding(CouponRedeemRankingReportActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the ID or the view has another type; the
    // quoted field name goes into that message.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.couponRedeemRankingReportPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.coupon_redeem_ranking_report_page_recyclerview, "field 'couponRedeemRankingReportPageRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CouponRedeemRankingReportActivity target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.couponRedeemRankingReportPageRecyclerview = null;
  }
}
