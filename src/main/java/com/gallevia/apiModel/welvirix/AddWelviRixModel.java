package com.gallevia.apiModel.welvirix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to adding a campaign, carrying the RES_WelviRix_ID key plus status and error
 * message. Any key missing from the JSON leaves its field null.
 */
public class AddWelviRixModel {

    @SerializedName("RES_WelviRix_ID")
    @Expose
    private String rESWelviRixID;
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

    public String getRESWelviRixID() {
        return rESWelviRixID;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setRESWelviRixID(String rESWelviRixID) {
        this.rESWelviRixID = rESWelviRixID;
    }

}
