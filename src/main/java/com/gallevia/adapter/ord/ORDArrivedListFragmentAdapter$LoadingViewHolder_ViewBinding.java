/*
 * Binds the loading row holder's single progressBar field to the view with id progressBar, and
 * clears it again in unbind, which throws if called a second time.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDArrivedListFragmentAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private ORDArrivedListFragmentAdapter.LoadingViewHolder target;

  public ORDArrivedListFragmentAdapter$LoadingViewHolder_ViewBinding(
      ORDArrivedListFragmentAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if the loading layout has no ProgressBar with this id.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ORDArrivedListFragmentAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
