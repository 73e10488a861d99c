/*
 * Gson reply for adding a questionnaire: besides the error message and status it carries the
 * FUN_Questionnaire_ID string from the reply, all bound by @SerializedName and marked @Expose for
 * Gson setups that skip unannotated fields.
 */
package com.gallevia.apiModel.questionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddQuestionnaireModel {
    
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("FUN_Questionnaire_ID")
    @Expose
    private String fUNQuestionnaireID;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    
    public String getErrorMsg() {
        return errorMsg;
    }
    
    public String getFUNQuestionnaireID() {
        return fUNQuestionnaireID;
    }
    
    public Integer getLiveStatus() {
        return liveStatus;
    }
    
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
    
    public void setFUNQuestionnaireID(String fUNQuestionnaireID) {
        this.fUNQuestionnaireID = fUNQuestionnaireID;
    }
    
    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
    
}
