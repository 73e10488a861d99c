/*
 * Binds and releases the single ProgressBar field of
 * ORDCancelListFragmentAdapter.LoadingViewHolder, the holder shown for null entries in the
 * adapter's list.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDCancelListFragmentAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private ORDCancelListFragmentAdapter.LoadingViewHolder target;

  public ORDCancelListFragmentAdapter$LoadingViewHolder_ViewBinding(
      ORDCancelListFragmentAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // Fails with an exception if the loading layout has no view with id progressBar, or if that
    // view is not a ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ORDCancelListFragmentAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
