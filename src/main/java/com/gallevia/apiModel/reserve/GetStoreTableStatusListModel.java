/*
 * Holds one Gson-filled reply with a list of table-area status entries, an error message and a
 * LiveStatus code. The list getter swaps a null list for a stored empty one, so callers can
 * iterate with no null check. The class name and the JSON key differ, so the JSON key in the
 * annotation is what decides which data lands here.
 */
package com.gallevia.apiModel.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.reserve.GetStoreTableAreaStatusListRep;

import java.util.ArrayList;
import java.util.List;

public class GetStoreTableStatusListModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("GetStoreTableAreaStatusListReps")
    @Expose
    private List<GetStoreTableAreaStatusListRep> getStoreTableAreaStatusListReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * On first read of a null field, stores a new empty ArrayList and returns it; later calls
     * return the same instance.
     */
    public List<GetStoreTableAreaStatusListRep> getGetStoreTableAreaStatusListReps() {
        if(getStoreTableAreaStatusListReps==null)
        {
            getStoreTableAreaStatusListReps = new ArrayList<>();
        }
        return getStoreTableAreaStatusListReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Keeps the caller's list by reference; null is allowed and turns into an empty list on the
     * next getter call.
     */
    public void setGetStoreTableAreaStatusListReps(List<GetStoreTableAreaStatusListRep> getStoreTableAreaStatusListReps) {
        this.getStoreTableAreaStatusListReps = getStoreTableAreaStatusListReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
