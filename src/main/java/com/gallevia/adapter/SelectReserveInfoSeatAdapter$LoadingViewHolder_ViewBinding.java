/*
 * Binds the loading row's ProgressBar when the holder is built and drops the reference on unbind,
 * which may run only once.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectReserveInfoSeatAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private SelectReserveInfoSeatAdapter.LoadingViewHolder target;

  public SelectReserveInfoSeatAdapter$LoadingViewHolder_ViewBinding(
      SelectReserveInfoSeatAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SelectReserveInfoSeatAdapter.LoadingViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
