/*
 * Carries a Gson-parsed member summary and its nested AddCashRep entries, and can travel inside an
 * Intent or Bundle as a Parcelable. Gson fills the fields by the JSON keys in the annotations.
 * writeToParcel writes them out in one fixed sequence, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same sequence. Its fields and parcel layout match
 * AddCashCheckCampaignByPhoneModel one for one, yet the two types are unrelated, so a change to
 * one layout does not carry over to the other.
 */
package com.gallevia.apiModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.AddCashRep;

import java.util.List;

public class AddCashCheckCampaignByPhoneNoAccountModel implements Parcelable {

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
     * Counts, quantities and sums arrive and stay as strings, so the caller parses them before
     * doing math; null means the key was not in the reply.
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
     * The explicit null keeps "no list sent" apart from "empty list sent". Parceling preserves
     * this, since a null list is written as length -1 and createTypedArrayList restores it as
     * null.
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
     * Used by Gson and by code that builds the model by hand; the field initializers run, so
     * absent keys keep their defaults.
     */
    public AddCashCheckCampaignByPhoneNoAccountModel() {}

    /**
     * The order of reads here must mirror writeToParcel value for value. The list sits after the
     * stamp quantity and before the transaction count, and a single slip misaligns everything read
     * after it.
     */
    protected AddCashCheckCampaignByPhoneNoAccountModel(Parcel in) {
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
        // The boxed read pairs with writeValue, so a null status comes back as null rather than
        // zero.
        liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        errorMsg = in.readString();
    }

    /**
     * The framework finds this through reflection by its exact name, so it must remain a public
     * static field called CREATOR.
     */
    public static final Creator<AddCashCheckCampaignByPhoneNoAccountModel> CREATOR = new Creator<AddCashCheckCampaignByPhoneNoAccountModel>() {
        @Override
        public AddCashCheckCampaignByPhoneNoAccountModel createFromParcel(Parcel in) {
            return new AddCashCheckCampaignByPhoneNoAccountModel(in);
        }

        // Allocates a typed array for the framework; entries start null.
        @Override
        public AddCashCheckCampaignByPhoneNoAccountModel[] newArray(int size) {
            return new AddCashCheckCampaignByPhoneNoAccountModel[size];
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
     * Returns zero because no file descriptors are placed in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is unused. writeTypedList delegates each element to AddCashRep.writeToParcel, so that
     * class's layout must also match what its CREATOR reads.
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
