/*
 * Represents a single JSON reply with twenty private fields, all strings except a boxed status
 * code. Gson populates the fields by reflection from the annotated key names, and the object can
 * travel between Android components as a Parcel. The parcel format is purely positional:
 * writeToParcel writes the fields in one order, and CREATOR calls the Parcel constructor, which
 * must read them in that order. The getters and setters simply read and assign fields.
 */
package com.gallevia.apiModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddCouponNoCampaignModel implements Parcelable {

    /**
     * The annotation string, not the Java name, decides which JSON key fills each field, and the
     * match is exact and case-sensitive.
     */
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
     * These remaining-quantity fields hold text. Gson turns a JSON number like 10 into "10", so
     * anything that computes with them must parse and handle null or bad input.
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
    @SerializedName("CustomizeCouponName")
    @Expose
    private String customizeCouponName;
    @SerializedName("CustomizeCouponContent")
    @Expose
    private String customizeCouponContent;
    /**
     * startDate and endDate hold the server's text as is, and no date parsing or time zone
     * handling happens in this model.
     */
    @SerializedName("StartDate")
    @Expose
    private String startDate;
    @SerializedName("EndDate")
    @Expose
    private String endDate;
    @SerializedName("RemainingQuantity")
    @Expose
    private String remainingQuantity;
    @SerializedName("StoreUserName")
    @Expose
    private String storeUserName;
    @SerializedName("TraAction")
    @Expose
    private String traAction;
    @SerializedName("TraDateTime")
    @Expose
    private String traDateTime;
    @SerializedName("TraQuantity")
    @Expose
    private String traQuantity;
    @SerializedName("TransactionTimes")
    @Expose
    private String transactionTimes;
    /**
     * A boxed Integer, so a missing key leaves null rather than 0. Callers need a null check
     * before unboxing.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    /**
     * Android needs this exact public static field named CREATOR to rebuild parceled instances.
     * newArray returns an array of nulls of the given size.
     */
    public static final Creator<AddCouponNoCampaignModel> CREATOR = new Creator<AddCouponNoCampaignModel>() {

        @Override
        public AddCouponNoCampaignModel createFromParcel(Parcel in) {
            return new AddCouponNoCampaignModel(in);
        }

        @Override
        public AddCouponNoCampaignModel[] newArray(int size) {
            return new AddCouponNoCampaignModel[size];
        }
    };

    /**
     * The constructor consumes values strictly in writeToParcel's order, since a Parcel stores no
     * keys. Swapping traAction and traDateTime on this side only would exchange their contents
     * after every round trip.
     */
    protected AddCouponNoCampaignModel(Parcel in) {
        photoURL = in.readString();
        memberLevelName = in.readString();
        userName = in.readString();
        countryName = in.readString();
        birthday = in.readString();
        couponRemainingQuantity = in.readString();
        pointRemainingQuantity = in.readString();
        stampRemainingQuantity = in.readString();
        customizeCouponName = in.readString();
        customizeCouponContent = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        remainingQuantity = in.readString();
        storeUserName = in.readString();
        traAction = in.readString();
        traDateTime = in.readString();
        traQuantity = in.readString();
        transactionTimes = in.readString();
        // Mirrors writeValue: a type tag precedes the value, so null can be carried. The Integer
        // loader suffices for a platform class.
        liveStatus = ((Integer) in.readValue((Integer.class.getClassLoader())));
        errorMsg = in.readString();
    }

    /**
     * Gson creates the instance through this constructor, and app code uses it before calling the
     * setters.
     */
    public AddCouponNoCampaignModel() {
    }

    /**
     * This returns the field reference unchanged, with no defensive copy or validation.
     */
    public String getBirthday() {
        return birthday;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCouponRemainingQuantity() {
        return couponRemainingQuantity;
    }

    public String getCustomizeCouponContent() {
        return customizeCouponContent;
    }

    public String getCustomizeCouponName() {
        return customizeCouponName;
    }

    public String getEndDate() {
        return endDate;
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

    public String getRemainingQuantity() {
        return remainingQuantity;
    }

    public String getStampRemainingQuantity() {
        return stampRemainingQuantity;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStoreUserName() {
        return storeUserName;
    }

    public String getTraAction() {
        return traAction;
    }

    public String getTraDateTime() {
        return traDateTime;
    }

    public String getTraQuantity() {
        return traQuantity;
    }

    public String getTransactionTimes() {
        return transactionTimes;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Only assigns the field. Parceling later writes whatever value was last set.
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCouponRemainingQuantity(String couponRemainingQuantity) {
        this.couponRemainingQuantity = couponRemainingQuantity;
    }

    public void setCustomizeCouponContent(String customizeCouponContent) {
        this.customizeCouponContent = customizeCouponContent;
    }

    public void setCustomizeCouponName(String customizeCouponName) {
        this.customizeCouponName = customizeCouponName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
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

    public void setRemainingQuantity(String remainingQuantity) {
        this.remainingQuantity = remainingQuantity;
    }

    public void setStampRemainingQuantity(String stampRemainingQuantity) {
        this.stampRemainingQuantity = stampRemainingQuantity;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStoreUserName(String storeUserName) {
        this.storeUserName = storeUserName;
    }

    public void setTraAction(String traAction) {
        this.traAction = traAction;
    }

    public void setTraDateTime(String traDateTime) {
        this.traDateTime = traDateTime;
    }

    public void setTraQuantity(String traQuantity) {
        this.traQuantity = traQuantity;
    }

    public void setTransactionTimes(String transactionTimes) {
        this.transactionTimes = transactionTimes;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        // 0 is returned because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString copes with null, and readString returns it, so absent fields stay null on
        // the other side. The flags value is not read.
        dest.writeString(photoURL);
        dest.writeString(memberLevelName);
        dest.writeString(userName);
        dest.writeString(countryName);
        dest.writeString(birthday);
        dest.writeString(couponRemainingQuantity);
        dest.writeString(pointRemainingQuantity);
        dest.writeString(stampRemainingQuantity);
        dest.writeString(customizeCouponName);
        dest.writeString(customizeCouponContent);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(remainingQuantity);
        dest.writeString(storeUserName);
        dest.writeString(traAction);
        dest.writeString(traDateTime);
        dest.writeString(traQuantity);
        dest.writeString(transactionTimes);
        // writeValue, not writeInt, so that a null status round-trips as null instead of failing.
        dest.writeValue(liveStatus);
        dest.writeString(errorMsg);
    }

}
