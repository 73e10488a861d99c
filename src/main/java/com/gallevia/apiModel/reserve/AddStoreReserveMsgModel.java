/*
 * Holds a status code, an error text and a list of ReserveMsgRep entries, which Gson binds to the
 * JSON keys LiveStatus, ErrorMsg and ReserveMsgReps through their @SerializedName annotations.
 */
package com.gallevia.apiModel.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.reserve.ReserveMsgRep;

import java.util.ArrayList;
import java.util.List;

public class AddStoreReserveMsgModel {
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("ReserveMsgReps")
    @Expose
    private List<ReserveMsgRep> reserveMsgReps = null;

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    /**
     * Never returns null: a missing or null list is replaced by a new empty ArrayList stored in
     * the field, so callers can add to the result and later calls return that same list.
     */
    public List<ReserveMsgRep> getReserveMsgReps() {
        if (reserveMsgReps == null){reserveMsgReps =  new ArrayList<>();}
        return reserveMsgReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setReserveMsgReps(List<ReserveMsgRep> reserveMsgReps) {
        this.reserveMsgReps = reserveMsgReps;
    }
}
