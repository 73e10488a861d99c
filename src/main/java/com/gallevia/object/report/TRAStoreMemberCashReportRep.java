/*
 * Describes one chart in a member cash report: its name, a chart kind string, and the lines drawn
 * on it, each line carrying its own points. The nesting runs from chart to lines to points, all
 * bound to JSON keys for Gson.
 */
package com.gallevia.object.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TRAStoreMemberCashReportRep {
    @SerializedName("ChartDataReps")
    @Expose
    private List<ChartDataRep> chartDataReps = null;
    @SerializedName("ChartKind")
    @Expose
    private String chartKind;
    @SerializedName("ChartName")
    @Expose
    private String chartName;

    /**
     * When none exists, this stores an empty list so that lines can be added to the returned list
     * directly.
     */
    public List<ChartDataRep> getChartDataReps() {
        if(chartDataReps==null){
            chartDataReps=new ArrayList<>();
        }
        return chartDataReps;
    }

    public String getChartKind() {
        return chartKind;
    }

    public String getChartName() {
        return chartName;
    }

    public void setChartDataReps(List<ChartDataRep> chartDataReps) {
        this.chartDataReps = chartDataReps;
    }

    public void setChartKind(String chartKind) {
        this.chartKind = chartKind;
    }

    public void setChartName(String chartName) {
        this.chartName = chartName;
    }
}
