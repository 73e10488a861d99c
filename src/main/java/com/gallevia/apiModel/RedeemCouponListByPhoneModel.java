/*
 * Models a redemption list response parsed by Gson: profile strings (photo URL, member level name,
 * user name, country, birthday), remaining coupon, point and stamp quantities as strings, a
 * TransactionTimes string, a list of RedeemCouponListRep entries, plus a live status and an error
 * message. Being Parcelable, it can be placed in an Intent or Bundle and rebuilt on the other
 * side. writeToParcel and the Parcel constructor share one implicit field order, and CREATOR
 * connects the Android framework to that constructor. Any field added here has to be written and
 * read at the same position in both, or every later value shifts.
 */
package com.gallevia.apiModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.RedeemCouponListRep;

import java.util.List;

public class RedeemCouponListByPhoneModel implements Parcelable {

    /**
     * Required for creating an empty instance by hand or through Gson, since the protected Parcel
     * constructor would otherwise leave no default one.
     */
    public RedeemCouponListByPhoneModel() {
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
     * Quantity values are strings as sent; nothing here converts them, so a null or non-numeric
     * value reaches the caller as is.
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
     * Absent key means null, not an empty list; the null also survives parceling because
     * writeTypedList records it.
     */
    @Expose
    @SerializedName("RedeemCouponListReps")
    private List<RedeemCouponListRep> redeemCouponListReps = null;

    public String getTransactionTimes() {
        return transactionTimes;
    }

    public void setTransactionTimes(String transactionTimes) {
        this.transactionTimes = transactionTimes;
    }

    /**
     * Placed after its accessors in the class, yet parceled right after the list; only the parcel
     * sequence has to match the read side.
     */
    @Expose
    @SerializedName("TransactionTimes")
    private String transactionTimes;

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

    public List<RedeemCouponListRep> getRedeemCouponListReps() {
        return redeemCouponListReps;
    }

    public void setRedeemCouponListReps(List<RedeemCouponListRep> redeemCouponListReps) {
        this.redeemCouponListReps = redeemCouponListReps;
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
     * Consumes values in the exact sequence writeToParcel produced: eight strings, the list,
     * transactionTimes, the live status, then the error message.
     */
    protected RedeemCouponListByPhoneModel(Parcel in) {
        photoURL = in.readString();
        memberLevelName = in.readString();
        userName = in.readString();
        countryName = in.readString();
        birthday = in.readString();
        couponRemainingQuantity = in.readString();
        pointRemainingQuantity = in.readString();
        stampRemainingQuantity = in.readString();
        // createTypedArrayList rebuilds each element through RedeemCouponListRep.CREATOR and
        // returns a new ArrayList, or null when a null list was written.
        redeemCouponListReps = in.createTypedArrayList(RedeemCouponListRep.CREATOR);
        transactionTimes = in.readString();
        // Read as a boxed value so that null written by writeValue is restored as null, not 0.
        liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        errorMsg = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are involved, so the content flags are 0.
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
        dest.writeTypedList(redeemCouponListReps);
        dest.writeString(transactionTimes);
        dest.writeValue(liveStatus);
        dest.writeString(errorMsg);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<RedeemCouponListByPhoneModel> CREATOR = new Parcelable.Creator<RedeemCouponListByPhoneModel>() {
        @Override
        public RedeemCouponListByPhoneModel createFromParcel(Parcel in) {
            return new RedeemCouponListByPhoneModel(in);
        }

        @Override
        public RedeemCouponListByPhoneModel[] newArray(int size) {
            return new RedeemCouponListByPhoneModel[size];
        }
    };
}
