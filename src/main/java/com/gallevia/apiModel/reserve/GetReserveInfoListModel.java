/*
 * Holds a status code, an error text, a ListDateTime string and a list of GetReserveInfoListRep
 * entries, each bound by Gson to the JSON key in its @SerializedName annotation.
 */
package com.gallevia.apiModel.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.reserve.GetReserveInfoListRep;

import java.util.ArrayList;
import java.util.List;

public class GetReserveInfoListModel {

    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * ListDateTime stays as the raw string from the JSON; nothing here parses or validates its
     * format.
     */
    @SerializedName("ListDateTime")
    @Expose
    private String listDateTime;
    @SerializedName("GetReserveInfoListReps")
    @Expose
    private List<GetReserveInfoListRep> getReserveInfoListReps = null;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Creates and stores an empty ArrayList when the list is null, so the result is never null and
     * later calls return that same list.
     */
    public List<GetReserveInfoListRep> getGetReserveInfoListReps() {
        if (getReserveInfoListReps == null)
        {getReserveInfoListReps =  new ArrayList<>();}
        return getReserveInfoListReps;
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

    public void setGetReserveInfoListReps(List<GetReserveInfoListRep> getReserveInfoListReps) {
        this.getReserveInfoListReps = getReserveInfoListReps;
    }

    public void setListDateTime(String listDateTime) {
        this.listDateTime = listDateTime;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
