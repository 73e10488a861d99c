/*
 * Gson target for a response that carries only an error message and a live status, with no payload
 * of its own.
 */
package com.gallevia.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PushNotificationModel {

    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * A boxed Integer, so a missing key is seen as null rather than 0.
     */
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
