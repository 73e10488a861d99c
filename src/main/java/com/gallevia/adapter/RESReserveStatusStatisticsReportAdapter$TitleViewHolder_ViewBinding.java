/*
 * Binds the heading TextView of a reserve status report title row and releases it on unbind. The
 * holder class is static, but binding works the same way: the constructor assigns its
 * package-private field directly, and a missing or wrongly typed view throws
 * IllegalStateException. unbind may run only once.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class RESReserveStatusStatisticsReportAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private RESReserveStatusStatisticsReportAdapter.TitleViewHolder target;

  public RESReserveStatusStatisticsReportAdapter$TitleViewHolder_ViewBinding(
      RESReserveStatusStatisticsReportAdapter.TitleViewHolder target, View source) {
    this.target = target;

    target.resWaitingStatusStatisticsReportAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.res_waiting_status_statistics_report_adapter_item_title, "field 'resWaitingStatusStatisticsReportAdapterItemTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RESReserveStatusStatisticsReportAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resWaitingStatusStatisticsReportAdapterItemTitle = null;
  }
}
