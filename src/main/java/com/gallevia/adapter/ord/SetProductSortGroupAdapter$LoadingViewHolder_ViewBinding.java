/*
 * Binds the progress bar of the sort list's loading row into LoadingViewHolder.progressBar on
 * construction, throwing at once if the view is missing or not a ProgressBar, and clears it on
 * unbind, which throws when repeated.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SetProductSortGroupAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private SetProductSortGroupAdapter.LoadingViewHolder target;

  public SetProductSortGroupAdapter$LoadingViewHolder_ViewBinding(
      SetProductSortGroupAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SetProductSortGroupAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
