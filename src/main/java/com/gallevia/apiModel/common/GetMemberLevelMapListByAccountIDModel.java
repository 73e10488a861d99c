/*
 * Gson-mapped reply with an error message, a live-status code and a list of
 * GetMemberLevelMapListByAccountIDRep entries read from the GetMemberLevelMapListByAccountIDReps
 * key. The list getter never returns null, because it creates an empty list on first access, so
 * callers can iterate without checking.
 */
package com.gallevia.apiModel.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.GetMemberLevelMapListByAccountIDRep;

import java.util.ArrayList;
import java.util.List;

public class GetMemberLevelMapListByAccountIDModel {


    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("GetMemberLevelMapListByAccountIDReps")
    @Expose
    private List<GetMemberLevelMapListByAccountIDRep> getMemberLevelMapListByAccountIDReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<GetMemberLevelMapListByAccountIDRep> getGetMemberLevelMapListByAccountIDReps() {
        // When the key was missing from the JSON, or a caller set null, an empty ArrayList is
        // stored and returned. Later calls return that same instance, so items added to it are
        // kept.
        if (getMemberLevelMapListByAccountIDReps == null) {
            getMemberLevelMapListByAccountIDReps = new ArrayList<>();
        }
        return getMemberLevelMapListByAccountIDReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * A null passed here is swapped for a new empty list on the next getter call.
     */
    public void setGetMemberLevelMapListByAccountIDReps(List<GetMemberLevelMapListByAccountIDRep> getMemberLevelMapListByAccountIDReps) {
        this.getMemberLevelMapListByAccountIDReps = getMemberLevelMapListByAccountIDReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

}
