/*
 * Holds a report reply as Gson reads it: ErrorMsg and LiveStatus fill two scalar fields, and each
 * element of the RESWaitingStatusStatisticsReportReps array becomes one
 * RESWaitingStatusStatisticsReportRep in the list. Every accessor is a plain pass-through.
 */
package com.gallevia.apiModel.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.report.RESWaitingStatusStatisticsReportRep;

import java.util.List;

public class RESWaitingStatusStatisticsReportModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    /**
     * Stays null when the reply lacks this key or sends JSON null; unlike the member-cash models
     * there is no empty-list fallback, so callers must handle null.
     */
    @SerializedName("RESWaitingStatusStatisticsReportReps")
    @Expose
    private List<RESWaitingStatusStatisticsReportRep> rESWaitingStatusStatisticsReportReps = null;

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    /**
     * Hands out the stored list rather than a copy; adding or removing through it changes this
     * model.
     */
    public List<RESWaitingStatusStatisticsReportRep> getRESWaitingStatusStatisticsReportReps() {
        return rESWaitingStatusStatisticsReportReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    /**
     * Stores the given list by reference; null is accepted and is what the getter will then
     * return.
     */
    public void setRESWaitingStatusStatisticsReportReps(List<RESWaitingStatusStatisticsReportRep> rESWaitingStatusStatisticsReportReps) {
        this.rESWaitingStatusStatisticsReportReps = rESWaitingStatusStatisticsReportReps;
    }

}
