/*
 * Binds the loading row holder's single progressBar field to the R.id.progressBar view of the
 * inflated row and clears it on unbind, which throws IllegalStateException if called a second
 * time.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class CouponRedeemRankingReportAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private CouponRedeemRankingReportAdapter.LoadingViewHolder target;

  public CouponRedeemRankingReportAdapter$LoadingViewHolder_ViewBinding(
      CouponRedeemRankingReportAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the row has no ProgressBar under this id.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CouponRedeemRankingReportAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
