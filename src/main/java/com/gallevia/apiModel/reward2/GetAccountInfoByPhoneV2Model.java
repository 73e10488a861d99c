/*
 * Carries a member's account details, filled by Gson from a JSON reply and passed between Android
 * components as a Parcelable. writeToParcel writes the fields one after another and the Parcel
 * constructor, reached through CREATOR, reads them back in the same sequence, so both must change
 * together. Every list getter except getCustomerTagReps swaps a null field for a stored empty
 * list. Counts, totals, birthday and display flags are all held as strings, so callers must parse
 * them themselves.
 */
package com.gallevia.apiModel.reward2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.common.CustomerTagRep;
import com.gallevia.object.rep.reward.CouponRecordRep;
import com.gallevia.object.rep.reward.CouponRewardRep;
import com.gallevia.object.rep.reward.PointRecordRep;
import com.gallevia.object.rep.reward.PointRewardRep;
import com.gallevia.object.rep.reward.StampRecordRep;
import com.gallevia.object.rep.reward.StampRewardRep;
import com.gallevia.object.rep.reward2.RewardV2ShopRedeemRep;

import java.util.ArrayList;
import java.util.List;

/**
 * Also nested inside AddCashRewardV2Model and AddRewardV2Model under the key
 * GetAccountInfoByPhoneV2Rep.
 */
public class GetAccountInfoByPhoneV2Model implements Parcelable {
    /**
     * The eight list fields start null and stay null until Gson finds their key, a setter runs, a
     * lazy getter fills them, or the Parcel constructor reads them.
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
    @SerializedName("RewardV2ShopRedeemReps")
    @Expose
    private List<RewardV2ShopRedeemRep> rewardV2ShopRedeemReps = null;
    @SerializedName("CustomerTagReps")
    @Expose
    private List<CustomerTagRep> customerTagReps = null;
    /**
     * Identifiers are kept as strings and pass through Gson and the Parcel untouched.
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
    /**
     * Remaining quantities arrive as strings, so a caller needing arithmetic must parse them and
     * handle null or non-numeric text.
     */
    @SerializedName("CouponRemainingQuantity")
    @Expose
    private String couponRemainingQuantity;
    @SerializedName("StampRemainingQuantity")
    @Expose
    private String stampRemainingQuantity;
    @SerializedName("PointRemainingQuantity")
    @Expose
    private String pointRemainingQuantity;
    //消費次數
    @SerializedName("TransactionTimes")
    @Expose
    private String transactionTimes;
    //累計消費
    @SerializedName("TransactionCashSum")
    @Expose
    private String transactionCashSum;
    //是否有效
    @SerializedName("IsValidate")
    @Expose
    private String isValidate;
    /**
     * 是否显示CustomerTag
     */
    @SerializedName("IsShowCustomerTag")
    @Expose
    private String isShowCustomerTag;
    /**
     * 是否显示MemberRecord IsShowMemberRecord
     */
    @SerializedName("IsShowMemberRecord")
    @Expose
    private String isShowMemberRecord;
    /**
     * IsShowMemberLevelIcon
     */
    @SerializedName("IsShowMemberLevelIcon")
    @Expose
    private String isShowMemberLevelIcon;
    /**
     * 返回用户数据状态
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    /**
     * 错误信息
     */
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    private String QRCodeValue;

    /**
     * Needed because declaring the Parcel constructor removes Java's implicit no-argument
     * constructor; plain new calls use it, and Gson can call it so the field initializers run.
     */
    public GetAccountInfoByPhoneV2Model() {
    }

    /**
     * Reads exactly what writeToParcel wrote and in the same order: twelve strings, eight typed
     * lists, three display flags, liveStatus, errorMsg and QRCodeValue. A Parcel keeps no field
     * names, so moving one read, for example isValidate after the lists, would shift every later
     * value into the wrong field.
     */
    protected GetAccountInfoByPhoneV2Model(Parcel in) {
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
        isValidate = in.readString();
        // Each CREATOR must belong to the same element type that writeTypedList wrote for this
        // slot, or the elements are rebuilt from the wrong bytes.
        pointRecordReps = in.createTypedArrayList(PointRecordRep.CREATOR);
        couponRecordReps = in.createTypedArrayList(CouponRecordRep.CREATOR);
        stampRecordReps = in.createTypedArrayList(StampRecordRep.CREATOR);
        pointRewardReps = in.createTypedArrayList(PointRewardRep.CREATOR);
        couponRewardReps = in.createTypedArrayList(CouponRewardRep.CREATOR);
        stampRewardReps = in.createTypedArrayList(StampRewardRep.CREATOR);
        rewardV2ShopRedeemReps = in.createTypedArrayList(RewardV2ShopRedeemRep.CREATOR);
        customerTagReps = in.createTypedArrayList(CustomerTagRep.CREATOR);
        isShowCustomerTag = in.readString();
        isShowMemberRecord = in.readString();
        isShowMemberLevelIcon = in.readString();
        // readValue pairs with writeValue, which records a type marker, so a null Integer survives
        // the round trip where readInt could not represent it.
        liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        errorMsg = in.readString();
        QRCodeValue = in.readString();
    }


    public String getBirthday() {
        return birthday;
    }

    /**
     * If the field is null, an empty ArrayList is stored and returned, so later calls and
     * writeToParcel see the same list.
     */
    public List<CouponRecordRep> getCouponRecordReps() {
        if (couponRecordReps == null) {
            couponRecordReps = new ArrayList<>();
        }
        return couponRecordReps;
    }

    public String getCouponRemainingQuantity() {
        return couponRemainingQuantity;
    }

    public List<CouponRewardRep> getCouponRewardReps() {
        if (couponRewardReps == null) {
            couponRewardReps = new ArrayList<>();
        }
        return couponRewardReps;
    }

    /**
     * Unlike the other list getters this returns the field as is, so it can be null when the reply
     * had no CustomerTagReps key and no setter supplied a list.
     */
    public List<CustomerTagRep> getCustomerTagReps() {
        return customerTagReps;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getIsShowCustomerTag() {
        return isShowCustomerTag;
    }

    public String getIsShowMemberLevelIcon() {
        return isShowMemberLevelIcon;
    }

    public String getIsShowMemberRecord() {
        return isShowMemberRecord;
    }

    public String getIsValidate() {
        return isValidate;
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
        if (pointRecordReps == null) {
            pointRecordReps = new ArrayList<>();
        }
        return pointRecordReps;
    }

    public String getPointRemainingQuantity() {
        return pointRemainingQuantity;
    }

    public List<PointRewardRep> getPointRewardReps() {
        if (pointRewardReps == null) {
            pointRewardReps = new ArrayList<>();
        }
        return pointRewardReps;
    }

    /**
     * Null unless setQRCodeValue ran or a Parcel supplied a value.
     */
    public String getQRCodeValue() {
        return QRCodeValue;
    }

    public List<RewardV2ShopRedeemRep> getRewardV2ShopRedeemReps() {
        if (rewardV2ShopRedeemReps == null) {
            rewardV2ShopRedeemReps = new ArrayList<>();
        }
        return rewardV2ShopRedeemReps;
    }

    public List<StampRecordRep> getStampRecordReps() {
        if (stampRecordReps == null) {
            stampRecordReps = new ArrayList<>();
        }
        return stampRecordReps;
    }

    public String getStampRemainingQuantity() {
        return stampRemainingQuantity;
    }

    public List<StampRewardRep> getStampRewardReps() {
        if (stampRewardReps == null) {
            stampRewardReps = new ArrayList<>();
        }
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

    public void setCouponRecordReps(List<CouponRecordRep> couponRecordReps) {
        this.couponRecordReps = couponRecordReps;
    }

    public void setCouponRemainingQuantity(String couponRemainingQuantity) {
        this.couponRemainingQuantity = couponRemainingQuantity;
    }

    public void setCouponRewardReps(List<CouponRewardRep> couponRewardReps) {
        this.couponRewardReps = couponRewardReps;
    }

    public void setCustomerTagReps(List<CustomerTagRep> customerTagReps) {
        this.customerTagReps = customerTagReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setIsShowCustomerTag(String isShowCustomerTag) {
        this.isShowCustomerTag = isShowCustomerTag;
    }

    public void setIsShowMemberLevelIcon(String isShowMemberLevelIcon) {
        this.isShowMemberLevelIcon = isShowMemberLevelIcon;
    }

    public void setIsShowMemberRecord(String isShowMemberRecord) {
        this.isShowMemberRecord = isShowMemberRecord;
    }

    public void setIsValidate(String isValidate) {
        this.isValidate = isValidate;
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

    /**
     * The parameter name differs from the field, so the assignment needs no this qualifier.
     */
    public void setQRCodeValue(String qRCodeValue) {
        QRCodeValue = qRCodeValue;
    }

    public void setRewardV2ShopRedeemReps(List<RewardV2ShopRedeemRep> rewardV2ShopRedeemReps) {
        this.rewardV2ShopRedeemReps = rewardV2ShopRedeemReps;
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
     * Zero tells Android the flattened data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used; every field is written unconditionally, in the order the Parcel
     * constructor reads it back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uSRUserAccountInfoID);
        dest.writeString(tRAQRCodeID);
        dest.writeString(userName);
        dest.writeString(birthday);
        dest.writeString(photoURL);
        dest.writeString(memberLevelName);
        dest.writeString(couponRemainingQuantity);
        dest.writeString(stampRemainingQuantity);
        dest.writeString(pointRemainingQuantity);
        dest.writeString(transactionTimes);
        dest.writeString(transactionCashSum);
        dest.writeString(isValidate);
        // Lists go through writeTypedList, and the reader pairs each with createTypedArrayList for
        // the same element type's CREATOR.
        dest.writeTypedList(pointRecordReps);
        dest.writeTypedList(couponRecordReps);
        dest.writeTypedList(stampRecordReps);
        dest.writeTypedList(pointRewardReps);
        dest.writeTypedList(couponRewardReps);
        dest.writeTypedList(stampRewardReps);
        dest.writeTypedList(rewardV2ShopRedeemReps);
        dest.writeTypedList(customerTagReps);
        dest.writeString(isShowCustomerTag);
        dest.writeString(isShowMemberRecord);
        dest.writeString(isShowMemberLevelIcon);
        // writeValue is used for the boxed liveStatus so that null can be written; writeInt would
        // need unboxing.
        dest.writeValue(liveStatus);
        dest.writeString(errorMsg);
        dest.writeString(QRCodeValue);
    }

    /**
     * Android finds this public static field by its name CREATOR when rebuilding the object, and
     * it hands the Parcel to the protected constructor.
     */
    public static final Parcelable.Creator<GetAccountInfoByPhoneV2Model> CREATOR = new Parcelable.Creator<GetAccountInfoByPhoneV2Model>() {
        @Override
        public GetAccountInfoByPhoneV2Model createFromParcel(Parcel in) {
            return new GetAccountInfoByPhoneV2Model(in);
        }

        @Override
        public GetAccountInfoByPhoneV2Model[] newArray(int size) {
            return new GetAccountInfoByPhoneV2Model[size];
        }
    };
}
