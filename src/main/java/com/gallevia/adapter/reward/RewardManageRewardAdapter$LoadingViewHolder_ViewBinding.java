/*
 * Fills the loading row holder's progress bar field from the inflated row and clears it again on
 * unbind. A second unbind throws because the target is already null.
 */
package com.gallevia.adapter.reward;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class RewardManageRewardAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private RewardManageRewardAdapter.LoadingViewHolder target;

  public RewardManageRewardAdapter$LoadingViewHolder_ViewBinding(
      RewardManageRewardAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no progress bar with this id.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    RewardManageRewardAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
