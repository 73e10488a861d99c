/*
 * Looks up the body row's ComMySelectBtn inside an inflated row view and stores it on the holder's
 * field, and unbind() drops it again. The constructor fills the field and unbind() clears it.
 * unbind() works once: it nulls the stored target before clearing the field, so a second call
 * finds null and throws.
 */
package com.gallevia.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComMySelectBtn;

public class RESWaitingStatusStatisticsReportAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private RESWaitingStatusStatisticsReportAdapter.BodyViewHolder target;

  public RESWaitingStatusStatisticsReportAdapter$BodyViewHolder_ViewBinding(
      RESWaitingStatusStatisticsReportAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // If the id is missing or the view is not a ComMySelectBtn, the lookup throws, and the quoted
    // field description goes into the error message.
    target.resWaitingStatusStatisticsReportBodyAdapterItemBody = Utils.findRequiredViewAsType(source, R.id.res_waiting_status_statistics_report_body_adapter_item_body, "field 'resWaitingStatusStatisticsReportBodyAdapterItemBody'", ComMySelectBtn.class);
  }

  @Override
  public void unbind() {
    RESWaitingStatusStatisticsReportAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resWaitingStatusStatisticsReportBodyAdapterItemBody = null;
  }
}
