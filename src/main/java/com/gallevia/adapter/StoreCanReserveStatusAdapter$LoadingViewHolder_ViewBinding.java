/*
 * Binds the loading row's progress bar into StoreCanReserveStatusAdapter.LoadingViewHolder and
 * releases it on unbind.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class StoreCanReserveStatusAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private StoreCanReserveStatusAdapter.LoadingViewHolder target;

  public StoreCanReserveStatusAdapter$LoadingViewHolder_ViewBinding(
      StoreCanReserveStatusAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    StoreCanReserveStatusAdapter.LoadingViewHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException, since each
    // binding instance may be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
