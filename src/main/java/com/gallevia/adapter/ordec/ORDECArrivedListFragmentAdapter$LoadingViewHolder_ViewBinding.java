/*
 * Fills LoadingViewHolder's single progressBar field from the loading row's view tree when
 * ButterKnife.bind runs in the holder's constructor, and nulls it on unbind.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDECArrivedListFragmentAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private ORDECArrivedListFragmentAdapter.LoadingViewHolder target;

  public ORDECArrivedListFragmentAdapter$LoadingViewHolder_ViewBinding(
      ORDECArrivedListFragmentAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ORDECArrivedListFragmentAdapter.LoadingViewHolder target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
