/*
 * A Parcelable reward entry like QuestionnaireRewardMapReq, but without the campaign and
 * reward-map IDs or isCanStop, and with no JSON annotations. Values move between components only
 * through the Parcel constructor and writeToParcel, which must keep the same order. That order
 * differs from the other reward class, with name written before quantity, so parcels of the two
 * classes are not interchangeable. equals and hashCode use only rewardKind and iD.
 */
package com.gallevia.object.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionnaireRewardReq implements Parcelable {

    private String campaignTitle;
    private String campaignContent;
    private String campaignStartDateTime;
    private String campaignEndDateTime;
    private String isOneTime;
    private String campaignTimes;
    private String rewardKind;
    private String iD;
    /**
     * Primitive int, so it stays 0 until setQuantity is called or a parcel supplies a value.
     */
    private int quantity;
    private String upLimitQuantity;
    private String name;

    public QuestionnaireRewardReq() {
    }

    /**
     * Fills only the identity fields used by equals and hashCode, enough to find a matching entry
     * in a collection.
     */
    public QuestionnaireRewardReq(String rewardKind, String iD) {
        this.rewardKind = rewardKind;
        this.iD = iD;
    }

    /**
     * Reads name as the ninth string, before quantity's readInt, mirroring writeToParcel. A
     * mismatch would misplace every later field.
     */
    protected QuestionnaireRewardReq(Parcel in) {
        campaignTitle = in.readString();
        campaignContent = in.readString();
        campaignStartDateTime = in.readString();
        campaignEndDateTime = in.readString();
        isOneTime = in.readString();
        campaignTimes = in.readString();
        rewardKind = in.readString();
        iD = in.readString();
        name = in.readString();
        quantity = in.readInt();
        upLimitQuantity = in.readString();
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(campaignTitle);
        dest.writeString(campaignContent);
        dest.writeString(campaignStartDateTime);
        dest.writeString(campaignEndDateTime);
        dest.writeString(isOneTime);
        dest.writeString(campaignTimes);
        dest.writeString(rewardKind);
        dest.writeString(iD);
        // name sits between iD and quantity here, and the constructor above must read it in the
        // same position.
        dest.writeString(name);
        dest.writeInt(quantity);
        dest.writeString(upLimitQuantity);
    }

    /**
     * Static factory the Parcelable framework uses to recreate instances and arrays.
     */
    public static final Creator<QuestionnaireRewardReq> CREATOR = new Creator<QuestionnaireRewardReq>() {
        @Override
        public QuestionnaireRewardReq createFromParcel(Parcel in) {
            return new QuestionnaireRewardReq(in);
        }

        @Override
        public QuestionnaireRewardReq[] newArray(int size) {
            return new QuestionnaireRewardReq[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match is required, so subclasses never compare equal to this type.
        if (o == null || getClass() != o.getClass()) return false;
        QuestionnaireRewardReq that = (QuestionnaireRewardReq) o;
        if (rewardKind != null ? !rewardKind.equals(that.rewardKind) : that.rewardKind != null)
            return false;
        return iD != null ? iD.equals(that.iD) : that.iD == null;

    }

    @Override
    public int hashCode() {
        // 31 * hash(rewardKind) + hash(iD), with null counting as 0. This stays consistent with
        // equals, so equal objects always produce equal hashes.
        int result =  rewardKind != null ? rewardKind.hashCode() : 0;
        result = 31 * result + (iD != null ? iD.hashCode() : 0);
        return result;
    }
}
