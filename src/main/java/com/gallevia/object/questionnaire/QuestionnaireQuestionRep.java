/*
 * Holds one questionnaire question as Gson builds it from JSON, with every scalar kept as a String
 * under the key given in its @SerializedName and a list of QuestionnaireAnswerRep entries. It also
 * implements Parcelable. writeToParcel writes the seven strings and then the answer list, and the
 * Parcel constructor reads them back in that same order, so the two methods must always be changed
 * together.
 */
package com.gallevia.object.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireQuestionRep implements Parcelable {
    @Expose
    @SerializedName("FUN_QuestionnaireQuestion_ID")
    private String fUNQuestionnaireQuestionID;
    @Expose
    @SerializedName("FUN_Questionnaire_ID")
    private String fUNQuestionnaireID;
    @Expose
    @SerializedName("Title")
    private String title;
    @Expose
    @SerializedName("Sorting")
    private String sorting;
    @Expose
    @SerializedName("QuestionKind")
    private String questionKind;
    @Expose
    @SerializedName("IsRequired")
    private String isRequired;
    @Expose
    @SerializedName("IsOther")
    private String isOther;
    /**
     * Stays null until Gson finds the key or the setter is called. getQuestionnaireAnswerReps
     * returns it as it is, so callers must handle null, unlike the list getters in
     * QuestionnaireRep.
     */
    @Expose
    @SerializedName("QuestionnaireAnswerReps")
    private List<QuestionnaireAnswerRep> questionnaireAnswerReps = null;

    public QuestionnaireQuestionRep() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Moving one read without the
     * matching write shifts every later value into the wrong field.
     */
    protected QuestionnaireQuestionRep(Parcel in) {
        fUNQuestionnaireQuestionID = in.readString();
        fUNQuestionnaireID = in.readString();
        title = in.readString();
        sorting = in.readString();
        questionKind = in.readString();
        isRequired = in.readString();
        isOther = in.readString();
        // readList appends into a list it is given and does not create one, so a fresh ArrayList
        // is needed first. A null list written by writeList reads back as this empty list, not as
        // null.
        questionnaireAnswerReps = new ArrayList<QuestionnaireAnswerRep>();
        in.readList(this.questionnaireAnswerReps, (QuestionnaireAnswerRep.class.getClassLoader()));
    }

    /**
     * Android looks up this static field by name when rebuilding an instance from a Parcel, and
     * QuestionnaireRep passes it directly to createTypedArrayList for its question list.
     */
    public static final Creator<QuestionnaireQuestionRep> CREATOR = new Creator<QuestionnaireQuestionRep>() {
        @Override
        public QuestionnaireQuestionRep createFromParcel(Parcel in) {
            return new QuestionnaireQuestionRep(in);
        }

        @Override
        public QuestionnaireQuestionRep[] newArray(int size) {
            return new QuestionnaireQuestionRep[size];
        }
    };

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

    public List<QuestionnaireAnswerRep> getQuestionnaireAnswerReps() {
        return questionnaireAnswerReps;
    }

    public String getSorting() {
        return sorting;
    }

    public String getTitle() {
        return title;
    }

    public void setFUNQuestionnaireID(String fUNQuestionnaireID) {
        this.fUNQuestionnaireID = fUNQuestionnaireID;
    }

    public void setFUNQuestionnaireQuestionID(String fUNQuestionnaireQuestionID) {
        this.fUNQuestionnaireQuestionID = fUNQuestionnaireQuestionID;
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

    public void setQuestionnaireAnswerReps(List<QuestionnaireAnswerRep> questionnaireAnswerReps) {
        this.questionnaireAnswerReps = questionnaireAnswerReps;
    }

    public void setSorting(String sorting) {
        this.sorting = sorting;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fUNQuestionnaireQuestionID);
        dest.writeString(fUNQuestionnaireID);
        dest.writeString(title);
        dest.writeString(sorting);
        dest.writeString(questionKind);
        dest.writeString(isRequired);
        dest.writeString(isOther);
        // The list is written last with writeList, so the constructor's readList must also stay
        // last.
        dest.writeList(questionnaireAnswerReps);
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
