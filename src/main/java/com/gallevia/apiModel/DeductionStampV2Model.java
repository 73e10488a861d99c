/*
 * Holds one JSON response with a member's profile summary, remaining coupon, point and stamp
 * quantities, a transaction count and a list of redeem-reward campaign entries, along with the
 * shared LiveStatus and ErrorMsg pair. Gson fills the private fields by the keys named in
 * @SerializedName, and the getters and setters only read or replace them. The class is also
 * Parcelable, so a filled instance can be handed between Android components. writeToParcel
 * flattens the twelve fields, and the Parcel constructor, reached through CREATOR, reads them
 * back. Both sides must walk the fields in the same order, because a Parcel carries no field
 * names.
 */
package com.gallevia.apiModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.RedeemRewardCampaignRep;

import java.util.List;

public class DeductionStampV2Model implements  Parcelable{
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
     * The remaining quantities and the transaction count arrive as strings. Any arithmetic needs
     * the caller to parse them and to handle null or non-numeric text.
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
    @SerializedName("TransactionTimes")
    @Expose
    private String transactionTimes;
    /**
     * This starts as null and stays null when the JSON lacks the key, and the getter returns it as
     * it is. Callers must check for null before iterating.
     */
    @SerializedName("RedeemRewardCampaignReps")
    @Expose
    private List<RedeemRewardCampaignRep> redeemRewardCampaignReps = null;
    /**
     * A boxed Integer, so a response without LiveStatus leaves it null rather than 0. The parcel
     * code keeps that null through writeValue and readValue, and callers must guard it before
     * unboxing.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    /**
     * A no-argument constructor for building an instance by hand. Gson can also use it to create
     * the object before filling the fields.
     */
    public DeductionStampV2Model() {
    }

    /**
     * Rebuilds an instance by reading in exactly the order writeToParcel wrote. Adding, removing
     * or reordering a field on one side only shifts every later read.
     */
    protected DeductionStampV2Model(Parcel in) {
        photoURL = in.readString();
        memberLevelName = in.readString();
        userName = in.readString();
        countryName = in.readString();
        birthday = in.readString();
        couponRemainingQuantity = in.readString();
        pointRemainingQuantity = in.readString();
        stampRemainingQuantity = in.readString();
        transactionTimes = in.readString();
        // The list is rebuilt element by element through RedeemRewardCampaignRep's CREATOR. A null
        // list written by writeTypedList comes back as null, and an empty one comes back as an
        // empty ArrayList.
        redeemRewardCampaignReps = in.createTypedArrayList(RedeemRewardCampaignRep.CREATOR);

        // readValue returns the boxed value that writeValue stored, including null, so the cast
        // keeps liveStatus nullable.
        liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        errorMsg = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR. The framework looks it up to rebuild single
     * instances and arrays of this type.
     */
    public static final Creator<DeductionStampV2Model> CREATOR = new Creator<DeductionStampV2Model>() {
        @Override
        public DeductionStampV2Model createFromParcel(Parcel in) {
            return new DeductionStampV2Model(in);
        }

        @Override
        public DeductionStampV2Model[] newArray(int size) {
            return new DeductionStampV2Model[size];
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

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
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
        // Each element is written by its own writeToParcel, so the reading side must use
        // RedeemRewardCampaignRep.CREATOR in the same position.
        dest.writeTypedList(redeemRewardCampaignReps);
        dest.writeValue(liveStatus);
        dest.writeString(errorMsg);
    }
}
