/*
 * Gson fills this class from a JSON reply object, reading each field from the key named in its
 * @SerializedName. @Expose takes effect only when the Gson instance is configured to ignore
 * unexposed fields. Quantities, counts and the cash sum arrive as Strings and are never converted
 * here. The only logic is in getRewardRecordReps, which replaces a null list with an empty one and
 * keeps it.
 */
package com.gallevia.apiModel.reward;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.reward.RewardRecordRep;

import java.util.ArrayList;
import java.util.List;

public class AddRewardModel {
    @SerializedName("UserName")
    @Expose
    private String userName;
    @SerializedName("Birthday")
    @Expose
    private String birthday;
    @SerializedName("CountryName")
    @Expose
    private String countryName;
    @SerializedName("PhotoURL")
    @Expose
    private String photoURL;
    @SerializedName("MemberLevelName")
    @Expose
    private String memberLevelName;
    /**
     * Text rather than a number; a JSON number under this key is stored by Gson as its digit
     * string.
     */
    @SerializedName("TransactionTimes")
    @Expose
    private String transactionTimes;
    @SerializedName("CouponRemainingQuantity")
    @Expose
    private String couponRemainingQuantity;
    @SerializedName("StampRemainingQuantity")
    @Expose
    private String stampRemainingQuantity;
    @SerializedName("PointRemainingQuantity")
    @Expose
    private String pointRemainingQuantity;
    @SerializedName("TransactionCashSum")
    @Expose
    private String transactionCashSum;
    /**
     * null until Gson sees "RewardRecordReps" or the setter runs; getRewardRecordReps hides that
     * null from callers.
     */
    @SerializedName("RewardRecordReps")
    @Expose
    private List<RewardRecordRep> rewardRecordReps = null;
    /**
     * A missing "LiveStatus" key leaves this null, so a caller that unboxes it must check for null
     * first.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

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
     * Creates and stores an empty ArrayList the first time the field is found null. The caller
     * receives the live field list, so changes made to it stay in this object.
     */
    public List<RewardRecordRep> getRewardRecordReps() {
        if (rewardRecordReps == null) rewardRecordReps = new ArrayList<>();
        return rewardRecordReps;
    }

    public String getStampRemainingQuantity() {
        return stampRemainingQuantity;
    }

    public String getTransactionCashSum() {
        return transactionCashSum;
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

    /**
     * Keeps the caller's list object itself; passing null resets the field, and the getter will
     * then build a new empty list.
     */
    public void setRewardRecordReps(List<RewardRecordRep> rewardRecordReps) {
        this.rewardRecordReps = rewardRecordReps;
    }

    public void setStampRemainingQuantity(String stampRemainingQuantity) {
        this.stampRemainingQuantity = stampRemainingQuantity;
    }

    public void setTransactionCashSum(String transactionCashSum) {
        this.transactionCashSum = transactionCashSum;
    }

    public void setTransactionTimes(String transactionTimes) {
        this.transactionTimes = transactionTimes;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
