/*
 * Binds and later clears the progress bar of MemberLevelRecordAdapter.LoadingViewHolder.
 * Construction throws if the row lacks a ProgressBar with the progressBar id, and unbind throws
 * IllegalStateException when called a second time.
 */
package com.gallevia.adapter.memberlevel;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class MemberLevelRecordAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private MemberLevelRecordAdapter.LoadingViewHolder target;

  public MemberLevelRecordAdapter$LoadingViewHolder_ViewBinding(MemberLevelRecordAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MemberLevelRecordAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
