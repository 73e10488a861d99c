/*
 * Stores the loading row's progress bar on its holder by id and clears it on unbind; a repeated
 * unbind throws, because the target is already null.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class AddStoreORDProductInfoProductAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private AddStoreORDProductInfoProductAdapter.LoadingViewHolder target;

  @UiThread
  public AddStoreORDProductInfoProductAdapter$LoadingViewHolder_ViewBinding(
      AddStoreORDProductInfoProductAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddStoreORDProductInfoProductAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before the field marks this binding as spent, so the check above
    // catches any later unbind call.
    this.target = null;

    target.progressBar = null;
  }
}
