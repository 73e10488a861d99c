/*
 * Holds twelve Gson-mapped fields: the member and balance fields of DeductionStampByPhoneModel
 * without its custom-stamp, date, store and action fields, plus a list of RedeemRewardCampaignRep
 * entries. As a Parcelable it writes the fields in a fixed order in writeToParcel, and CREATOR
 * rebuilds it through the Parcel constructor, which reads them back in that order. The nested list
 * is parcelled with RedeemRewardCampaignRep's own CREATOR, so each element type must stay
 * Parcelable.
 */
package com.gallevia.apiModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.RedeemRewardCampaignRep;

import java.util.List;

public class DeductionStampByPhoneV2Model implements Parcelable {

    @Expose
    @SerializedName("Birthday")
    private String birthday;
    @Expose
    @SerializedName("CountryName")
    private String countryName;
    @Expose
    @SerializedName("CouponRemainingQuantity")
    private String couponRemainingQuantity;
    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;
    /**
     * Boxed so an absent LiveStatus key stays null. Unboxing it without a null check throws.
     */
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;
    @Expose
    @SerializedName("MemberLevelName")
    private String memberLevelName;
    @Expose
    @SerializedName("PhotoURL")
    private String photoURL;
    @Expose
    @SerializedName("PointRemainingQuantity")
    private String pointRemainingQuantity;
    @Expose
    @SerializedName("StampRemainingQuantity")
    private String stampRemainingQuantity;
    @Expose
    @SerializedName("TransactionTimes")
    private String transactionTimes;
    @Expose
    @SerializedName("UserName")
    private String userName;
    /**
     * Starts null, and Gson leaves it null when the RedeemRewardCampaignReps key is absent or
     * null. Callers must check for null as well as for an empty list.
     */
    @Expose
    @SerializedName("RedeemRewardCampaignReps")
    private List<RedeemRewardCampaignRep> redeemRewardCampaignReps = null;

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCouponRemainingQuantity() {
        return couponRemainingQuantity;
    }

    public void setCouponRemainingQuantity(String couponRemainingQuantity) {
        this.couponRemainingQuantity = couponRemainingQuantity;
    }


    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public String getPhotoURL() {
        return photoURL;
    }

    public void setPhotoURL(String photoURL) {
        this.photoURL = photoURL;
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

    public String getTransactionTimes() {
        return transactionTimes;
    }

    public void setTransactionTimes(String transactionTimes) {
        this.transactionTimes = transactionTimes;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public List<RedeemRewardCampaignRep> getRedeemRewardCampaignReps() {
        return redeemRewardCampaignReps;
    }

    public void setRedeemRewardCampaignReps(List<RedeemRewardCampaignRep> redeemRewardCampaignReps) {
        this.redeemRewardCampaignReps = redeemRewardCampaignReps;
    }

    public DeductionStampByPhoneV2Model(){}
    /**
     * Reads must mirror writeToParcel one for one, since the Parcel holds no field names. The list
     * sits tenth, between transactionTimes and liveStatus, and moving it on only one side makes
     * every later read pick up the wrong bytes.
     */
    protected DeductionStampByPhoneV2Model(Parcel in) {
        photoURL = in.readString();
        memberLevelName = in.readString();
        userName = in.readString();
        countryName = in.readString();
        birthday = in.readString();
        couponRemainingQuantity = in.readString();
        pointRemainingQuantity = in.readString();
        stampRemainingQuantity = in.readString();
        transactionTimes = in.readString();
        // Pairs with writeTypedList. Each element is rebuilt by RedeemRewardCampaignRep.CREATOR
        // into a new ArrayList, and a list written as null comes back as null rather than empty.
        redeemRewardCampaignReps = in.createTypedArrayList(RedeemRewardCampaignRep.CREATOR);
        liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        errorMsg = in.readString();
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
        // Writes the element count and then each element through its own writeToParcel. A null
        // list is recorded as a marker so the reader restores null.
        dest.writeTypedList(redeemRewardCampaignReps);
        dest.writeValue(liveStatus);
        dest.writeString(errorMsg);
    }

    /**
     * Returns zero because no file descriptors are written, including inside the nested list
     * elements as far as this class writes them.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Looked up by Android under the name CREATOR. It builds instances through the Parcel
     * constructor, and newArray only sizes an empty array.
     */
    public static final Creator<DeductionStampByPhoneV2Model> CREATOR = new Creator<DeductionStampByPhoneV2Model>() {
        @Override
        public DeductionStampByPhoneV2Model createFromParcel(Parcel in) {
            return new DeductionStampByPhoneV2Model(in);
        }

        @Override
        public DeductionStampByPhoneV2Model[] newArray(int size) {
            return new DeductionStampByPhoneV2Model[size];
        }
    };
}
