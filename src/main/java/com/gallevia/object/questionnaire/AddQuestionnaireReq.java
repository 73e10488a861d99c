/*
 * Request body for a whole new questionnaire: its own settings plus three nested lists of stores,
 * rewards and AddQuestionReq questions, and each question carries its own answers. Gson maps the
 * annotated fields to their @SerializedName keys; campaignTimes has no Gson annotations, unlike
 * the others. The Parcel constructor and writeToParcel must keep one field order, and that order
 * puts addQuestionReqs before storeReqs, the reverse of the declaration order.
 */
package com.gallevia.object.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AddQuestionnaireReq implements Parcelable {

    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("QuestionnaireKind")
    @Expose
    private String questionnaireKind;
    @SerializedName("StartDateTime")
    @Expose
    private String startDateTime;
    @SerializedName("EndDateTime")
    @Expose
    private String endDateTime;
    @SerializedName("IsOneTime")
    @Expose
    private String isOneTime;
    @SerializedName("IsWriteUserData")
    @Expose
    private String isWriteUserData;
    private String campaignTimes;
    @SerializedName("StoreReqs")
    @Expose
    private List<StoreReq> storeReqs = null;
    @SerializedName("QuestionnaireRewardReqs")
    @Expose
    private List<QuestionnaireRewardReq> questionnaireRewardReqs = null;
    @SerializedName("AddQuestionReqs")
    @Expose
    private List<AddQuestionReq> addQuestionReqs = null;


    public AddQuestionnaireReq() {
    }


    protected AddQuestionnaireReq(Parcel in) {
        title = in.readString();
        questionnaireKind = in.readString();
        startDateTime = in.readString();
        endDateTime = in.readString();
        isOneTime = in.readString();
        isWriteUserData = in.readString();
        campaignTimes = in.readString();
        // Lists are read in the order questions, stores, rewards to mirror writeTypedList; each
        // element type's CREATOR rebuilds the items, and a list written as null comes back null
        // until its lazy getter replaces it with an empty one.
        addQuestionReqs = in.createTypedArrayList(AddQuestionReq.CREATOR);
        storeReqs = in.createTypedArrayList(StoreReq.CREATOR);
        questionnaireRewardReqs = in.createTypedArrayList(QuestionnaireRewardReq.CREATOR);
    }

    public static final Creator<AddQuestionnaireReq> CREATOR = new Creator<AddQuestionnaireReq>() {
        @Override
        public AddQuestionnaireReq createFromParcel(Parcel in) {
            return new AddQuestionnaireReq(in);
        }

        @Override
        public AddQuestionnaireReq[] newArray(int size) {
            return new AddQuestionnaireReq[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getQuestionnaireKind() {
        return questionnaireKind;
    }

    public void setQuestionnaireKind(String questionnaireKind) {
        this.questionnaireKind = questionnaireKind;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public String getIsOneTime() {
        return isOneTime;
    }

    public void setIsOneTime(String isOneTime) {
        this.isOneTime = isOneTime;
    }

    public String getIsWriteUserData() {
        return isWriteUserData;
    }

    public void setIsWriteUserData(String isWriteUserData) {
        this.isWriteUserData = isWriteUserData;
    }

    /**
     * Each list getter creates and stores an empty ArrayList when the field is null, so callers
     * can append without a null check; passing null to a setter brings the null back until the
     * next get.
     */
    public List<StoreReq> getStoreReqs() {
        if (null == storeReqs) {
            storeReqs = new ArrayList<>();
        }
        return storeReqs;
    }

    public void setStoreReqs(List<StoreReq> storeReqs) {
        this.storeReqs = storeReqs;
    }

    public List<QuestionnaireRewardReq> getQuestionnaireRewardReqs() {
        if (null == questionnaireRewardReqs) {
            questionnaireRewardReqs = new ArrayList<>();
        }
        return questionnaireRewardReqs;
    }

    public void setQuestionnaireRewardReqs(List<QuestionnaireRewardReq> questionnaireRewardReqs) {
        this.questionnaireRewardReqs = questionnaireRewardReqs;
    }

    public List<AddQuestionReq> getAddQuestionReqs() {
        if (null == addQuestionReqs) {
            addQuestionReqs = new ArrayList<>();
        }
        return addQuestionReqs;
    }

    public void setAddQuestionReqs(List<AddQuestionReq> addQuestionReqs) {
        this.addQuestionReqs = addQuestionReqs;
    }


    public String getCampaignTimes() {
        return campaignTimes;
    }

    public void setCampaignTimes(String campaignTimes) {
        this.campaignTimes = campaignTimes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(questionnaireKind);
        dest.writeString(startDateTime);
        dest.writeString(endDateTime);
        dest.writeString(isOneTime);
        dest.writeString(isWriteUserData);
        dest.writeString(campaignTimes);
        // writeTypedList writes a null list as a marker and writes each non-null item's fields
        // inline through the item's own writeToParcel, so nested questions and their answers are
        // flattened into this Parcel.
        dest.writeTypedList(addQuestionReqs);
        dest.writeTypedList(storeReqs);
        dest.writeTypedList(questionnaireRewardReqs);
    }
}
