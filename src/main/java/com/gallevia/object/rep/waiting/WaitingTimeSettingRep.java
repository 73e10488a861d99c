/*
 * Holds one waiting time slot as start, end, sort position and an identifier, all strings mapped
 * to JSON keys for Gson. It has the same start, end and sort fields as the open-time range, plus
 * the identifier.
 */
package com.gallevia.object.rep.waiting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WaitingTimeSettingRep {
    @SerializedName("EndTime")
    @Expose
    private String endTime;
    /**
     * The JSON key comes from the annotation alone, so renaming this field or its accessors leaves
     * the wire format unchanged, while editing the annotation string breaks binding.
     */
    @SerializedName("RES_WaitingTimeSetting_ID")
    @Expose
    private String rESWaitingTimeSettingID;
    @SerializedName("Sorting")
    @Expose
    private String sorting;
    @SerializedName("StartTime")
    @Expose
    private String startTime;

    public String getEndTime() {
        return endTime;
    }

    public String getRESWaitingTimeSettingID() {
        return rESWaitingTimeSettingID;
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

    public void setRESWaitingTimeSettingID(String rESWaitingTimeSettingID) {
        this.rESWaitingTimeSettingID = rESWaitingTimeSettingID;
    }

    public void setSorting(String sorting) {
        this.sorting = sorting;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
