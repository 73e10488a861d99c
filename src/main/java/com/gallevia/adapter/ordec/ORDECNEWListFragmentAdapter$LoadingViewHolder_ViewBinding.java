/*
 * Binds the single progress bar of a LoadingViewHolder by id when ButterKnife.bind runs in the
 * holder's constructor, and nulls it on unbind. As with the other bindings, calling unbind a
 * second time throws IllegalStateException.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDECNEWListFragmentAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private ORDECNEWListFragmentAdapter.LoadingViewHolder target;

  public ORDECNEWListFragmentAdapter$LoadingViewHolder_ViewBinding(
      ORDECNEWListFragmentAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ORDECNEWListFragmentAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
