/*
 * Holds one customer tag, with its identifier and display name, as read from JSON by Gson, and
 * lets it travel between Android components as a Parcelable. The Parcel constructor reads the two
 * strings in the same order that writeToParcel writes them, so the two methods must change
 * together.
 */
package com.gallevia.object.rep.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerTagRep implements Parcelable {

    @Expose
    @SerializedName("FUN_CustomerTag_ID")
    private String fUNCustomerTagID;
    @Expose
    @SerializedName("TagName")
    private String tagName;

    public CustomerTagRep() {
    }

    /**
     * Reads the fields in write order: identifier first, then name. A null that writeToParcel
     * wrote comes back as null.
     */
    protected CustomerTagRep(Parcel in) {
        fUNCustomerTagID = in.readString();
        tagName = in.readString();
    }

    /**
     * The Android framework uses this to rebuild instances and arrays of this type from a Parcel.
     * newArray only allocates, so every slot starts null.
     */
    public static final Creator<CustomerTagRep> CREATOR = new Creator<CustomerTagRep>() {
        @Override
        public CustomerTagRep createFromParcel(Parcel in) {
            return new CustomerTagRep(in);
        }

        @Override
        public CustomerTagRep[] newArray(int size) {
            return new CustomerTagRep[size];
        }
    };

    public String getFUNCustomerTagID() {
        return fUNCustomerTagID;
    }

    /**
     * Stores the given value as the customer tag identifier, whatever the parameter is called.
     */
    public void setFUNCustomerTagID(String uSRTagID) {
        this.fUNCustomerTagID = uSRTagID;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fUNCustomerTagID);
        dest.writeString(tagName);
    }
}
