/*
 * Maps one JSON reply onto twenty private fields, almost all strings, with a boxed status code.
 * Gson sets the fields through the keys in the annotations, and Android can move the object across
 * components as a Parcel. writeToParcel lays the fields down in one fixed sequence, and the Parcel
 * constructor, reached through CREATOR, reads them back in exactly that sequence. The field set
 * and parcel layout are the same as in AddCouponNoCampaignByPhoneModel, but the two are separate
 * types and each must be unparceled through its own CREATOR.
 */
package com.gallevia.apiModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddCouponNoCampaignByPhoneNoAccountModel implements Parcelable {

    /**
     * Gson matches these key strings exactly, including case. Changing a string means that key no
     * longer reaches the field, while renaming the Java field has no effect on the mapping.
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
     * Counts are stored as text, not numbers. A JSON value of 3 arrives as "3", and callers must
     * parse it and cope with null or non-numeric content.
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
    /**
     * The Tra fields are stored exactly as received. Date and time text, such as traDateTime,
     * startDate and endDate, is not parsed here.
     */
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
     * Declared as Integer so that an absent key gives null rather than a default of 0. Unboxing it
     * without a null check throws.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    /**
     * The framework finds this field by its exact name CREATOR through reflection. It must stay
     * public static final.
     */
    public static final Creator<AddCouponNoCampaignByPhoneNoAccountModel> CREATOR = new Creator<AddCouponNoCampaignByPhoneNoAccountModel>() {

        @Override
        public AddCouponNoCampaignByPhoneNoAccountModel createFromParcel(Parcel in) {
            return new AddCouponNoCampaignByPhoneNoAccountModel(in);
        }

        @Override
        public AddCouponNoCampaignByPhoneNoAccountModel[] newArray(int size) {
            return new AddCouponNoCampaignByPhoneNoAccountModel[size];
        }
    };

    /**
     * The reads must follow writeToParcel step for step, because a Parcel is read purely by
     * position. Adding a field to only one side shifts every later value, for example putting
     * errorMsg text into liveStatus's slot and failing the cast.
     */
    protected AddCouponNoCampaignByPhoneNoAccountModel(Parcel in) {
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
        // This matches writeValue, which carries a type tag and allows null. The cast to Integer
        // holds only while the writer side keeps writing an Integer here.
        liveStatus = ((Integer) in.readValue((Integer.class.getClassLoader())));
        errorMsg = in.readString();
    }

    /**
     * An empty instance for Gson or for app code that then calls the setters.
     */
    public AddCouponNoCampaignByPhoneNoAccountModel() {
    }

    /**
     * Returns the stored reference without copying or checking it.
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
     * A plain assignment. The new value is what the next writeToParcel call sends.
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
        // 0 means no file descriptors are held by any field.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Null strings are written and read back as null, so partly filled replies keep their gaps
        // after parceling. flags is not used.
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
        // writeValue keeps a null status distinct from 0, which writeInt could not do.
        dest.writeValue(liveStatus);
        dest.writeString(errorMsg);
    }

}
