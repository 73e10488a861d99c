/*
 * Binds the single progress bar of a statistics report loading row, and releases it again on
 * unbind. The constructor fails if the layout has no ProgressBar under that id.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class TRAStoreStatisticsReportAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private TRAStoreStatisticsReportAdapter.LoadingViewHolder target;

  public TRAStoreStatisticsReportAdapter$LoadingViewHolder_ViewBinding(
      TRAStoreStatisticsReportAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TRAStoreStatisticsReportAdapter.LoadingViewHolder target = this.target;
    // A repeat call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
