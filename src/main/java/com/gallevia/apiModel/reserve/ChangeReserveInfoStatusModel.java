/*
 * Holds just two values Gson reads from JSON, the LiveStatus code and the ErrorMsg text; both stay
 * null when their keys are absent, so unboxing getLiveStatus() to int would then throw
 * NullPointerException.
 */
package com.gallevia.apiModel.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangeReserveInfoStatusModel {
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

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
