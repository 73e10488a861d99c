/*
 * Carries a parsed reply with just two values, the ErrorMsg text and the LiveStatus number, set by
 * Gson and read through plain accessors.
 */
package com.gallevia.apiModel.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PushORDECSMSModel {
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Boxed, so an absent key yields null rather than zero.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
