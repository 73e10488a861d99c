/*
 * Request body for editing one existing question: it holds the question's own ID along with the
 * AddQuestionReq fields, and nests EditAnswerReq answers. Gson maps the annotated fields to JSON
 * keys. otherEditAnswerReq and AnswerCount have no Gson annotations, but both are written to and
 * read from the Parcel, so they survive being passed between Android components.
 */
package com.gallevia.object.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EditQuestionReq implements Parcelable {

    @SerializedName("FUN_QuestionnaireQuestion_ID")
    @Expose
    private String fUNQuestionnaireQuestionID;
    @SerializedName("FUN_Questionnaire_ID")
    @Expose
    private String fUNQuestionnaireID;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Sorting")
    @Expose
    private String sorting;
    @SerializedName("QuestionKind")
    @Expose
    private String questionKind;
    @SerializedName("IsRequired")
    @Expose
    private String isRequired;
    @SerializedName("IsOther")
    @Expose
    private String isOther;
    @SerializedName("EditAnswerReqs")
    @Expose
    private List<EditAnswerReq> editAnswerReqs = null;

    /**
     * A single answer kept apart from editAnswerReqs; it may be null, and writeParcelable and
     * readParcelable carry a null through as null.
     */
    private  EditAnswerReq otherEditAnswerReq = null;

    /**
     * Kept as a String that is set by hand; nothing in this class derives it from editAnswerReqs
     * or keeps it in step with that list's size.
     */
    private  String AnswerCount;

    public EditQuestionReq() {
    }

    protected EditQuestionReq(Parcel in) {
        fUNQuestionnaireQuestionID = in.readString();
        fUNQuestionnaireID = in.readString();
        title = in.readString();
        sorting = in.readString();
        questionKind = in.readString();
        isRequired = in.readString();
        isOther = in.readString();
        // createTypedArrayList returns null when a null list was written, so editAnswerReqs can be
        // null after unparcelling until getEditAnswerReqs replaces it with an empty list.
        editAnswerReqs = in.createTypedArrayList(EditAnswerReq.CREATOR);
        // readParcelable uses the EditAnswerReq class loader to resolve the class name that
        // writeParcelable stored in front of the fields.
        otherEditAnswerReq = in.readParcelable(EditAnswerReq.class.getClassLoader());
        AnswerCount = in.readString();
    }

    public static final Creator<EditQuestionReq> CREATOR = new Creator<EditQuestionReq>() {
        @Override
        public EditQuestionReq createFromParcel(Parcel in) {
            return new EditQuestionReq(in);
        }

        @Override
        public EditQuestionReq[] newArray(int size) {
            return new EditQuestionReq[size];
        }
    };

    public String getFUNQuestionnaireQuestionID() {
        return fUNQuestionnaireQuestionID;
    }

    public void setFUNQuestionnaireQuestionID(String fUNQuestionnaireQuestionID) {
        this.fUNQuestionnaireQuestionID = fUNQuestionnaireQuestionID;
    }

    public String getFUNQuestionnaireID() {
        return fUNQuestionnaireID;
    }

    public void setFUNQuestionnaireID(String fUNQuestionnaireID) {
        this.fUNQuestionnaireID = fUNQuestionnaireID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSorting() {
        return sorting;
    }

    public void setSorting(String sorting) {
        this.sorting = sorting;
    }

    public String getQuestionKind() {
        return questionKind;
    }

    public void setQuestionKind(String questionKind) {
        this.questionKind = questionKind;
    }

    public String getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(String isRequired) {
        this.isRequired = isRequired;
    }

    public String getIsOther() {
        return isOther;
    }

    public void setIsOther(String isOther) {
        this.isOther = isOther;
    }

    /**
     * Creates and stores an empty list when the field is null, so answers can be appended through
     * the returned list without a null check.
     */
    public List<EditAnswerReq> getEditAnswerReqs() {
        if(null == editAnswerReqs){
            editAnswerReqs = new ArrayList<>();
        }
        return editAnswerReqs;
    }

    public void setEditAnswerReqs(List<EditAnswerReq> editAnswerReqs) {
        this.editAnswerReqs = editAnswerReqs;
    }

    public EditAnswerReq getOtherEditAnswerReq() {
        return otherEditAnswerReq;
    }

    public void setOtherEditAnswerReq(EditAnswerReq otherEditAnswerReq) {
        this.otherEditAnswerReq = otherEditAnswerReq;
    }

    public String getAnswerCount() {
        return AnswerCount;
    }

    public void setAnswerCount(String answerCount) {
        AnswerCount = answerCount;
    }

    @Override
    public int describeContents() {
        return 0;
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
        dest.writeTypedList(editAnswerReqs);
        // writeParcelable stores the class name before the fields, unlike writeTypedList for the
        // list above, which is why the reading side needs readParcelable with a class loader.
        dest.writeParcelable(otherEditAnswerReq, flags);
        dest.writeString(AnswerCount);
    }
}
