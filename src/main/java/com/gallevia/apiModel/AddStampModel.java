/*
 * Binds one JSON object to String fields, a boxed LiveStatus and ErrorMsg through Gson's
 * SerializedName keys. It uses CustomizeStampName and CustomizeStampContent where AddPointModel
 * uses the Point keys, and it has no TraDateTime field. Parcelable support flattens the fields in
 * writeToParcel in a fixed order; CREATOR passes the parcel to the protected constructor, which
 * reads them back in that order. Accessors are plain field reads and writes.
 */
package com.gallevia.apiModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddStampModel implements Parcelable {

    /**
     * Gson matches each annotation string exactly to a JSON key and leaves the field null when
     * that key is missing. Counts and dates are kept as unparsed Strings, so callers converting
     * them must handle null or non-numeric values.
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
    @SerializedName("TraQuantity")
    @Expose
    private String traQuantity;
    @SerializedName("TransactionTimes")
    @Expose
    private String transactionTimes;
    /**
     * Nullable Integer; absent or null LiveStatus in the JSON leaves it null, not 0.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    /**
     * Consumes 19 entries in the exact order writeToParcel produced them; nothing in a Parcel
     * marks field boundaries. There is no traDateTime read here, so traQuantity follows traAction
     * directly. Inserting a read on one side only would misassign every field after it.
     */
    protected AddStampModel(Parcel in) {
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
        // readValue honours the type tag written by writeValue, so null stays null and an Integer
        // value is restored as an Integer.
        liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        errorMsg = in.readString();
    }

    /**
     * No-argument constructor leaving every field null, usable by Gson or by code that fills
     * fields through setters.
     */
    public AddStampModel(){}

    /**
     * Must remain public static final and be named CREATOR, because Android locates it by that
     * name when unparcelling.
     */
    public static final Creator<AddStampModel> CREATOR = new Creator<AddStampModel>() {
        @Override
        public AddStampModel createFromParcel(Parcel in) {
            return new AddStampModel(in);
        }

        // Allocates an empty, null-filled array of the requested size.
        @Override
        public AddStampModel[] newArray(int size) {
            return new AddStampModel[size];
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

    public String getCustomizeStampContent() {
        return customizeStampContent;
    }

    public String getCustomizeStampName() {
        return customizeStampName;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * May be null; unboxing it to int in that case throws NullPointerException.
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

    public void setCustomizeStampContent(String customizeStampContent) {
        this.customizeStampContent = customizeStampContent;
    }

    public void setCustomizeStampName(String customizeStampName) {
        this.customizeStampName = customizeStampName;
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
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 19 entries: 17 strings, liveStatus through writeValue, then errorMsg, matching the
     * constructor's read order; flags is ignored. Null strings are written as null markers and
     * come back as null.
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
}
