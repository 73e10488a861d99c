/*
 * Finds the progress bar in a loading row's view and stores it in LoadingViewHolder.progressBar.
 * unbind clears the field and may run only once; a second call throws IllegalStateException.
 */
package com.gallevia.adapter.memberlevel;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class MemberLevelManageAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private MemberLevelManageAdapter.LoadingViewHolder target;

  public MemberLevelManageAdapter$LoadingViewHolder_ViewBinding(
      MemberLevelManageAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id, or if that view is not a ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MemberLevelManageAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
