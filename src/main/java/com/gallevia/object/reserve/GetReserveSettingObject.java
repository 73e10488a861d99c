/*
 * Holds a store's reservation settings. These cover lead days and time, extension and meal times,
 * several open switches, party-size limits, company and store identifiers, reservable days and
 * times, and a list of period, table and time groups. Unlike the reps beside it, it carries no
 * Gson annotations, so any JSON mapping relies on the field names as written. All scalar values
 * are Strings, and the class does no parsing or range checking. Its one list is created lazily by
 * its getter.
 */
package com.gallevia.object.reserve;

import java.util.ArrayList;
import java.util.List;

public class GetReserveSettingObject {
    /**
     * aheadDays and aheadTime are stored independently. Nothing here combines them or checks that
     * either one is numeric.
     */
    private String aheadDays;
    private String aheadTime;
    private String extensionTime;
    /**
     * The three isOpen fields are text flags, so callers compare them as strings rather than
     * testing a boolean.
     */
    private String isOpen;
    private String isOpenEdit;
    private String isOpenPersons;
    private String isRejectBlackList;
    private String maxPersons;
    private String mealTime;
    /**
     * The accessors for oRGCompanyID, oRGStoreID and rESReserveSettingID keep the lowercase first
     * letter, for example getoRGCompanyID, unlike getORGStoreID in the reps.
     */
    private String oRGCompanyID;
    private String oRGStoreID;
    private String personKind;
    private String rESReserveSettingID;
    private String reserveDayTimes;
    private String reserveDays;
    /**
     * Null until it is set or first read. After that, getReservePeriodTableTimeGroupObjects
     * supplies a stored empty list.
     */
    private List<ReservePeriodTableTimeGroupObject> reservePeriodTableTimeGroupObjects = null;
    private String reserveTime;

    public String getAheadDays() {
        return aheadDays;
    }

    public void setAheadDays(String aheadDays) {
        this.aheadDays = aheadDays;
    }

    public String getAheadTime() {
        return aheadTime;
    }

    public void setAheadTime(String aheadTime) {
        this.aheadTime = aheadTime;
    }

    public String getExtensionTime() {
        return extensionTime;
    }

    public void setExtensionTime(String extensionTime) {
        this.extensionTime = extensionTime;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public String getIsOpenEdit() {
        return isOpenEdit;
    }

    public void setIsOpenEdit(String isOpenEdit) {
        this.isOpenEdit = isOpenEdit;
    }

    public String getIsOpenPersons() {
        return isOpenPersons;
    }

    public void setIsOpenPersons(String isOpenPersons) {
        this.isOpenPersons = isOpenPersons;
    }

    public String getIsRejectBlackList() {
        return isRejectBlackList;
    }

    public void setIsRejectBlackList(String isRejectBlackList) {
        this.isRejectBlackList = isRejectBlackList;
    }

    public String getMaxPersons() {
        return maxPersons;
    }

    public void setMaxPersons(String maxPersons) {
        this.maxPersons = maxPersons;
    }

    public String getMealTime() {
        return mealTime;
    }

    public void setMealTime(String mealTime) {
        this.mealTime = mealTime;
    }

    public String getoRGCompanyID() {
        return oRGCompanyID;
    }

    public void setoRGCompanyID(String oRGCompanyID) {
        this.oRGCompanyID = oRGCompanyID;
    }

    public String getoRGStoreID() {
        return oRGStoreID;
    }

    public void setoRGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

    public String getPersonKind() {
        return personKind;
    }

    public void setPersonKind(String personKind) {
        this.personKind = personKind;
    }

    public String getrESReserveSettingID() {
        return rESReserveSettingID;
    }

    public void setrESReserveSettingID(String rESReserveSettingID) {
        this.rESReserveSettingID = rESReserveSettingID;
    }

    public String getReserveDayTimes() {
        return reserveDayTimes;
    }

    public void setReserveDayTimes(String reserveDayTimes) {
        this.reserveDayTimes = reserveDayTimes;
    }

    public String getReserveDays() {
        return reserveDays;
    }

    public void setReserveDays(String reserveDays) {
        this.reserveDays = reserveDays;
    }

    /**
     * On a null field it creates an ArrayList, stores it and returns it, so entries the caller
     * adds stay in this settings object. The setter can put null back, and the next call here
     * replaces it again.
     */
    public List<ReservePeriodTableTimeGroupObject> getReservePeriodTableTimeGroupObjects() {
        if (reservePeriodTableTimeGroupObjects == null) {
            reservePeriodTableTimeGroupObjects = new ArrayList<>();
        }
        return reservePeriodTableTimeGroupObjects;
    }

    public void setReservePeriodTableTimeGroupObjects(List<ReservePeriodTableTimeGroupObject> reservePeriodTableTimeGroupObjects) {
        this.reservePeriodTableTimeGroupObjects = reservePeriodTableTimeGroupObjects;
    }

    public String getReserveTime() {
        return reserveTime;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

}
