/*
 * Maps a two-field reply through Gson: a LiveStatus that stays null when the key is missing, and
 * the ErrorMsg text; callers decide what each status value means.
 */
package com.gallevia.apiModel.welvirix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DelWelviRixModel {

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
