/*
 * Attaches the progress bar of ViewORDInfoAdapter.LoadingViewHolder, the row shown for a null list
 * entry, and detaches it on unbind.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewORDInfoAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private ViewORDInfoAdapter.LoadingViewHolder target;

  public ViewORDInfoAdapter$LoadingViewHolder_ViewBinding(ViewORDInfoAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    // The loading row layout must hold a ProgressBar with this id, or binding fails.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ViewORDInfoAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
