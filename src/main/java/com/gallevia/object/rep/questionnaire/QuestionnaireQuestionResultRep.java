/*
 * Holds one question's result inside a questionnaire record, read by Gson from the
 * QuestionnaireQuestionResultReps array of GetStoreQuestionnaireRecordInfoRep. Its scalar fields
 * describe the question, and its list holds that question's answers as
 * QuestionnaireAnswerResultRep objects. The list getter never returns null, so callers can walk
 * questions and their answers without null checks at this level. As in the sibling classes, flags
 * and Sorting stay raw strings.
 */
package com.gallevia.object.rep.questionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireQuestionResultRep {
    @SerializedName("FUN_Questionnaire_ID")
    @Expose
    private String fUNQuestionnaireID;
    @SerializedName("FUN_QuestionnaireQuestion_ID")
    @Expose
    private String fUNQuestionnaireQuestionID;
    @SerializedName("IsOther")
    @Expose
    private String isOther;
    @SerializedName("IsRequired")
    @Expose
    private String isRequired;
    @SerializedName("QuestionKind")
    @Expose
    private String questionKind;
    /**
     * Starts as null, which is also what Gson leaves when the QuestionnaireAnswerResultReps key is
     * missing; the getter replaces it on first access.
     */
    @SerializedName("QuestionnaireAnswerResultReps")
    @Expose
    private List<QuestionnaireAnswerResultRep> questionnaireAnswerResultReps = null;
    @SerializedName("Sorting")
    @Expose
    private String sorting;
    @SerializedName("Title")
    @Expose
    private String title;

    public String getFUNQuestionnaireID() {
        return fUNQuestionnaireID;
    }

    public String getFUNQuestionnaireQuestionID() {
        return fUNQuestionnaireQuestionID;
    }

    public String getIsOther() {
        return isOther;
    }

    public String getIsRequired() {
        return isRequired;
    }

    public String getQuestionKind() {
        return questionKind;
    }

    /**
     * On the first call with no list held, it creates and stores an empty ArrayList, so answers a
     * caller adds are kept and every later call returns that same list. The field is then
     * non-null, so serializing afterwards writes an empty array rather than omitting the key.
     */
    public List<QuestionnaireAnswerResultRep> getQuestionnaireAnswerResultReps() {
        if(questionnaireAnswerResultReps == null){
            questionnaireAnswerResultReps = new ArrayList<>();
        }
        return questionnaireAnswerResultReps;
    }

    public String getSorting() {
        return sorting;
    }

    public String getTitle() {
        return title;
    }

    public void setFUNQuestionnaireID(String FUNQuestionnaireID) {
        this.fUNQuestionnaireID = FUNQuestionnaireID;
    }

    public void setFUNQuestionnaireQuestionID(String FUNQuestionnaireQuestionID) {
        this.fUNQuestionnaireQuestionID = FUNQuestionnaireQuestionID;
    }

    public void setIsOther(String isOther) {
        this.isOther = isOther;
    }

    public void setIsRequired(String isRequired) {
        this.isRequired = isRequired;
    }

    public void setQuestionKind(String questionKind) {
        this.questionKind = questionKind;
    }

    /**
     * Keeps the caller's list itself, without copying; passing null makes the next getter call
     * start a new empty list.
     */
    public void setQuestionnaireAnswerResultReps(List<QuestionnaireAnswerResultRep> questionnaireAnswerResultReps) {
        this.questionnaireAnswerResultReps = questionnaireAnswerResultReps;
    }

    public void setSorting(String sorting) {
        this.sorting = sorting;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
