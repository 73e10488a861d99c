/*
 * Holds one row of a questionnaire answer report as Gson reads it from JSON: an answer ID, the
 * answer text, a total and a unit, all kept as strings. Unlike the neighbouring questionnaire
 * types it does not implement Parcelable.
 */
package com.gallevia.object.questionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionnaireQuestionReportRep {
    @Expose
    @SerializedName("FUN_QuestionnaireAnswer_ID")
    private String fUNQuestionnaireAnswerID;
    @Expose
    @SerializedName("Answer")
    private String answer;
    /**
     * Kept as the raw string that was received, so code that sums or compares totals has to parse
     * it and handle null or non-numeric text.
     */
    @Expose
    @SerializedName("Total")
    private String total;
    /**
     * The JSON key is the upper-case "UNIT", and Gson matches it by exact name.
     */
    @Expose
    @SerializedName("UNIT")
    private String uNIT;

    public String getAnswer() {
        return answer;
    }

    public String getFUNQuestionnaireAnswerID() {
        return fUNQuestionnaireAnswerID;
    }

    public String getTotal() {
        return total;
    }

    public String getUNIT() {
        return uNIT;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setFUNQuestionnaireAnswerID(String fUNQuestionnaireAnswerID) {
        this.fUNQuestionnaireAnswerID = fUNQuestionnaireAnswerID;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setUNIT(String uNIT) {
        this.uNIT = uNIT;
    }
}
