/*
 * Request body for one new question, written to JSON by Gson under the @SerializedName keys and
 * passed between Android components as a Parcelable. Its answer options are nested as AddAnswerReq
 * items. Sorting is a String here, while AddAnswerReq keeps sorting as an int.
 */
package com.gallevia.object.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AddQuestionReq implements Parcelable {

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
    @SerializedName("AddAnswerReqs")
    @Expose
    private List<AddAnswerReq> addAnswerReqs = null;

    public AddQuestionReq() {
    }

    protected AddQuestionReq(Parcel in) {
        fUNQuestionnaireID = in.readString();
        title = in.readString();
        sorting = in.readString();
        questionKind = in.readString();
        isRequired = in.readString();
        isOther = in.readString();
        // The field is replaced with a new ArrayList before readList fills it, so it is non-null
        // after unparcelling; the AddAnswerReq class loader lets the nested Parcelables be
        // rebuilt.
        in.readList(addAnswerReqs = new ArrayList<AddAnswerReq>(), AddAnswerReq.class.getClassLoader());
    }

    public static final Creator<AddQuestionReq> CREATOR = new Creator<AddQuestionReq>() {
        @Override
        public AddQuestionReq createFromParcel(Parcel in) {
            return new AddQuestionReq(in);
        }

        @Override
        public AddQuestionReq[] newArray(int size) {
            return new AddQuestionReq[size];
        }
    };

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
     * Creates and stores an empty list when the field is null, so callers can add answers through
     * the returned list without a null check; additions land in the stored list and so reach JSON
     * and the Parcel.
     */
    public List<AddAnswerReq> getAddAnswerReqs() {
        if(null == addAnswerReqs){
            addAnswerReqs = new ArrayList<>();
        }
        return addAnswerReqs;
    }

    public void setAddAnswerReqs(List<AddAnswerReq> addAnswerReqs) {
        this.addAnswerReqs = addAnswerReqs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fUNQuestionnaireID);
        dest.writeString(title);
        dest.writeString(sorting);
        dest.writeString(questionKind);
        dest.writeString(isRequired);
        dest.writeString(isOther);
        // writeList writes each element together with its type, which matches the readList call in
        // the Parcel constructor; changing one without the other breaks unparcelling.
        dest.writeList(addAnswerReqs);
    }
}
