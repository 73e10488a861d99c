/*
 * Holds one special-date settings reply that Gson fills from JSON: an error message, a LiveStatus
 * code, a MaxCount kept as text, and a list of special-date entries. The list getter turns a
 * missing or JSON-null list into a stored empty list, so loops need no null check. LiveStatus is
 * boxed and null when absent.
 */
package com.gallevia.apiModel.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.reserve.GetReserveSpecialDateSettingListRep;

import java.util.ArrayList;
import java.util.List;

public class GetReserveSpecialDateSettingListModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("GetReserveSpecialDateSettingListReps")
    @Expose
    private List<GetReserveSpecialDateSettingListRep> getReserveSpecialDateSettingListReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    /**
     * MaxCount arrives as a String, so a caller needing a number must parse it and handle null
     * when the key is missing.
     */
    @SerializedName("MaxCount")
    @Expose
    private String maxCount;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * On the first call with a null field, stores a new empty ArrayList and returns it; every
     * later call returns that same instance until the setter replaces it.
     */
    public List<GetReserveSpecialDateSettingListRep> getGetReserveSpecialDateSettingListReps() {
        if(getReserveSpecialDateSettingListReps==null)
        {
            getReserveSpecialDateSettingListReps = new ArrayList<>();
        }
        return getReserveSpecialDateSettingListReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getMaxCount() {
        return maxCount;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Stores the given list by reference; null here is turned back into a fresh empty list on the
     * next getter call.
     */
    public void setGetReserveSpecialDateSettingListReps(List<GetReserveSpecialDateSettingListRep> getReserveSpecialDateSettingListReps) {
        this.getReserveSpecialDateSettingListReps = getReserveSpecialDateSettingListReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setMaxCount(String maxCount) {
        this.maxCount = maxCount;
    }
}
