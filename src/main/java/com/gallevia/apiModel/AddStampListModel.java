/*
 * Gson target for a JSON object holding a list of AddStampListRep items, plus LiveStatus and
 * ErrorMsg. It is not Parcelable.
 */
package com.gallevia.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.AddStampListRep;

import java.util.List;

public class AddStampListModel {
    @SerializedName("AddStampListReps")
    @Expose
    private List<AddStampListRep> addStampListReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    public List<AddStampListRep> getAddStampListReps() {
        return addStampListReps;
    }

    /**
     * Stores the given list reference as is, without copying it.
     */
    public void setAddStampListReps(List<AddStampListRep> addStampListRep) {
        this.addStampListReps = addStampListRep;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
