/*
 * Looks up the progress bar of a LoadingViewHolder by resource id and clears it on unbind, which
 * may run only once.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewORDECInfoAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private ViewORDECInfoAdapter.LoadingViewHolder target;

  public ViewORDECInfoAdapter$LoadingViewHolder_ViewBinding(ViewORDECInfoAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception naming progressBar if the row has no ProgressBar under this id.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ViewORDECInfoAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
