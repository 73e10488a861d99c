/*
 * Carries the Integer status and error message that Gson maps from the JSON keys named in the
 * annotations, with plain accessors and no other behaviour.
 */
package com.gallevia.apiModel.waiting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModifyWaitingSpecialDateSettingModel {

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
