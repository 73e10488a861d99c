/*
 * Carries a flat record decoded by Gson from JSON, with member details, remaining coupon, point
 * and stamp quantities, a customized point item's name and content, and transaction details, and
 * makes it passable between Android components as a Parcelable. Its layout matches the coupon
 * model except that keys 9 and 10 are CustomizePointName and CustomizePointContent. Gson fills
 * fields from the annotated key names, and the accessors are plain reads and writes. The Parcel
 * constructor and writeToParcel must keep the same field order, and CREATOR is the framework's
 * entry to that constructor.
 */
package com.gallevia.apiModel.lottery;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddPointNoCampaignByPhoneLotteryModel implements Parcelable {

    /**
     * A field whose key is absent from the JSON stays null. Every field but liveStatus is a
     * String, so callers that need numbers or dates must convert the text themselves.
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
     * These two keys are the only ones that differ from the coupon model. Sharing one class
     * between both responses would leave these fields null, because Gson matches keys by exact
     * name.
     */
    @SerializedName("CustomizePointName")
    @Expose
    private String customizePointName;

    @SerializedName("CustomizePointContent")
    @Expose
    private String customizePointContent;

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
     * A boxed Integer, so "not sent" (null) stays distinct from a real 0.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    /**
     * Reads 19 strings and one Integer back in writeToParcel's order. Nothing but position
     * identifies a value, so adding, removing or reordering a field in only one of the two methods
     * shifts every later field. For example, dropping the customizePointName read here would put
     * the content string into customizePointName and leave errorMsg reading past the written data.
     */
    protected AddPointNoCampaignByPhoneLotteryModel(Parcel in) {
        photoURL = in.readString();
        memberLevelName = in.readString();
        userName = in.readString();
        countryName = in.readString();
        birthday = in.readString();
        couponRemainingQuantity = in.readString();
        pointRemainingQuantity = in.readString();
        stampRemainingQuantity = in.readString();
        customizePointName = in.readString();
        customizePointContent = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        remainingQuantity = in.readString();
        storeUserName = in.readString();
        traAction = in.readString();
        traDateTime = in.readString();
        traQuantity = in.readString();
        transactionTimes = in.readString();
        // The value travels with writeValue and readValue because that pair records a type tag, so
        // a null liveStatus round-trips as null rather than failing or turning into a number.
        liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        errorMsg = in.readString();
    }

    /**
     * Gson uses this constructor when present before assigning fields. Code that builds a
     * request-side instance gets every field null until the setters fill them.
     */
    public AddPointNoCampaignByPhoneLotteryModel() {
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

    public String getCustomizePointName() {
        return customizePointName;
    }

    public void setCustomizePointName(String customizePointName) {
        this.customizePointName = customizePointName;
    }

    public String getCustomizePointContent() {
        return customizePointContent;
    }

    public void setCustomizePointContent(String customizePointContent) {
        this.customizePointContent = customizePointContent;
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
     * Returns null if LiveStatus was never sent or set, so compare it as an Integer or check for
     * null before unboxing.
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
        // 0 marks the parcel as holding no file descriptors, consistent with writeToParcel writing
        // only strings and one boxed value.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString handles null, so absent fields stay null on the receiving side. The
        // flags argument is ignored.
        dest.writeString(photoURL);
        dest.writeString(memberLevelName);
        dest.writeString(userName);
        dest.writeString(countryName);
        dest.writeString(birthday);
        dest.writeString(couponRemainingQuantity);
        dest.writeString(pointRemainingQuantity);
        dest.writeString(stampRemainingQuantity);
        dest.writeString(customizePointName);
        dest.writeString(customizePointContent);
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
     * The framework resolves this field by name through reflection, hence the unused-warning
     * suppression. It must remain public, static and named CREATOR. newArray only allocates, so
     * its elements start null.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<AddPointNoCampaignByPhoneLotteryModel> CREATOR = new Parcelable.Creator<AddPointNoCampaignByPhoneLotteryModel>() {
        @Override
        public AddPointNoCampaignByPhoneLotteryModel createFromParcel(Parcel in) {
            return new AddPointNoCampaignByPhoneLotteryModel(in);
        }

        @Override
        public AddPointNoCampaignByPhoneLotteryModel[] newArray(int size) {
            return new AddPointNoCampaignByPhoneLotteryModel[size];
        }
    };
}
