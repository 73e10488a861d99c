/*
 * Plain Gson holder for one open-time entry with a start time, an end time and a sorting value,
 * all kept as the strings received. It implements neither Parcelable nor Serializable, so it
 * cannot go into a Bundle as is.
 */
package com.gallevia.object.rep.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ORDOpenTimeSettingRep {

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
