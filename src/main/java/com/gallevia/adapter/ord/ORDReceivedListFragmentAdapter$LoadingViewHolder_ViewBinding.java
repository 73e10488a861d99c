/*
 * Attaches the loading row holder's single progress bar field to the view with the progressBar id
 * in the inflated row, and clears it again on unbind. A second unbind throws.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDReceivedListFragmentAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private ORDReceivedListFragmentAdapter.LoadingViewHolder target;

  public ORDReceivedListFragmentAdapter$LoadingViewHolder_ViewBinding(ORDReceivedListFragmentAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    // Throws if the loading layout lacks a ProgressBar with this id.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ORDReceivedListFragmentAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
