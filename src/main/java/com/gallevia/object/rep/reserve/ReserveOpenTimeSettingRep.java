/*
 * Holds one open-time range for a special reservation date as Gson reads it from JSON: a start
 * time, an end time and a sort value.
 */
package com.gallevia.object.rep.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReserveOpenTimeSettingRep {
    @SerializedName("EndTime")
    @Expose
    private String endTime;
    /**
     * Sorting is kept as a String, so comparing it as text puts "10" before "2". Parse it first if
     * a numeric order is needed.
     */
    @SerializedName("Sorting")
    @Expose
    private String sorting;
    @SerializedName("StartTime")
    @Expose
    private String startTime;

    public String getEndTime() {
        return endTime;
    }

    public String getSorting() {
        return sorting;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setSorting(String sorting) {
        this.sorting = sorting;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
