/*
 * Carries one coupon response: Gson maps JSON keys onto the fields, and Parcelable support lets
 * the whole object, including its RedeemCouponRep list, pass between Android components.
 * writeToParcel and the Parcel constructor form a pair that writes and reads the twelve fields in
 * one shared order, and CREATOR is the entry point Android calls to run that constructor. The
 * accessors only get and set fields.
 */
package com.gallevia.apiModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.RedeemCouponRep;

import java.util.List;

public class RedeemCouponModel implements Parcelable {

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
     * All three counts stay as raw strings; any arithmetic needs parsing first, and a missing key
     * leaves null.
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
     * Null rather than empty when the response omits RedeemCouponReps; an empty JSON array gives
     * an empty list.
     */
    @SerializedName("RedeemCouponReps")
    @Expose
    private List<RedeemCouponRep> redeemCouponReps = null;
    @SerializedName("TransactionTimes")
    @Expose
    private String transactionTimes;
    /**
     * Null when absent, so compare it with a null check before treating it as a number.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    /**
     * Keeps a no-argument constructor available once the Parcel constructor exists.
     */
    public RedeemCouponModel(){}

    /**
     * The read order mirrors writeToParcel line for line. Adding a field means inserting it at the
     * same position in both methods, or every later value shifts into the wrong field.
     */
    protected RedeemCouponModel(Parcel in) {
        photoURL = in.readString();
        memberLevelName = in.readString();
        userName = in.readString();
        countryName = in.readString();
        birthday = in.readString();
        couponRemainingQuantity = in.readString();
        pointRemainingQuantity = in.readString();
        stampRemainingQuantity = in.readString();
        // Builds each element through RedeemCouponRep.CREATOR, so that class must read its own
        // fields in the order it writes them.
        redeemCouponReps = in.createTypedArrayList(RedeemCouponRep.CREATOR);
        transactionTimes = in.readString();
        liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        errorMsg = in.readString();
    }

    /**
     * Looked up by name by the Android runtime; renaming it breaks unparcelling.
     */
    public static final Creator<RedeemCouponModel> CREATOR = new Creator<RedeemCouponModel>() {
        @Override
        public RedeemCouponModel createFromParcel(Parcel in) {
            return new RedeemCouponModel(in);
        }

        @Override
        public RedeemCouponModel[] newArray(int size) {
            // Only allocates an array of null slots for Android to fill.
            return new RedeemCouponModel[size];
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
     * Hands out the stored list directly, not a copy.
     */
    public List<RedeemCouponRep> getRedeemCouponReps() {
        return redeemCouponReps;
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

    public void setRedeemCouponReps(List<RedeemCouponRep> redeemCouponReps) {
        this.redeemCouponReps = redeemCouponReps;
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
        // Zero means the parcel carries no file descriptors.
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
        // A null list is written as a -1 marker, which createTypedArrayList turns back into null.
        dest.writeTypedList(redeemCouponReps);
        dest.writeString(transactionTimes);
        dest.writeValue(liveStatus);
        dest.writeString(errorMsg);
    }
}
