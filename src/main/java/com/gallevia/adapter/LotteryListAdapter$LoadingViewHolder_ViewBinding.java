/*
 * Binds, and later clears, the single progress bar of a lottery list loading row.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class LotteryListAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private LotteryListAdapter.LoadingViewHolder target;

  public LotteryListAdapter$LoadingViewHolder_ViewBinding(LotteryListAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception if the given row has no ProgressBar with this id.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LotteryListAdapter.LoadingViewHolder target = this.target;
    // A second unbind finds target already null and throws, because the first call nulls it just
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
