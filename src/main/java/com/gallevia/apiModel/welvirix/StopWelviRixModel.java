/*
 * Holds a reply with an end date-time, an RES_WelviRix_ID key and an IsCanStop flag, all as raw
 * strings, plus a boxed status and error text, each filled by Gson from its JSON key.
 */
package com.gallevia.apiModel.welvirix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StopWelviRixModel {

    /**
     * Kept unparsed; no date format is applied or checked here.
     */
    @SerializedName("EndDateTime")
    @Expose
    private String endDateTime;
    @SerializedName("RES_WelviRix_ID")
    @Expose
    private String rESWelviRixID;
    /**
     * A string rather than a boolean, so callers compare its text themselves, and a missing key
     * gives null.
     */
    @SerializedName("IsCanStop")
    @Expose
    private String isCanStop;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getIsCanStop() {
        return isCanStop;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getRESWelviRixID() {
        return rESWelviRixID;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setIsCanStop(String isCanStop) {
        this.isCanStop = isCanStop;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setRESWelviRixID(String rESWelviRixID) {
        this.rESWelviRixID = rESWelviRixID;
    }

}
