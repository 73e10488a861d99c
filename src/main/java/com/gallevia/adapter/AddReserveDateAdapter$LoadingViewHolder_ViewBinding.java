/*
 * Sets the reserve-date loading row holder's progress bar from the inflated row by id, and on
 * unbind drops both the holder reference and that field.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class AddReserveDateAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private AddReserveDateAdapter.LoadingViewHolder target;

  public AddReserveDateAdapter$LoadingViewHolder_ViewBinding(AddReserveDateAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AddReserveDateAdapter.LoadingViewHolder target = this.target;
    // Unbind works once; a later call throws because the target was set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
