/*
 * Holds one server reply as a flat set of text fields plus a boxed status code. Gson fills it from
 * the JSON keys named in the annotations, and Android carries it between components through a
 * Parcel. Gson writes the private fields directly by reflection, so the getters and setters are
 * only for app code. For parceling, writeToParcel emits the twenty fields in a fixed sequence, and
 * CREATOR rebuilds an object through the Parcel constructor, which reads them back in that same
 * sequence. Neither path validates or converts any value.
 */
package com.gallevia.apiModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddCouponNoCampaignByPhoneModel implements Parcelable {

    /**
     * Each annotation string is the exact, case-sensitive JSON key. The Java field can be renamed
     * freely, but editing the string stops that key from being filled.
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
     * The quantities are kept as strings, and Gson also accepts a JSON number here, storing 5 as
     * "5". A caller that needs arithmetic must parse the text and handle null or non-numeric
     * values itself.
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
     * This is a boxed Integer rather than int, so a reply without this key leaves it null instead
     * of 0. Check for null before unboxing or comparing it with ==.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    /**
     * Android looks up this public static field by name when unparceling this type. newArray only
     * allocates an array of the requested size, full of nulls.
     */
    public static final Creator<AddCouponNoCampaignByPhoneModel> CREATOR = new Creator<AddCouponNoCampaignByPhoneModel>() {

        @Override
        public AddCouponNoCampaignByPhoneModel createFromParcel(Parcel in) {
            return new AddCouponNoCampaignByPhoneModel(in);
        }

        @Override
        public AddCouponNoCampaignByPhoneModel[] newArray(int size) {
            return new AddCouponNoCampaignByPhoneModel[size];
        }
    };

    /**
     * Parcel data has no field names, so these reads must match writeToParcel one for one. Moving
     * only the birthday read above countryName would put the country text into birthday and the
     * birthday text into countryName.
     */
    protected AddCouponNoCampaignByPhoneModel(Parcel in) {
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
        // This read is paired with writeValue, which stores a type tag and can carry null, so a
        // missing status comes back as null. The Integer class loader is enough because the value
        // is a platform type.
        liveStatus = ((Integer) in.readValue((Integer.class.getClassLoader())));
        errorMsg = in.readString();
    }

    /**
     * Gson builds the object through this constructor, and app code uses it before filling fields
     * through the setters.
     */
    public AddCouponNoCampaignByPhoneModel() {
    }

    /**
     * These accessors only return the stored reference, with no copying or checks.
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
     * The setters only assign, so whatever is set here is what writeToParcel later sends.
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
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * writeString accepts null and readString returns null for it, so unset fields survive the
     * round trip. The flags argument is ignored.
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
        // Written with writeValue rather than writeInt so that a null liveStatus is written and
        // read back as null.
        dest.writeValue(liveStatus);
        dest.writeString(errorMsg);
    }

}
