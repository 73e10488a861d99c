/*
 * Holds one open-time range for a special date as start, end and sort position, all plain strings
 * bound to JSON keys for Gson. No ordering or time format is enforced here, so callers that sort
 * by position must parse it themselves.
 */
package com.gallevia.object.rep.waiting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WaitingOpenTimeSettingRep {
    @SerializedName("EndTime")
    @Expose
    private String endTime;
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
