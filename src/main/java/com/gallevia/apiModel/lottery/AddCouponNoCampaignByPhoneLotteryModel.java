/*
 * Carries a flat record decoded by Gson from JSON, holding member details, remaining coupon, point
 * and stamp quantities, a customized coupon's name and content, and transaction details, and lets
 * Android components pass it around as a Parcelable. Gson assigns the fields directly from the
 * keys named in the @SerializedName annotations. The getters and setters only read or replace a
 * field, with no checks or conversion. writeToParcel and the protected Parcel constructor are a
 * matched pair: the constructor must read values in exactly the order writeToParcel writes them.
 * CREATOR is how the framework reaches that constructor when unparcelling.
 */
package com.gallevia.apiModel.lottery;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddCouponNoCampaignByPhoneLotteryModel implements Parcelable {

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

    @SerializedName("CustomizeCouponName")
    @Expose
    private String customizeCouponName;

    @SerializedName("CustomizeCouponContent")
    @Expose
    private String customizeCouponContent;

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
     * Boxed, so a missing LiveStatus key stays null instead of silently becoming 0.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    /**
     * Rebuilds an instance by reading 20 values in the order writeToParcel wrote them. Position in
     * the parcel is the only link between a value and its field. For example, if writeToParcel
     * gained a string after birthday and this constructor did not, couponRemainingQuantity would
     * get that string, every later field would shift by one, and liveStatus would be read from the
     * wrong slot.
     */
    protected AddCouponNoCampaignByPhoneLotteryModel(Parcel in) {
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
        // readValue is paired with writeValue because that pair carries a type tag with the value,
        // so a null liveStatus comes back as null, which readInt could not express.
        liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        errorMsg = in.readString();
    }

    /**
     * Gson calls an available no-argument constructor before assigning fields; instances made here
     * start with every field null until setters run.
     */
    public AddCouponNoCampaignByPhoneLotteryModel() {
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


    public String getCustomizeCouponName() {
        return customizeCouponName;
    }

    public void setCustomizeCouponName(String customizeCouponName) {
        this.customizeCouponName = customizeCouponName;
    }

    public String getCustomizeCouponContent() {
        return customizeCouponContent;
    }

    public void setCustomizeCouponContent(String customizeCouponContent) {
        this.customizeCouponContent = customizeCouponContent;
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

    public String getTraDateTime() {
        return traDateTime;
    }

    public void setTraDateTime(String traDateTime) {
        this.traDateTime = traDateTime;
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
     * Can return null when the key was absent or nothing set it, so unboxing straight to int
     * throws NullPointerException.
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
        // Returning 0 tells the framework the parcel carries no file descriptors, which matches
        // the strings and single Integer written below.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and the reader gets null back, so unset fields survive the
        // round trip. The flags argument is not consulted.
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
        dest.writeValue(liveStatus);
        dest.writeString(errorMsg);
    }

    /**
     * Android looks up this public static field by name when unparcelling, which is why the
     * warning for it is suppressed. createFromParcel hands the Parcel to the protected
     * constructor, and newArray returns an array whose slots are all null.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<AddCouponNoCampaignByPhoneLotteryModel> CREATOR = new Parcelable.Creator<AddCouponNoCampaignByPhoneLotteryModel>() {
        @Override
        public AddCouponNoCampaignByPhoneLotteryModel createFromParcel(Parcel in) {
            return new AddCouponNoCampaignByPhoneLotteryModel(in);
        }

        @Override
        public AddCouponNoCampaignByPhoneLotteryModel[] newArray(int size) {
            return new AddCouponNoCampaignByPhoneLotteryModel[size];
        }
    };
}
