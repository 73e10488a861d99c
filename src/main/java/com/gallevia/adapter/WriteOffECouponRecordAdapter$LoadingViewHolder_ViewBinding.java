/*
 * Binds the loading row's progress bar into a WriteOffECouponRecordAdapter.LoadingViewHolder and
 * clears it again on unbind, which throws if it is called twice.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class WriteOffECouponRecordAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private WriteOffECouponRecordAdapter.LoadingViewHolder target;

  public WriteOffECouponRecordAdapter$LoadingViewHolder_ViewBinding(
      WriteOffECouponRecordAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // Throws if source has no view with this id or that view is not a ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WriteOffECouponRecordAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
