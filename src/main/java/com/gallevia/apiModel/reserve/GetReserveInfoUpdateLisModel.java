/*
 * Holds a status code, an error text, a ListDateTime string and a list of
 * GetReserveInfoUpdateListRep entries, which Gson maps from the JSON keys named in the
 * @SerializedName annotations.
 */
package com.gallevia.apiModel.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.reserve.GetReserveInfoUpdateListRep;

import java.util.ArrayList;
import java.util.List;

public class GetReserveInfoUpdateLisModel {
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * ListDateTime is kept exactly as the JSON text; any comparison or parsing as a time is left
     * to the caller.
     */
    @SerializedName("ListDateTime")
    @Expose
    private String listDateTime;
    @SerializedName("GetReserveInfoUpdateListReps")
    @Expose
    private List<GetReserveInfoUpdateListRep> getReserveInfoUpdateListReps = null;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Returns the entry list, first replacing a null one with an empty ArrayList kept in the
     * field, so callers never receive null and their additions stay on the model.
     */
    public List<GetReserveInfoUpdateListRep> getGetReserveInfoUpdateListReps() {
        if (getReserveInfoUpdateListReps == null)
        {getReserveInfoUpdateListReps =  new ArrayList<>();}
        return getReserveInfoUpdateListReps;
    }

    public String getListDateTime() {
        return listDateTime;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGetReserveInfoUpdateListReps(List<GetReserveInfoUpdateListRep> getReserveInfoUpdateListReps) {
        this.getReserveInfoUpdateListReps = getReserveInfoUpdateListReps;
    }

    public void setListDateTime(String listDateTime) {
        this.listDateTime = listDateTime;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
