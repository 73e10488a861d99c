/*
 * Binds the one ProgressBar of a LoadingViewHolder row and clears it on unbind.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class OperationECouponRecordAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private OperationECouponRecordAdapter.LoadingViewHolder target;

  public OperationECouponRecordAdapter$LoadingViewHolder_ViewBinding(OperationECouponRecordAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    // Throws with the quoted field name if source has no progressBar id or that view is not a
    // ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    OperationECouponRecordAdapter.LoadingViewHolder target = this.target;
    // Throws on a repeat unbind, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
