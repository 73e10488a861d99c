/*
 * Finds the title row's TextView in the inflated view and stores it on the TitleViewHolder, and
 * unbind() clears that field. Clearing happens once; after that the target is null and any further
 * unbind() call throws.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class RESWaitingStatusStatisticsReportAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private RESWaitingStatusStatisticsReportAdapter.TitleViewHolder target;

  public RESWaitingStatusStatisticsReportAdapter$TitleViewHolder_ViewBinding(
      RESWaitingStatusStatisticsReportAdapter.TitleViewHolder target, View source) {
    this.target = target;

    // The quoted description only feeds the error message when the id is absent or the view has
    // another type.
    target.resWaitingStatusStatisticsReportAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.res_waiting_status_statistics_report_adapter_item_title, "field 'resWaitingStatusStatisticsReportAdapterItemTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RESWaitingStatusStatisticsReportAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resWaitingStatusStatisticsReportAdapterItemTitle = null;
  }
}
