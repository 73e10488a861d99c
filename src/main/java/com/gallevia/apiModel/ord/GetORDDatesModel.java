/*
 * Binds a JSON object with an error message, a status number and a list of GetORDDatesRep records.
 * Gson maps each key onto its field, and the list getter gives back an empty list, not null, when
 * the key was absent.
 */
package com.gallevia.apiModel.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.ord.GetORDDatesRep;

import java.util.ArrayList;
import java.util.List;

public class GetORDDatesModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    /**
     * Null until Gson finds the key or the getter first runs.
     */
    @SerializedName("GetORDDatesReps")
    @Expose
    private List<GetORDDatesRep> getORDDatesReps = null;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Swaps null for a stored empty ArrayList and returns it, so later calls and caller additions
     * share one list.
     */
    public List<GetORDDatesRep> getGetORDDatesReps() {
        if (getORDDatesReps == null) {
            getORDDatesReps = new ArrayList<>();
        }
        return getORDDatesReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGetORDDatesReps(List<GetORDDatesRep> getORDDatesReps) {
        this.getORDDatesReps = getORDDatesReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
