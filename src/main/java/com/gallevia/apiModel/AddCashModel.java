/*
 * Holds the Gson-parsed result of an add-cash reply, a member summary plus a list of AddCashRep
 * entries, and implements Parcelable so it can move between Android components. JSON keys come
 * from the field annotations. writeToParcel serialises the fields in a fixed positional order, and
 * the Parcel constructor behind CREATOR reads them back in that order. The layout is the same as
 * in the two campaign-by-phone models, but each class keeps its own copy, so edits must be made
 * per class and in both its reader and writer.
 */
package com.gallevia.apiModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.AddCashRep;

import java.util.List;

public class AddCashModel implements Parcelable {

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
     * The remaining quantities, transaction count and cash sum are strings as sent by the server;
     * parse before arithmetic, and expect null when a key is missing.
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
     * Starts as null so a reply without "AddCashReps" stays distinguishable from an empty one.
     * Parceling keeps that, because null is written as length -1 and read back as null.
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
     * The no-argument constructor lets Gson create the instance with field initializers applied.
     */
    public AddCashModel() {}

    /**
     * Must read in the same order writeToParcel writes: eight strings, the typed list, three
     * strings, the boxed status, then the error message. Any drift misassigns every later field.
     */
    protected AddCashModel(Parcel in) {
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
        // Using readValue with writeValue lets a null status survive instead of becoming zero.
        liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        errorMsg = in.readString();
    }

    /**
     * Android resolves this by reflection using the exact name CREATOR, so its name and public
     * static modifiers must not change.
     */
    public static final Creator<AddCashModel> CREATOR = new Creator<AddCashModel>() {
        @Override
        public AddCashModel createFromParcel(Parcel in) {
            return new AddCashModel(in);
        }

        // Creates a typed array of null slots for the framework.
        @Override
        public AddCashModel[] newArray(int size) {
            return new AddCashModel[size];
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
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not consulted. Each list element is written by AddCashRep's own writeToParcel,
     * which must agree with AddCashRep.CREATOR for the read side to line up.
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
