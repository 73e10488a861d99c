/*
 * Holds an order KPI report reply that Gson fills from ErrorMsg, LiveStatus and the
 * TRAStoreORDKPIReportReps array, turning each element into one TRAStoreORDKPIReportRep. The
 * getters and setters do nothing but read and write the fields.
 */
package com.gallevia.apiModel.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.report.TRAStoreORDKPIReportRep;

import java.util.List;

public class TRAStoreORDKPIReportModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    /**
     * Left null when the key is absent or JSON null, since nothing here substitutes an empty list.
     */
    @SerializedName("TRAStoreORDKPIReportReps")
    @Expose
    private List<TRAStoreORDKPIReportRep> tRAStoreORDKPIReportReps = null;

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    /**
     * May return null, and a non-null result is the held list itself, so writes through it change
     * this model.
     */
    public List<TRAStoreORDKPIReportRep> getTRAStoreORDKPIReportReps() {
        return tRAStoreORDKPIReportReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setTRAStoreORDKPIReportReps(List<TRAStoreORDKPIReportRep> tRAStoreORDKPIReportReps) {
        this.tRAStoreORDKPIReportReps = tRAStoreORDKPIReportReps;
    }

}
