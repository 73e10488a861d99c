/*
 * Holds one Gson-filled reply with a list of waiting entries, a ListDateTime kept as text, an
 * error message and a LiveStatus code. The list getter does no lazy setup, so it returns null when
 * the reply carries no list. That differs from GetWaitingInfoUpdateListModel, whose getter never
 * returns null.
 */
package com.gallevia.apiModel.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.reserve.GetWaitingInfoListRep;

import java.util.List;

public class GetWaitingInfoListModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("GetWaitingInfoListReps")
    @Expose
    private List<GetWaitingInfoListRep> getWaitingInfoListReps = null;
    /**
     * ListDateTime is kept as raw text; this class does not parse it or check any format.
     */
    @SerializedName("ListDateTime")
    @Expose
    private String listDateTime;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * May return null when the key was missing or JSON null; check before looping.
     */
    public List<GetWaitingInfoListRep> getGetWaitingInfoListReps() {
        return getWaitingInfoListReps;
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

    /**
     * Stores the list by reference, so later changes by the caller show through the getter.
     */
    public void setGetWaitingInfoListReps(List<GetWaitingInfoListRep> getWaitingInfoListReps) {
        this.getWaitingInfoListReps = getWaitingInfoListReps;
    }

    public void setListDateTime(String listDateTime) {
        this.listDateTime = listDateTime;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
