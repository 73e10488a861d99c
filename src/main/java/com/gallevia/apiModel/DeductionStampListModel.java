/*
 * Receives a Gson-parsed response holding a list of DeductionStampListRep entries plus ErrorMsg
 * and LiveStatus. Unlike the other models it is not Parcelable, so it cannot be put into an Intent
 * or Bundle as an object.
 */
package com.gallevia.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.DeductionStampListRep;

import java.util.List;

public class DeductionStampListModel {

    /**
     * Null when the key is absent or null in the JSON, so check before iterating.
     */
    @Expose
    @SerializedName("DeductionStampListReps")
    private List<DeductionStampListRep> deductionStampListReps = null;
    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;
    /**
     * Boxed Integer, so a missing LiveStatus key gives null rather than 0.
     */
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;

    public List<DeductionStampListRep> getDeductionStampListReps() {
        return deductionStampListReps;
    }

    public void setDeductionStampListReps(List<DeductionStampListRep> deductionStampListReps) {
        this.deductionStampListReps = deductionStampListReps;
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
