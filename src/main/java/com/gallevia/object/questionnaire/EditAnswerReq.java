/*
 * One answer option of an existing question, used when editing: besides the question ID, text,
 * sorting and isOther flag it carries the answer's own ID, and Gson maps these five fields to JSON
 * keys. total and uNIT are extra strings without Gson annotations that are still written to the
 * Parcel. As in AddAnswerReq, equality and hash depend only on sorting.
 */
package com.gallevia.object.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditAnswerReq implements Parcelable {

    @SerializedName("FUN_QuestionnaireAnswer_ID")
    @Expose
    private String fUNQuestionnaireAnswerID;
    @SerializedName("FUN_QuestionnaireQuestion_ID")
    @Expose
    private String fUNQuestionnaireQuestionID;
    @SerializedName("Answer")
    @Expose
    private String answer;
    @SerializedName("Sorting")
    @Expose
    private int sorting;
    @SerializedName("IsOther")
    @Expose
    private String isOther;

    /**
     * Not annotated for Gson; they are parcelled after isOther, and both the Parcel constructor
     * and writeToParcel must keep that order.
     */
    private  String total;
    private  String  uNIT;

    public EditAnswerReq() {
    }

    /**
     * Reads seven values in the same order and with the same types as writeToParcel; sorting is
     * the only int among them.
     */
    protected EditAnswerReq(Parcel in) {
        fUNQuestionnaireAnswerID = in.readString();
        fUNQuestionnaireQuestionID = in.readString();
        answer = in.readString();
        sorting = in.readInt();
        isOther = in.readString();
        total = in.readString();
        uNIT = in.readString();
    }

    public static final Creator<EditAnswerReq> CREATOR = new Creator<EditAnswerReq>() {
        @Override
        public EditAnswerReq createFromParcel(Parcel in) {
            return new EditAnswerReq(in);
        }

        @Override
        public EditAnswerReq[] newArray(int size) {
            return new EditAnswerReq[size];
        }
    };

    /**
     * Builds an answer identified only by position; every string field stays null, which is enough
     * for list lookups because equals looks only at sorting.
     */
    public EditAnswerReq(int sorting) {
        this.sorting = sorting;
    }

    public int getSorting() {
        return sorting;
    }

    public void setSorting(int sorting) {
        this.sorting = sorting;
    }

    public void setIsOther(String isOther) {
        this.isOther = isOther;
    }

    public String getFUNQuestionnaireAnswerID() {
        return fUNQuestionnaireAnswerID;
    }

    public void setFUNQuestionnaireAnswerID(String fUNQuestionnaireAnswerID) {
        this.fUNQuestionnaireAnswerID = fUNQuestionnaireAnswerID;
    }

    public String getFUNQuestionnaireQuestionID() {
        return fUNQuestionnaireQuestionID;
    }

    public void setFUNQuestionnaireQuestionID(String fUNQuestionnaireQuestionID) {
        this.fUNQuestionnaireQuestionID = fUNQuestionnaireQuestionID;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getIsOther() {
        return isOther;
    }
    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getuNIT() {
        return  uNIT;
    }

    public void setuNIT(String  uNIT) {
        this.uNIT =  uNIT;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EditAnswerReq that = (EditAnswerReq) o;
        // IDs and text are ignored, so contains, indexOf and remove on a list match by position: a
        // probe made with EditAnswerReq(2) finds the first stored answer whose sorting is 2.
        return sorting == that.sorting;
    }

    @Override
    public int hashCode() {
        // The hash is the sort position, which keeps it consistent with equals.
        return sorting;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fUNQuestionnaireAnswerID);
        dest.writeString(fUNQuestionnaireQuestionID);
        dest.writeString(answer);
        dest.writeInt(sorting);
        dest.writeString(isOther);
        dest.writeString(total);
        dest.writeString(uNIT);
    }
}
