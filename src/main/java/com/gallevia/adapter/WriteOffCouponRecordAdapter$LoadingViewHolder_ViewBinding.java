/*
 * Binds the progressBar field of WriteOffCouponRecordAdapter.LoadingViewHolder by id under the
 * given view and clears it on unbind. The holder reference is nulled before the field is, so a
 * second unbind finds null and throws IllegalStateException.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class WriteOffCouponRecordAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private WriteOffCouponRecordAdapter.LoadingViewHolder holder;

  public WriteOffCouponRecordAdapter$LoadingViewHolder_ViewBinding(
      WriteOffCouponRecordAdapter.LoadingViewHolder holder, View view) {
    this.holder = holder;
    holder.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WriteOffCouponRecordAdapter.LoadingViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.progressBar = null;
  }
}
