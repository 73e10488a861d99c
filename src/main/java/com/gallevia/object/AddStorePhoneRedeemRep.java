/*
 * Carries one redemption record that Gson parses from JSON into eight string fields, keyed by
 * their SerializedName values, and that can pass between Android components as a Parcelable.
 * Unlike the stamp types here, it does not extend CommonObject, so it has no getTitle. The Parcel
 * constructor and writeToParcel form one layout and must change together.
 */
package com.gallevia.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddStorePhoneRedeemRep implements Parcelable {

    @Expose
    @SerializedName("RemainingID")
    private String remainingID;
    @Expose
    @SerializedName("RemainingName")
    private String remainingName;
    @Expose
    @SerializedName("StartDate")
    private String startDate;
    @Expose
    @SerializedName("EndDate")
    private String endDate;
    @Expose
    @SerializedName("StoreUserName")
    private String storeUserName;
    @Expose
    @SerializedName("ActionType")
    private String actionType;
    /**
     * The quantity arrives as a String, so any arithmetic needs parsing by the caller, and a
     * missing key leaves it null.
     */
    @Expose
    @SerializedName("RemainingQuantity")
    private String remainingQuantity;
    @Expose
    @SerializedName("RemainingKind")
    private String remainingKind;

    /**
     * Empty constructor for Gson and for building an instance through setters.
     */
    public AddStorePhoneRedeemRep() {
    }

    /**
     * Mirrors writeToParcel field for field. A new field must be added at the same position in
     * both places, or every later string shifts into the wrong field.
     */
    protected AddStorePhoneRedeemRep(Parcel in) {
        remainingID = in.readString();
        remainingName = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        storeUserName = in.readString();
        actionType = in.readString();
        remainingQuantity = in.readString();
        remainingKind = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to size typed arrays when
     * unparcelling lists.
     */
    public static final Creator<AddStorePhoneRedeemRep> CREATOR = new Creator<AddStorePhoneRedeemRep>() {
        @Override
        public AddStorePhoneRedeemRep createFromParcel(Parcel in) {
            return new AddStorePhoneRedeemRep(in);
        }

        @Override
        public AddStorePhoneRedeemRep[] newArray(int size) {
            return new AddStorePhoneRedeemRep[size];
        }
    };

    public String getActionType() {
        return actionType;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getRemainingID() {
        return remainingID;
    }

    public String getRemainingKind() {
        return remainingKind;
    }

    public String getRemainingName() {
        return remainingName;
    }

    public String getRemainingQuantity() {
        return remainingQuantity;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStoreUserName() {
        return storeUserName;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setRemainingID(String remainingID) {
        this.remainingID = remainingID;
    }

    public void setRemainingKind(String remainingKind) {
        this.remainingKind = remainingKind;
    }

    public void setRemainingName(String remainingName) {
        this.remainingName = remainingName;
    }

    public void setRemainingQuantity(String remainingQuantity) {
        this.remainingQuantity = remainingQuantity;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStoreUserName(String storeUserName) {
        this.storeUserName = storeUserName;
    }

    /**
     * Zero flags that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all eight strings, nulls included, since writeString stores null and readString
     * returns it.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(remainingID);
        parcel.writeString(remainingName);
        parcel.writeString(startDate);
        parcel.writeString(endDate);
        parcel.writeString(storeUserName);
        parcel.writeString(actionType);
        parcel.writeString(remainingQuantity);
        parcel.writeString(remainingKind);
    }
}
