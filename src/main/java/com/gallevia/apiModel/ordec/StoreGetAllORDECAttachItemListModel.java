/*
 * Holds a JSON response listing attach item reps, plus an error message and a live status, with
 * Gson mapping each key through @SerializedName and @Expose.
 */
package com.gallevia.apiModel.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.ordec.StoreGetAllORDECAttachItemListRep;

import java.util.ArrayList;
import java.util.List;

public class StoreGetAllORDECAttachItemListModel {
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    /**
     * Begins null and stays null when the response lacks this key, until the getter runs.
     */
    @SerializedName("StoreGetAllORDECAttachItemListReps")
    @Expose
    private List<StoreGetAllORDECAttachItemListRep> storeGetAllORDECAttachItemListReps = null;

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    /**
     * Creates and stores an empty list on first call if the field is null, so callers get a list
     * they can loop over or add to, and additions persist here.
     */
    public List<StoreGetAllORDECAttachItemListRep> getStoreGetAllORDECAttachItemListReps() {
        if (storeGetAllORDECAttachItemListReps == null) {
            storeGetAllORDECAttachItemListReps = new ArrayList<>();
        }
        return storeGetAllORDECAttachItemListReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setStoreGetAllORDECAttachItemListReps(List<StoreGetAllORDECAttachItemListRep> storeGetAllORDECAttachItemListReps) {
        this.storeGetAllORDECAttachItemListReps = storeGetAllORDECAttachItemListReps;
    }
}
