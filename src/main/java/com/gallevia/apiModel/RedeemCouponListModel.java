/*
 * Holds one coupon-list response that Gson fills from JSON by the keys in @SerializedName. The
 * object can then travel between Android components as a Parcel. writeToParcel writes the twelve
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order, so the two must always change together. The getters and setters only read and
 * replace fields, with no checks or conversion.
 */
package com.gallevia.apiModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.RedeemCouponListRep;

import java.util.List;

public class RedeemCouponListModel implements Parcelable {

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
     * The remaining quantities are kept as the strings the JSON gives. Nothing here parses them,
     * so callers must convert them and handle null or non-numeric text.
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
     * Stays null when the JSON has no such key, because Gson only assigns keys it finds, so check
     * for null before iterating.
     */
    @SerializedName("RedeemCouponListReps")
    @Expose
    private List<RedeemCouponListRep> redeemCouponListReps = null;
    @SerializedName("TransactionTimes")
    @Expose
    private String transactionTimes;
    /**
     * Boxed, so a missing key gives null rather than 0, and unboxing it into an int without a
     * check throws NullPointerException.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    /**
     * Needed because declaring the Parcel constructor removes the implicit no-argument one, which
     * Gson uses when present.
     */
    public RedeemCouponListModel(){}

    /**
     * A Parcel carries no field names, so reads must follow writeToParcel exactly. For example,
     * swapping the first two reads would put the member level name into photoURL.
     */
    protected RedeemCouponListModel(Parcel in) {
        photoURL = in.readString();
        memberLevelName = in.readString();
        userName = in.readString();
        countryName = in.readString();
        birthday = in.readString();
        couponRemainingQuantity = in.readString();
        pointRemainingQuantity = in.readString();
        stampRemainingQuantity = in.readString();
        // Gives null if a null list was written, since writeTypedList marks null with -1, and an
        // empty list for an empty one.
        redeemCouponListReps = in.createTypedArrayList(RedeemCouponListRep.CREATOR);
        transactionTimes = in.readString();
        // Pairs with writeValue, which stores a type tag, so a null liveStatus survives the round
        // trip.
        liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        errorMsg = in.readString();
    }

    /**
     * Android finds this field by the exact name CREATOR when rebuilding instances, so it must
     * stay public, static and named so.
     */
    public static final Creator<RedeemCouponListModel> CREATOR = new Creator<RedeemCouponListModel>() {
        @Override
        public RedeemCouponListModel createFromParcel(Parcel in) {
            return new RedeemCouponListModel(in);
        }

        @Override
        public RedeemCouponListModel[] newArray(int size) {
            return new RedeemCouponListModel[size];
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
     * Returns the field itself, so changes to the returned list show in this object.
     */
    public List<RedeemCouponListRep> getRedeemCouponListReps() {
        return redeemCouponListReps;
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

    public void setRedeemCouponListReps(List<RedeemCouponListRep> redeemCouponListReps) {
        this.redeemCouponListReps = redeemCouponListReps;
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
        // Each element is written by its own writeToParcel and read back through
        // RedeemCouponListRep.CREATOR.
        dest.writeTypedList(redeemCouponListReps);
        dest.writeString(transactionTimes);
        dest.writeValue(liveStatus);
        dest.writeString(errorMsg);
    }
}
