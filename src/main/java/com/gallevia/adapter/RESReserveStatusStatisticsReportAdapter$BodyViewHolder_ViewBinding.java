/*
 * Binds the single ComMySelectBtn of a reserve status body row into the holder's field and clears
 * it on unbind. The lookup throws IllegalStateException when the id is absent or the view is not a
 * ComMySelectBtn. unbind throws the same exception if it runs twice, because the first call nulls
 * its target.
 */
package com.gallevia.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComMySelectBtn;

public class RESReserveStatusStatisticsReportAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private RESReserveStatusStatisticsReportAdapter.BodyViewHolder target;

  public RESReserveStatusStatisticsReportAdapter$BodyViewHolder_ViewBinding(
      RESReserveStatusStatisticsReportAdapter.BodyViewHolder target, View source) {
    this.target = target;

    target.resWaitingStatusStatisticsReportBodyAdapterItemBody = Utils.findRequiredViewAsType(source, R.id.res_waiting_status_statistics_report_body_adapter_item_body, "field 'resWaitingStatusStatisticsReportBodyAdapterItemBody'", ComMySelectBtn.class);
  }

  @Override
  public void unbind() {
    RESReserveStatusStatisticsReportAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resWaitingStatusStatisticsReportBodyAdapterItemBody = null;
  }
}
