/*
 * Shows store member cash reports as a RecyclerView of line charts, with a null entry shown as a
 * loading row. Each non-null entry holds one or more lines, each a list of points with a string Y
 * value. onBindViewHolder turns these into chart data sets, labels the X axis according to
 * periodType, and sizes the Y axis from the largest value across all lines. periodType is
 * adapter-wide state read at bind time, so setPeriodType affects only rows bound afterwards unless
 * the caller notifies the adapter. ThousandsFormatter prints point values with digit grouping and
 * no decimals.
 */
package com.gallevia.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.report.ChartDataRep;
import com.gallevia.object.report.LineDataRep;
import com.gallevia.object.report.TRAStoreMemberCashReportRep;

import app.util.ColorUtils;
import app.util.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.ViewPortHandler;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;

public class TRAStoreMemberCashReportAdapter extends ListenerBaseAdapter {

    private Context context;
    private List<TRAStoreMemberCashReportRep> reports;
    /**
     * The default "1" counts X from 0 and labels each point with its index.
     */
    private String periodType = "1";

    public TRAStoreMemberCashReportAdapter(Context context, List<TRAStoreMemberCashReportRep> reports) {
        super();
        this.context = context;
        this.reports = reports;
    }

    /**
     * Rows already on screen keep their old labels until the adapter is notified and they are
     * bound again.
     */
    public void setPeriodType(String periodType) {
        this.periodType = periodType;
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is a loading row. Every other entry is drawn as a chart whatever its chart
        // kind, since both returns give viewTypeChart.
        if (reports.get(position) == null)
            return viewTypeLoading;

        if ("1".equals(reports.get(position).getChartKind()))
            return viewTypeChart;

        return viewTypeChart;
    }

    private final int viewTypeChart = 1;
    private final int viewTypeLoading = 2;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TRAStoreMemberCashReportRep report = reports.get(position);
        switch (holder.getItemViewType()) {
            // A recycled chart may still hold the lines of an earlier entry, so it is cleared and
            // given empty data before the title and new data are set.
            case viewTypeChart:
                ((LineChartViewHolder) holder).traStoreMemberCashReportAdapterLinechartChart1.clear();
                ((LineChartViewHolder) holder).traStoreMemberCashReportAdapterLinechartChart1.setData(new LineData());
                ((LineChartViewHolder) holder).traStoreMemberCashReportAdapterLinechartChart1.invalidate();

                ((LineChartViewHolder) holder).traStoreMemberCashReportAdapterLinechartTitle.setText(StringUtils.nullToEmpty(report.getChartName()));

                LineData lineData = new LineData();
                ArrayList<Entry> lineArray;

                List<String> valueList = new ArrayList<>();
                int number;

                // This is the largest integer Y over every point of every line. It starts at 0, so
                // all-negative or unparsable data leave it at 0.
                int maxYAxisValue = 0;

                lineData.setValueTextColor(ColorUtils.getColor(context, R.color.c000000));
                lineData.setValueTextSize(9f);
                lineData.setHighlightEnabled(false);

                // A null list from getChartDataReps or getLineDataReps makes these loops throw.
                for (ChartDataRep chartDataRep : report.getChartDataReps()) {
                    lineArray = new ArrayList<>();
                    // valueList is emptied for every line, so after the loop it holds only the
                    // last line's labels, and that length sets the X label count. Example: lines
                    // of 5 and then 7 points leave 7 labels.
                    valueList.clear();
                    number = 0;
                    for (LineDataRep lineDataRep : chartDataRep.getLineDataReps()) {
                        try {
                            // Y arrives as a string. A value that is not an integer, such as
                            // "12.5" or null, is left out of the maximum and plotted as 0 below.
                            if (Integer.valueOf(lineDataRep.getY()) > maxYAxisValue) {
                                maxYAxisValue = Integer.valueOf(lineDataRep.getY());
                            }
                        } catch (Exception e) { }

                        // period types "3", "4" and "5" count the x-axis from 1, the others from 0
                        if ("1".equals(periodType) || "2".equals(periodType)) {
                            try { lineArray.add(new Entry(number, Integer.valueOf(lineDataRep.getY()))); } catch (Exception e) { lineArray.add(new Entry(number, 0)); }
                            // Week labels exist only for the first seven points. An eighth point
                            // in period "2" gets no label, so valueList ends up shorter than the
                            // line.
                            if ("2".equals(periodType)) {
                                switch (number) {
                                    case 0: valueList.add(context.getString(R.string.week1)); break;
                                    case 1: valueList.add(context.getString(R.string.week2)); break;
                                    case 2: valueList.add(context.getString(R.string.week3)); break;
                                    case 3: valueList.add(context.getString(R.string.week4)); break;
                                    case 4: valueList.add(context.getString(R.string.week5)); break;
                                    case 5: valueList.add(context.getString(R.string.week6)); break;
                                    case 6: valueList.add(context.getString(R.string.week7)); break;
                                }
                            } else {
                                valueList.add(number + "");
                            }
                        } else if ("3".equals(periodType) || "4".equals(periodType) || "5".equals(periodType)) {
                            // Example: period "4" with three points gives entries at X 1, 2 and 3,
                            // labelled "1", "2" and "3".
                            try { lineArray.add(new Entry(number + 1, Integer.valueOf(lineDataRep.getY()))); } catch (Exception e) { lineArray.add(new Entry(number + 1, 0)); }
                            switch ("" + (number + 1)) {
                                default: valueList.add("" + (number + 1)); break;
                            }
                        } else {
                            // Any other period type, including null, counts X from 0 with the
                            // index as its label.
                            try { lineArray.add(new Entry(number, Integer.valueOf(lineDataRep.getY()))); } catch (Exception e) { lineArray.add(new Entry(number, 0)); }
                            switch (number + "") {
                                default: valueList.add(number + ""); break;
                            }
                        }
                        number++;
                    }

                    LineDataSet lineDataSet = new LineDataSet(lineArray, chartDataRep.getLineName());
                    // Each point's value label goes through ThousandsFormatter instead of the
                    // chart's default formatting.
                    lineDataSet.setValueFormatter(new ThousandsFormatter());

                    lineDataSet.setHighlightEnabled(false);
                    lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                    lineDataSet.setColor(ColorUtils.parseColor(chartDataRep.getLineColor()));
                    lineDataSet.setCircleColor(ColorUtils.parseColor(chartDataRep.getLineColor()));
                    lineDataSet.setLineWidth(2f);
                    lineDataSet.setCircleRadius(3f);

                    lineDataSet.setFillAlpha(65);
                    lineDataSet.setFillColor(ColorUtils.parseColor(chartDataRep.getLineColor()));
                    lineDataSet.setHighLightColor(Color.rgb(244, 117, 117));
                    lineDataSet.setDrawCircleHole(false);

                    // Passing the list again and calling notifyDataSetChanged makes the set
                    // recompute its bounds from the entries.
                    lineDataSet.setValues(lineArray);
                    lineDataSet.notifyDataSetChanged();

                    lineData.addDataSet(lineDataSet);
                }

                XAxis xAxis = ((LineChartViewHolder) holder).traStoreMemberCashReportAdapterLinechartChart1.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                // Forcing the count spaces the ticks evenly from the first to the last X value.
                // With period "2" and 4 points, ticks fall on 0 to 3 and read week1 to week4.
                xAxis.setLabelCount(valueList.size(), true);
                // Only period "2" maps X positions to week names; the float is truncated to an
                // index, and out-of-range indices print empty. Other period types pass null, which
                // the library replaces with its default number formatter.
                xAxis.setValueFormatter(("2".equals(periodType) ? new IAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        int index = (int) value;
                        return index >= 0 && index < valueList.size() ? valueList.get(index) : "";
                    }
                } : null));

                AxisBase leftAxis = ((LineChartViewHolder) holder).traStoreMemberCashReportAdapterLinechartChart1.getAxisLeft();
                // Minimum 0 and granularity 1 keep ticks on whole numbers from zero.
                // resetAxisMaximum drops a fixed maximum that a recycled chart may carry from an
                // earlier bind, so data of 10 and up gets an automatic maximum.
                leftAxis.setAxisMinimum(0f);
                leftAxis.setGranularity(1f);
                leftAxis.resetAxisMaximum();

                // When the largest value is under 10, leftAxis.setAxisMaximum receives that value plus 10 (a
                // maximum of 4 gives 14). Otherwise setAxisMaximum is not called.
                if (maxYAxisValue < 10)
                    leftAxis.setAxisMaximum((maxYAxisValue)  + 10);

                AxisBase rightAxis =  ((LineChartViewHolder) holder).traStoreMemberCashReportAdapterLinechartChart1.getAxisRight();
                // Every line depends on the left axis, so the right one is hidden.
                rightAxis.setEnabled(false);

                ((LineChartViewHolder) holder).traStoreMemberCashReportAdapterLinechartChart1.setData(lineData);
                // The data is read back from the chart after setData, then notifyDataChanged() is called on it.
                LineData data = (LineData) ((LineChartViewHolder) holder).traStoreMemberCashReportAdapterLinechartChart1.getData();
                // notifyDataChanged recalculates the data's bounds, and the chart's
                // notifyDataSetChanged then recomputes axes and legend from them. After that the
                // chart animates along X for 1000 ms on each bind, and zooming and scaling are
                // turned off.
                data.notifyDataChanged();

                ((LineChartViewHolder) holder).traStoreMemberCashReportAdapterLinechartChart1.notifyDataSetChanged();

                ((LineChartViewHolder) holder).traStoreMemberCashReportAdapterLinechartChart1.animateX(1000);
                //Refresh chart
                ((LineChartViewHolder) holder).traStoreMemberCashReportAdapterLinechartChart1.invalidate();
                ((LineChartViewHolder) holder).traStoreMemberCashReportAdapterLinechartChart1.setDoubleTapToZoomEnabled(false);
                ((LineChartViewHolder) holder).traStoreMemberCashReportAdapterLinechartChart1.setScaleXEnabled(false);
                ((LineChartViewHolder) holder).traStoreMemberCashReportAdapterLinechartChart1.setScaleYEnabled(false);
                ((LineChartViewHolder) holder).traStoreMemberCashReportAdapterLinechartChart1.getDescription().setText("");
                break;
        }
    }

    /**
     * Unknown view types fall back to the chart layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case viewTypeChart:
                return new LineChartViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.tra_store_member_cash_report_adapter_linechart, parent, false));
            case viewTypeLoading:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_loading_item, parent, false));
            default:
                return new LineChartViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.tra_store_member_cash_report_adapter_linechart, parent, false));
        }
    }

    /**
     * Value labels use the default locale's grouping and no decimals, with DecimalFormat's
     * half-even rounding. In an English locale, 1234567.0 prints as "1,234,567" and 2.5 as "2".
     */
    public class ThousandsFormatter implements IValueFormatter {
        private DecimalFormat format;

        public ThousandsFormatter(){
            format = new DecimalFormat("###,###,##0");
        }

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            return format.format(value) + "";
        }
    }

    /**
     * The title and chart are bound through the matching binding class, so both ids must exist in
     * tra_store_member_cash_report_adapter_linechart.
     */
    public class LineChartViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tra_store_member_cash_report_adapter_linechart_title)
        TextView traStoreMemberCashReportAdapterLinechartTitle;
        @BindView(R.id.tra_store_member_cash_report_adapter_linechart_chart1)
        LineChart traStoreMemberCashReportAdapterLinechartChart1;

        LineChartViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * This holder uses the shared layout_loading_item row, which must contain a progressBar view.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            butterknife.ButterKnife.bind(this, view);
        }
    }

}
