/*
 * Gson data holder for a reply with two fields, an ErrorMsg string and a LiveStatus integer, each
 * read and written through plain getters and setters.
 */
package com.gallevia.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerificationCodeModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Boxed Integer, so it stays null when the JSON has no LiveStatus key.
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
