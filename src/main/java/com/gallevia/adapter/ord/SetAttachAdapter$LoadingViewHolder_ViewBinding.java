/*
 * Binds the loading row holder's single progress bar field to the view with id progressBar, and
 * nulls it on unbind. A second unbind throws because the target is already cleared.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SetAttachAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private SetAttachAdapter.LoadingViewHolder target;

  @UiThread
  public SetAttachAdapter$LoadingViewHolder_ViewBinding(SetAttachAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    // Throws if the loading layout lacks a ProgressBar with this id.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetAttachAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
