/*
 * Holds a reply that lists a store user's member-level records, parsed by Gson from JSON with the
 * record list, a status code and an error text. Its list getter returns an empty list in place of
 * null.
 */
package com.gallevia.apiModel.memberlevel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.memberlevel.GetStoreUserMemberLevelRecordListRep;

import java.util.ArrayList;
import java.util.List;

public class GetStoreUserMemberLevelRecordListModel {

    /**
     * Starts as null and stays null when the JSON omits GetStoreUserMemberLevelRecordListReps; the
     * getter, not the field, ensures a non-null result.
     */
    @SerializedName("GetStoreUserMemberLevelRecordListReps")
    @Expose
    private List<GetStoreUserMemberLevelRecordListRep> getStoreUserMemberLevelRecordListReps = null;
    /**
     * Boxed, so an absent LiveStatus reads as null rather than 0.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    /**
     * 
     * @return
     *     The errorMsg
     */
    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * 
     * @return
     *     The getStoreUserMemberLevelRecordListReps
     */
    public List<GetStoreUserMemberLevelRecordListRep> getGetStoreUserMemberLevelRecordListReps() {
        // The empty ArrayList is kept in the field, so items a caller adds to the returned list
        // stay in the model until a later setter call replaces it.
        if (getStoreUserMemberLevelRecordListReps == null) {
            getStoreUserMemberLevelRecordListReps = new ArrayList<>();
        }
        return getStoreUserMemberLevelRecordListReps;
    }

    /**
     * 
     * @return
     *     The liveStatus
     */
    public Integer getLiveStatus() {
        return liveStatus;
    }

    /**
     * 
     * @param errorMsg
     *     The ErrorMsg
     */
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * 
     * @param getStoreUserMemberLevelRecordListReps
     *     The GetStoreUserMemberLevelRecordListReps
     */
    public void setGetStoreUserMemberLevelRecordListReps(List<GetStoreUserMemberLevelRecordListRep> getStoreUserMemberLevelRecordListReps) {
        this.getStoreUserMemberLevelRecordListReps = getStoreUserMemberLevelRecordListReps;
    }

    /**
     * 
     * @param liveStatus
     *     The LiveStatus
     */
    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

}
