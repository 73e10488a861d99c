/*
 * Describes one store attached to a coupon; Gson parses it from JSON, and it is Parcelable for
 * passing between Android components. Its four strings share one Parcel layout between
 * writeToParcel and the Parcel constructor. As a CommonObject it supplies a title.
 */
package com.gallevia.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

public class CouponStoreRep extends CommonObject implements Parcelable {

    @Expose
    @SerializedName("StoreName")
    private String storeName;
    @Expose
    @SerializedName("TelPhone")
    private String telPhone;
    @Expose
    @SerializedName("Address")
    private String address;
    @Expose
    @SerializedName("Path")
    private String path;

    public CouponStoreRep() {
    }

    /**
     * Must read name, phone, address and path in exactly the order writeToParcel writes them.
     */
    protected CouponStoreRep(Parcel in) {
        storeName = in.readString();
        telPhone = in.readString();
        address = in.readString();
        path = in.readString();
    }

    public static final Creator<CouponStoreRep> CREATOR = new Creator<CouponStoreRep>() {
        @Override
        public CouponStoreRep createFromParcel(Parcel in) {
            return new CouponStoreRep(in);
        }

        @Override
        public CouponStoreRep[] newArray(int size) {
            return new CouponStoreRep[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public String getPath() {
        return path;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTelPhone() {
        return telPhone;
    }

    /**
     * Always returns an empty string rather than the store name, so code that reads titles through
     * CommonObject gets a non-null but empty value for every store.
     */
    @Override
    public String getTitle() {
        return "";
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(storeName);
        parcel.writeString(telPhone);
        parcel.writeString(address);
        parcel.writeString(path);
    }
}
