/*
 * Maps one JSON object through Gson onto String fields, a boxed LiveStatus and ErrorMsg, using the
 * same keys, field set and parcel order as AddPointModel. Parcelable support lets an instance be
 * passed between components. writeToParcel emits the fields one after another, and CREATOR hands
 * the parcel to the protected constructor, which consumes them in the same order. Accessors simply
 * get or overwrite a field.
 */
package com.gallevia.apiModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddPointNoCampaignByPhoneModel implements Parcelable {

    /**
     * Each annotation string must match the JSON key letter for letter; Gson fills only fields
     * whose key is present and leaves the rest null. Quantities and dates arrive as raw Strings,
     * so values such as "12" or an empty string are stored untouched and any numeric or date use
     * needs parsing by the caller.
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
     * Integer rather than int so that a missing or null LiveStatus can be told apart from 0.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    /**
     * Reads entries positionally, so its sequence is a contract with writeToParcel. Adding a field
     * means adding the write and the read at the same position in both methods. A write added only
     * at the end, with no matching read, shifts nothing, but a read added only in the middle
     * shifts every later field.
     */
    protected AddPointNoCampaignByPhoneModel(Parcel in) {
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
        // Paired with writeValue, which records whether the value was null. A null liveStatus
        // therefore round-trips as null, and an Integer such as 1 comes back as 1.
        liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        errorMsg = in.readString();
    }

    /**
     * Public no-argument constructor, leaving every field null until Gson or a setter fills it.
     */
    public AddPointNoCampaignByPhoneModel(){}

    /**
     * The Android framework reads this public static final field, and the name CREATOR, to rebuild
     * instances from a Parcel.
     */
    public static final Creator<AddPointNoCampaignByPhoneModel> CREATOR = new Creator<AddPointNoCampaignByPhoneModel>() {
        @Override
        public AddPointNoCampaignByPhoneModel createFromParcel(Parcel in) {
            return new AddPointNoCampaignByPhoneModel(in);
        }

        // Returns an array of nulls of the requested size.
        @Override
        public AddPointNoCampaignByPhoneModel[] newArray(int size) {
            return new AddPointNoCampaignByPhoneModel[size];
        }
    };

    public String getBirthday() {
        return birthday;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCouponRemainingQuantity() {
        return couponRemainingQuantity;
    }

    public String getCustomizePointContent() {
        return customizePointContent;
    }

    public String getCustomizePointName() {
        return customizePointName;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Can return null, so comparing it with == against an int literal would unbox it and throw.
     */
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

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCouponRemainingQuantity(String couponRemainingQuantity) {
        this.couponRemainingQuantity = couponRemainingQuantity;
    }

    public void setCustomizePointContent(String customizePointContent) {
        this.customizePointContent = customizePointContent;
    }

    public void setCustomizePointName(String customizePointName) {
        this.customizePointName = customizePointName;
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

    /**
     * Returns 0 as the parcel contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Emits 20 entries: 18 strings, then liveStatus via writeValue, then errorMsg. The constructor
     * must read them in this order; flags is not consulted. Null strings are written as null
     * markers and read back as null.
     */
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
}
