/*
 * Describes one day's waiting setup: the day text, a day-off flag kept as a string, and that day's
 * time slots, each bound to a JSON key for Gson.
 */
package com.gallevia.object.rep.waiting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class WaitingDaySettingRep {
    @SerializedName("Day")
    @Expose
    private String day;
    @SerializedName("IsDayOff")
    @Expose
    private String isDayOff;
    @SerializedName("WaitingTimeSettingReps")
    @Expose
    private List<WaitingTimeSettingRep> waitingTimeSettingReps = null;

    public String getDay() {
        return day;
    }

    public String getIsDayOff() {
        return isDayOff;
    }

    /**
     * A null list, which is what a JSON document without this key leaves, is replaced by a stored
     * empty list, so callers can iterate or add without a null check.
     */
    public List<WaitingTimeSettingRep> getWaitingTimeSettingReps() {
        if(waitingTimeSettingReps==null){
            waitingTimeSettingReps = new ArrayList<>();
        }
        return waitingTimeSettingReps;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setIsDayOff(String isDayOff) {
        this.isDayOff = isDayOff;
    }

    public void setWaitingTimeSettingReps(List<WaitingTimeSettingRep> waitingTimeSettingReps) {
        this.waitingTimeSettingReps = waitingTimeSettingReps;
    }
}
