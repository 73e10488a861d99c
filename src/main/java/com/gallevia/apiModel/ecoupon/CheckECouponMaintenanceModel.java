/*
 * Gson-mapped reply with an error message, a live-status code and an IsMaintenance value, exposed
 * through getters and setters.
 */
package com.gallevia.apiModel.ecoupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckECouponMaintenanceModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Kept as a String rather than a boolean, so the server's text is passed through unparsed, and
     * callers must compare its value themselves.
     */
    @SerializedName("IsMaintenance")
    @Expose
    private String isMaintenance;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getIsMaintenance() {
        return isMaintenance;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setIsMaintenance(String isMaintenance) {
        this.isMaintenance = isMaintenance;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

}
