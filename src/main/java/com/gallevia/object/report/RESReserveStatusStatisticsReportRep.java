/*
 * Pairs a report title with the per-status counts for reservations, bound to JSON keys for Gson.
 */
package com.gallevia.object.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RESReserveStatusStatisticsReportRep {
    @SerializedName("ReserveStatusReps")
    @Expose
    private List<ReserveStatusRep> reserveStatusReps = null;
    @SerializedName("Title")
    @Expose
    private String title;

    /**
     * Unlike the lazy list getters in the other report types, this returns null when the JSON
     * lacked the key or nothing was set, so callers must check before iterating.
     */
    public List<ReserveStatusRep> getReserveStatusReps() {
        return reserveStatusReps;
    }

    public String getTitle() {
        return title;
    }

    public void setReserveStatusReps(List<ReserveStatusRep> reserveStatusReps) {
        this.reserveStatusReps = reserveStatusReps;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
