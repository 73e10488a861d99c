/*
 * Holds one answer option for a question being created, carried between Android components as a
 * Parcelable. The Parcel constructor reads the fields in the same order writeToParcel writes them:
 * question ID, answer text, sorting, then isOther. Equality and hash use only sorting, so the sort
 * position serves as the answer's identity.
 */
package com.gallevia.object.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

public class AddAnswerReq implements Parcelable {

    private String fUNQuestionnaireQuestionID;

    private String answer;

    private int sorting;

    private String isOther;

    public AddAnswerReq() {
    }

    /**
     * Creates an answer known only by its sort position; the string fields stay null until set,
     * which is enough for list lookups because equals compares sorting alone.
     */
    public AddAnswerReq(int sorting) {
        this.sorting = sorting;
    }

    /**
     * Must read the same types in the same order as writeToParcel; swapping two readString calls
     * would put the answer text into the ID field without any error.
     */
    protected AddAnswerReq(Parcel in) {
        fUNQuestionnaireQuestionID = in.readString();
        answer = in.readString();
        sorting = in.readInt();
        isOther = in.readString();
    }

    public static final Creator<AddAnswerReq> CREATOR = new Creator<AddAnswerReq>() {
        @Override
        public AddAnswerReq createFromParcel(Parcel in) {
            return new AddAnswerReq(in);
        }

        @Override
        public AddAnswerReq[] newArray(int size) {
            return new AddAnswerReq[size];
        }
    };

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

    public int getSorting() {
        return sorting;
    }

    public void setSorting(int sorting) {
        this.sorting = sorting;
    }

    public String getIsOther() {
        return isOther;
    }

    public void setIsOther(String isOther) {
        this.isOther = isOther;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AddAnswerReq that = (AddAnswerReq) o;
        // Text, IDs and isOther are ignored, so two requests with sorting 3 are equal even if
        // their text differs, and List.remove or indexOf finds the first entry at that position.
        return sorting == that.sorting;
    }

    @Override
    public int hashCode() {
        // Returns the sort position itself, so equal objects always get equal hashes.
        return sorting;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fUNQuestionnaireQuestionID);
        dest.writeString(answer);
        dest.writeInt(sorting);
        dest.writeString(isOther);
    }
}
