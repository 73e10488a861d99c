/*
 * Holds one Gson-filled reply carrying a list of service-time setting entries, with an error
 * message and a LiveStatus code. The list getter replaces a null list with a stored empty one, so
 * callers never see null from it. Other fields stay null when missing from the JSON.
 */
package com.gallevia.apiModel.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.reserve.GetStoreStoreServiceTimeSettingRep;

import java.util.ArrayList;
import java.util.List;

public class GetStoreStoreServiceTimeSettingModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("GetStoreStoreServiceTimeSettingReps")
    @Expose
    private List<GetStoreStoreServiceTimeSettingRep> getStoreStoreServiceTimeSettingReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Lazily stores an empty ArrayList on the first read of a null field, so repeated calls share
     * one list and items added by callers remain in the model.
     */
    public List<GetStoreStoreServiceTimeSettingRep> getGetStoreStoreServiceTimeSettingReps() {
        if(getStoreStoreServiceTimeSettingReps==null)
        {
            getStoreStoreServiceTimeSettingReps = new ArrayList<>();
        }
        return getStoreStoreServiceTimeSettingReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Stores the list by reference; setting null is allowed and is undone by the next getter call.
     */
    public void setGetStoreStoreServiceTimeSettingReps(List<GetStoreStoreServiceTimeSettingRep> getStoreStoreServiceTimeSettingReps) {
        this.getStoreStoreServiceTimeSettingReps = getStoreStoreServiceTimeSettingReps;
    }

    /**
     * LiveStatus is an Integer, so callers that unbox it to int must first check for null.
     */
    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
