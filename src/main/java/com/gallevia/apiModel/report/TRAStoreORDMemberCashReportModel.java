/*
 * Holds an order member-cash report reply: Gson fills ErrorMsg, LiveStatus, Title and the
 * TRAStoreORDMemberCashReportReps array. The list getter is the only accessor with logic,
 * replacing a null list with a stored empty ArrayList so callers always get a list back.
 */
package com.gallevia.apiModel.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.report.TRAStoreORDMemberCashReportRep;

import java.util.ArrayList;
import java.util.List;

public class TRAStoreORDMemberCashReportModel {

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
     * Null after parsing a reply that lacks this key, and after a setter call with null; the
     * getter covers both cases.
     */
    @SerializedName("TRAStoreORDMemberCashReportReps")
    @Expose
    private List<TRAStoreORDMemberCashReportRep> tRAStoreORDMemberCashReportReps = null;


    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public List<TRAStoreORDMemberCashReportRep> getTRAStoreORDMemberCashReportReps() {
        // When a reply omitted the key, the first call stores a new empty list and returns it with
        // size 0; since it is kept in the field, later calls return that same list and anything
        // added to it stays in the model.
        if (tRAStoreORDMemberCashReportReps == null) {
            tRAStoreORDMemberCashReportReps = new ArrayList<>();
        }
        return tRAStoreORDMemberCashReportReps;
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
     * Stores the list by reference; passing null is allowed because the getter recreates an empty
     * list.
     */
    public void setTRAStoreORDMemberCashReportReps(List<TRAStoreORDMemberCashReportRep> tRAStoreORDMemberCashReportReps) {
        this.tRAStoreORDMemberCashReportReps = tRAStoreORDMemberCashReportReps;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
