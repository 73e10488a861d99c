/*
 * Carries one JSON response: a member's profile text, remaining coupon, point and stamp counts, a
 * customised stamp's name, content and date range, transaction details, and a status with an error
 * message. Gson fills each field from the key in its @SerializedName. The class also implements
 * Parcelable so an instance can move between Android components. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, because a Parcel stores values by
 * position, not by name.
 */
package com.gallevia.apiModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddStampNoCampaignByPhoneModel implements Parcelable {
    @Expose
    @SerializedName("PhotoURL")
    private String photoURL;
    @Expose
    @SerializedName("MemberLevelName")
    private String memberLevelName;
    @Expose
    @SerializedName("UserName")
    private String userName;
    @Expose
    @SerializedName("CountryName")
    private String countryName;
    @Expose
    @SerializedName("Birthday")
    private String birthday;
    /**
     * The three remaining-quantity values are kept as strings, so a caller that compares or sums
     * them must parse them first and handle null when the key was absent from the JSON.
     */
    @Expose
    @SerializedName("CouponRemainingQuantity")
    private String couponRemainingQuantity;
    @Expose
    @SerializedName("PointRemainingQuantity")
    private String pointRemainingQuantity;
    @Expose
    @SerializedName("StampRemainingQuantity")
    private String stampRemainingQuantity;
    @Expose
    @SerializedName("CustomizeStampName")
    private String customizeStampName;
    @Expose
    @SerializedName("CustomizeStampContent")
    private String customizeStampContent;
    /**
     * startDate and endDate hold whatever text the server sends; this class does no date parsing
     * or checking.
     */
    @Expose
    @SerializedName("StartDate")
    private String startDate;
    @Expose
    @SerializedName("EndDate")
    private String endDate;
    @Expose
    @SerializedName("RemainingQuantity")
    private String remainingQuantity;
    @Expose
    @SerializedName("StoreUserName")
    private String storeUserName;
    @Expose
    @SerializedName("TraAction")
    private String traAction;
    @Expose
    @SerializedName("TraQuantity")
    private String traQuantity;
    @Expose
    @SerializedName("TransactionTimes")
    private String transactionTimes;
    /**
     * Boxed Integer so that a missing LiveStatus key stays null instead of defaulting to 0; for
     * the same reason the parcel code moves it with writeValue and readValue, not writeInt.
     */
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;
    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;

    /**
     * Android finds this field by reflection when rebuilding the object from a Parcel, so it must
     * stay public, static, final and named exactly CREATOR.
     */
    public final static Parcelable.Creator<AddStampNoCampaignByPhoneModel> CREATOR = new Creator<AddStampNoCampaignByPhoneModel>() {


        @SuppressWarnings({
                "unchecked"
        })
        public AddStampNoCampaignByPhoneModel createFromParcel(android.os.Parcel in) {
            // Delegates to the Parcel constructor, which consumes the values in the order
            // writeToParcel produced them.
            return new AddStampNoCampaignByPhoneModel(in);
        }

        public AddStampNoCampaignByPhoneModel[] newArray(int size) {
            // Returns an array of nulls of the requested size; the framework fills it when it
            // unparcels arrays of this type.
            return (new AddStampNoCampaignByPhoneModel[size]);
        }

    };

    /**
     * Reads the nineteen values in exactly the order writeToParcel writes them. Changing the order
     * on only one side shifts every later read onto the wrong value; for example, writing birthday
     * before countryName but reading it after would swap the two strings.
     */
    protected AddStampNoCampaignByPhoneModel(android.os.Parcel in) {
        this.photoURL = in.readString();
        this.memberLevelName = in.readString();
        this.userName = in.readString();
        this.countryName = in.readString();
        this.birthday = in.readString();
        this.couponRemainingQuantity = in.readString();
        this.pointRemainingQuantity = in.readString();
        this.stampRemainingQuantity = in.readString();
        this.customizeStampName = in.readString();
        this.customizeStampContent = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.remainingQuantity = in.readString();
        this.storeUserName = in.readString();
        this.traAction = in.readString();
        this.traQuantity = in.readString();
        this.transactionTimes = in.readString();
        // readValue returns Object, hence the cast. A null written by writeValue comes back as
        // null, and the class loader is what readValue uses to resolve the stored type.
        this.liveStatus = ((Integer) in.readValue((Integer.class.getClassLoader())));
        // Read last because writeToParcel writes it last, after the boxed liveStatus.
        this.errorMsg = in.readString();
    }

    /**
     * No args constructor for use in serialization
     */
    public AddStampNoCampaignByPhoneModel() {
    }

    /**
     * @return The photoURL
     */
    public String getPhotoURL() {
        return photoURL;
    }

    /**
     * @param photoURL The PhotoURL
     */
    public void setPhotoURL(String photoURL) {
        this.photoURL = photoURL;
    }

    /**
     * @return The memberLevelName
     */
    public String getMemberLevelName() {
        return memberLevelName;
    }

    /**
     * @param memberLevelName The MemberLevelName
     */
    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    /**
     * @return The userName
     */
    public String getUserName() {
        return userName;
    }

    /**
     * @param userName The UserName
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * @return The countryName
     */
    public String getCountryName() {
        return countryName;
    }

    /**
     * @param countryName The CountryName
     */
    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    /**
     * @return The birthday
     */
    public String getBirthday() {
        return birthday;
    }

    /**
     * @param birthday The Birthday
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * @return The couponRemainingQuantity
     */
    public String getCouponRemainingQuantity() {
        return couponRemainingQuantity;
    }

    /**
     * @param couponRemainingQuantity The CouponRemainingQuantity
     */
    public void setCouponRemainingQuantity(String couponRemainingQuantity) {
        this.couponRemainingQuantity = couponRemainingQuantity;
    }

    /**
     * @return The pointRemainingQuantity
     */
    public String getPointRemainingQuantity() {
        return pointRemainingQuantity;
    }

    /**
     * @param pointRemainingQuantity The PointRemainingQuantity
     */
    public void setPointRemainingQuantity(String pointRemainingQuantity) {
        this.pointRemainingQuantity = pointRemainingQuantity;
    }

    /**
     * @return The stampRemainingQuantity
     */
    public String getStampRemainingQuantity() {
        return stampRemainingQuantity;
    }

    /**
     * @param stampRemainingQuantity The StampRemainingQuantity
     */
    public void setStampRemainingQuantity(String stampRemainingQuantity) {
        this.stampRemainingQuantity = stampRemainingQuantity;
    }

    /**
     * @return The customizeStampName
     */
    public String getCustomizeStampName() {
        return customizeStampName;
    }

    /**
     * @param customizeStampName The CustomizeStampName
     */
    public void setCustomizeStampName(String customizeStampName) {
        this.customizeStampName = customizeStampName;
    }

    /**
     * @return The customizeStampContent
     */
    public String getCustomizeStampContent() {
        return customizeStampContent;
    }

    /**
     * @param customizeStampContent The CustomizeStampContent
     */
    public void setCustomizeStampContent(String customizeStampContent) {
        this.customizeStampContent = customizeStampContent;
    }

    /**
     * @return The startDate
     */
    public String getStartDate() {
        return startDate;
    }

    /**
     * @param startDate The StartDate
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * @return The endDate
     */
    public String getEndDate() {
        return endDate;
    }

    /**
     * @param endDate The EndDate
     */
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * @return The remainingQuantity
     */
    public String getRemainingQuantity() {
        return remainingQuantity;
    }

    /**
     * @param remainingQuantity The RemainingQuantity
     */
    public void setRemainingQuantity(String remainingQuantity) {
        this.remainingQuantity = remainingQuantity;
    }

    /**
     * @return The storeUserName
     */
    public String getStoreUserName() {
        return storeUserName;
    }

    /**
     * @param storeUserName The StoreUserName
     */
    public void setStoreUserName(String storeUserName) {
        this.storeUserName = storeUserName;
    }

    /**
     * @return The traAction
     */
    public String getTraAction() {
        return traAction;
    }

    /**
     * @param traAction The TraAction
     */
    public void setTraAction(String traAction) {
        this.traAction = traAction;
    }

    /**
     * @return The traQuantity
     */
    public String getTraQuantity() {
        return traQuantity;
    }

    /**
     * @param traQuantity The TraQuantity
     */
    public void setTraQuantity(String traQuantity) {
        this.traQuantity = traQuantity;
    }

    /**
     * @return The transactionTimes
     */
    public String getTransactionTimes() {
        // Returned as the raw JSON text; no numeric conversion happens here.
        return transactionTimes;
    }

    /**
     * @param transactionTimes The TransactionTimes
     */
    public void setTransactionTimes(String transactionTimes) {
        this.transactionTimes = transactionTimes;
    }

    /**
     * @return The liveStatus
     */
    public Integer getLiveStatus() {
        return liveStatus;
    }

    /**
     * @param liveStatus The LiveStatus
     */
    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    /**
     * @return The errorMsg
     */
    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * @param errorMsg The ErrorMsg
     */
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    @Override
    public int describeContents() {
        // 0 because none of the written values is a file descriptor, the only content flag
        // Parcelable defines.
        return 0;
    }

    /**
     * flags is not consulted: every value is a String or a boxed Integer, so nothing here depends
     * on whether the parcel is a return value.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // writeString accepts null, so fields the JSON left unset survive a parcel round trip as
        // null.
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
        // writeValue writes a type tag before the data, which lets readValue rebuild either an
        // Integer or a null on the receiving side.
        dest.writeValue(liveStatus);
        dest.writeString(errorMsg);
    }

}
