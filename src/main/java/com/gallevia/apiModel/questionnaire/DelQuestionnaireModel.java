/*
 * Gson reply for deleting a questionnaire, holding the error message, the status code and the
 * FUN_Questionnaire_ID string echoed in the reply, each filled only when its key is present.
 */
package com.gallevia.apiModel.questionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DelQuestionnaireModel {
    
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Bound to the same FUN_Questionnaire_ID key as the add and resume replies, so one parsing
     * path can read the id from any of them.
     */
    @SerializedName("FUN_Questionnaire_ID")
    @Expose
    private String fUNQuestionnaireID;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    
    public String getErrorMsg() {
        return errorMsg;
    }
    
    public Integer getLiveStatus() {
        return liveStatus;
    }
    
    /**
     * Spelled getfUNQuestionnaireID, with a lower-case f, unlike getFUNQuestionnaireID in the add
     * and resume models; callers must use this exact name.
     */
    public String getfUNQuestionnaireID() {
        return fUNQuestionnaireID;
    }
    
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
    
    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
    
    public void setfUNQuestionnaireID(String fUNQuestionnaireID) {
        this.fUNQuestionnaireID = fUNQuestionnaireID;
    }
}
