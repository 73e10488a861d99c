/*
 * Carries a flat record decoded by Gson from JSON, with member details, remaining coupon, point
 * and stamp quantities, a customized stamp's name and content, and transaction details, and lets
 * it cross Android component boundaries as a Parcelable. Unlike the coupon and point models, it
 * has no TraDateTime field, so Gson skips that key if the server sends it. Fields are set by Gson
 * or the setters and read back unchanged. The Parcel constructor and writeToParcel have to agree
 * on order, and CREATOR exposes that constructor to the framework.
 */
package com.gallevia.apiModel.lottery;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddStampNoCampaignByPhoneLotteryModel implements Parcelable {

    /**
     * Keys missing from the JSON leave their fields null. All fields are Strings apart from
     * liveStatus, and no conversion happens in this class.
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
     * These key names are specific to this model, so JSON written for the coupon or point variant
     * leaves these two fields null here.
     */
    @SerializedName("CustomizeStampName")
    @Expose
    private String customizeStampName;

    @SerializedName("CustomizeStampContent")
    @Expose
    private String customizeStampContent;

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

    /**
     * traQuantity follows traAction directly in both parcel methods, since there is no traDateTime
     * slot in between. Copying the ordering from the other two models would shift everything from
     * here onward.
     */
    @SerializedName("TraQuantity")
    @Expose
    private String traQuantity;

    @SerializedName("TransactionTimes")
    @Expose
    private String transactionTimes;

    /**
     * Boxed, so an absent LiveStatus is kept as null instead of 0.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    /**
     * Reads 19 values, 18 strings and one Integer, in exactly the order writeToParcel emitted
     * them, because position is the only thing matching a value to its field. For example,
     * inserting a traDateTime read after traAction without a matching write would move the
     * traQuantity string into traDateTime and shift every later field by one.
     */
    protected AddStampNoCampaignByPhoneLotteryModel(Parcel in) {
        photoURL = in.readString();
        memberLevelName = in.readString();
        userName = in.readString();
        countryName = in.readString();
        birthday = in.readString();
        couponRemainingQuantity = in.readString();
        pointRemainingQuantity = in.readString();
        stampRemainingQuantity = in.readString();
        customizeStampName = in.readString();
        customizeStampContent = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        remainingQuantity = in.readString();
        storeUserName = in.readString();
        traAction = in.readString();
        traQuantity = in.readString();
        transactionTimes = in.readString();
        // Mirrors writeValue, whose type tag lets a null liveStatus be restored as null.
        liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        errorMsg = in.readString();
    }

    /**
     * Gson uses this constructor when present, and all fields begin null until populated.
     */
    public AddStampNoCampaignByPhoneLotteryModel() {

    }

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

    public String getCustomizeStampName() {
        return customizeStampName;
    }

    public void setCustomizeStampName(String customizeStampName) {
        this.customizeStampName = customizeStampName;
    }

    public String getCustomizeStampContent() {
        return customizeStampContent;
    }

    public void setCustomizeStampContent(String customizeStampContent) {
        this.customizeStampContent = customizeStampContent;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getRemainingQuantity() {
        return remainingQuantity;
    }

    public void setRemainingQuantity(String remainingQuantity) {
        this.remainingQuantity = remainingQuantity;
    }

    public String getStoreUserName() {
        return storeUserName;
    }

    public void setStoreUserName(String storeUserName) {
        this.storeUserName = storeUserName;
    }

    public String getTraAction() {
        return traAction;
    }

    public void setTraAction(String traAction) {
        this.traAction = traAction;
    }


    public String getTraQuantity() {
        return traQuantity;
    }

    public void setTraQuantity(String traQuantity) {
        this.traQuantity = traQuantity;
    }

    public String getTransactionTimes() {
        return transactionTimes;
    }

    public void setTransactionTimes(String transactionTimes) {
        this.transactionTimes = transactionTimes;
    }

    /**
     * May be null when the server omitted LiveStatus, so direct unboxing to int can throw
     * NullPointerException.
     */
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

    @Override
    public int describeContents() {
        // 0 indicates no file descriptors in the parcel, in line with the strings and single boxed
        // Integer written below.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so unset fields arrive as null after unparcelling. The flags
        // argument is unused.
        dest.writeString(photoURL);
        dest.writeString(memberLevelName);
        dest.writeString(userName);
        dest.writeString(countryName);
        dest.writeString(birthday);
        dest.writeString(couponRemainingQuantity);
        dest.writeString(pointRemainingQuantity);
        dest.writeString(stampRemainingQuantity);
        dest.writeString(customizeStampName);
        dest.writeString(customizeStampContent);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(remainingQuantity);
        dest.writeString(storeUserName);
        dest.writeString(traAction);
        dest.writeString(traQuantity);
        dest.writeString(transactionTimes);
        dest.writeValue(liveStatus);
        dest.writeString(errorMsg);
    }

    /**
     * Found by name via reflection during unparcelling, which is why the unused warning is
     * suppressed. createFromParcel defers to the protected constructor, and newArray returns
     * null-filled arrays.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<AddStampNoCampaignByPhoneLotteryModel> CREATOR = new Parcelable.Creator<AddStampNoCampaignByPhoneLotteryModel>() {
        @Override
        public AddStampNoCampaignByPhoneLotteryModel createFromParcel(Parcel in) {
            return new AddStampNoCampaignByPhoneLotteryModel(in);
        }

        @Override
        public AddStampNoCampaignByPhoneLotteryModel[] newArray(int size) {
            return new AddStampNoCampaignByPhoneLotteryModel[size];
        }
    };
}
