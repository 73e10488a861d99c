/*
 * Holds one answer record from a questionnaire report, with its creation date, record ID and any
 * free-text other answer, filled by Gson from JSON through the @SerializedName keys. It has no
 * Parcelable support and no equals override, so instances are compared by identity and cannot be
 * placed in an Intent as they are.
 */
package com.gallevia.object.questionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionnaireAnswerReportRep {
    @Expose
    @SerializedName("CreateDate")
    private String createDate;

    @Expose
    @SerializedName("FUN_QuestionnaireAnswerRecord_ID")
    private String fUNQuestionnaireAnswerRecordID;

    /**
     * Stays null when the JSON has no OtherAnswer key.
     */
    @Expose
    @SerializedName("OtherAnswer")
    private String otherAnswer;

    public String getCreateDate() {
        return createDate;
    }

    public String getFUNQuestionnaireAnswerRecordID() {
        return fUNQuestionnaireAnswerRecordID;
    }

    public String getOtherAnswer() {
        return otherAnswer;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setFUNQuestionnaireAnswerRecordID(String FUNQuestionnaireAnswerRecordID) {
        this.fUNQuestionnaireAnswerRecordID = FUNQuestionnaireAnswerRecordID;
    }

    public void setOtherAnswer(String otherAnswer) {
        this.otherAnswer = otherAnswer;
    }
}
