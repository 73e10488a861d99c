/*
 * Binds the progress bar of a LoadingViewHolder from its row and nulls it on unbind.
 */
package com.gallevia.adapter.reward;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class RewardManageRecordAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private RewardManageRecordAdapter.LoadingViewHolder target;

  public RewardManageRecordAdapter$LoadingViewHolder_ViewBinding(
      RewardManageRecordAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // Fails with an exception if the row has no view with this id or that view is not a
    // ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    RewardManageRecordAdapter.LoadingViewHolder target = this.target;
    // Throws on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
