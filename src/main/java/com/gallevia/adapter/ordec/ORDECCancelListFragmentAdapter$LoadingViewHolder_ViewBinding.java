/*
 * Binds the loading row holder's one progress bar field to its view by id, and clears it in
 * unbind, which throws if called a second time.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDECCancelListFragmentAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private ORDECCancelListFragmentAdapter.LoadingViewHolder target;

  public ORDECCancelListFragmentAdapter$LoadingViewHolder_ViewBinding(
      ORDECCancelListFragmentAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException when the layout has no ProgressBar under this id.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ORDECCancelListFragmentAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
