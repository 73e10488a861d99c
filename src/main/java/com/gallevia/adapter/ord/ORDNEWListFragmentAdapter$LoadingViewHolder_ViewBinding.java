/*
 * Binds the loading row's single progress bar into its holder's field on construction. unbind
 * nulls the field again and may be called only once.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDNEWListFragmentAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private ORDNEWListFragmentAdapter.LoadingViewHolder target;

  public ORDNEWListFragmentAdapter$LoadingViewHolder_ViewBinding(
      ORDNEWListFragmentAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ORDNEWListFragmentAdapter.LoadingViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
