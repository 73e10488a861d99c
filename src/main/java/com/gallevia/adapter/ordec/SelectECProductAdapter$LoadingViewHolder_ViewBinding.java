/*
 * Looks up the progress bar of SelectECProductAdapter's loading row by id progressBar and stores
 * it in LoadingViewHolder. unbind clears it and throws if the bindings were already cleared.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectECProductAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private SelectECProductAdapter.LoadingViewHolder target;

  public SelectECProductAdapter$LoadingViewHolder_ViewBinding(SelectECProductAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    // Fails if the row view holds no ProgressBar with this id.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SelectECProductAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
