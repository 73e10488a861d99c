/*
 * Shows member cash report entries as line charts in a RecyclerView, with a null list entry
 * standing for a loading row. For each chart row, onBindViewHolder turns every ChartDataRep of the
 * entry into one line data set. dataType decides each point's x position and the x-axis labels,
 * and the largest parsed y value decides the left axis maximum. dataType is read when rows are
 * bound, so setDataType must be called before binding, or the rows rebound after it, for the
 * change to show.
 */
package com.gallevia.adapter.report;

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

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import com.github.mikephil.charting.charts.LineChart;
import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.report.ChartDataRep;
import com.gallevia.object.report.LineDataRep;
import com.gallevia.object.report.TRAStoreORDMemberCashReportRep;

import app.util.ColorUtils;
import app.util.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.ViewPortHandler;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;

public class TRAStoreORDMemberCashReportAdapter extends ListenerBaseAdapter {
    /**
     * View type ids that getItemViewType returns and onCreateViewHolder uses as case labels.
     */
    private final int lineChartViewType = 1;
    private final int loadingViewType = 2;

    private Context context;
    /**
     * Starts as "1"; values "1" to "5" have their own handling in onBindViewHolder, and any other
     * value is placed like "1".
     */
    private String dataType = "1";
    private List<TRAStoreORDMemberCashReportRep> reports;

    public TRAStoreORDMemberCashReportAdapter(Context context, List<TRAStoreORDMemberCashReportRep> reportReps){
        this.context = context;
        reports = reportReps;
    }

    /**
     * Only stores the value; rows already on screen keep their old layout until they are bound
     * again.
     */
    public void setDataType(String dataType){
        this.dataType = dataType;
    }

    @Override
    public int getItemCount() {
        // Loading placeholders are rows too, so null entries count here.
        return reports.size();
    }

    @Override
    public int getItemViewType(int position){
        if(reports.get(position) == null){
            return loadingViewType;
        } else if("1".equals(reports.get(position).getChartKind())){
            return lineChartViewType;
        }
        return lineChartViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // data is null for loading rows but is only used inside the LineChartViewHolder branch.
        TRAStoreORDMemberCashReportRep data = reports.get(position);
        // Holders are reused, so the chart gets a new LineData and is redrawn before this row's data is
        // built.
        if(holder instanceof LineChartViewHolder){
            ((LineChartViewHolder)holder).traStoreMemberCashReportAdapterLinechartChart1.clear();
            ((LineChartViewHolder)holder).traStoreMemberCashReportAdapterLinechartChart1.setData(new LineData());
            ((LineChartViewHolder)holder).traStoreMemberCashReportAdapterLinechartChart1.invalidate();
            ((LineChartViewHolder)holder).traStoreMemberCashReportAdapterLinechartTitle.setText(StringUtils.nullToEmpty(data.getChartName()));
            // Collects one data set per ChartDataRep; value labels on points are black, size 9,
            // and highlighting is off.
            LineData lineList = new LineData();
            lineList.setValueTextColor(ColorUtils.getColor(context, R.color.c000000));
            lineList.setValueTextSize(9f);
            lineList.setHighlightEnabled(false);
            List<Entry> dataValsList;
            // One list reused for every data set and cleared at the start of each, so after the
            // loop it holds only the last data set's labels; setLabelCount and the week formatter
            // both read it then.
            List<String> dataKeysList = new ArrayList<>();
            // Shared by all data sets, so it ends as the largest parsed y in the whole chart;
            // since it starts at 0, all-negative data leaves it at 0.
            int maxVal = 0;
            for(ChartDataRep dataRep: data.getChartDataReps()){
                dataValsList = new ArrayList<>();
                dataKeysList.clear();
                // Point index within one data set, restarting at 0 for each.
                int cnt = 0;
                for(LineDataRep lineDataRep: dataRep.getLineDataReps()){

                    // Track the largest Y value; values that cannot be parsed are skipped
                    try{
                        // Integer.valueOf throws on null or non-integer text such as "12.5"; the
                        // empty catch skips that point, so it does not count toward maxVal.
                        int lineY = Integer.valueOf(lineDataRep.getY());
                        if(lineY > maxVal){
                            maxVal = lineY;
                        }
                    } catch (Exception e){

                    }

                    // For dataType "1" or "2", points sit at x = cnt starting from 0, and an
                    // unparsable y is plotted as 0.
                    if("1".equals(dataType) || "2".equals(dataType)){
                        // If value is null, put 0
                        try{
                            dataValsList.add(new Entry(cnt, Integer.valueOf(lineDataRep.getY())));
                        } catch (Exception e){
                            dataValsList.add(new Entry(cnt, 0));
                        }
                        // Only the first seven points get the week1 to week7 strings; from the
                        // eighth point on no label is added, so the label list ends up shorter
                        // than the point list.
                        if("2".equals(dataType)){
                            if(cnt == 0){
                                dataKeysList.add(context.getString(R.string.week1));
                            } else if(cnt == 1){
                                dataKeysList.add(context.getString(R.string.week2));
                            } else if(cnt == 2){
                                dataKeysList.add(context.getString(R.string.week3));
                            } else if(cnt == 3){
                                dataKeysList.add(context.getString(R.string.week4));
                            } else if(cnt == 4){
                                dataKeysList.add(context.getString(R.string.week5));
                            } else if(cnt == 5){
                                dataKeysList.add(context.getString(R.string.week6));
                            } else if(cnt == 6){
                                dataKeysList.add(context.getString(R.string.week7));
                            }
                        } else {
                            // For "1" the label is the index as text, so the third point is
                            // labelled "2".
                            dataKeysList.add(""+(cnt));
                        }
                    } else if("3".equals(dataType) || "4".equals(dataType) || "5".equals(dataType)){
                        // If value is null, put 0
                        try{
                            // For "3", "4" and "5", positions and labels start at 1; the third
                            // point sits at x 3 and is labelled "3".
                            dataValsList.add(new Entry((cnt + 1), Integer.valueOf(lineDataRep.getY())));
                        } catch (Exception e){
                            dataValsList.add(new Entry((cnt + 1), 0));
                        }
                        dataKeysList.add(""+(cnt + 1));
                    } else {
                        // Any other dataType is placed like "1": x and label are both cnt.
                        dataKeysList.add(""+(cnt));
                        // If value is null, put 0
                        try{
                            dataValsList.add(new Entry(cnt, Integer.valueOf(lineDataRep.getY())));
                        } catch (Exception e){
                            dataValsList.add(new Entry(cnt, 0));
                        }
                    }
                    cnt++;
                }
                // The line, its circles and its fill all take the color parsed from the rep's line
                // color string, and the legend uses the rep's line name.
                LineDataSet lineDataSet = new LineDataSet(dataValsList, dataRep.getLineName());
                // A new formatter per data set, so values drawn over points show as grouped whole
                // numbers.
                GroupedIntegerFormatter formatter = new GroupedIntegerFormatter();
                lineDataSet.setValueFormatter(formatter);
                lineDataSet.setHighlightEnabled(false);
                lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                lineDataSet.setColor(ColorUtils.parseColor(dataRep.getLineColor()));
                lineDataSet.setCircleColor(ColorUtils.parseColor(dataRep.getLineColor()));
                lineDataSet.setLineWidth(2f);
                lineDataSet.setCircleRadius(3f);
                lineDataSet.setFillAlpha(65);
                lineDataSet.setFillColor(ColorUtils.parseColor(dataRep.getLineColor()));
                lineDataSet.setHighLightColor(Color.rgb(244, 117, 117));
                lineDataSet.setDrawCircleHole(false);
                lineDataSet.setValues(dataValsList);
                // The data set recomputes its value range from the list just set, before it joins
                // lineList.
                lineDataSet.notifyDataSetChanged();
                lineList.addDataSet(lineDataSet);
            }

            XAxis xAxis = ((LineChartViewHolder)holder).traStoreMemberCashReportAdapterLinechartChart1.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // Uses the last data set's label count and forces it, so labels are spread evenly;
            // seven weekly points give seven labels.
            xAxis.setLabelCount(dataKeysList.size(), true);
            // Only dataType "2" gets a formatter that maps x positions to week names; every other
            // type passes null.
            xAxis.setValueFormatter("2".equals(dataType) ? new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // The cast truncates toward zero, so 2.7 gives index 2 (week3); an index
                    // outside the label list gives an empty label.
                    int index = (int)value;
                    return index >= 0 && index < dataKeysList.size() ? dataKeysList.get(index) : "";
                }
            } : null);

            AxisBase leftAxis = ((LineChartViewHolder)holder).traStoreMemberCashReportAdapterLinechartChart1.getAxisLeft();
            // The axis starts at 0 with whole-number steps, and resetAxisMaximum drops a maximum
            // left on this recycled chart by an earlier row, so the chart scales to the data
            // unless the check below sets one.
            leftAxis.setAxisMinimum(0f);
            leftAxis.setGranularity(1f);
            leftAxis.resetAxisMaximum();
            // setAxisMaximum is called only when the largest value is below 10, and it gets maxVal + 10; for
            // example, 3 gives 13 and 0 gives 10.
            if(maxVal < 10){
                leftAxis.setAxisMaximum(maxVal + 10);
            }
            ((LineChartViewHolder)holder).traStoreMemberCashReportAdapterLinechartChart1.getAxisRight().setEnabled(false);

            ((LineChartViewHolder)holder).traStoreMemberCashReportAdapterLinechartChart1.setData(lineList);
            ((LineData)((LineChartViewHolder)holder).traStoreMemberCashReportAdapterLinechartChart1.getData()).notifyDataChanged();
            ((LineChartViewHolder)holder).traStoreMemberCashReportAdapterLinechartChart1.notifyDataSetChanged();
            ((LineChartViewHolder)holder).traStoreMemberCashReportAdapterLinechartChart1.animateX(1000);
            ((LineChartViewHolder)holder).traStoreMemberCashReportAdapterLinechartChart1.invalidate();
            ((LineChartViewHolder)holder).traStoreMemberCashReportAdapterLinechartChart1.setDoubleTapToZoomEnabled(false);
            ((LineChartViewHolder)holder).traStoreMemberCashReportAdapterLinechartChart1.setScaleXEnabled(false);
            ((LineChartViewHolder)holder).traStoreMemberCashReportAdapterLinechartChart1.setScaleYEnabled(false);
            ((LineChartViewHolder)holder).traStoreMemberCashReportAdapterLinechartChart1.getDescription().setText("");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType){
        switch (viewType) {
            case lineChartViewType:
                return new LineChartViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tra_store_member_cash_report_adapter_linechart, viewGroup, false));
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_loading_item, viewGroup, false));
            default:
                return new LineChartViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tra_store_member_cash_report_adapter_linechart, viewGroup, false));
        }
    }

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

    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Formats point values with the pattern below; 1234567 shows as 1,234,567 with the default
     * locale's grouping separator.
     */
    public class GroupedIntegerFormatter implements IValueFormatter {
        /**
         * No fraction digits, so values are rounded with DecimalFormat's default HALF_EVEN mode:
         * 2.5 gives "2" and 1234.6 gives "1,235".
         */
        private DecimalFormat formatter = new DecimalFormat("###,###,##0");
        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            return "" + formatter.format(value);
        }
    }
}
