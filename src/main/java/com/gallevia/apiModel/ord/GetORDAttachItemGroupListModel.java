/*
 * Binds a JSON object with an error message, a status number and a list of
 * GetORDAttachItemGroupListRep records. Gson fills the fields from their annotated keys. The list
 * getter creates an empty list on first read when the key was missing, so callers never see null
 * from it.
 */
package com.gallevia.apiModel.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.ord.GetORDAttachItemGroupListRep;

import java.util.ArrayList;
import java.util.List;

public class GetORDAttachItemGroupListModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    /**
     * Stays null after deserialization if the JSON has no GetORDAttachItemGroupListReps key.
     */
    @SerializedName("GetORDAttachItemGroupListReps")
    @Expose
    private List<GetORDAttachItemGroupListRep> getORDAttachItemGroupListReps = null;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * On null, builds an empty ArrayList, stores it and returns it, so the caller's additions
     * remain in this object.
     */
    public List<GetORDAttachItemGroupListRep> getGetORDAttachItemGroupListReps() {
        if (getORDAttachItemGroupListReps == null) {
            getORDAttachItemGroupListReps = new ArrayList<>();
        }
        return getORDAttachItemGroupListReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Accepts null; the next get then replaces it with a new empty list.
     */
    public void setGetORDAttachItemGroupListReps(List<GetORDAttachItemGroupListRep> getORDAttachItemGroupListReps) {
        this.getORDAttachItemGroupListReps = getORDAttachItemGroupListReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
