/*
 * Connects a chart row's title text and line chart to its holder fields and clears them on unbind.
 * Both lookups throw if the row layout lacks the id or the view has another type. unbind throws
 * when called a second time, since target is already null.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.gallevia.R;

public class TRAStoreMemberCashReportAdapter$LineChartViewHolder_ViewBinding implements Unbinder {
    /**
     * This is non-null only between construction and unbind. The first unbind nulls it before
     * clearing the two fields.
     */
    private TRAStoreMemberCashReportAdapter.LineChartViewHolder target;

    public TRAStoreMemberCashReportAdapter$LineChartViewHolder_ViewBinding(TRAStoreMemberCashReportAdapter.LineChartViewHolder target, View view) {
        this.target = target;

        target.traStoreMemberCashReportAdapterLinechartTitle = Utils.findRequiredViewAsType(view, R.id.tra_store_member_cash_report_adapter_linechart_title, "field 'traStoreMemberCashReportAdapterLinechartTitle'", TextView.class);
        target.traStoreMemberCashReportAdapterLinechartChart1 = Utils.findRequiredViewAsType(view, R.id.tra_store_member_cash_report_adapter_linechart_chart1, "field 'traStoreMemberCashReportAdapterLinechartChart1'", LineChart.class);
    }

    @Override
    public void unbind() {
        TRAStoreMemberCashReportAdapter.LineChartViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.traStoreMemberCashReportAdapterLinechartTitle = null;
        target.traStoreMemberCashReportAdapterLinechartChart1 = null;
    }
}
