/*
 * Gson reply for a question report: an answer count, a list of QuestionnaireQuestionReportRep
 * entries, and the usual error message and status code. The list getter swaps a null field for a
 * stored empty list, while the count is passed through as text.
 */
package com.gallevia.apiModel.questionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.questionnaire.QuestionnaireQuestionReportRep;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireQuestionReportModel {
    
    /**
     * Held as a String; Gson also accepts a JSON number here and stores its text, so 12 arrives as
     * "12" and must be parsed before arithmetic.
     */
    @SerializedName("AnswerCount")
    @Expose
    private String answerCount;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("QuestionnaireQuestionReportReps")
    @Expose
    private List<QuestionnaireQuestionReportRep> questionnaireQuestionReportReps = null;
    
    public String getAnswerCount() {
        return answerCount;
    }
    
    public String getErrorMsg() {
        return errorMsg;
    }
    
    public Integer getLiveStatus() {
        return liveStatus;
    }
    
    /**
     * On a null field, creates, stores and returns an empty ArrayList, so callers never get null
     * and edits to the list persist.
     */
    public List<QuestionnaireQuestionReportRep> getQuestionnaireQuestionReportReps() {
        if (questionnaireQuestionReportReps == null) {
            questionnaireQuestionReportReps = new ArrayList<>();
        }
        return questionnaireQuestionReportReps;
    }
    
    public void setAnswerCount(String answerCount) {
        this.answerCount = answerCount;
    }
    
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
    
    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
    
    /**
     * May be set to null; the getter restores an empty list on its next call.
     */
    public void setQuestionnaireQuestionReportReps(List<QuestionnaireQuestionReportRep> questionnaireQuestionReportReps) {
        this.questionnaireQuestionReportReps = questionnaireQuestionReportReps;
    }
}
