/*
 * Holds one answer option of a questionnaire question, decoded from JSON by Gson through the
 * @SerializedName keys and also passable between Android components as a Parcelable. All five
 * fields, including the sorting value and the IsOther flag, are kept as strings, so any ordering
 * by sorting compares text unless the caller parses it. Reading from and writing to a Parcel use
 * the same fixed order.
 */
package com.gallevia.object.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionnaireAnswerRep implements Parcelable {
    @Expose
    @SerializedName("FUN_QuestionnaireAnswer_ID")
    private String fUNQuestionnaireAnswerID;

    @Expose
    @SerializedName("FUN_QuestionnaireQuestion_ID")
    private String fUNQuestionnaireQuestionID;

    @Expose
    @SerializedName("Answer")
    private String answer;

    /**
     * A string, so sorting on it directly orders "10" before "2".
     */
    @Expose
    @SerializedName("Sorting")
    private String sorting;

    @Expose
    @SerializedName("IsOther")
    private String isOther;

    public QuestionnaireAnswerRep() {
    }

    /**
     * Reads answer ID, question ID, answer, sorting and other-flag in that order, the same order
     * writeToParcel writes them.
     */
    protected QuestionnaireAnswerRep(Parcel in) {
        fUNQuestionnaireAnswerID = in.readString();
        fUNQuestionnaireQuestionID = in.readString();
        answer = in.readString();
        sorting = in.readString();
        isOther = in.readString();
    }

    /**
     * Android uses this to rebuild single items and arrays; each delegates to the Parcel
     * constructor or a plain array.
     */
    public static final Creator<QuestionnaireAnswerRep> CREATOR = new Creator<QuestionnaireAnswerRep>() {
        @Override
        public QuestionnaireAnswerRep createFromParcel(Parcel in) {
            return new QuestionnaireAnswerRep(in);
        }

        @Override
        public QuestionnaireAnswerRep[] newArray(int size) {
            return new QuestionnaireAnswerRep[size];
        }
    };

    public String getAnswer() {
        return answer;
    }

    public String getFUNQuestionnaireAnswerID() {
        return fUNQuestionnaireAnswerID;
    }

    public String getFUNQuestionnaireQuestionID() {
        return fUNQuestionnaireQuestionID;
    }

    public String getIsOther() {
        return isOther;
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

    public void setIsOther(String isOther) {
        this.isOther = isOther;
    }

    public void setSorting(String sorting) {
        this.sorting = sorting;
    }

    /**
     * No field holds a file descriptor, so no content flags are set.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is unused; keep this order in step with the Parcel constructor, since values are
     * matched by position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fUNQuestionnaireAnswerID);
        dest.writeString(fUNQuestionnaireQuestionID);
        dest.writeString(answer);
        dest.writeString(sorting);
        dest.writeString(isOther);
    }
}
