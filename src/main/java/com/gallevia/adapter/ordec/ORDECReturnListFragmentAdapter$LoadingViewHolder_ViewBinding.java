/*
 * Finds the loading row holder's single progress bar by id when constructed, and clears it on
 * unbind, which throws if it is called a second time.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDECReturnListFragmentAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private ORDECReturnListFragmentAdapter.LoadingViewHolder target;

  public ORDECReturnListFragmentAdapter$LoadingViewHolder_ViewBinding(
      ORDECReturnListFragmentAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no view with the id progressBar, or if that view is not a ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ORDECReturnListFragmentAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
