/*
 * Holds one reservation period entry as Gson reads it from JSON: its setting ID, a start and end
 * date, a string of table IDs and a list of table objects. Instances sit inside a day schedule's
 * time list and in turn contain the tables.
 */
package com.gallevia.object.rep.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetStoreReserveSettingTimeRep {
    @SerializedName("GetStoreReserveSettingTableReps")
    @Expose
    private List<GetStoreReserveSettingTableRep> getStoreReserveSettingTableReps = null;
    @SerializedName("RES_ReservePeriodTableSetting_ID")
    @Expose
    private String RESReservePeriodTableSettingID;
    /**
     * The table IDs arrive as a single String rather than a list, and any splitting is left to
     * callers. The table object list is filled separately and is not derived from this string.
     */
    @SerializedName("RES_StoreTable_IDs")
    @Expose
    private String RESStoreTableIDs;
    @SerializedName("StartDate")
    @Expose
    private String startDate;
    @SerializedName("EndDate")
    @Expose
    private String endDate;

    public String getEndDate() {
        return endDate;
    }

    /**
     * Returns a stored empty ArrayList when the JSON had no table list, so this getter never hands
     * back null.
     */
    public List<GetStoreReserveSettingTableRep> getGetStoreReserveSettingTableReps() {
        if (getStoreReserveSettingTableReps == null)
            getStoreReserveSettingTableReps = new ArrayList<>();
        return getStoreReserveSettingTableReps;
    }

    public String getRESReservePeriodTableSettingID() {
        return RESReservePeriodTableSettingID;
    }

    public String getRESStoreTableIDs() {
        return RESStoreTableIDs;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setGetStoreReserveSettingTableReps(List<GetStoreReserveSettingTableRep> getStoreReserveSettingTableReps) {
        this.getStoreReserveSettingTableReps = getStoreReserveSettingTableReps;
    }

    public void setRESReservePeriodTableSettingID(String RESReservePeriodTableSettingID) {
        this.RESReservePeriodTableSettingID = RESReservePeriodTableSettingID;
    }

    public void setRESStoreTableIDs(String RESStoreTableIDs) {
        this.RESStoreTableIDs = RESStoreTableIDs;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
