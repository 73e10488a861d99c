/*
 * Holds the values Gson reads for one settings record: status and error text, three ID strings,
 * IsOpen, ReserveDays, ReserveTime, AheadDays, AheadTime, MealTime, ExtensionTime, and a list of
 * ReservePeriodTableSettingGroupRep groups. Apart from the Integer LiveStatus, every single value
 * is a String taken as received, so flags, counts and times all need parsing by the caller. Each
 * scalar getter returns null for a key the JSON omitted, while the group list getter never returns
 * null.
 */
package com.gallevia.apiModel.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.reserve.ReservePeriodTableSettingGroupRep;

import java.util.ArrayList;
import java.util.List;

public class GetReserveSettingModel {
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * The three ID fields keep their odd spellings as Java names, giving accessors like
     * getRESReserveSettingID and getORGStoreID; only the annotations tie them to the underscored
     * JSON keys.
     */
    @SerializedName("RES_ReserveSetting_ID")
    @Expose
    private String rESReserveSettingID;
    @SerializedName("ORG_Company_ID")
    @Expose
    private String oRGCompanyID;
    @SerializedName("ORG_Store_ID")
    @Expose
    private String oRGStoreID;
    /**
     * IsOpen is text, not a boolean, so callers have to compare the string themselves; an absent
     * key leaves null rather than false.
     */
    @SerializedName("IsOpen")
    @Expose
    private String isOpen;
    /**
     * ReserveDays, ReserveTime, AheadDays, AheadTime, MealTime and ExtensionTime are all kept as
     * strings; a numeric use needs a parse, e.g. Integer.parseInt("30") gives 30, and null or
     * non-numeric text fails there.
     */
    @SerializedName("ReserveDays")
    @Expose
    private String reserveDays;
    @SerializedName("ReserveTime")
    @Expose
    private String reserveTime;
    @SerializedName("AheadDays")
    @Expose
    private String aheadDays;
    @SerializedName("AheadTime")
    @Expose
    private String aheadTime;
    @SerializedName("MealTime")
    @Expose
    private String mealTime;
    @SerializedName("ExtensionTime")
    @Expose
    private String extensionTime;
    /**
     * Starts as null and stays null after deserialization when the JSON has no such key, until the
     * getter replaces it.
     */
    @SerializedName("ReservePeriodTableSettingGroupReps")
    @Expose
    private List<ReservePeriodTableSettingGroupRep> reservePeriodTableSettingGroupReps = null;

    public String getAheadDays() {
        return aheadDays;
    }

    public String getAheadTime() {
        return aheadTime;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getExtensionTime() {
        return extensionTime;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getMealTime() {
        return mealTime;
    }

    public String getORGCompanyID() {
        return oRGCompanyID;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public String getRESReserveSettingID() {
        return rESReserveSettingID;
    }

    public String getReserveDays() {
        return reserveDays;
    }

    /**
     * Replaces a null group list with a new empty ArrayList stored in the field, so the result is
     * never null and items added by callers remain on this model.
     */
    public List<ReservePeriodTableSettingGroupRep> getReservePeriodTableSettingGroupReps() {
        if (reservePeriodTableSettingGroupReps == null)
        {reservePeriodTableSettingGroupReps =  new ArrayList<>();}
        return reservePeriodTableSettingGroupReps;
    }

    public String getReserveTime() {
        return reserveTime;
    }

    public void setAheadDays(String aheadDays) {
        this.aheadDays = aheadDays;
    }

    public void setAheadTime(String aheadTime) {
        this.aheadTime = aheadTime;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setExtensionTime(String extensionTime) {
        this.extensionTime = extensionTime;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setMealTime(String mealTime) {
        this.mealTime = mealTime;
    }

    public void setORGCompanyID(String oRGCompanyID) {
        this.oRGCompanyID = oRGCompanyID;
    }

    public void setORGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

    public void setRESReserveSettingID(String rESReserveSettingID) {
        this.rESReserveSettingID = rESReserveSettingID;
    }

    public void setReserveDays(String reserveDays) {
        this.reserveDays = reserveDays;
    }

    public void setReservePeriodTableSettingGroupReps(List<ReservePeriodTableSettingGroupRep> reservePeriodTableSettingGroupReps) {
        this.reservePeriodTableSettingGroupReps = reservePeriodTableSettingGroupReps;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }
}
