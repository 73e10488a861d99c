/*
 * Holds a status code, an error text and a list of GetReserveDatesRep entries that Gson fills from
 * the JSON keys LiveStatus, ErrorMsg and GetReserveDatesReps.
 */
package com.gallevia.apiModel.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.reserve.GetReserveDatesRep;

import java.util.ArrayList;
import java.util.List;

public class GetReserveDatesModel {
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("GetReserveDatesReps")
    @Expose
    private List<GetReserveDatesRep> getReserveDatesReps = null;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * A null list, whether absent from the JSON or set to null, is swapped for a stored empty
     * ArrayList, so callers can loop over the result without a null check.
     */
    public List<GetReserveDatesRep> getGetReserveDatesReps() {
        if(getReserveDatesReps == null){ getReserveDatesReps = new ArrayList<>();}
        return getReserveDatesReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGetReserveDatesReps(List<GetReserveDatesRep> getReserveDatesReps) {
        this.getReserveDatesReps = getReserveDatesReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
