/*
 * Holds one Gson-filled reply with a list of updated waiting entries, a ListDateTime kept as text,
 * an error message and a LiveStatus code. Its list getter stores and returns an empty list when
 * the reply gave none, so callers can loop without checking for null. That differs from
 * GetWaitingInfoListModel, whose getter can return null. Other fields stay null when missing from
 * the JSON.
 */
package com.gallevia.apiModel.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.reserve.GetWaitingInfoUpdateListRep;

import java.util.ArrayList;
import java.util.List;

public class GetWaitingInfoUpdateListModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("GetWaitingInfoUpdateListReps")
    @Expose
    private List<GetWaitingInfoUpdateListRep> getWaitingInfoUpdateListReps = null;
    /**
     * ListDateTime is stored exactly as sent, with no parsing or format check.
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
     * Creates and keeps an empty ArrayList when the field is null, so every call returns the same
     * non-null list and items added by callers stay in the model.
     */
    public List<GetWaitingInfoUpdateListRep> getGetWaitingInfoUpdateListReps() {
        if(getWaitingInfoUpdateListReps==null)
        {
            getWaitingInfoUpdateListReps = new ArrayList<>();
        }
        return getWaitingInfoUpdateListReps;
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
     * Keeps the list by reference. Setting null is allowed, and the next getter call then builds a
     * new empty list.
     */
    public void setGetWaitingInfoUpdateListReps(List<GetWaitingInfoUpdateListRep> getWaitingInfoUpdateListReps) {
        this.getWaitingInfoUpdateListReps = getWaitingInfoUpdateListReps;
    }

    public void setListDateTime(String listDateTime) {
        this.listDateTime = listDateTime;
    }

    /**
     * LiveStatus is boxed, so a reply that omits it leaves null here; unboxing without a check
     * would throw.
     */
    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
