/*
 * Holds one checkout kind as an ID and a display name, filled from JSON through the Gson
 * annotations and passed between Android components as a Parcelable. The parcel constructor reads
 * the two strings back in the order writeToParcel writes them: ID, then name. Equality and hashing
 * look only at the ID, so two instances with the same ID but different names count as equal.
 */
package com.gallevia.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

import java.util.Objects;

public class GetORDSettingCheckoutKindRep extends CommonObject implements Parcelable {

    @Expose
    @SerializedName("CheckoutKindID")
    private String checkoutKindID;
    @Expose
    @SerializedName("CheckoutKindName")
    private String checkoutKindName;

    public GetORDSettingCheckoutKindRep() {

    }

    /**
     * Sets only the ID and leaves the name null. Because equals compares IDs alone, an instance
     * built this way equals any fully loaded instance with the same ID.
     */
    public GetORDSettingCheckoutKindRep(String id) {
        this.checkoutKindID = id;
    }

    /**
     * Must read in the same order writeToParcel writes. Both fields are strings, so a mismatch
     * would silently swap ID and name rather than fail.
     */
    protected GetORDSettingCheckoutKindRep(Parcel in) {
        checkoutKindID = in.readString();
        checkoutKindName = in.readString();
    }

    public static final Creator<GetORDSettingCheckoutKindRep> CREATOR = new Creator<GetORDSettingCheckoutKindRep>() {
        @Override
        public GetORDSettingCheckoutKindRep createFromParcel(Parcel in) {
            return new GetORDSettingCheckoutKindRep(in);
        }

        @Override
        public GetORDSettingCheckoutKindRep[] newArray(int size) {
            return new GetORDSettingCheckoutKindRep[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(checkoutKindID);
        parcel.writeString(checkoutKindName);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        GetORDSettingCheckoutKindRep other = (GetORDSettingCheckoutKindRep) obj;
        return Objects.equals(this.checkoutKindID, other.checkoutKindID);
    }

    @Override
    public int hashCode() {
        // Hashes only the ID so that it stays consistent with equals.
        return Objects.hash(checkoutKindID);
    }

    public String getCheckoutKindID() {
        return checkoutKindID;
    }

    public String getCheckoutKindName() {
        return checkoutKindName;
    }

    @Override
    public String getTitle() {
        return checkoutKindName;
    }

    public void setCheckoutKindID(String checkoutKindID) {
        this.checkoutKindID = checkoutKindID;
    }

    public void setCheckoutKindName(String checkoutKindName) {
        this.checkoutKindName = checkoutKindName;
    }
}
