/*
 * Holds one parsed response made of a list of special-date setting entries, a MaxCount value, an
 * error message and a live-status code. Gson maps each annotated key onto its field, and the list
 * getter guarantees a non-null list.
 */
package com.gallevia.apiModel.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.ord.GetORDSpecialDateSettingListRep;

import java.util.ArrayList;
import java.util.List;

public class GetORDSpecialDateSettingListModel {

    @SerializedName("GetORDSpecialDateSettingListReps")
    @Expose
    private List<GetORDSpecialDateSettingListRep> getORDSpecialDateSettingListReps = null;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    /**
     * Arrives as text beside the list and is never compared with the list size here, so a caller
     * wanting a number must parse it and handle null or non-numeric text.
     */
    @SerializedName("MaxCount")
    @Expose
    private String maxCount;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Stores a new empty ArrayList in place of a null list, so later calls and caller additions
     * work on that same instance.
     */
    public List<GetORDSpecialDateSettingListRep> getGetORDSpecialDateSettingListReps() {
        if(getORDSpecialDateSettingListReps==null){
            getORDSpecialDateSettingListReps=new ArrayList<>();
        }
        return getORDSpecialDateSettingListReps;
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

    public void setGetORDSpecialDateSettingListReps(List<GetORDSpecialDateSettingListRep> getORDSpecialDateSettingListReps) {
        this.getORDSpecialDateSettingListReps = getORDSpecialDateSettingListReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setMaxCount(String maxCount) {
        this.maxCount = maxCount;
    }
}
