/*
 * Carries a response made of a list of AddStorePhoneRedeemRep entries plus the member's profile
 * text, remaining coupon, point and stamp counts, a transaction count, a status and an error
 * message. Gson fills it from the keys in @SerializedName, and Parcelable lets it pass between
 * Android components. The parcel layout differs from the field order: the list goes after
 * transactionTimes, and the constructor must read it at that same position.
 */
package com.gallevia.apiModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.AddStorePhoneRedeemRep;

import java.util.ArrayList;
import java.util.List;

public class AddStorePhoneRedeemModel implements Parcelable {
    /**
     * Starts as null, so an object made by the no-args constructor, or by Gson from JSON without
     * this key, returns null from the getter until a list is set.
     */
    @Expose
    @SerializedName("AddStorePhoneRedeemReps")
    private List<AddStorePhoneRedeemRep> addStorePhoneRedeemReps = null;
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
    @SerializedName("TransactionTimes")
    private String transactionTimes;
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;
    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;

    /**
     * Looked up by reflection during unparceling, so its name and public static final modifiers
     * must stay as they are.
     */
    public final static Parcelable.Creator<AddStorePhoneRedeemModel> CREATOR = new Creator<AddStorePhoneRedeemModel>() {


        @SuppressWarnings({
                "unchecked"
        })
        public AddStorePhoneRedeemModel createFromParcel(android.os.Parcel in) {
            return new AddStorePhoneRedeemModel(in);
        }

        public AddStorePhoneRedeemModel[] newArray(int size) {
            return (new AddStorePhoneRedeemModel[size]);
        }

    };

    /**
     * Mirrors writeToParcel step by step; the list is the tenth value read, between
     * transactionTimes and liveStatus, because that is where it is written.
     */
    protected AddStorePhoneRedeemModel(android.os.Parcel in) {
        this.photoURL = in.readString();
        this.memberLevelName = in.readString();
        this.userName = in.readString();
        this.countryName = in.readString();
        this.birthday = in.readString();
        this.couponRemainingQuantity = in.readString();
        this.pointRemainingQuantity = in.readString();
        this.stampRemainingQuantity = in.readString();
        this.transactionTimes = in.readString();
        // readList appends into an existing list, so a fresh ArrayList is created and assigned
        // inside the call, and the class loader lets the Parcel rebuild each element. A null list
        // written by writeList reads back as an empty list, so after a round trip the getter
        // returns an empty list where it returned null before.
        in.readList(this.addStorePhoneRedeemReps = new ArrayList<>(), (AddStorePhoneRedeemRep.class.getClassLoader()));
        this.liveStatus = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.errorMsg = in.readString();
    }

    /**
     * No args constructor for use in serialization
     */
    public AddStorePhoneRedeemModel() {
    }

    /**
     * @return The addStorePhoneRedeemReps
     */
    public List<AddStorePhoneRedeemRep> getAddStorePhoneRedeemReps() {
        // Returns the stored reference itself, so any change the caller makes to the list also
        // appears in this object.
        return addStorePhoneRedeemReps;
    }

    /**
     * @param addStorePhoneRedeemReps The AddStorePhoneRedeemReps
     */
    public void setAddStorePhoneRedeemReps(List<AddStorePhoneRedeemRep> addStorePhoneRedeemReps) {
        this.addStorePhoneRedeemReps = addStorePhoneRedeemReps;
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
     * @return The transactionTimes
     */
    public String getTransactionTimes() {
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
        // 0 because no file descriptors are among the written values.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Writes in the order the Parcel constructor reads; editing either side alone misaligns
        // every value after the change.
        dest.writeString(photoURL);
        dest.writeString(memberLevelName);
        dest.writeString(userName);
        dest.writeString(countryName);
        dest.writeString(birthday);
        dest.writeString(couponRemainingQuantity);
        dest.writeString(pointRemainingQuantity);
        dest.writeString(stampRemainingQuantity);
        dest.writeString(transactionTimes);
        // writeList passes each element through writeValue, so the elements must be of a type
        // writeValue supports, or writing throws.
        dest.writeList(addStorePhoneRedeemReps);
        // writeValue lets a null liveStatus be parcelled and read back as null.
        dest.writeValue(liveStatus);
        dest.writeString(errorMsg);
    }

}
