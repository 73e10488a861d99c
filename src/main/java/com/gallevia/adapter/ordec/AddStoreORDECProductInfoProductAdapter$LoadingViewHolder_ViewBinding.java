/*
 * Connects the loading row's single progress bar to LoadingViewHolder.progressBar and clears that
 * link on unbind, throwing if unbind is called twice.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class AddStoreORDECProductInfoProductAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private AddStoreORDECProductInfoProductAdapter.LoadingViewHolder target;

  public AddStoreORDECProductInfoProductAdapter$LoadingViewHolder_ViewBinding(AddStoreORDECProductInfoProductAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    // Throws if the inflated loading layout has no view with id progressBar, or if that view is
    // not a ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AddStoreORDECProductInfoProductAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
