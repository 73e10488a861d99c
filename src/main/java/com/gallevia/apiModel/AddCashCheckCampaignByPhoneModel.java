/*
 * Holds a Gson-parsed member summary with nested AddCashRep entries, and can be handed between
 * Android components as a Parcelable. Gson fills the fields from the JSON keys named in the
 * annotations. writeToParcel then flattens them in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. Both sequences are positional and
 * carry no keys, so adding, removing or reordering a field must be done identically in both
 * places, or every later value lands in the wrong field.
 */
package com.gallevia.apiModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.AddCashRep;

import java.util.List;

public class AddCashCheckCampaignByPhoneModel implements Parcelable {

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
     * Quantities, counts and sums are kept as strings exactly as received, so any arithmetic needs
     * parsing by the caller, and a null means the key was absent.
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
    @SerializedName("TransactionTimes")
    @Expose
    private String transactionTimes;
    @SerializedName("TransactionCashSum")
    @Expose
    private String transactionCashSum;
    @SerializedName("CheckTipContent")
    @Expose
    private String checkTipContent;
    /**
     * Left null rather than empty when the JSON has no "AddCashReps" key. The parcel round trip
     * keeps that difference, because writeTypedList writes a length of -1 for null and
     * createTypedArrayList turns that back into null.
     */
    @SerializedName("AddCashReps")
    @Expose
    private List<AddCashRep> addCashReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    /**
     * Gson uses this no-argument constructor, so the field initializer above runs and any absent
     * key keeps its default.
     */
    public AddCashCheckCampaignByPhoneModel() {}

    /**
     * Reads values in exactly the order writeToParcel writes them, with the typed list in ninth
     * place between the stamp quantity and the transaction count; any mismatch shifts every read
     * after it.
     */
    protected AddCashCheckCampaignByPhoneModel(Parcel in) {
        photoURL = in.readString();
        memberLevelName = in.readString();
        userName = in.readString();
        countryName = in.readString();
        birthday = in.readString();
        couponRemainingQuantity = in.readString();
        pointRemainingQuantity = in.readString();
        stampRemainingQuantity = in.readString();
        addCashReps = in.createTypedArrayList(AddCashRep.CREATOR);
        transactionTimes = in.readString();
        transactionCashSum = in.readString();
        checkTipContent = in.readString();
        // readValue returns the boxed value or null, matching writeValue, so a missing status
        // survives the round trip instead of turning into zero.
        liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        errorMsg = in.readString();
    }

    /**
     * Android looks up this field by name through reflection when unparcelling, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<AddCashCheckCampaignByPhoneModel> CREATOR = new Creator<AddCashCheckCampaignByPhoneModel>() {
        @Override
        public AddCashCheckCampaignByPhoneModel createFromParcel(Parcel in) {
            return new AddCashCheckCampaignByPhoneModel(in);
        }

        @Override
        public AddCashCheckCampaignByPhoneModel[] newArray(int size) {
            return new AddCashCheckCampaignByPhoneModel[size];
        }
    };

    public List<AddCashRep> getAddCashReps() {
        return addCashReps;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCheckTipContent() {
        return checkTipContent;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCouponRemainingQuantity() {
        return couponRemainingQuantity;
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

    public String getStampRemainingQuantity() {
        return stampRemainingQuantity;
    }

    public String getTransactionCashSum() {
        return transactionCashSum;
    }

    public String getTransactionTimes() {
        return transactionTimes;
    }

    public String getUserName() {
        return userName;
    }

    public void setAddCashReps(List<AddCashRep> addCashReps) {
        this.addCashReps = addCashReps;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCheckTipContent(String checkTipContent) {
        this.checkTipContent = checkTipContent;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCouponRemainingQuantity(String couponRemainingQuantity) {
        this.couponRemainingQuantity = couponRemainingQuantity;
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

    public void setStampRemainingQuantity(String stampRemainingQuantity) {
        this.stampRemainingQuantity = stampRemainingQuantity;
    }

    public void setTransactionCashSum(String transactionCashSum) {
        this.transactionCashSum = transactionCashSum;
    }

    public void setTransactionTimes(String transactionTimes) {
        this.transactionTimes = transactionTimes;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Zero signals that no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. List elements are written through AddCashRep's own writeToParcel and read
     * back through its CREATOR, so that class must keep its own reader and writer in step as well.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(photoURL);
        parcel.writeString(memberLevelName);
        parcel.writeString(userName);
        parcel.writeString(countryName);
        parcel.writeString(birthday);
        parcel.writeString(couponRemainingQuantity);
        parcel.writeString(pointRemainingQuantity);
        parcel.writeString(stampRemainingQuantity);
        parcel.writeTypedList(addCashReps);
        parcel.writeString(transactionTimes);
        parcel.writeString(transactionCashSum);
        parcel.writeString(checkTipContent);
        parcel.writeValue(liveStatus);
        parcel.writeString(errorMsg);
    }
}
