/*
 * Looks up the loading row's ProgressBar and stores it in the group adapter's LoadingViewHolder.
 * Unbind nulls the stored target before the field, so calling it twice throws.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class AddStoreORDECProductInfoGroupAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private AddStoreORDECProductInfoGroupAdapter.LoadingViewHolder target;

  public AddStoreORDECProductInfoGroupAdapter$LoadingViewHolder_ViewBinding(
      AddStoreORDECProductInfoGroupAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // Throws an IllegalStateException naming 'progressBar' if the layout lacks it.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AddStoreORDECProductInfoGroupAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
