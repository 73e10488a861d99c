/*
 * Holds a status code, an error text and a list of GetCanReserveDateRep entries that Gson fills
 * from the JSON keys LiveStatus, ErrorMsg and GetCanReserveDateReps.
 */
package com.gallevia.apiModel.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.reserve.GetCanReserveDateRep;

import java.util.ArrayList;
import java.util.List;

public class GetCanReserveDateModel {
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("GetCanReserveDateReps")
    @Expose
    private List<GetCanReserveDateRep> getCanReserveDateReps = null;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * When the JSON omitted the list or sent null, this creates an empty ArrayList and keeps it in
     * the field, so callers never see null and items they add stay on the model.
     */
    public List<GetCanReserveDateRep> getGetCanReserveDateReps() {
        if (getCanReserveDateReps == null)
        {getCanReserveDateReps =  new ArrayList<>();}
        return getCanReserveDateReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGetCanReserveDateReps(List<GetCanReserveDateRep> getCanReserveDateReps) {
        this.getCanReserveDateReps = getCanReserveDateReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
