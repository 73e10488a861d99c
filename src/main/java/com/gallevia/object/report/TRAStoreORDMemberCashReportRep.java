/*
 * Holds one chart with a name, a kind string and its lines. It matches the member cash report
 * field for field and is bound to the same JSON keys for Gson.
 */
package com.gallevia.object.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TRAStoreORDMemberCashReportRep {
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
     * This lazily stores an empty list, so after the first call Gson writes an empty array instead
     * of omitting the key.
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
