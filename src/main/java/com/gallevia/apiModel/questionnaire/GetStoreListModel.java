/*
 * Gson reply that carries a list of GetStoreListRep items under GetStoreListReps, with the error
 * message and status code. Its list getter returns the field as is, so a missing list reaches
 * callers as null.
 */
package com.gallevia.apiModel.questionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.questionnaire.GetStoreListRep;

import java.util.List;

public class GetStoreListModel {
    
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    /**
     * Null unless the reply includes the GetStoreListReps key with a list.
     */
    @SerializedName("GetStoreListReps")
    @Expose
    private List<GetStoreListRep> getStoreListReps = null;
    
    public String getErrorMsg() {
        return errorMsg;
    }
    
    /**
     * Unlike the lazily filled list getters in the other replies, this returns null when no list
     * arrived, so callers must check before iterating.
     */
    public List<GetStoreListRep> getGetStoreListReps() {
        return getStoreListReps;
    }
    
    public Integer getLiveStatus() {
        return liveStatus;
    }
    
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
    
    public void setGetStoreListReps(List<GetStoreListRep> getStoreListReps) {
        this.getStoreListReps = getStoreListReps;
    }
    
    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
    
}
