/*
 * Holds a member-cash report reply: Gson fills ErrorMsg, LiveStatus, Title and the
 * TRAStoreMemberCashReportReps array. Only the list getter has logic, turning a null list into a
 * stored empty ArrayList, so callers reading through it can iterate without a null check.
 */
package com.gallevia.apiModel.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.report.TRAStoreMemberCashReportRep;

import java.util.ArrayList;
import java.util.List;

public class TRAStoreMemberCashReportModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("Title")
    @Expose
    private String title;
    /**
     * Can be null after parsing or after setting null; only the getter below guards against that.
     */
    @SerializedName("TRAStoreMemberCashReportReps")
    @Expose
    private List<TRAStoreMemberCashReportRep> tRAStoreMemberCashReportReps = null;


    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public List<TRAStoreMemberCashReportRep> getTRAStoreMemberCashReportReps() {
        // For example, a reply without this key leaves the field null, and the first call then
        // stores and returns an empty list of size 0; because it is stored, items added to the
        // returned list stay in this model and later calls return that same list.
        if (tRAStoreMemberCashReportReps == null) {
            tRAStoreMemberCashReportReps = new ArrayList<>();
        }
        return tRAStoreMemberCashReportReps;
    }

    public String getTitle() {
        return title;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    /**
     * Null is accepted here; the next getter call replaces it with a fresh empty list.
     */
    public void setTRAStoreMemberCashReportReps(List<TRAStoreMemberCashReportRep> tRAStoreMemberCashReportReps) {
        this.tRAStoreMemberCashReportReps = tRAStoreMemberCashReportReps;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
