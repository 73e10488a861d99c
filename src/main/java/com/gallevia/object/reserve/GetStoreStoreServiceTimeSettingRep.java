/*
 * Carries one store service-time setting from JSON through Gson. It holds a day, a day-off flag, a
 * period kind, store and setting identifiers, and two service windows, each with a start and an
 * end time. Every value is a String exactly as received. The class has no logic beyond its
 * accessors, so it neither parses times nor checks that a start precedes its end or that the two
 * windows do not overlap.
 */
package com.gallevia.object.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetStoreStoreServiceTimeSettingRep {
    @SerializedName("Day")
    @Expose
    private String day;
    /**
     * The first window is the FirstService start and end pair, and the second window is the
     * SecondService pair. Any of the four can be null if its key is absent.
     */
    @SerializedName("FirstServiceEndTime")
    @Expose
    private String firstServiceEndTime;
    @SerializedName("FirstServiceStartTime")
    @Expose
    private String firstServiceStartTime;
    /**
     * The day-off flag is kept as text. This class does not tie it to the time fields or clear
     * them.
     */
    @SerializedName("IsDayOff")
    @Expose
    private String isDayOff;
    @SerializedName("ORG_Store_ID")
    @Expose
    private String oRGStoreID;
    /**
     * The accessor names follow the field oRGStoreServiceTimeSettingID with a capital O, as in
     * getORGStoreServiceTimeSettingID.
     */
    @SerializedName("ORG_StoreServiceTimeSetting_ID")
    @Expose
    private String oRGStoreServiceTimeSettingID;
    @SerializedName("PeriodKind")
    @Expose
    private String periodKind;
    @SerializedName("SecondServiceEndTime")
    @Expose
    private String secondServiceEndTime;
    @SerializedName("SecondServiceStartTime")
    @Expose
    private String secondServiceStartTime;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getFirstServiceEndTime() {
        return firstServiceEndTime;
    }

    public void setFirstServiceEndTime(String firstServiceEndTime) {
        this.firstServiceEndTime = firstServiceEndTime;
    }

    public String getFirstServiceStartTime() {
        return firstServiceStartTime;
    }

    public void setFirstServiceStartTime(String firstServiceStartTime) {
        this.firstServiceStartTime = firstServiceStartTime;
    }

    public String getIsDayOff() {
        return isDayOff;
    }

    public void setIsDayOff(String isDayOff) {
        this.isDayOff = isDayOff;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public void setORGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

    public String getORGStoreServiceTimeSettingID() {
        return oRGStoreServiceTimeSettingID;
    }

    public void setORGStoreServiceTimeSettingID(String oRGStoreServiceTimeSettingID) {
        this.oRGStoreServiceTimeSettingID = oRGStoreServiceTimeSettingID;
    }

    public String getPeriodKind() {
        return periodKind;
    }

    public void setPeriodKind(String periodKind) {
        this.periodKind = periodKind;
    }

    public String getSecondServiceEndTime() {
        return secondServiceEndTime;
    }

    public void setSecondServiceEndTime(String secondServiceEndTime) {
        this.secondServiceEndTime = secondServiceEndTime;
    }

    public String getSecondServiceStartTime() {
        return secondServiceStartTime;
    }

    public void setSecondServiceStartTime(String secondServiceStartTime) {
        this.secondServiceStartTime = secondServiceStartTime;
    }

}
