/*
 * Holds a reply that lists member-level records, parsed by Gson from JSON with the record list, a
 * status code and an error text under their capitalised keys. The list getter never hands back
 * null and puts an empty list in place of a missing one.
 */
package com.gallevia.apiModel.memberlevel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.memberlevel.GetMemberLevelRecordListRep;

import java.util.ArrayList;
import java.util.List;

public class GetMemberLevelRecordListModel {

    @SerializedName("GetMemberLevelRecordListReps")
    @Expose
    private List<GetMemberLevelRecordListRep> getMemberLevelRecordListReps = null;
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
     *     The getMemberLevelRecordListReps
     */
    public List<GetMemberLevelRecordListRep> getGetMemberLevelRecordListReps() {
        // Swaps a null list, as left when the JSON lacks the key or after a setter call with null,
        // for an empty ArrayList kept in the field, so later calls return that same list and
        // callers can loop or add without a null check.
        if(getMemberLevelRecordListReps==null){
            getMemberLevelRecordListReps = new ArrayList<>();
        }
        return getMemberLevelRecordListReps;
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
     * @param getMemberLevelRecordListReps
     *     The GetMemberLevelRecordListReps
     */
    public void setGetMemberLevelRecordListReps(List<GetMemberLevelRecordListRep> getMemberLevelRecordListReps) {
        this.getMemberLevelRecordListReps = getMemberLevelRecordListReps;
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
