/*
 * Gson reply for an answer report: a list of QuestionnaireAnswerReportRep entries under
 * QuestionnaireAnswerReportReps, together with the error message and status code. The list is
 * passed through unchanged, so a missing list reaches callers as null.
 */
package com.gallevia.apiModel.questionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.questionnaire.QuestionnaireAnswerReportRep;

import java.util.List;

public class QuestionnaireAnswerReportModel {
    
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    /**
     * Stays null when the reply has no QuestionnaireAnswerReportReps key or sends null.
     */
    @SerializedName("QuestionnaireAnswerReportReps")
    @Expose
    private List<QuestionnaireAnswerReportRep> questionnaireAnswerReportReps = null;
    
    public String getErrorMsg() {
        return errorMsg;
    }
    
    public Integer getLiveStatus() {
        return liveStatus;
    }
    
    /**
     * Has no empty-list default, so callers must check for null before iterating.
     */
    public List<QuestionnaireAnswerReportRep> getQuestionnaireAnswerReportReps() {
        return questionnaireAnswerReportReps;
    }
    
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
    
    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
    
    /**
     * Stores the given reference directly; later changes to that list show through this model.
     */
    public void setQuestionnaireAnswerReportReps(List<QuestionnaireAnswerReportRep> questionnaireAnswerReportReps) {
        this.questionnaireAnswerReportReps = questionnaireAnswerReportReps;
    }
}
