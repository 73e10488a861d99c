/*
 * Holds one answer option and its result within a question, as Gson reads it from JSON by the key
 * on each field. FUN_QuestionnaireQuestion_ID uses the same key name as the owning question's
 * identifier, so the two objects can be matched by that value. All values, including Sorting and
 * the IsAnswer and IsOther markers, stay strings, and nothing here parses them.
 */
package com.gallevia.object.rep.questionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionnaireAnswerResultRep {
    @SerializedName("Answer")
    @Expose
    private String answer;
    @SerializedName("FUN_QuestionnaireAnswer_ID")
    @Expose
    private String fUNQuestionnaireAnswerID;
    @SerializedName("FUN_QuestionnaireQuestion_ID")
    @Expose
    private String fUNQuestionnaireQuestionID;
    @SerializedName("IsAnswer")
    @Expose
    private String isAnswer;
    @SerializedName("IsOther")
    @Expose
    private String isOther;
    @SerializedName("OtherAnswer")
    @Expose
    private String otherAnswer;
    /**
     * Sorting is text, so ordering answers by it without parsing compares characters: "10" comes
     * before "2".
     */
    @SerializedName("Sorting")
    @Expose
    private String sorting;

    public String getAnswer() {
        return answer;
    }

    public String getFUNQuestionnaireAnswerID() {
        return fUNQuestionnaireAnswerID;
    }

    public String getFUNQuestionnaireQuestionID() {
        return fUNQuestionnaireQuestionID;
    }

    public String getIsAnswer() {
        return isAnswer;
    }

    public String getIsOther() {
        return isOther;
    }

    public String getOtherAnswer() {
        return otherAnswer;
    }

    public String getSorting() {
        return sorting;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setFUNQuestionnaireAnswerID(String FUNQuestionnaireAnswerID) {
        this.fUNQuestionnaireAnswerID = FUNQuestionnaireAnswerID;
    }

    public void setFUNQuestionnaireQuestionID(String FUNQuestionnaireQuestionID) {
        this.fUNQuestionnaireQuestionID = FUNQuestionnaireQuestionID;
    }

    public void setIsAnswer(String isAnswer) {
        this.isAnswer = isAnswer;
    }

    public void setIsOther(String isOther) {
        this.isOther = isOther;
    }

    public void setOtherAnswer(String otherAnswer) {
        this.otherAnswer = otherAnswer;
    }

    public void setSorting(String sorting) {
        this.sorting = sorting;
    }
}
