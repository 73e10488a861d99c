/*
 * Pairs a report title with per-status counts for waiting entries, bound to JSON keys for Gson, in
 * the same shape as the reservation status report.
 */
package com.gallevia.object.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RESWaitingStatusStatisticsReportRep {
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("WaitingStatusReps")
    @Expose
    private List<WaitingStatusRep> waitingStatusReps = null;

    public String getTitle() {
        return title;
    }

    /**
     * This returns null, not an empty list, when the key was absent or nothing was set, so check
     * before looping.
     */
    public List<WaitingStatusRep> getWaitingStatusReps() {
        return waitingStatusReps;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWaitingStatusReps(List<WaitingStatusRep> waitingStatusReps) {
        this.waitingStatusReps = waitingStatusReps;
    }
}
