/*
 * Links the progress bar of a loading row to SelectAttachAdapter.LoadingViewHolder on construction
 * and clears it again on unbind, which throws if called a second time.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectAttachAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private SelectAttachAdapter.LoadingViewHolder target;

  public SelectAttachAdapter$LoadingViewHolder_ViewBinding(
      SelectAttachAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // Throws at bind time if the row has no progressBar id or that view is not a ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SelectAttachAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
