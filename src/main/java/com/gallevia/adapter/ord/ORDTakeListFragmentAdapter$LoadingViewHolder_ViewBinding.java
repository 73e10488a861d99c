/*
 * Binds the single progress bar of ORDTakeListFragmentAdapter.LoadingViewHolder by id under the
 * row's root view and clears it in unbind(), which throws if it is called a second time.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDTakeListFragmentAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private ORDTakeListFragmentAdapter.LoadingViewHolder target;

  public ORDTakeListFragmentAdapter$LoadingViewHolder_ViewBinding(
      ORDTakeListFragmentAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ORDTakeListFragmentAdapter.LoadingViewHolder target = this.target;
    // A null target means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
