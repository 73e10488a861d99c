/*
 * Holds a store statistics report reply: Gson maps ErrorMsg and LiveStatus onto two fields and
 * each element of the TRAStoreStatisticsReportReps array onto one TRAStoreStatisticsReportRep. The
 * accessors are plain pass-throughs with no checks.
 */
package com.gallevia.apiModel.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.report.TRAStoreStatisticsReportRep;

import java.util.List;

public class TRAStoreStatisticsReportModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    /**
     * Gson leaves this null when the key is missing or JSON null, so callers must test the getter
     * result before looping.
     */
    @SerializedName("TRAStoreStatisticsReportReps")
    @Expose
    private List<TRAStoreStatisticsReportRep> tRAStoreStatisticsReportReps = null;

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    /**
     * Returns the stored list itself, not a copy; modifying it modifies this model.
     */
    public List<TRAStoreStatisticsReportRep> getTRAStoreStatisticsReportReps() {
        return tRAStoreStatisticsReportReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setTRAStoreStatisticsReportReps(List<TRAStoreStatisticsReportRep> tRAStoreStatisticsReportReps) {
        this.tRAStoreStatisticsReportReps = tRAStoreStatisticsReportReps;
    }

}
