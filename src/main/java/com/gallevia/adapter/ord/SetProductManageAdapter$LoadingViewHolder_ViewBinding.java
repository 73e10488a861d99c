/*
 * Binds the progress bar of a loading placeholder row to LoadingViewHolder.progressBar at
 * construction, failing at once if the layout lacks that id, and clears the field on unbind, which
 * can run only once.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SetProductManageAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private SetProductManageAdapter.LoadingViewHolder target;

  public SetProductManageAdapter$LoadingViewHolder_ViewBinding(
      SetProductManageAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SetProductManageAdapter.LoadingViewHolder target = this.target;
    // Target is null after the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
