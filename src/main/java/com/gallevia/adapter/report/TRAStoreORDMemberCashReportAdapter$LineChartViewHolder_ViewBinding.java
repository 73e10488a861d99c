/*
 * Finds the title text and the line chart of a member cash report chart row inside a given view
 * and assigns them to a LineChartViewHolder. unbind nulls both fields and the stored holder; a
 * second call throws IllegalStateException because the holder is already gone.
 */
package com.gallevia.adapter.report;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.gallevia.R;

public class TRAStoreORDMemberCashReportAdapter$LineChartViewHolder_ViewBinding implements Unbinder {
  private TRAStoreORDMemberCashReportAdapter.LineChartViewHolder target;

  public TRAStoreORDMemberCashReportAdapter$LineChartViewHolder_ViewBinding(
      TRAStoreORDMemberCashReportAdapter.LineChartViewHolder target, View source) {
    this.target = target;

    target.traStoreMemberCashReportAdapterLinechartTitle = Utils.findRequiredViewAsType(source, R.id.tra_store_member_cash_report_adapter_linechart_title, "field 'traStoreMemberCashReportAdapterLinechartTitle'", TextView.class);
    // The view with this id must be a LineChart from the charting library; a missing or mismatched
    // view makes the constructor throw, so the error shows up when the row is created instead of
    // on first use.
    target.traStoreMemberCashReportAdapterLinechartChart1 = Utils.findRequiredViewAsType(source, R.id.tra_store_member_cash_report_adapter_linechart_chart1, "field 'traStoreMemberCashReportAdapterLinechartChart1'", LineChart.class);
  }

  @Override
  public void unbind() {
    TRAStoreORDMemberCashReportAdapter.LineChartViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.traStoreMemberCashReportAdapterLinechartTitle = null;
    target.traStoreMemberCashReportAdapterLinechartChart1 = null;
  }
}
