/*
 * Holds one day's reservation schedule as Gson reads it from JSON. It keeps the day, a period
 * kind, a day-off flag, and start and end times for a first and second service. It also holds a
 * nested list of time entries, and each time entry holds its own list of tables, so this type tops
 * a day, period, table tree. All scalar values stay strings exactly as received, and nothing here
 * parses or checks them.
 */
package com.gallevia.object.rep.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetStoreReserveSettingTableTimeRep {
    @SerializedName("Day")
    @Expose
    private String day;
    @SerializedName("GetStoreReserveSettingTimeReps")
    @Expose
    private List<GetStoreReserveSettingTimeRep> getStoreReserveSettingTimeReps = null;
    @SerializedName("PeriodKind")
    @Expose
    private String periodKind;
    /**
     * Service start and end times are unparsed strings. Nothing here checks that an end follows
     * its start or that the second service comes after the first.
     */
    @SerializedName("FirstServiceStartTime")
    @Expose
    private String firstServiceStartTime;
    @SerializedName("FirstServiceEndTime")
    @Expose
    private String firstServiceEndTime;
    @SerializedName("SecondServiceStartTime")
    @Expose
    private String secondServiceStartTime;
    @SerializedName("SecondServiceEndTime")
    @Expose
    private String secondServiceEndTime;
    /**
     * The day-off flag is a String rather than a boolean, so callers compare its text themselves.
     * A missing key leaves it null.
     */
    @SerializedName("IsDayOff")
    @Expose
    private String isDayOff;

    public String getDay() {
        return day;
    }

    public String getFirstServiceEndTime() {
        return firstServiceEndTime;
    }

    public String getFirstServiceStartTime() {
        return firstServiceStartTime;
    }

    /**
     * Lazily swaps a null list for an empty ArrayList and keeps it, so later calls return the same
     * mutable list. A list passed to the setter is returned as given, and if the setter passes
     * null, the next get replaces it with a fresh empty list.
     */
    public List<GetStoreReserveSettingTimeRep> getGetStoreReserveSettingTimeReps() {
        if (getStoreReserveSettingTimeReps == null)
            getStoreReserveSettingTimeReps = new ArrayList<>();
        return getStoreReserveSettingTimeReps;
    }

    public String getIsDayOff() {
        return isDayOff;
    }

    public String getPeriodKind() {
        return periodKind;
    }

    public String getSecondServiceEndTime() {
        return secondServiceEndTime;
    }

    public String getSecondServiceStartTime() {
        return secondServiceStartTime;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setFirstServiceEndTime(String firstServiceEndTime) {
        this.firstServiceEndTime = firstServiceEndTime;
    }

    public void setFirstServiceStartTime(String firstServiceStartTime) {
        this.firstServiceStartTime = firstServiceStartTime;
    }

    public void setGetStoreReserveSettingTimeReps(List<GetStoreReserveSettingTimeRep> getStoreReserveSettingTimeReps) {
        this.getStoreReserveSettingTimeReps = getStoreReserveSettingTimeReps;
    }

    public void setIsDayOff(String isDayOff) {
        this.isDayOff = isDayOff;
    }

    public void setPeriodKind(String periodKind) {
        this.periodKind = periodKind;
    }

    public void setSecondServiceEndTime(String secondServiceEndTime) {
        this.secondServiceEndTime = secondServiceEndTime;
    }

    public void setSecondServiceStartTime(String secondServiceStartTime) {
        this.secondServiceStartTime = secondServiceStartTime;
    }
}
