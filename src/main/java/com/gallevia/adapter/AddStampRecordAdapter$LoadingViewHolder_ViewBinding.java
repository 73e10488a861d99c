/*
 * Attaches the stamp-record loading row's progress bar to its holder by id and releases it on
 * unbind.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class AddStampRecordAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private AddStampRecordAdapter.LoadingViewHolder target;

  public AddStampRecordAdapter$LoadingViewHolder_ViewBinding(AddStampRecordAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AddStampRecordAdapter.LoadingViewHolder target = this.target;
    // Unbind clears the target first, so any repeat call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
