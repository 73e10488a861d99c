/*
 * Finds the loading row's ProgressBar by id and assigns it to the holder, and unbind() releases
 * that reference. A second unbind() call throws IllegalStateException because the target was
 * already set to null.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class RESWaitingStatusStatisticsReportAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private RESWaitingStatusStatisticsReportAdapter.LoadingViewHolder target;

  public RESWaitingStatusStatisticsReportAdapter$LoadingViewHolder_ViewBinding(
      RESWaitingStatusStatisticsReportAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // The lookup fails with an error naming this field if the row layout has no ProgressBar under
    // this id.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    RESWaitingStatusStatisticsReportAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
