/*
 * Finds the progress bar in a loading row of AddFeedbackRecordAdapter, stores it in
 * LoadingViewHolder's field, and sets that field to null on unbind.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class AddFeedbackRecordAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private AddFeedbackRecordAdapter.LoadingViewHolder target;

  public AddFeedbackRecordAdapter$LoadingViewHolder_ViewBinding(AddFeedbackRecordAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AddFeedbackRecordAdapter.LoadingViewHolder target = this.target;
    // A second unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
