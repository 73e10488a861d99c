/*
 * Gson builds this model from a JSON reply holding account strings, remaining quantities, six
 * lists of record and reward reps, a status and an error text. It also implements Parcelable so it
 * can be put into a Parcel and rebuilt from one. writeToParcel writes the fields in a fixed
 * sequence, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * sequence, so the two methods must be edited together. The list getters swap a null field for a
 * stored empty list. Unparcelling always leaves all six lists non-null, whereas a Gson-built or
 * setter-filled object may hold nulls until a getter runs.
 */
package com.gallevia.apiModel.reward;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.reward.CouponRecordRep;
import com.gallevia.object.rep.reward.CouponRewardRep;
import com.gallevia.object.rep.reward.PointRecordRep;
import com.gallevia.object.rep.reward.PointRewardRep;
import com.gallevia.object.rep.reward.StampRecordRep;
import com.gallevia.object.rep.reward.StampRewardRep;

import java.util.ArrayList;
import java.util.List;

public class GetAccountInfoByPhoneModel implements Parcelable {

    /**
     * Identifiers are kept exactly as the JSON gives them, as Strings, and are carried through the
     * parcel as the first two values.
     */
    @SerializedName("USR_UserAccountInfo_ID")
    @Expose
    private String uSRUserAccountInfoID;
    @SerializedName("TRA_QRCode_ID")
    @Expose
    private String tRAQRCodeID;
    @SerializedName("UserName")
    @Expose
    private String userName;
    @SerializedName("Birthday")
    @Expose
    private String birthday;
    @SerializedName("PhotoURL")
    @Expose
    private String photoURL;
    @SerializedName("MemberLevelName")
    @Expose
    private String memberLevelName;
    @SerializedName("CouponRemainingQuantity")
    @Expose
    private String couponRemainingQuantity;
    @SerializedName("StampRemainingQuantity")
    @Expose
    private String stampRemainingQuantity;
    @SerializedName("PointRemainingQuantity")
    @Expose
    private String pointRemainingQuantity;
    @SerializedName("TransactionTimes")
    @Expose
    private String transactionTimes;
    @SerializedName("TransactionCashSum")
    @Expose
    private String transactionCashSum;
    /**
     * Each of the six lists starts null; Gson, a setter, the matching getter or the Parcel
     * constructor is what gives it a value.
     */
    @SerializedName("PointRecordReps")
    @Expose
    private List<PointRecordRep> pointRecordReps = null;
    @SerializedName("CouponRecordReps")
    @Expose
    private List<CouponRecordRep> couponRecordReps = null;
    @SerializedName("StampRecordReps")
    @Expose
    private List<StampRecordRep> stampRecordReps = null;
    @SerializedName("PointRewardReps")
    @Expose
    private List<PointRewardRep> pointRewardReps = null;
    @SerializedName("CouponRewardReps")
    @Expose
    private List<CouponRewardRep> couponRewardReps = null;
    @SerializedName("StampRewardReps")
    @Expose
    private List<StampRewardRep> stampRewardReps = null;
    /**
     * A boxed Integer, so an absent status stays null; this is why the parcel code writes and
     * reads it as a value rather than as an int.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    /**
     * Reads fields in the exact order writeToParcel wrote them. If a field is added, removed or
     * moved on only one side, every read after it gets another field's data or fails.
     */
    protected GetAccountInfoByPhoneModel(Parcel in) {
        uSRUserAccountInfoID = in.readString();
        tRAQRCodeID = in.readString();
        userName = in.readString();
        birthday = in.readString();
        photoURL = in.readString();
        memberLevelName = in.readString();
        couponRemainingQuantity = in.readString();
        stampRemainingQuantity = in.readString();
        pointRemainingQuantity = in.readString();
        transactionTimes = in.readString();
        transactionCashSum = in.readString();
        // Each list field first gets a new raw ArrayList, and readList then appends to it. The
        // element class's loader lets the parcel rebuild the stored objects, but no element type
        // is checked at this point.
        in.readList(pointRecordReps = new ArrayList(), PointRecordRep.class.getClassLoader());
        in.readList(couponRecordReps = new ArrayList(), CouponRecordRep.class.getClassLoader());
        in.readList(stampRecordReps = new ArrayList(), StampRecordRep.class.getClassLoader());
        in.readList(pointRewardReps = new ArrayList(), PointRewardRep.class.getClassLoader());
        in.readList(couponRewardReps = new ArrayList(), CouponRewardRep.class.getClassLoader());
        in.readList(stampRewardReps = new ArrayList(), StampRewardRep.class.getClassLoader());
        // The type tag written by writeValue lets readValue return null for a status that was null
        // when written.
        liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        errorMsg = in.readString();
    }

    /**
     * No-arg constructor, also used by Gson when it builds the object from JSON; every field
     * starts null, and the lists start null too.
     */
    public GetAccountInfoByPhoneModel() {

    }

    /**
     * Android looks up this public static CREATOR to rebuild instances. createFromParcel hands the
     * Parcel to the protected constructor, and newArray returns an array of the requested size
     * with every slot null.
     */
    public static final Creator<GetAccountInfoByPhoneModel> CREATOR = new Creator<GetAccountInfoByPhoneModel>() {
        @Override
        public GetAccountInfoByPhoneModel createFromParcel(Parcel in) {
            return new GetAccountInfoByPhoneModel(in);
        }

        @Override
        public GetAccountInfoByPhoneModel[] newArray(int size) {
            return new GetAccountInfoByPhoneModel[size];
        }
    };

    public String getBirthday() {
        return birthday;
    }

    /**
     * Like the other five list getters, this stores an empty ArrayList when the field is null and
     * returns the field's own list, so caller edits persist.
     */
    public List<CouponRecordRep> getCouponRecordReps() {
        if (couponRecordReps == null) couponRecordReps = new ArrayList<>();
        return couponRecordReps;
    }

    public String getCouponRemainingQuantity() {
        return couponRemainingQuantity;
    }

    public List<CouponRewardRep> getCouponRewardReps() {
        if (couponRewardReps == null) couponRewardReps = new ArrayList<>();
        return couponRewardReps;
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

    public List<PointRecordRep> getPointRecordReps() {
        if (pointRecordReps == null) pointRecordReps = new ArrayList<>();
        return pointRecordReps;
    }

    public String getPointRemainingQuantity() {
        return pointRemainingQuantity;
    }

    public List<PointRewardRep> getPointRewardReps() {
        if (pointRewardReps == null) pointRewardReps = new ArrayList<>();
        return pointRewardReps;
    }

    public List<StampRecordRep> getStampRecordReps() {
        if (stampRecordReps == null) stampRecordReps = new ArrayList<>();
        return stampRecordReps;
    }

    public String getStampRemainingQuantity() {
        return stampRemainingQuantity;
    }

    public List<StampRewardRep> getStampRewardReps() {
        if (stampRewardReps == null) stampRewardReps = new ArrayList<>();
        return stampRewardReps;
    }

    public String getTRAQRCodeID() {
        return tRAQRCodeID;
    }

    public String getTransactionCashSum() {
        return transactionCashSum;
    }

    public String getTransactionTimes() {
        return transactionTimes;
    }

    public String getUSRUserAccountInfoID() {
        return uSRUserAccountInfoID;
    }

    public String getUserName() {
        return userName;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * The given list, or null, is stored directly; later getter calls return this same object.
     */
    public void setCouponRecordReps(List<CouponRecordRep> couponRecordReps) {
        this.couponRecordReps = couponRecordReps;
    }

    public void setCouponRemainingQuantity(String couponRemainingQuantity) {
        this.couponRemainingQuantity = couponRemainingQuantity;
    }

    public void setCouponRewardReps(List<CouponRewardRep> couponRewardReps) {
        this.couponRewardReps = couponRewardReps;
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

    public void setPointRecordReps(List<PointRecordRep> pointRecordReps) {
        this.pointRecordReps = pointRecordReps;
    }

    public void setPointRemainingQuantity(String pointRemainingQuantity) {
        this.pointRemainingQuantity = pointRemainingQuantity;
    }

    public void setPointRewardReps(List<PointRewardRep> pointRewardReps) {
        this.pointRewardReps = pointRewardReps;
    }

    public void setStampRecordReps(List<StampRecordRep> stampRecordReps) {
        this.stampRecordReps = stampRecordReps;
    }

    public void setStampRemainingQuantity(String stampRemainingQuantity) {
        this.stampRemainingQuantity = stampRemainingQuantity;
    }

    public void setStampRewardReps(List<StampRewardRep> stampRewardReps) {
        this.stampRewardReps = stampRewardReps;
    }

    public void setTRAQRCodeID(String tRAQRCodeID) {
        this.tRAQRCodeID = tRAQRCodeID;
    }

    public void setTransactionCashSum(String transactionCashSum) {
        this.transactionCashSum = transactionCashSum;
    }

    public void setTransactionTimes(String transactionTimes) {
        this.transactionTimes = transactionTimes;
    }

    public void setUSRUserAccountInfoID(String uSRUserAccountInfoID) {
        this.uSRUserAccountInfoID = uSRUserAccountInfoID;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returning 0 declares that the written contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write sequence is the contract the Parcel constructor depends on: eleven strings, then
     * the six lists, then the status, then the error text. The flags argument does not change what
     * is written.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(uSRUserAccountInfoID);
        parcel.writeString(tRAQRCodeID);
        parcel.writeString(userName);
        parcel.writeString(birthday);
        parcel.writeString(photoURL);
        parcel.writeString(memberLevelName);
        parcel.writeString(couponRemainingQuantity);
        parcel.writeString(stampRemainingQuantity);
        parcel.writeString(pointRemainingQuantity);
        parcel.writeString(transactionTimes);
        parcel.writeString(transactionCashSum);
        // Reads the fields directly instead of calling the lazy getters, so a list that was never
        // filled is written as null. writeList requires each element to be a type that
        // Parcel.writeValue supports.
        parcel.writeList(pointRecordReps);
        parcel.writeList(couponRecordReps);
        parcel.writeList(stampRecordReps);
        parcel.writeList(pointRewardReps);
        parcel.writeList(couponRewardReps);
        parcel.writeList(stampRewardReps);
        // writeValue records a type tag before the value, so a null status survives the round
        // trip; writeInt would force a number.
        parcel.writeValue(liveStatus);
        parcel.writeString(errorMsg);
    }
}
