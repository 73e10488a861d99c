/*
 * A single reward entry attached to a questionnaire campaign, carrying campaign details, reward
 * kind, target ID and quantities. Gson fills and reads it through the annotated fields, and
 * Android passes it between components as a Parcelable. The Parcel constructor and writeToParcel
 * must list the fields in the same order, because a parcel stores values by position and not by
 * name. Equality and hashing look only at rewardKind and iD, so collections treat two entries with
 * the same kind and ID as the same reward whatever their other values.
 */
package com.gallevia.object.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionnaireRewardMapReq implements Parcelable{

    @Expose
    @SerializedName("FUN_QuestionnaireCampaign_ID")
    private String fUNQuestionnaireCampaignID;
    @Expose
    @SerializedName("CampaignTitle")
    private String campaignTitle;
    @Expose
    @SerializedName("CampaignContent")
    private String campaignContent;
    @Expose
    @SerializedName("CampaignStartDateTime")
    private String campaignStartDateTime;
    @Expose
    @SerializedName("CampaignEndDateTime")
    private String campaignEndDateTime;
    @Expose
    @SerializedName("IsOneTime")
    private String isOneTime;
    private String campaignTimes;
    @Expose
    @SerializedName("FUN_QuestionnaireRewardMap_ID")
    private String fUNQuestionnaireRewardMapID;
    @Expose
    @SerializedName("RewardKind")
    private String rewardKind;
    @Expose
    @SerializedName("ID")
    private String iD;
    /**
     * A primitive int, so a JSON payload without "Quantity" leaves it at 0 rather than null,
     * unlike the String fields.
     */
    @Expose
    @SerializedName("Quantity")
    private int quantity;
    @Expose
    @SerializedName("UpLimitQuantity")
    private String upLimitQuantity;

    /**
     * Like campaignTimes, isCanStop and name have no JSON annotations and are set only through
     * their setters or the parcel.
     */
    private String isCanStop;
    private String name;

    public QuestionnaireRewardMapReq() {
    }

    /**
     * Sets exactly the two fields that equals and hashCode compare, so the result can serve as a
     * lookup key for contains, indexOf or remove against a list of fully populated entries.
     */
    public QuestionnaireRewardMapReq(String rewardKind, String iD) {
        this.rewardKind = rewardKind;
        this.iD = iD;
    }

    /**
     * Reads back in writeToParcel's order: quantity as the eleventh value via readInt, then name
     * before isCanStop. Moving any line here without the matching write shifts every later value
     * into the wrong field.
     */
    protected QuestionnaireRewardMapReq(Parcel in) {
        fUNQuestionnaireCampaignID = in.readString();
        campaignTitle = in.readString();
        campaignContent = in.readString();
        campaignStartDateTime = in.readString();
        campaignEndDateTime = in.readString();
        isOneTime = in.readString();
        campaignTimes = in.readString();
        fUNQuestionnaireRewardMapID = in.readString();
        rewardKind = in.readString();
        iD = in.readString();
        quantity = in.readInt();
        upLimitQuantity = in.readString();
        name = in.readString();
        isCanStop = in.readString();
    }

    public void setfUNQuestionnaireCampaignID(String fUNQuestionnaireCampaignID) {
        this.fUNQuestionnaireCampaignID = fUNQuestionnaireCampaignID;
    }

    public void setCampaignTitle(String campaignTitle) {
        this.campaignTitle = campaignTitle;
    }

    public void setCampaignContent(String campaignContent) {
        this.campaignContent = campaignContent;
    }

    public void setCampaignStartDateTime(String campaignStartDateTime) {
        this.campaignStartDateTime = campaignStartDateTime;
    }

    public void setCampaignEndDateTime(String campaignEndDateTime) {
        this.campaignEndDateTime = campaignEndDateTime;
    }

    public void setIsOneTime(String isOneTime) {
        this.isOneTime = isOneTime;
    }

    public void setCampaignTimes(String campaignTimes) {
        this.campaignTimes = campaignTimes;
    }

    public void setFUNQuestionnaireRewardMapID(String fUNQuestionnaireRewardMapID) {
        this.fUNQuestionnaireRewardMapID = fUNQuestionnaireRewardMapID;
    }

    public void setRewardKind(String rewardKind) {
        this.rewardKind = rewardKind;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setUpLimitQuantity(String upLimitQuantity) {
        this.upLimitQuantity = upLimitQuantity;
    }

    public String getfUNQuestionnaireCampaignID() {
        return fUNQuestionnaireCampaignID;
    }

    public String getCampaignTitle() {
        return campaignTitle;
    }

    public String getCampaignContent() {
        return campaignContent;
    }

    public String getCampaignStartDateTime() {
        return campaignStartDateTime;
    }

    public String getCampaignEndDateTime() {
        return campaignEndDateTime;
    }

    public String getIsOneTime() {
        return isOneTime;
    }

    public String getCampaignTimes() {
        return campaignTimes;
    }

    public String getFUNQuestionnaireRewardMapID() {
        return fUNQuestionnaireRewardMapID;
    }

    public String getRewardKind() {
        return rewardKind;
    }

    public String getID() {
        return iD;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getUpLimitQuantity() {
        return upLimitQuantity;
    }

    public String getIsCanStop() {
        return isCanStop;
    }

    public void setIsCanStop(String isCanStop) {
        this.isCanStop = isCanStop;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        // 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the parcel format; it must stay in step with the Parcel constructor
        // above.
        dest.writeString(fUNQuestionnaireCampaignID);
        dest.writeString(campaignTitle);
        dest.writeString(campaignContent);
        dest.writeString(campaignStartDateTime);
        dest.writeString(campaignEndDateTime);
        dest.writeString(isOneTime);
        dest.writeString(campaignTimes);
        dest.writeString(fUNQuestionnaireRewardMapID);
        dest.writeString(rewardKind);
        dest.writeString(iD);
        dest.writeInt(quantity);
        dest.writeString(upLimitQuantity);
        dest.writeString(name);
        dest.writeString(isCanStop);
    }

    /**
     * The Parcelable framework looks up this static field to rebuild instances and arrays from a
     * parcel.
     */
    public static final Parcelable.Creator<QuestionnaireRewardMapReq> CREATOR = new Parcelable.Creator<QuestionnaireRewardMapReq>() {
        @Override
        public QuestionnaireRewardMapReq createFromParcel(Parcel in) {
            return new QuestionnaireRewardMapReq(in);
        }

        @Override
        public QuestionnaireRewardMapReq[] newArray(int size) {
            return new QuestionnaireRewardMapReq[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass instead of instanceof, so a subclass instance never equals a base instance.
        if (o == null || getClass() != o.getClass()) return false;
        QuestionnaireRewardMapReq that = (QuestionnaireRewardMapReq) o;
        // Null-safe comparison: two null rewardKind values match, while null against non-null does
        // not.
        if (rewardKind != null ? !rewardKind.equals(that.rewardKind) : that.rewardKind != null)
            return false;
        return iD != null ? iD.equals(that.iD) : that.iD == null;

    }

    @Override
    public int hashCode() {
        // Hash of the same two fields equals uses, combined as 31 * hash(rewardKind) + hash(iD),
        // with null counting as 0. For example, both fields null gives 0, and rewardKind null with
        // iD "A" gives 0 * 31 + 65 = 65.
        int result = rewardKind != null ? rewardKind.hashCode() : 0;
        result = 31 * result + (iD != null ? iD.hashCode() : 0);
        return result;
    }
}
