/*
 * Binds and clears the single progressBar field of WriteOffCouponAdapter.LoadingViewHolder, the
 * row used for null list elements. The constructor looks it up by id under the given view. unbind
 * nulls it and throws IllegalStateException if called a second time.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class WriteOffCouponAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private WriteOffCouponAdapter.LoadingViewHolder holder;

  public WriteOffCouponAdapter$LoadingViewHolder_ViewBinding(
      WriteOffCouponAdapter.LoadingViewHolder holder, View view) {
    this.holder = holder;
    holder.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WriteOffCouponAdapter.LoadingViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.progressBar = null;
  }
}
