/*
 * Binds the summary adapter's loading-row progress bar to the progressBar view in its layout,
 * throwing if that view is missing or of another type. unbind clears that field and throws on a
 * second call because target is already null.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class TRAECouponSumByStoreAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private TRAECouponSumByStoreAdapter.LoadingViewHolder target;

  public TRAECouponSumByStoreAdapter$LoadingViewHolder_ViewBinding(
      TRAECouponSumByStoreAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TRAECouponSumByStoreAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
