/*
 * Gson reply that carries a list of GetQuestionnaireKindRep items under the
 * GetQuestionnaireKindReps key, alongside the usual error message and status code. Callers read
 * the list through a getter that never hands back null.
 */
package com.gallevia.apiModel.questionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.questionnaire.GetQuestionnaireKindRep;

import java.util.ArrayList;
import java.util.List;

public class GetORDUserAddrInfoListModel {
    
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    /**
     * Starts null and stays null if the reply lacks the key or sends null; the getter below
     * replaces that with an empty list.
     */
    @SerializedName("GetQuestionnaireKindReps")
    @Expose
    private List<GetQuestionnaireKindRep> getQuestionnaireKindReps = null;
    
    public String getErrorMsg() {
        return errorMsg;
    }
    
    /**
     * Lazily swaps a null list for a new empty ArrayList and stores it, so callers can loop
     * without a null check and anything they add stays in this model.
     */
    public List<GetQuestionnaireKindRep> getGetQuestionnaireKindReps() {
        if (getQuestionnaireKindReps == null) {
            getQuestionnaireKindReps = new ArrayList<>();
        }
        return getQuestionnaireKindReps;
    }
    
    public Integer getLiveStatus() {
        return liveStatus;
    }
    
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
    
    /**
     * Accepts null; the next getter call then installs a fresh empty list.
     */
    public void setGetQuestionnaireKindReps(List<GetQuestionnaireKindRep> getQuestionnaireKindReps) {
        this.getQuestionnaireKindReps = getQuestionnaireKindReps;
    }
    
    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
