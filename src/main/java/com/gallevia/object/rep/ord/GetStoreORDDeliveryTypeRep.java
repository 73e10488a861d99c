/*
 * Holds one delivery type as an ID and a display name, filled from JSON through the Gson
 * annotations and passed between Android components as a Parcelable. The two strings are parcelled
 * as ID, then name, and the parcel constructor reads them back in that order. getTitle exposes the
 * name through the title accessor it overrides from CommonObject.
 */
package com.gallevia.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

public class GetStoreORDDeliveryTypeRep extends CommonObject implements Parcelable {
    @Expose
    @SerializedName("DeliveryTypeID")
    private String deliveryTypeID;
    @Expose
    @SerializedName("DeliveryTypeName")
    private String deliveryTypeName;

    /**
     * Leaves both fields null until Gson or the setters fill them.
     */
    public GetStoreORDDeliveryTypeRep() {
    }

    /**
     * Reading order must match writeToParcel. Both fields are strings, so reversing the reads
     * would silently swap ID and name.
     */
    protected GetStoreORDDeliveryTypeRep(Parcel in) {
        deliveryTypeID = in.readString();
        deliveryTypeName = in.readString();
    }

    public static final Creator<GetStoreORDDeliveryTypeRep> CREATOR = new Creator<GetStoreORDDeliveryTypeRep>() {
        @Override
        public GetStoreORDDeliveryTypeRep createFromParcel(Parcel in) {
            return new GetStoreORDDeliveryTypeRep(in);
        }

        @Override
        public GetStoreORDDeliveryTypeRep[] newArray(int size) {
            return new GetStoreORDDeliveryTypeRep[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(deliveryTypeID);
        parcel.writeString(deliveryTypeName);
    }

    public String getDeliveryTypeID() {
        return deliveryTypeID;
    }

    public String getDeliveryTypeName() {
        return deliveryTypeName;
    }

    @Override
    public String getTitle() {
        return getDeliveryTypeName();
    }

    public void setDeliveryTypeID(String deliveryTypeID) {
        this.deliveryTypeID = deliveryTypeID;
    }

    public void setDeliveryTypeName(String deliveryTypeName) {
        this.deliveryTypeName = deliveryTypeName;
    }
}
