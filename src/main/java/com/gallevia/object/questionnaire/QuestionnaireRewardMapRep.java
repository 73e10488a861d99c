/*
 * Holds one reward mapping of a questionnaire as Gson reads it from JSON: campaign details, the
 * reward kind and ID, quantities and flags, all kept as strings. It implements Parcelable by
 * writing the eighteen strings in one fixed order and reading them back in the same order.
 * Equality and hashing use only rewardKind and iD, so two entries with the same pair count as the
 * same reward even when their campaign or quantity fields differ. This affects List.contains,
 * indexOf and remove, and hash-based collections.
 */
package com.gallevia.object.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class QuestionnaireRewardMapRep implements Parcelable {
    @Expose
    @SerializedName("FUN_QuestionnaireCampaign_ID")
    private String fUNQuestionnaireCampaignID;
    @Expose
    @SerializedName("Title")
    private String title;
    @Expose
    @SerializedName("Content")
    private String content;
    @Expose
    @SerializedName("StartDateTime")
    private String startDateTime;
    @Expose
    @SerializedName("EndDateTime")
    private String endDateTime;
    @Expose
    @SerializedName("IsOneTime")
    private String isOneTime;
    @Expose
    @SerializedName("CampaignTimes")
    private String campaignTimes;
    @Expose
    @SerializedName("IsCanStop")
    private String isCanStop;
    @Expose
    @SerializedName("IsCanResume")
    private String isCanResume;
    @Expose
    @SerializedName("FUN_QuestionnaireRewardMap_ID")
    private String fUNQuestionnaireRewardMapID;
    @Expose
    @SerializedName("RewardKind")
    private String rewardKind;
    @Expose
    @SerializedName("ID")
    private String iD;
    @Expose
    @SerializedName("Quantity")
    private String quantity;
    @Expose
    @SerializedName("UpLimitQuantity")
    private String upLimitQuantity;
    @Expose
    @SerializedName("UsedQuantity")
    private String usedQuantity;
    @Expose
    @SerializedName("CustomizeName")
    private String customizeName;
    /**
     * The JSON key is matched exactly as it is spelled here, "TipContant".
     */
    @Expose
    @SerializedName("TipContant")
    private String tipContant;
    @Expose
    @SerializedName("IsCanEdit")
    private String isCanEdit;

    /**
     * Sets only the two fields that equals and hashCode compare and leaves the rest null. For
     * example, new QuestionnaireRewardMapRep("1", "5") equals any parsed entry whose RewardKind is
     * "1" and ID is "5", whatever its title or quantities.
     */
    public QuestionnaireRewardMapRep(String rewardKind,String iD){
        this.rewardKind = rewardKind;
        this.iD = iD;
    }

    public QuestionnaireRewardMapRep() {
    }

    /**
     * Reads the eighteen strings in the order writeToParcel writes them. A null written by
     * writeString comes back as null, so an instance built from rewardKind and iD alone survives a
     * round trip unchanged.
     */
    protected QuestionnaireRewardMapRep(Parcel in) {
        fUNQuestionnaireCampaignID = in.readString();
        title = in.readString();
        content = in.readString();
        startDateTime = in.readString();
        endDateTime = in.readString();
        isOneTime = in.readString();
        campaignTimes = in.readString();
        isCanStop = in.readString();
        isCanResume = in.readString();
        fUNQuestionnaireRewardMapID = in.readString();
        rewardKind = in.readString();
        iD = in.readString();
        quantity = in.readString();
        upLimitQuantity = in.readString();
        usedQuantity = in.readString();
        customizeName = in.readString();
        tipContant = in.readString();
        isCanEdit = in.readString();
    }

    /**
     * QuestionnaireRep passes this to createTypedArrayList to rebuild each entry of its reward
     * list.
     */
    public static final Creator<QuestionnaireRewardMapRep> CREATOR = new Creator<QuestionnaireRewardMapRep>() {
        @Override
        public QuestionnaireRewardMapRep createFromParcel(Parcel in) {
            return new QuestionnaireRewardMapRep(in);
        }

        @Override
        public QuestionnaireRewardMapRep[] newArray(int size) {
            return new QuestionnaireRewardMapRep[size];
        }
    };

    public String getCampaignTimes() {
        return campaignTimes;
    }

    public String getContent() {
        return content;
    }

    public String getCustomizeName() {
        return customizeName;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getFUNQuestionnaireRewardMapID() {
        return fUNQuestionnaireRewardMapID;
    }

    public String getID() {
        return iD;
    }

    public String getIsCanEdit() {
        return isCanEdit;
    }

    public String getIsCanResume() {
        return isCanResume;
    }

    public String getIsCanStop() {
        return isCanStop;
    }

    public String getIsOneTime() {
        return isOneTime;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getRewardKind() {
        return rewardKind;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public String getTipContant() {
        return tipContant;
    }

    public String getTitle() {
        return title;
    }

    public String getUpLimitQuantity() {
        return upLimitQuantity;
    }

    public String getUsedQuantity() {
        return usedQuantity;
    }

    public String getfUNQuestionnaireCampaignID() {
        return fUNQuestionnaireCampaignID;
    }

    public void setCampaignTimes(String campaignTimes) {
        this.campaignTimes = campaignTimes;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCustomizeName(String customizeName) {
        this.customizeName = customizeName;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setFUNQuestionnaireRewardMapID(String fUNQuestionnaireRewardMapID) {
        this.fUNQuestionnaireRewardMapID = fUNQuestionnaireRewardMapID;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    public void setIsCanEdit(String isCanEdit) {
        this.isCanEdit = isCanEdit;
    }

    public void setIsCanResume(String isCanResume) {
        this.isCanResume = isCanResume;
    }

    public void setIsCanStop(String isCanStop) {
        this.isCanStop = isCanStop;
    }

    public void setIsOneTime(String isOneTime) {
        this.isOneTime = isOneTime;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setRewardKind(String rewardKind) {
        this.rewardKind = rewardKind;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setTipContant(String tipContant) {
        this.tipContant = tipContant;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpLimitQuantity(String upLimitQuantity) {
        this.upLimitQuantity = upLimitQuantity;
    }

    public void setUsedQuantity(String usedQuantity) {
        this.usedQuantity = usedQuantity;
    }

    public void setfUNQuestionnaireCampaignID(String fUNQuestionnaireCampaignID) {
        this.fUNQuestionnaireCampaignID = fUNQuestionnaireCampaignID;
    }

    /**
     * Writes every field, not only the two that decide equality, so the rebuilt copy keeps the
     * campaign and quantity data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fUNQuestionnaireCampaignID);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(startDateTime);
        dest.writeString(endDateTime);
        dest.writeString(isOneTime);
        dest.writeString(campaignTimes);
        dest.writeString(isCanStop);
        dest.writeString(isCanResume);
        dest.writeString(fUNQuestionnaireRewardMapID);
        dest.writeString(rewardKind);
        dest.writeString(iD);
        dest.writeString(quantity);
        dest.writeString(upLimitQuantity);
        dest.writeString(usedQuantity);
        dest.writeString(customizeName);
        dest.writeString(tipContant);
        dest.writeString(isCanEdit);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The hash uses only rewardKind and iD, matching equals, and Objects.hash accepts nulls. If
     * either field is changed through setRewardKind or setID while the object is in a HashSet or
     * is a HashMap key, it stays under its old hash and can no longer be found or removed.
     */
    @Override
    public int hashCode() {
        return Objects.hash(rewardKind, iD);
    }

    /**
     * The getClass comparison means an instance of a subclass never equals an instance of this
     * class. Objects.equals treats two nulls as equal, so two instances built with the no-argument
     * constructor equal each other.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        QuestionnaireRewardMapRep that = (QuestionnaireRewardMapRep) o;
        return Objects.equals(rewardKind, that.rewardKind) && Objects.equals(iD, that.iD);
    }
}
