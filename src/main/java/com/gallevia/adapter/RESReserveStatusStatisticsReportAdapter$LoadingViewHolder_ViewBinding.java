/*
 * Puts the loading row's progressBar into its holder and clears it on unbind. Creating the holder
 * fails with IllegalStateException if the inflated layout lacks that id, and a second unbind fails
 * too, because the first one nulls target.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class RESReserveStatusStatisticsReportAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private RESReserveStatusStatisticsReportAdapter.LoadingViewHolder target;

  public RESReserveStatusStatisticsReportAdapter$LoadingViewHolder_ViewBinding(
      RESReserveStatusStatisticsReportAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    RESReserveStatusStatisticsReportAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
