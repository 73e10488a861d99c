/*
 * Maps a JSON response onto a list of TransactionRecordV2Rep entries plus liveStatus and errorMsg,
 * filled by Gson and exposed through plain getters and setters.
 */
package com.gallevia.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.TransactionRecordV2Rep;

import java.util.List;

public class TransactionRecordV2Model {

    /**
     * Reads the same JSON key, TransactionRecordReps, as TransactionRecordModel, but builds
     * TransactionRecordV2Rep elements, so the model class chosen for parsing decides the element
     * type.
     */
    @SerializedName("TransactionRecordReps")
    @Expose
    private List<TransactionRecordV2Rep> transactionRecordV2Reps = null;
    /**
     * Null when the key is absent; check before unboxing.
     */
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

    public List<TransactionRecordV2Rep> getTransactionRecordV2Reps() {
        return transactionRecordV2Reps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setTransactionRecordV2Reps(List<TransactionRecordV2Rep> transactionRecordV2Reps) {
        this.transactionRecordV2Reps = transactionRecordV2Reps;
    }
}
