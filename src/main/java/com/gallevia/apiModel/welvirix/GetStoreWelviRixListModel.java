/*
 * Gson target for a reply holding a list of GetStoreWelviRixListRep entries beside a status and
 * error text; Gson builds each list element from the JSON array under GetStoreWelviRixListReps.
 */
package com.gallevia.apiModel.welvirix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.welvirix.GetStoreWelviRixListRep;

import java.util.List;

public class GetStoreWelviRixListModel {

    @SerializedName("GetStoreWelviRixListReps")
    @Expose
    private List<GetStoreWelviRixListRep> getStoreWelviRixListReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Returns the field as is, so it is null when the key was absent; unlike
     * StoreEditReserveModel's list getters there is no empty-list default, so check before
     * iterating.
     */
    public List<GetStoreWelviRixListRep> getGetStoreWelviRixListReps() {
        return getStoreWelviRixListReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGetStoreWelviRixListReps(List<GetStoreWelviRixListRep> getStoreWelviRixListReps) {
        this.getStoreWelviRixListReps = getStoreWelviRixListReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

}
