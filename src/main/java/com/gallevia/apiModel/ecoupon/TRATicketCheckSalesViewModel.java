/*
 * Gson-mapped reply that carries a member's profile, remaining coupon, point and stamp quantities,
 * a list of RedeemECouponRep entries, a transaction count and the usual error message and live
 * status. It also implements Parcelable, so an instance can be put in an Intent or Bundle.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, one matching
 * read per write.
 */
package com.gallevia.apiModel.ecoupon;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.ecoupon.RedeemECouponRep;

import java.util.ArrayList;
import java.util.List;

public class TRATicketCheckSalesViewModel implements Parcelable {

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
     * Null until Gson or the setter fills it. After a parcel round trip it is never null, because
     * the Parcel constructor always creates a list.
     */
    @SerializedName("RedeemECouponReps")
    @Expose
    private List<RedeemECouponRep> redeemECouponReps = null;
    @SerializedName("TransactionTimes")
    @Expose
    private String transactionTimes;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    /**
     * No-argument constructor, which Gson can use to create instances before filling fields from
     * JSON.
     */
    public TRATicketCheckSalesViewModel() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on one side without the other shifts every later read and corrupts the object.
     */
    protected TRATicketCheckSalesViewModel(Parcel in) {
        photoURL = in.readString();
        memberLevelName = in.readString();
        userName = in.readString();
        countryName = in.readString();
        birthday = in.readString();
        couponRemainingQuantity = in.readString();
        pointRemainingQuantity = in.readString();
        stampRemainingQuantity = in.readString();
        // readList fills an existing list, so one is created first. A null list written by
        // writeList reads back as an empty list here.
        redeemECouponReps = new ArrayList<RedeemECouponRep>();
        // The class loader of RedeemECouponRep is passed so Parcel can rebuild its elements.
        // writeList stores each element with writeValue, so RedeemECouponRep must be a type Parcel
        // can write.
        in.readList(redeemECouponReps, RedeemECouponRep.class.getClassLoader());
        transactionTimes = in.readString();
        // readValue is paired with writeValue so a null LiveStatus comes back as null instead of
        // failing, as a plain int read would.
        liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        errorMsg = in.readString();
    }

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

    public List<RedeemECouponRep> getRedeemECouponReps() {
        return redeemECouponReps;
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

    public void setRedeemECouponReps(List<RedeemECouponRep> redeemECouponReps) {
        this.redeemECouponReps = redeemECouponReps;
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
        // Zero, because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order below fixes the parcel layout that the Parcel constructor reads back.
        dest.writeString(photoURL);
        dest.writeString(memberLevelName);
        dest.writeString(userName);
        dest.writeString(countryName);
        dest.writeString(birthday);
        dest.writeString(couponRemainingQuantity);
        dest.writeString(pointRemainingQuantity);
        dest.writeString(stampRemainingQuantity);
        dest.writeList(redeemECouponReps);
        dest.writeString(transactionTimes);
        // writeValue stores a type tag before the value, which lets a null Integer be written and
        // restored.
        dest.writeValue(liveStatus);
        dest.writeString(errorMsg);
    }

    /**
     * Android finds this field by its name CREATOR to unparcel instances, so nothing in the code
     * references it directly. The name and the public static modifiers must stay.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<TRATicketCheckSalesViewModel> CREATOR = new Parcelable.Creator<TRATicketCheckSalesViewModel>() {
        @Override
        public TRATicketCheckSalesViewModel createFromParcel(Parcel in) {
            return new TRATicketCheckSalesViewModel(in);
        }

        @Override
        public TRATicketCheckSalesViewModel[] newArray(int size) {
            // Returns an array of nulls of the given size, which Parcel fills when it reads arrays
            // of this type.
            return new TRATicketCheckSalesViewModel[size];
        }
    };

}
