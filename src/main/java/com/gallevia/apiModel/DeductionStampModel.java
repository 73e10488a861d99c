/*
 * Carries the same eighteen Gson-mapped fields as DeductionStampByPhoneModel and flattens them to
 * a Parcel in the same order. The two classes are unrelated by inheritance, so one cannot be
 * passed where the other is expected even though their data matches. Gson fills the fields from
 * the keys in each @SerializedName. writeToParcel and the protected Parcel constructor, reached
 * through CREATOR, carry an instance across Android component boundaries. No value is parsed or
 * checked, and apart from liveStatus every field is a String as received.
 */
package com.gallevia.apiModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeductionStampModel implements Parcelable {

    @Expose
    @SerializedName("Birthday")
    private String birthday;
    @Expose
    @SerializedName("CountryName")
    private String countryName;
    @Expose
    @SerializedName("CouponRemainingQuantity")
    private String couponRemainingQuantity;
    @Expose
    @SerializedName("CustomizeStampContent")
    private String customizeStampContent;
    @Expose
    @SerializedName("CustomizeStampName")
    private String customizeStampName;
    @Expose
    @SerializedName("EndDate")
    private String endDate;
    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;
    /**
     * Integer instead of int so absence is visible as null. Auto-unboxing a null here throws a
     * NullPointerException.
     */
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;
    @Expose
    @SerializedName("MemberLevelName")
    private String memberLevelName;
    @Expose
    @SerializedName("PhotoURL")
    private String photoURL;
    @Expose
    @SerializedName("PointRemainingQuantity")
    private String pointRemainingQuantity;
    /**
     * Like the other quantity fields this is a String, so comparing or adding values requires
     * parsing, which fails on null or non-numeric text.
     */
    @Expose
    @SerializedName("RemainingQuantity")
    private String remainingQuantity;
    @Expose
    @SerializedName("StampRemainingQuantity")
    private String stampRemainingQuantity;
    @Expose
    @SerializedName("StartDate")
    private String startDate;
    @Expose
    @SerializedName("StoreUserName")
    private String storeUserName;
    @Expose
    @SerializedName("TraAction")
    private String traAction;
    @Expose
    @SerializedName("TransactionTimes")
    private String transactionTimes;
    @Expose
    @SerializedName("UserName")
    private String userName;


    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCouponRemainingQuantity() {
        return couponRemainingQuantity;
    }

    public void setCouponRemainingQuantity(String couponRemainingQuantity) {
        this.couponRemainingQuantity = couponRemainingQuantity;
    }

    public String getCustomizeStampContent() {
        return customizeStampContent;
    }

    public void setCustomizeStampContent(String customizeStampContent) {
        this.customizeStampContent = customizeStampContent;
    }

    public String getCustomizeStampName() {
        return customizeStampName;
    }

    public void setCustomizeStampName(String customizeStampName) {
        this.customizeStampName = customizeStampName;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public String getPhotoURL() {
        return photoURL;
    }

    public void setPhotoURL(String photoURL) {
        this.photoURL = photoURL;
    }

    public String getPointRemainingQuantity() {
        return pointRemainingQuantity;
    }

    public void setPointRemainingQuantity(String pointRemainingQuantity) {
        this.pointRemainingQuantity = pointRemainingQuantity;
    }

    public String getRemainingQuantity() {
        return remainingQuantity;
    }

    public void setRemainingQuantity(String remainingQuantity) {
        this.remainingQuantity = remainingQuantity;
    }

    public String getStampRemainingQuantity() {
        return stampRemainingQuantity;
    }

    public void setStampRemainingQuantity(String stampRemainingQuantity) {
        this.stampRemainingQuantity = stampRemainingQuantity;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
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

    public String getTransactionTimes() {
        return transactionTimes;
    }

    public void setTransactionTimes(String transactionTimes) {
        this.transactionTimes = transactionTimes;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Needed because the Parcel constructor suppresses the implicit default constructor. Gson and
     * manual construction both rely on a no-argument form.
     */
    public DeductionStampModel(){}
    /**
     * The read order copies writeToParcel exactly, starting at photoURL rather than the declared
     * first field. For example, swapping startDate and endDate on only one side would silently
     * exchange their values after a round trip, with no error raised.
     */
    protected DeductionStampModel(Parcel in) {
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
        transactionTimes = in.readString();
        // The cast is needed because readValue returns Object. A null written by writeValue is
        // restored as null.
        liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        errorMsg = in.readString();
    }

    /**
     * Nulls are allowed for every field because writeString and writeValue both record null. Any
     * new field must go here and into the Parcel constructor at the matching position.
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
        dest.writeString(transactionTimes);
        dest.writeValue(liveStatus);
        dest.writeString(errorMsg);
    }

    /**
     * Zero, since no file descriptors are among the written values.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android reads this field by its exact name CREATOR. createFromParcel hands the Parcel to the
     * protected constructor, and newArray returns an array of nulls of the given size.
     */
    public static final Creator<DeductionStampModel> CREATOR = new Creator<DeductionStampModel>() {
        @Override
        public DeductionStampModel createFromParcel(Parcel in) {
            return new DeductionStampModel(in);
        }

        @Override
        public DeductionStampModel[] newArray(int size) {
            return new DeductionStampModel[size];
        }
    };
}
