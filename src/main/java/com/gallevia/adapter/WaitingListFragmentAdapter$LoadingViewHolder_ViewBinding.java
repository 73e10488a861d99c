/*
 * Connects the loading row holder's single progress bar to the view with id progressBar, throwing
 * if that id is absent or not a ProgressBar. Unbind clears it and throws when called a second
 * time.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class WaitingListFragmentAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private WaitingListFragmentAdapter.LoadingViewHolder target;

  public WaitingListFragmentAdapter$LoadingViewHolder_ViewBinding(
      WaitingListFragmentAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WaitingListFragmentAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
