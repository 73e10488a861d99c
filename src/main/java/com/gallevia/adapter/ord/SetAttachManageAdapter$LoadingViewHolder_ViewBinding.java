/*
 * Finds the progress bar of a loading row inside the row view, stores it in the loading holder's
 * field, and nulls that field again on unbind; a second unbind throws because the stored holder is
 * cleared first.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SetAttachManageAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private SetAttachManageAdapter.LoadingViewHolder target;

  public SetAttachManageAdapter$LoadingViewHolder_ViewBinding(
      SetAttachManageAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SetAttachManageAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
