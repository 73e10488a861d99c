/*
 * Maps a JSON response onto a list of StoreStatisticsInforRep entries plus liveStatus and
 * errorMsg, filled by Gson through @SerializedName keys and exposed through plain accessors.
 */
package com.gallevia.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.StoreStatisticsInforRep;

import java.util.List;

public class StoreStatisticsInforModel {
    /**
     * Gson leaves this null when the key is absent; callers must guard before iterating.
     */
    @SerializedName("StoreStatisticsInforReps")
    @Expose
    private List<StoreStatisticsInforRep> storeStatisticsInforReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<StoreStatisticsInforRep> getStoreStatisticsInforReps() {
        return storeStatisticsInforReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setStoreStatisticsInforReps(List<StoreStatisticsInforRep> storeStatisticsInforReps) {
        this.storeStatisticsInforReps = storeStatisticsInforReps;
    }
}
