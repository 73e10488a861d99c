/*
 * Binds the progress bar of ShopRedeemRankingReportAdapter.LoadingViewHolder by id, and clears it
 * again on unbind, which throws if called a second time.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ShopRedeemRankingReportAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private ShopRedeemRankingReportAdapter.LoadingViewHolder target;

  public ShopRedeemRankingReportAdapter$LoadingViewHolder_ViewBinding(
      ShopRedeemRankingReportAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException when the inflated loading row has no ProgressBar under the
    // progressBar id.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ShopRedeemRankingReportAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
