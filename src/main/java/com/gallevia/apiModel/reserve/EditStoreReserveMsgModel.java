/*
 * Holds a status code, an error text, a RES_ReserveInfo_ID string and a list of ReserveMsgRep
 * entries, each mapped by Gson from the JSON key named in its @SerializedName annotation.
 */
package com.gallevia.apiModel.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.reserve.ReserveMsgRep;

import java.util.ArrayList;
import java.util.List;

public class EditStoreReserveMsgModel {

    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * The JSON key comes only from the annotation, so the field keeps its own spelling and its
     * accessors are getRESReserveInfoID and setRESReserveInfoID; editing the annotation string
     * changes which key is read.
     */
    @SerializedName("RES_ReserveInfo_ID")
    @Expose
    private String rESReserveInfoID;
    @SerializedName("ReserveMsgReps")
    @Expose
    private List<ReserveMsgRep> reserveMsgReps = null;

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getRESReserveInfoID() {
        return rESReserveInfoID;
    }

    /**
     * Swaps a null list for a stored empty ArrayList before returning, so the result is never
     * null; a later setReserveMsgReps(null) clears it again until the next call here.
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

    public void setRESReserveInfoID(String rESReserveInfoID) {
        this.rESReserveInfoID = rESReserveInfoID;
    }

    public void setReserveMsgReps(List<ReserveMsgRep> reserveMsgReps) {
        this.reserveMsgReps = reserveMsgReps;
    }
}
