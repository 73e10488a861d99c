/*
 * Carries the edits to one questionnaire between Android components as a Parcelable: eight string
 * fields plus three lists of nested requests for questions, store mappings and reward mappings.
 * The Parcel constructor and writeToParcel must keep the same field order, because a Parcel is
 * read back by position and not by name. The three list getters create an empty ArrayList on first
 * use, so callers can add to them without a null check. The setters store the given list or null
 * as is.
 */
package com.gallevia.object.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class EditQuestionnaireReq implements Parcelable {
    private String fUNQuestionnaireID;

    private String title;

    private String questionnaireKind;

    private String startDateTime;

    private String endDateTime;

    private String isOneTime;

    private String isWriteUserData;

    private String isCanEditStartDateTime;

    /**
     * Null until a setter, a list getter or the Parcel constructor assigns a list; the same holds
     * for the two list fields below.
     */
    private List<EditQuestionReq> editQuestionReqs = null;

    private List<QuestionnaireStoreMapReq> questionnaireStoreMapReqs = null;

    private List<QuestionnaireRewardMapReq> questionnaireRewardMapReqs = null;

    public EditQuestionnaireReq() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; moving, adding or dropping
     * one field on only one side shifts every later read onto the wrong value.
     */
    protected EditQuestionnaireReq(Parcel in) {
        fUNQuestionnaireID = in.readString();
        title = in.readString();
        questionnaireKind = in.readString();
        startDateTime = in.readString();
        endDateTime = in.readString();
        isOneTime = in.readString();
        isWriteUserData = in.readString();
        isCanEditStartDateTime = in.readString();
        // createTypedArrayList rebuilds each element through EditQuestionReq.CREATOR; when null
        // was written, it returns null rather than an empty list, so the field can stay null after
        // unparcelling.
        editQuestionReqs = in.createTypedArrayList(EditQuestionReq.CREATOR);
        questionnaireStoreMapReqs = in.createTypedArrayList(QuestionnaireStoreMapReq.CREATOR);
        questionnaireRewardMapReqs = in.createTypedArrayList(QuestionnaireRewardMapReq.CREATOR);
    }

    /**
     * Lets Android rebuild instances from a Parcel; it just hands the Parcel to the protected
     * constructor.
     */
    public static final Creator<EditQuestionnaireReq> CREATOR = new Creator<EditQuestionnaireReq>() {
        @Override
        public EditQuestionnaireReq createFromParcel(Parcel in) {
            return new EditQuestionnaireReq(in);
        }

        @Override
        public EditQuestionnaireReq[] newArray(int size) {
            return new EditQuestionnaireReq[size];
        }
    };

    /**
     * Creates and stores an empty list on the first call when the field is null, so the returned
     * list is the live field and changes to it are sent by writeToParcel.
     */
    public List<EditQuestionReq> getEditQuestionReqs() {
        if (editQuestionReqs == null) {
            editQuestionReqs = new ArrayList<>();
        }
        return editQuestionReqs;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getFUNQuestionnaireID() {
        return fUNQuestionnaireID;
    }

    public String getIsCanEditStartDateTime() {
        return isCanEditStartDateTime;
    }

    public String getIsOneTime() {
        return isOneTime;
    }

    public String getIsWriteUserData() {
        return isWriteUserData;
    }

    public String getQuestionnaireKind() {
        return questionnaireKind;
    }

    public List<QuestionnaireRewardMapReq> getQuestionnaireRewardMapReqs() {
        if (questionnaireRewardMapReqs == null) {
            questionnaireRewardMapReqs = new ArrayList<>();
        }
        return questionnaireRewardMapReqs;
    }

    public List<QuestionnaireStoreMapReq> getQuestionnaireStoreMapReqs() {
        if (questionnaireStoreMapReqs == null) {
            questionnaireStoreMapReqs = new ArrayList<>();
        }
        return questionnaireStoreMapReqs;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Accepts null; the next getEditQuestionReqs call then replaces it with a new empty list.
     */
    public void setEditQuestionReqs(List<EditQuestionReq> editQuestionReqs) {
        this.editQuestionReqs = editQuestionReqs;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setFUNQuestionnaireID(String FUNQuestionnaireID) {
        this.fUNQuestionnaireID = FUNQuestionnaireID;
    }

    public void setIsCanEditStartDateTime(String isCanEditStartDateTime) {
        this.isCanEditStartDateTime = isCanEditStartDateTime;
    }

    public void setIsOneTime(String isOneTime) {
        this.isOneTime = isOneTime;
    }

    public void setIsWriteUserData(String isWriteUserData) {
        this.isWriteUserData = isWriteUserData;
    }

    public void setQuestionnaireKind(String questionnaireKind) {
        this.questionnaireKind = questionnaireKind;
    }

    public void setQuestionnaireRewardMapReqs(List<QuestionnaireRewardMapReq> questionnaireRewardMapReqs) {
        this.questionnaireRewardMapReqs = questionnaireRewardMapReqs;
    }

    public void setQuestionnaireStoreMapReqs(List<QuestionnaireStoreMapReq> questionnaireStoreMapReqs) {
        this.questionnaireStoreMapReqs = questionnaireStoreMapReqs;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used; the write order here defines the layout that the Parcel constructor
     * reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fUNQuestionnaireID);
        dest.writeString(title);
        dest.writeString(questionnaireKind);
        dest.writeString(startDateTime);
        dest.writeString(endDateTime);
        dest.writeString(isOneTime);
        dest.writeString(isWriteUserData);
        dest.writeString(isCanEditStartDateTime);
        // writeTypedList writes a null list as a marker without elements, which is why the
        // matching reads can give null.
        dest.writeTypedList(editQuestionReqs);
        dest.writeTypedList(questionnaireStoreMapReqs);
        dest.writeTypedList(questionnaireRewardMapReqs);
    }
}
