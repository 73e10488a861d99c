/*
 * Stores the loading row's ProgressBar on its holder when the binding is created, and sets it back
 * to null on unbind(). A second unbind() throws IllegalStateException.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ReserveInfoStatusListAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private ReserveInfoStatusListAdapter.LoadingViewHolder target;

  public ReserveInfoStatusListAdapter$LoadingViewHolder_ViewBinding(
      ReserveInfoStatusListAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // Fails with an error naming 'progressBar' when the layout lacks this id.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ReserveInfoStatusListAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
