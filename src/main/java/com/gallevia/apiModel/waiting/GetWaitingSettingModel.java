/*
 * Holds waiting-list settings that Gson fills from JSON: a status, an error message, an open flag,
 * a maximum count, company, store and reserve-setting IDs, a URL and a list of per-day settings.
 * Every value except the status and the list is kept as a string. The list getter never returns
 * null, so callers can iterate it at once even when the JSON lacked that key.
 */
package com.gallevia.apiModel.waiting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.waiting.WaitingDaySettingRep;

import java.util.ArrayList;
import java.util.List;

public class GetWaitingSettingModel {

    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    @SerializedName("IsOpenWaiting")
    @Expose
    private String isOpenWaiting;

    @SerializedName("MaxCount")
    @Expose
    private String maxCount;

    @SerializedName("ORG_Company_ID")
    @Expose
    private String oRGCompanyID;

    @SerializedName("ORG_Store_ID")
    @Expose
    private String oRGStoreID;

    @SerializedName("RES_ReserveSetting_ID")
    @Expose
    private String rESReserveSettingID;

    @SerializedName("WaitingURL")
    @Expose
    private String waitingURL;

    @SerializedName("WaitingDaySettingReps")
    @Expose
    private List<WaitingDaySettingRep> waitingDaySettingReps = null;

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getIsOpenWaiting() {
        return isOpenWaiting;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getMaxCount() {
        return maxCount;
    }

    public String getORGCompanyID() {
        return oRGCompanyID;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public String getRESReserveSettingID() {
        return rESReserveSettingID;
    }

    /**
     * Replaces a null list with a new empty ArrayList and stores it, so each call returns that
     * same list and items added to it stay in the model.
     */
    public List<WaitingDaySettingRep> getWaitingDaySettingReps() {
        if(waitingDaySettingReps == null) {
            waitingDaySettingReps = new ArrayList<>();
        }
        return waitingDaySettingReps;
    }

    public String getWaitingURL() {
        return waitingURL;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setIsOpenWaiting(String isOpenWaiting) {
        this.isOpenWaiting = isOpenWaiting;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setMaxCount(String maxCount) {
        this.maxCount = maxCount;
    }

    public void setORGCompanyID(String oRGCompanyID) {
        this.oRGCompanyID = oRGCompanyID;
    }

    public void setORGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

    public void setRESReserveSettingID(String rESReserveSettingID) {
        this.rESReserveSettingID = rESReserveSettingID;
    }

    /**
     * Accepts null; the next getter call then swaps in a fresh empty list.
     */
    public void setWaitingDaySettingReps(List<WaitingDaySettingRep> waitingDaySettingReps) {
        this.waitingDaySettingReps = waitingDaySettingReps;
    }

    public void setWaitingURL(String waitingURL) {
        this.waitingURL = waitingURL;
    }
}
