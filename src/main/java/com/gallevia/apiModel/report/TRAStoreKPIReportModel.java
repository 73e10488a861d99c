/*
 * Holds a KPI report reply that Gson fills from ErrorMsg, LiveStatus and the TRAStoreKPIReportReps
 * array, one TRAStoreKPIReportRep per array element. The accessors only read and write the fields.
 */
package com.gallevia.apiModel.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.report.TRAStoreKPIReportRep;

import java.util.List;

public class TRAStoreKPIReportModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    /**
     * Null until Gson or the setter assigns it, and still null after parsing a reply without this
     * key.
     */
    @SerializedName("TRAStoreKPIReportReps")
    @Expose
    private List<TRAStoreKPIReportRep> tRAStoreKPIReportReps = null;

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    /**
     * Returns the same list object each time, so edits through it are seen by every other holder
     * of this model.
     */
    public List<TRAStoreKPIReportRep> getTRAStoreKPIReportReps() {
        return tRAStoreKPIReportReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setTRAStoreKPIReportReps(List<TRAStoreKPIReportRep> tRAStoreKPIReportReps) {
        this.tRAStoreKPIReportReps = tRAStoreKPIReportReps;
    }

}
