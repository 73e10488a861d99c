/*
 * Holds one reservation-settings reply that Gson fills from JSON. Each field is bound to the exact
 * key in its SerializedName annotation and carries Expose, so it is still read when Gson is built
 * to skip unannotated fields. Almost every value is kept as raw String text, including counts,
 * days and times, so callers parse it themselves; only LiveStatus is a boxed Integer. The
 * table-time list is swapped for an empty list on its first read when the reply gave none, so
 * callers can loop over it without a null check.
 */
package com.gallevia.apiModel.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.reserve.GetStoreReserveSettingTableTimeRep;

import java.util.ArrayList;
import java.util.List;

public class GetReserveSettingV2Model {

    /**
     * AheadDays and AheadTime hold the text exactly as sent; a key missing from the reply leaves
     * the field null, so any parsing must allow for null as well as non-numeric text.
     */
    @SerializedName("AheadDays")
    @Expose
    private String aheadDays;
    @SerializedName("AheadTime")
    @Expose
    private String aheadTime;
    /**
     * ErrorMsg is only ever filled by Gson or the setter; nothing in this class derives it from
     * LiveStatus or any other field.
     */
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("ExtensionTime")
    @Expose
    private String extensionTime;
    /**
     * This stays null after parsing when the key is absent or JSON null; the getter below turns
     * that into an empty list.
     */
    @SerializedName("GetStoreReserveSettingTableTimeReps")
    @Expose
    private List<GetStoreReserveSettingTableTimeRep> getStoreReserveSettingTableTimeReps = null;
    /**
     * The IsOpen flags are Strings, not booleans, so any test on them is a text comparison against
     * whatever value the server sends.
     */
    @SerializedName("IsOpen")
    @Expose
    private String isOpen;
    @SerializedName("IsOpenEdit")
    @Expose
    private String isOpenEdit;
    @SerializedName("IsOpenPersons")
    @Expose
    private String isOpenPersons;
    @SerializedName("IsRejectBlackList")
    @Expose
    private String isRejectBlackList;
    /**
     * LiveStatus is boxed and is null when the key is missing, so unboxing it straight to int
     * throws a NullPointerException.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    /**
     * Each Max field is read on its own, and nothing in this class checks it against the plain
     * field of similar name.
     */
    @SerializedName("MaxAheadDays")
    @Expose
    private String maxAheadDays;
    @SerializedName("MaxAheadTime")
    @Expose
    private String maxAheadTime;
    @SerializedName("MaxExtensionTime")
    @Expose
    private String maxExtensionTime;
    @SerializedName("MaxMaxPersons")
    @Expose
    private String maxMaxPersons;
    @SerializedName("MaxMealTime")
    @Expose
    private String maxMealTime;
    @SerializedName("MaxPersons")
    @Expose
    private String maxPersons;
    @SerializedName("MaxReserveDayTimes")
    @Expose
    private String maxReserveDayTimes;
    @SerializedName("MaxReserveDays")
    @Expose
    private String maxReserveDays;
    @SerializedName("MaxReserveTime")
    @Expose
    private String maxReserveTime;
    @SerializedName("MealTime")
    @Expose
    private String mealTime;
    /**
     * The underscored JSON keys differ from the Java names, so a rename must keep the
     * SerializedName string unchanged or the value silently stays null.
     */
    @SerializedName("ORG_Company_ID")
    @Expose
    private String oRGCompanyID;
    @SerializedName("ORG_Store_ID")
    @Expose
    private String oRGStoreID;
    @SerializedName("PersonKind")
    @Expose
    private String personKind;
    @SerializedName("RES_ReserveSetting_ID")
    @Expose
    private String rESReserveSettingID;
    @SerializedName("ReserveDayTimes")
    @Expose
    private String reserveDayTimes;
    @SerializedName("ReserveDays")
    @Expose
    private String reserveDays;
    @SerializedName("ReserveTime")
    @Expose
    private String reserveTime;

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

    /**
     * Builds and stores an empty ArrayList the first time the field is found null, so later calls
     * return that same object. For example, for a reply without the key, two calls give one list
     * of size 0, and items a caller adds to it stay in the model.
     */
    public List<GetStoreReserveSettingTableTimeRep> getGetStoreReserveSettingTableTimeReps() {
        if(getStoreReserveSettingTableTimeReps==null)
        {
            getStoreReserveSettingTableTimeReps = new ArrayList<>();
        }
        return getStoreReserveSettingTableTimeReps;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public String getIsOpenEdit() {
        return isOpenEdit;
    }

    public String getIsOpenPersons() {
        return isOpenPersons;
    }

    public String getIsRejectBlackList() {
        return isRejectBlackList;
    }

    /**
     * Returns null, not zero, when the reply lacked LiveStatus.
     */
    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getMaxAheadDays() {
        return maxAheadDays;
    }

    public String getMaxAheadTime() {
        return maxAheadTime;
    }

    public String getMaxExtensionTime() {
        return maxExtensionTime;
    }

    public String getMaxMaxPersons() {
        return maxMaxPersons;
    }

    public String getMaxMealTime() {
        return maxMealTime;
    }

    public String getMaxPersons() {
        return maxPersons;
    }

    public String getMaxReserveDayTimes() {
        return maxReserveDayTimes;
    }

    public String getMaxReserveDays() {
        return maxReserveDays;
    }

    public String getMaxReserveTime() {
        return maxReserveTime;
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

    public String getPersonKind() {
        return personKind;
    }

    public String getRESReserveSettingID() {
        return rESReserveSettingID;
    }

    public String getReserveDayTimes() {
        return reserveDayTimes;
    }

    public String getReserveDays() {
        return reserveDays;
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

    /**
     * The list is stored by reference, so later changes by the caller show through the model.
     * Passing null makes the next getter call create a new empty list, detached from any list
     * handed out before.
     */
    public void setGetStoreReserveSettingTableTimeReps(List<GetStoreReserveSettingTableTimeRep> getStoreReserveSettingTableTimeReps) {
        this.getStoreReserveSettingTableTimeReps = getStoreReserveSettingTableTimeReps;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public void setIsOpenEdit(String isOpenEdit) {
        this.isOpenEdit = isOpenEdit;
    }

    public void setIsOpenPersons(String isOpenPersons) {
        this.isOpenPersons = isOpenPersons;
    }

    public void setIsRejectBlackList(String isRejectBlackList) {
        this.isRejectBlackList = isRejectBlackList;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setMaxAheadDays(String maxAheadDays) {
        this.maxAheadDays = maxAheadDays;
    }

    public void setMaxAheadTime(String maxAheadTime) {
        this.maxAheadTime = maxAheadTime;
    }

    public void setMaxExtensionTime(String maxExtensionTime) {
        this.maxExtensionTime = maxExtensionTime;
    }

    public void setMaxMaxPersons(String maxMaxPersons) {
        this.maxMaxPersons = maxMaxPersons;
    }

    public void setMaxMealTime(String maxMealTime) {
        this.maxMealTime = maxMealTime;
    }

    public void setMaxPersons(String maxPersons) {
        this.maxPersons = maxPersons;
    }

    public void setMaxReserveDayTimes(String maxReserveDayTimes) {
        this.maxReserveDayTimes = maxReserveDayTimes;
    }

    public void setMaxReserveDays(String maxReserveDays) {
        this.maxReserveDays = maxReserveDays;
    }

    public void setMaxReserveTime(String maxReserveTime) {
        this.maxReserveTime = maxReserveTime;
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

    public void setPersonKind(String personKind) {
        this.personKind = personKind;
    }

    public void setRESReserveSettingID(String rESReserveSettingID) {
        this.rESReserveSettingID = rESReserveSettingID;
    }

    public void setReserveDayTimes(String reserveDayTimes) {
        this.reserveDayTimes = reserveDayTimes;
    }

    public void setReserveDays(String reserveDays) {
        this.reserveDays = reserveDays;
    }

    /**
     * This setter, like the others, stores the text as given with no trimming, parsing or range
     * check.
     */
    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }
}
