package com.gallevia.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response that carries only a status and an error message. LiveStatus is a boxed Integer, so it
 * is null when the key is absent.
 */
public class AppDeviceLBSModel {
    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;

    /**
     * No args constructor for use in serialization
     */
    public AppDeviceLBSModel() {
    }


    /**
     * @return The errorMsg
     */
    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * @param errorMsg The ErrorMsg
     */
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * @return The liveStatus
     */
    public Integer getLiveStatus() {
        return liveStatus;
    }

    /**
     * @param liveStatus The LiveStatus
     */
    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

}
