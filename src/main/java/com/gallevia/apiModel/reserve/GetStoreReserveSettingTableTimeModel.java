/*
 * Holds one Gson-filled reply carrying a list of table-time entries, with an error message and a
 * LiveStatus code. The list getter swaps a missing list for a stored empty one, so callers can
 * iterate at once. The entry type is the same one GetReserveSettingV2Model uses for its list under
 * the same JSON key.
 */
package com.gallevia.apiModel.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.reserve.GetStoreReserveSettingTableTimeRep;

import java.util.ArrayList;
import java.util.List;

public class GetStoreReserveSettingTableTimeModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("GetStoreReserveSettingTableTimeReps")
    @Expose
    private List<GetStoreReserveSettingTableTimeRep> getStoreReserveSettingTableTimeReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * When the field is null, stores a new empty ArrayList and returns it; later calls return that
     * same instance until the setter replaces it.
     */
    public List<GetStoreReserveSettingTableTimeRep> getGetStoreReserveSettingTableTimeReps() {
        if(getStoreReserveSettingTableTimeReps==null)
        {
            getStoreReserveSettingTableTimeReps = new ArrayList<>();
        }
        return getStoreReserveSettingTableTimeReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Keeps the list by reference. A null argument leads the next getter call to create a new
     * empty list.
     */
    public void setGetStoreReserveSettingTableTimeReps(List<GetStoreReserveSettingTableTimeRep> getStoreReserveSettingTableTimeReps) {
        this.getStoreReserveSettingTableTimeReps = getStoreReserveSettingTableTimeReps;
    }

    /**
     * LiveStatus is boxed, so null stays possible here and after parsing a reply that omits it.
     */
    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
