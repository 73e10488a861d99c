/*
 * Holds a redemption lookup result parsed by Gson, shaped like the coupon-by-phone model but
 * carrying a list of RedeemRewardCampaignRep items in place of coupon items. It holds profile
 * strings, remaining coupon, point and stamp quantities as strings, a TransactionTimes string, a
 * live status and an error message. As a Parcelable, writeToParcel lays the fields out in one
 * fixed sequence, and the Parcel constructor, called through CREATOR, must consume them in that
 * identical sequence. Any change to the field set has to be mirrored in both places.
 */
package com.gallevia.apiModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.RedeemRewardCampaignRep;

import java.util.List;

public class RedeemCouponByPhoneV2Model implements Parcelable {

    /**
     * Kept so Gson can build instances with a no-argument constructor before filling fields; the
     * Parcel constructor below would otherwise be the only one.
     */
    public RedeemCouponByPhoneV2Model() {
    }

    @Expose
    @SerializedName("PhotoURL")
    private String photoURL;

    @Expose
    @SerializedName("MemberLevelName")
    private String memberLevelName;
    @Expose
    @SerializedName("UserName")
    private String userName;
    @Expose
    @SerializedName("CountryName")
    private String countryName;
    @Expose
    @SerializedName("Birthday")
    private String birthday;
    /**
     * Counts arrive and stay as strings; any numeric parsing is left to callers, which must cope
     * with null or non-numeric text.
     */
    @Expose
    @SerializedName("CouponRemainingQuantity")
    private String couponRemainingQuantity;
    @Expose
    @SerializedName("PointRemainingQuantity")
    private String pointRemainingQuantity;
    @Expose
    @SerializedName("StampRemainingQuantity")
    private String stampRemainingQuantity;
    /**
     * Here TransactionTimes sits with the other strings and is parceled before the list, the
     * reverse of the order in the two sibling models; each class only has to agree with itself.
     */
    @Expose
    @SerializedName("TransactionTimes")
    private String transactionTimes;
    /**
     * Null when the JSON lacks the key; an empty JSON array yields an empty list instead.
     */
    @Expose
    @SerializedName("RedeemRewardCampaignReps")
    private List<RedeemRewardCampaignRep> redeemRewardCampaignReps = null;

    public String getTransactionTimes() {
        return transactionTimes;
    }

    public void setTransactionTimes(String transactionTimes) {
        this.transactionTimes = transactionTimes;
    }

    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;

    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;

    public String getPhotoURL() {
        return photoURL;
    }

    public void setPhotoURL(String photoURL) {
        this.photoURL = photoURL;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCouponRemainingQuantity() {
        return couponRemainingQuantity;
    }

    public void setCouponRemainingQuantity(String couponRemainingQuantity) {
        this.couponRemainingQuantity = couponRemainingQuantity;
    }

    public String getPointRemainingQuantity() {
        return pointRemainingQuantity;
    }

    public void setPointRemainingQuantity(String pointRemainingQuantity) {
        this.pointRemainingQuantity = pointRemainingQuantity;
    }

    public String getStampRemainingQuantity() {
        return stampRemainingQuantity;
    }

    public void setStampRemainingQuantity(String stampRemainingQuantity) {
        this.stampRemainingQuantity = stampRemainingQuantity;
    }

    public List<RedeemRewardCampaignRep> getRedeemRewardCampaignReps() {
        return redeemRewardCampaignReps;
    }

    public void setRedeemRewardCampaignReps(List<RedeemRewardCampaignRep> redeemRewardCampaignReps) {
        this.redeemRewardCampaignReps = redeemRewardCampaignReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Mirrors writeToParcel step by step: eight profile and quantity strings, transactionTimes,
     * the campaign list, the live status, then the error message.
     */
    protected RedeemCouponByPhoneV2Model(Parcel in) {
        photoURL = in.readString();
        memberLevelName = in.readString();
        userName = in.readString();
        countryName = in.readString();
        birthday = in.readString();
        couponRemainingQuantity = in.readString();
        pointRemainingQuantity = in.readString();
        stampRemainingQuantity = in.readString();
        transactionTimes = in.readString();
        redeemRewardCampaignReps = in.createTypedArrayList(RedeemRewardCampaignRep.CREATOR);
        // The boxed read keeps a null live status null after the round trip.
        liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        errorMsg = in.readString();

    }

    @Override
    public int describeContents() {
        // Returning 0 states that the parcel holds no file descriptors.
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
        dest.writeString(transactionTimes);
        // writeTypedList stores a count, or a null marker, then writes each element through its
        // own writeToParcel, so RedeemRewardCampaignRep must be Parcelable as well.
        dest.writeTypedList(redeemRewardCampaignReps);
        dest.writeValue(liveStatus);
        dest.writeString(errorMsg);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<RedeemCouponByPhoneV2Model> CREATOR = new Parcelable.Creator<RedeemCouponByPhoneV2Model>() {
        @Override
        public RedeemCouponByPhoneV2Model createFromParcel(Parcel in) {
            return new RedeemCouponByPhoneV2Model(in);
        }

        @Override
        public RedeemCouponByPhoneV2Model[] newArray(int size) {
            return new RedeemCouponByPhoneV2Model[size];
        }
    };
}
