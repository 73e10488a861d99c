/*
 * Binds the progress bar of a loading row to
 * GetStoreUserMemberLevelRecordAdapter.LoadingViewHolder.progressBar and clears it again on
 * unbind. The lookup throws if the row has no view with the progressBar id or that view is not a
 * ProgressBar. A second unbind throws IllegalStateException.
 */
package com.gallevia.adapter.memberlevel;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class GetStoreUserMemberLevelRecordAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private GetStoreUserMemberLevelRecordAdapter.LoadingViewHolder target;

  public GetStoreUserMemberLevelRecordAdapter$LoadingViewHolder_ViewBinding(GetStoreUserMemberLevelRecordAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    GetStoreUserMemberLevelRecordAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
