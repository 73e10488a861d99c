/*
 * Gson reply that carries a list of GetStoreQuestionnaireRecordListRep rows under
 * GetStoreQuestionnaireRecordListReps, with error message and status code. The getter hands back
 * an empty list in place of null and keeps it in the model.
 */
package com.gallevia.apiModel.questionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.questionnaire.GetStoreQuestionnaireRecordListRep;

import java.util.ArrayList;
import java.util.List;

public class GetStoreQuestionnaireRecordListModel {
    
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    /**
     * Null after parsing if the key is missing or null; only the getter replaces it.
     */
    @SerializedName("GetStoreQuestionnaireRecordListReps")
    @Expose
    private List<GetStoreQuestionnaireRecordListRep> getStoreQuestionnaireRecordListReps = null;
    
    public String getErrorMsg() {
        return errorMsg;
    }
    
    /**
     * On first call with a null field, stores a new empty ArrayList and returns it, so callers
     * iterate without null checks and later calls see the same instance.
     */
    public List<GetStoreQuestionnaireRecordListRep> getGetStoreQuestionnaireRecordListReps() {
        if (getStoreQuestionnaireRecordListReps == null) {
            getStoreQuestionnaireRecordListReps = new ArrayList<>();
        }
        return getStoreQuestionnaireRecordListReps;
    }
    
    public Integer getLiveStatus() {
        return liveStatus;
    }
    
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
    
    /**
     * Replaces the list wholesale; a null argument is turned into an empty list by the next getter
     * call.
     */
    public void setGetStoreQuestionnaireRecordListReps(List<GetStoreQuestionnaireRecordListRep> getStoreQuestionnaireRecordListReps) {
        this.getStoreQuestionnaireRecordListReps = getStoreQuestionnaireRecordListReps;
    }
    
    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
    
}
