/*
 * Holds one coupon response whose payload is a list of RedeemRewardCampaignRep entries, filled by
 * Gson from JSON keys and passed between Android components as a Parcel. writeToParcel and the
 * Parcel constructor must agree on field order. Here transactionTimes sits just before the list on
 * both sides, and CREATOR connects Android's unparcelling to that constructor. The getters and
 * setters are plain field access.
 */
package com.gallevia.apiModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.RedeemRewardCampaignRep;

import java.util.List;

public class RedeemCouponV2Model implements Parcelable {

    @SerializedName("PhotoURL")
    @Expose
    private String photoURL;
    @SerializedName("MemberLevelName")
    @Expose
    private String memberLevelName;
    @SerializedName("UserName")
    @Expose
    private String userName;
    @SerializedName("CountryName")
    @Expose
    private String countryName;
    @SerializedName("Birthday")
    @Expose
    private String birthday;
    /**
     * These quantities arrive and stay as strings; callers parse them and must handle null when a
     * key is missing.
     */
    @SerializedName("CouponRemainingQuantity")
    @Expose
    private String couponRemainingQuantity;
    @SerializedName("PointRemainingQuantity")
    @Expose
    private String pointRemainingQuantity;
    @SerializedName("StampRemainingQuantity")
    @Expose
    private String stampRemainingQuantity;
    /**
     * Left null by Gson when the key RedeemRewardCampaignReps is absent, so guard before looping.
     */
    @SerializedName("RedeemRewardCampaignReps")
    @Expose
    private List<RedeemRewardCampaignRep> redeemRewardCampaignReps = null;
    @SerializedName("TransactionTimes")
    @Expose
    private String transactionTimes;
    /**
     * Boxed so that "no value" can be told apart from 0.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    /**
     * Restores the no-argument constructor that the Parcel constructor would otherwise hide; Gson
     * uses it when present.
     */
    public RedeemCouponV2Model(){}

    /**
     * Reads must match writeToParcel one for one, because a Parcel is a plain sequence without
     * names. Putting the list read back after stampRemainingQuantity here, while the writer still
     * writes transactionTimes first, would misread every value from that point on.
     */
    protected RedeemCouponV2Model(Parcel in) {
        photoURL = in.readString();
        memberLevelName = in.readString();
        userName = in.readString();
        countryName = in.readString();
        birthday = in.readString();
        couponRemainingQuantity = in.readString();
        pointRemainingQuantity = in.readString();
        stampRemainingQuantity = in.readString();
        transactionTimes = in.readString();
        // Rebuilds elements with RedeemRewardCampaignRep.CREATOR, and returns null if the writer
        // had a null list.
        redeemRewardCampaignReps = in.createTypedArrayList(RedeemRewardCampaignRep.CREATOR);
        // readValue needs the class loader to resolve the type tag that writeValue stored, and it
        // returns null for a null liveStatus.
        liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        errorMsg = in.readString();
    }

    /**
     * Must stay public static final and named CREATOR for Android to find it.
     */
    public static final Creator<RedeemCouponV2Model> CREATOR = new Creator<RedeemCouponV2Model>() {
        @Override
        public RedeemCouponV2Model createFromParcel(Parcel in) {
            return new RedeemCouponV2Model(in);
        }

        @Override
        public RedeemCouponV2Model[] newArray(int size) {
            return new RedeemCouponV2Model[size];
        }
    };

    public String getBirthday() {
        return birthday;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCouponRemainingQuantity() {
        return couponRemainingQuantity;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public String getPhotoURL() {
        return photoURL;
    }

    public String getPointRemainingQuantity() {
        return pointRemainingQuantity;
    }

    /**
     * The same list instance is returned, so edits by the caller change this model.
     */
    public List<RedeemRewardCampaignRep> getRedeemRewardCampaignReps() {
        return redeemRewardCampaignReps;
    }

    public String getStampRemainingQuantity() {
        return stampRemainingQuantity;
    }

    public String getTransactionTimes() {
        return transactionTimes;
    }

    public String getUserName() {
        return userName;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCouponRemainingQuantity(String couponRemainingQuantity) {
        this.couponRemainingQuantity = couponRemainingQuantity;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public void setPhotoURL(String photoURL) {
        this.photoURL = photoURL;
    }

    public void setPointRemainingQuantity(String pointRemainingQuantity) {
        this.pointRemainingQuantity = pointRemainingQuantity;
    }

    public void setRedeemRewardCampaignReps(List<RedeemRewardCampaignRep> redeemRewardCampaignReps) {
        this.redeemRewardCampaignReps = redeemRewardCampaignReps;
    }

    public void setStampRemainingQuantity(String stampRemainingQuantity) {
        this.stampRemainingQuantity = stampRemainingQuantity;
    }

    public void setTransactionTimes(String transactionTimes) {
        this.transactionTimes = transactionTimes;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, hence zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(photoURL);
        dest.writeString(memberLevelName);
        dest.writeString(userName);
        dest.writeString(countryName);
        dest.writeString(birthday);
        dest.writeString(couponRemainingQuantity);
        dest.writeString(pointRemainingQuantity);
        dest.writeString(stampRemainingQuantity);
        // This position is fixed by the constructor's matching read; both must move together.
        dest.writeString(transactionTimes);
        // Writes -1 for a null list, otherwise the size followed by each element's own parcel
        // data.
        dest.writeTypedList(redeemRewardCampaignReps);
        dest.writeValue(liveStatus);
        dest.writeString(errorMsg);
    }
}
