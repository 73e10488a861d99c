/*
 * Attaches the loading row's progress bar, found by id in the inflated view, to its holder and
 * detaches it on unbind; unbinding twice throws because the holder reference is cleared the first
 * time.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectWeekAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private SelectWeekAdapter.LoadingViewHolder target;

  public SelectWeekAdapter$LoadingViewHolder_ViewBinding(SelectWeekAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    // Fails if the id is missing or its view is not a ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SelectWeekAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
