/*
 * Connects a loading row holder to its progress bar by id and clears that reference on unbind; a
 * second unbind throws because the first call nulls the stored target.
 */
package com.gallevia.adapter.reward2;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class RewardTagsAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private RewardTagsAdapter.LoadingViewHolder target;

  public RewardTagsAdapter$LoadingViewHolder_ViewBinding(RewardTagsAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    // Butter Knife's required lookup fails when the holder is created if the row layout lacks this
    // id.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    RewardTagsAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
