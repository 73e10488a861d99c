/*
 * Fills the progressBar field of a LoadingViewHolder from the source view and requires a
 * ProgressBar under R.id.progressBar. unbind clears the field and drops the holder, so calling it
 * twice throws IllegalStateException.
 */
package com.gallevia.adapter.reward2;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class RewardManage2RecordAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private RewardManage2RecordAdapter.LoadingViewHolder target;

  public RewardManage2RecordAdapter$LoadingViewHolder_ViewBinding(RewardManage2RecordAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    RewardManage2RecordAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
