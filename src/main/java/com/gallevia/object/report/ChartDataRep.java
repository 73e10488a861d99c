/*
 * Describes one chart line: its name, a colour string and the data points along it, each mapped to
 * a JSON key for Gson.
 */
package com.gallevia.object.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ChartDataRep {
    @SerializedName("LineColor")
    @Expose
    private String lineColor;
    @SerializedName("LineDataReps")
    @Expose
    private List<LineDataRep> lineDataReps = null;
    @SerializedName("LineName")
    @Expose
    private String lineName;

    public String getLineColor() {
        return lineColor;
    }

    /**
     * Once this runs, the field holds an empty list instead of null, so Gson, which skips null
     * fields by default, writes an empty array where it would otherwise leave the key out.
     */
    public List<LineDataRep> getLineDataReps() {
        if(lineDataReps==null){
            lineDataReps=new ArrayList<>();
        }
        return lineDataReps;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineColor(String lineColor) {
        this.lineColor = lineColor;
    }

    public void setLineDataReps(List<LineDataRep> lineDataReps) {
        this.lineDataReps = lineDataReps;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }
}
