/*
 * Binds the loading row holder's single progress bar field to the view with the progressBar id,
 * and clears it on unbind. The lookup throws if that view is missing or is not a ProgressBar. A
 * second unbind throws because the target is already null.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class DiscountCouponListDialogFragmentAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private DiscountCouponListDialogFragmentAdapter.LoadingViewHolder target;

  public DiscountCouponListDialogFragmentAdapter$LoadingViewHolder_ViewBinding(DiscountCouponListDialogFragmentAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DiscountCouponListDialogFragmentAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any repeat call fail at the null check above.
    this.target = null;

    target.progressBar = null;
  }
}
