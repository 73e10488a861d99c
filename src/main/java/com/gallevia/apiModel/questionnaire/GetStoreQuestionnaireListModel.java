/*
 * Gson reply that delivers a list of GetStoreQuestionnaireListRep entries under
 * GetStoreQuestionnaireListReps, plus error message and status code. The list getter substitutes
 * and keeps an empty list whenever the field is null.
 */
package com.gallevia.apiModel.questionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.questionnaire.GetStoreQuestionnaireListRep;

import java.util.ArrayList;
import java.util.List;

public class GetStoreQuestionnaireListModel {
    
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    /**
     * Left null by Gson when the key is absent or null, which is why the getter guards it.
     */
    @SerializedName("GetStoreQuestionnaireListReps")
    @Expose
    private List<GetStoreQuestionnaireListRep> getStoreQuestionnaireListReps = null;
    
    public String getErrorMsg() {
        return errorMsg;
    }
    
    /**
     * Creates and stores an empty ArrayList on first access if nothing was parsed, so later calls
     * return the same list and caller changes are kept.
     */
    public List<GetStoreQuestionnaireListRep> getGetStoreQuestionnaireListReps() {
        if (getStoreQuestionnaireListReps == null) {
            getStoreQuestionnaireListReps = new ArrayList<>();
        }
        return getStoreQuestionnaireListReps;
    }
    
    public Integer getLiveStatus() {
        return liveStatus;
    }
    
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
    
    /**
     * Passing null is allowed; the getter then starts a new empty list on its next call.
     */
    public void setGetStoreQuestionnaireListReps(List<GetStoreQuestionnaireListRep> getStoreQuestionnaireListReps) {
        this.getStoreQuestionnaireListReps = getStoreQuestionnaireListReps;
    }
    
    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
