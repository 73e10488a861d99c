/*
 * Sets the progressBar field of a LoadingViewHolder from the loading row's view, and nulls it
 * again in unbind.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewTableStatusAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private ViewTableStatusAdapter.LoadingViewHolder target;

  public ViewTableStatusAdapter$LoadingViewHolder_ViewBinding(ViewTableStatusAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails with an exception naming the field if the view lacks this id or the view is
    // not a ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ViewTableStatusAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
