/*
 * Carries one redemption lookup result parsed by Gson: profile strings (photo URL, member level
 * name, user name, country, birthday), remaining coupon, point and stamp quantities kept as
 * strings, a TransactionTimes string, a list of RedeemCouponRep items, and the live status and
 * error message. Implementing Parcelable lets the whole object travel between Android components.
 * writeToParcel flattens the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. Adding, removing or reordering a field means
 * changing both methods together, or values land in the wrong fields.
 */
package com.gallevia.apiModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.RedeemCouponRep;

import java.util.List;

public class RedeemCouponByPhoneModel implements Parcelable {

    /**
     * Gson can build instances through this no-argument constructor and then fill the fields from
     * JSON; it is written out because declaring the Parcel constructor removes the implicit
     * default one.
     */
    public RedeemCouponByPhoneModel() {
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
     * Quantities stay as the raw JSON strings; nothing here parses them, so whatever number format
     * the server sends passes through unchanged.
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
     * Left null when the key is missing; both null and a list survive a parcel round trip, because
     * writeTypedList marks null and createTypedArrayList gives null back.
     */
    @Expose
    @SerializedName("RedeemCouponReps")
    private List<RedeemCouponRep> redeemCouponReps = null;

    public String getTransactionTimes() {
        return transactionTimes;
    }

    public void setTransactionTimes(String transactionTimes) {
        this.transactionTimes = transactionTimes;
    }

    /**
     * Declared below its accessors; a field's position in the class does not matter to Gson, but
     * its place in the parcel order does.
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

    public List<RedeemCouponRep> getRedeemCouponReps() {
        return redeemCouponReps;
    }

    public void setRedeemCouponReps(List<RedeemCouponRep> redeemCouponReps) {
        this.redeemCouponReps = redeemCouponReps;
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
     * Reads the fields in exactly the order writeToParcel writes them: eight strings, the typed
     * list, transactionTimes, the boxed live status, then the error message.
     */
    protected RedeemCouponByPhoneModel(Parcel in) {
        photoURL = in.readString();
        memberLevelName = in.readString();
        userName = in.readString();
        countryName = in.readString();
        birthday = in.readString();
        couponRemainingQuantity = in.readString();
        pointRemainingQuantity = in.readString();
        stampRemainingQuantity = in.readString();
        redeemCouponReps = in.createTypedArrayList(RedeemCouponRep.CREATOR);
        transactionTimes = in.readString();
        // readValue pairs with writeValue so a null live status comes back as null, which readInt
        // could not represent.
        liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        errorMsg = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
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
        dest.writeTypedList(redeemCouponReps);
        dest.writeString(transactionTimes);
        dest.writeValue(liveStatus);
        dest.writeString(errorMsg);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<RedeemCouponByPhoneModel> CREATOR = new Parcelable.Creator<RedeemCouponByPhoneModel>() {
        @Override
        public RedeemCouponByPhoneModel createFromParcel(Parcel in) {
            return new RedeemCouponByPhoneModel(in);
        }

        @Override
        public RedeemCouponByPhoneModel[] newArray(int size) {
            return new RedeemCouponByPhoneModel[size];
        }
    };
}
