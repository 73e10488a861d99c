/*
 * Binds the single progress bar of a LoadingViewHolder from its item view and clears it on unbind,
 * with the same required-view lookup and one-time release as the body holder's binding.
 */
package com.gallevia.adapter.memberlevel;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class AddMemberLevelAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private AddMemberLevelAdapter.LoadingViewHolder target;

  @UiThread
  public AddMemberLevelAdapter$LoadingViewHolder_ViewBinding(
      AddMemberLevelAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMemberLevelAdapter.LoadingViewHolder target = this.target;
    // Target was nulled by the first unbind, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
