/*
 * Looks up the progress bar of a reserve-time loading row by id, which must exist as a
 * ProgressBar. Unbind keeps no state and throws IllegalStateException on every call.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class AddReserveTimeAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  public AddReserveTimeAdapter$LoadingViewHolder_ViewBinding(AddReserveTimeAdapter$LoadingViewHolder target,
      View source) {
    ProgressBar progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
