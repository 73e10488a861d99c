/*
 * Holds a reply that lists upgrade-status entries for store member-level records, filled by Gson
 * from JSON together with a status code and an error text. The list getter never returns null.
 */
package com.gallevia.apiModel.memberlevel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.memberlevel.StoreMemberLevelRecordUpgradeStatusRep;

import java.util.ArrayList;
import java.util.List;

public class StoreMemberLevelRecordUpgradeStatusModel {

    /**
     * Stays null when the JSON has no StoreMemberLevelRecordUpgradeStatusReps key or when null is
     * passed to the setter.
     */
    @SerializedName("StoreMemberLevelRecordUpgradeStatusReps")
    @Expose
    private List<StoreMemberLevelRecordUpgradeStatusRep> storeMemberLevelRecordUpgradeStatusReps = null;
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
     *     The liveStatus
     */
    public Integer getLiveStatus() {
        return liveStatus;
    }

    /**
     * 
     * @return
     *     The storeMemberLevelRecordUpgradeStatusReps
     */
    public List<StoreMemberLevelRecordUpgradeStatusRep> getStoreMemberLevelRecordUpgradeStatusReps() {
        // A null list is replaced once by an empty ArrayList held in the field, so repeated calls
        // give the same instance and a for-each loop over the result cannot fail on a missing
        // list.
        if(storeMemberLevelRecordUpgradeStatusReps==null){
            storeMemberLevelRecordUpgradeStatusReps = new ArrayList<>();
        }
        return storeMemberLevelRecordUpgradeStatusReps;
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
     * @param liveStatus
     *     The LiveStatus
     */
    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    /**
     * 
     * @param storeMemberLevelRecordUpgradeStatusReps
     *     The StoreMemberLevelRecordUpgradeStatusReps
     */
    public void setStoreMemberLevelRecordUpgradeStatusReps(List<StoreMemberLevelRecordUpgradeStatusRep> storeMemberLevelRecordUpgradeStatusReps) {
        // Stores the given list as is, so the caller's later changes to it show through the model.
        this.storeMemberLevelRecordUpgradeStatusReps = storeMemberLevelRecordUpgradeStatusReps;
    }

}
