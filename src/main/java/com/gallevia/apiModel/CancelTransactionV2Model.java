package com.gallevia.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Same JSON keys and shape as CancelTransactionModel, kept as a separate type; it reads only
 * LiveStatus and ErrorMsg. A missing LiveStatus is null.
 */
public class CancelTransactionV2Model {
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;
    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;

    /**
     * No args constructor for use in serialization
     *
     */
    public CancelTransactionV2Model() {
    }

    /**
     *
     * @return
     * The liveStatus
     */
    public Integer getLiveStatus() {
        return liveStatus;
    }

    /**
     *
     * @param liveStatus
     * The LiveStatus
     */
    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    /**
     *
     * @return
     * The errorMsg
     */
    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     *
     * @param errorMsg
     * The ErrorMsg
     */
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

}
