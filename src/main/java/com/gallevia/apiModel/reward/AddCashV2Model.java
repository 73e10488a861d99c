/*
 * Maps one JSON reply object onto plain fields with Gson. Each field takes the value of the key
 * named in its @SerializedName. @Expose matters only to a Gson built to skip fields that lack it.
 * Apart from the status, every scalar is stored as a String, so callers must parse before doing
 * arithmetic. The rep list getter turns a missing list into an empty one, and all other members
 * only read or assign.
 */
package com.gallevia.apiModel.reward;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.AddCashRep;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple holder with no constructor logic, so Gson creates it through the implicit no-arg
 * constructor and then sets the fields directly.
 */
public class AddCashV2Model {

    @SerializedName("UserName")
    @Expose
    private String userName;
    @SerializedName("Birthday")
    @Expose
    private String birthday;
    @SerializedName("PhotoURL")
    @Expose
    private String photoURL;
    @SerializedName("CheckTipContent")
    @Expose
    private String checkTipContent;
    @SerializedName("CountryName")
    @Expose
    private String countryName;
    @SerializedName("MemberLevelName")
    @Expose
    private String memberLevelName;
    /**
     * Kept as text like the other count and sum fields; Gson's String handling also accepts a JSON
     * number for this key and stores its digits, e.g. 12 becomes "12".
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
     * Stays null when the reply has no "AddCashReps" key, and stays null until getAddCashReps
     * runs.
     */
    @SerializedName("AddCashReps")
    @Expose
    private List<AddCashRep> addCashReps = null;
    /**
     * A boxed Integer, so a reply without "LiveStatus" leaves null rather than 0; assigning the
     * result to an int without a null check throws NullPointerException.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    /**
     * Hands back the field's own list, not a copy, so anything a caller adds or removes changes
     * this model.
     */
    public List<AddCashRep> getAddCashReps() {
        // On null, assigns a new empty ArrayList to the field and returns it in one expression.
        // Later calls then return that same list, and a call after setAddCashReps(null) creates a
        // fresh one.
        if (null == addCashReps) return addCashReps = new ArrayList<>();
        return addCashReps;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCheckTipContent() {
        return checkTipContent;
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

    /**
     * Stores the reference as given, null included; the getter covers the null case on its next
     * call.
     */
    public void setAddCashReps(List<AddCashRep> addCashReps) {
        this.addCashReps = addCashReps;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCheckTipContent(String checkTipContent) {
        this.checkTipContent = checkTipContent;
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
