/*
 * Binds the progress bar of a SetECAttachManageAdapter.LoadingViewHolder to its view on
 * construction and nulls it on unbind; calling unbind a second time throws, because the target
 * reference is cleared first.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SetECAttachManageAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private SetECAttachManageAdapter.LoadingViewHolder target;

  public SetECAttachManageAdapter$LoadingViewHolder_ViewBinding(
      SetECAttachManageAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // Fails right away if the loading row layout has no ProgressBar with this id.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SetECAttachManageAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
