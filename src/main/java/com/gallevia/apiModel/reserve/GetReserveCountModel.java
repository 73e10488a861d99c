/*
 * Holds five values Gson reads from JSON: the Integer LiveStatus, the ErrorMsg text, and three
 * strings under ServerDate, ReserveCount and WaitCount.
 */
package com.gallevia.apiModel.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetReserveCountModel {
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * ServerDate is kept as the raw text sent in the JSON; no date parsing or format check happens
     * in this class.
     */
    @SerializedName("ServerDate")
    @Expose
    private String serverDate;
    /**
     * ReserveCount and WaitCount are strings rather than numbers, so a caller must parse them,
     * e.g. Integer.parseInt("5") gives 5, and an absent key leaves null.
     */
    @SerializedName("ReserveCount")
    @Expose
    private String reserveCount;
    @SerializedName("WaitCount")
    @Expose
    private String waitCount;

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getReserveCount() {
        return reserveCount;
    }

    public String getServerDate() {
        return serverDate;
    }

    public String getWaitCount() {
        return waitCount;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setReserveCount(String reserveCount) {
        this.reserveCount = reserveCount;
    }

    public void setServerDate(String serverDate) {
        this.serverDate = serverDate;
    }

    public void setWaitCount(String waitCount) {
        this.waitCount = waitCount;
    }
}
