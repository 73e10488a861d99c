/*
 * Maps a JSON response onto a list of TransactionRecordRep entries plus liveStatus and errorMsg,
 * filled by Gson through @SerializedName keys and handled with plain accessors.
 */
package com.gallevia.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.TransactionRecordRep;

import java.util.List;

public class TransactionRecordModel {

    /**
     * Null when the key is missing, so guard before looping.
     */
    @SerializedName("TransactionRecordReps")
    @Expose
    private List<TransactionRecordRep> transactionRecordReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    /**
     * Hands back the stored list itself; changes made through it alter this model.
     */
    public List<TransactionRecordRep> getTransactionRecordReps() {
        return transactionRecordReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setTransactionRecordReps(List<TransactionRecordRep> transactionRecordReps) {
        this.transactionRecordReps = transactionRecordReps;
    }
}
