/*
 * Models a response made of an error message, a live status and a list of attach item group reps,
 * each filled by Gson from its annotated JSON key.
 */
package com.gallevia.apiModel.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.ordec.StoreGetORDECAttachItemGroupListRep;

import java.util.ArrayList;
import java.util.List;

public class StoreGetORDECAttachItemGroupListModel {
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    /**
     * Null until Gson or the setter assigns it.
     */
    @SerializedName("StoreGetORDECAttachItemGroupListReps")
    @Expose
    private List<StoreGetORDECAttachItemGroupListRep> storeGetORDECAttachItemGroupListReps = null;

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    /**
     * Replaces a null field with a new empty ArrayList kept in the field, so an omitted list reads
     * as empty and later calls return that same instance.
     */
    public List<StoreGetORDECAttachItemGroupListRep> getStoreGetORDECAttachItemGroupListReps() {
        if (storeGetORDECAttachItemGroupListReps == null) {
            storeGetORDECAttachItemGroupListReps = new ArrayList<>();
        }
        return storeGetORDECAttachItemGroupListReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setStoreGetORDECAttachItemGroupListReps(List<StoreGetORDECAttachItemGroupListRep> storeGetORDECAttachItemGroupListReps) {
        this.storeGetORDECAttachItemGroupListReps = storeGetORDECAttachItemGroupListReps;
    }
}
