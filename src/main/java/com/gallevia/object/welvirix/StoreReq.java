/*
 * Holds a store ID and a store name and passes them between Android components as a Parcel; only
 * the ID carries Gson annotations, which bind it to the JSON key ORG_Store_ID.
 */
package com.gallevia.object.welvirix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreReq implements Parcelable {
    @Expose
    @SerializedName("ORG_Store_ID")
    private String ORGStoreID;
    private String oRGStoreName;

    public StoreReq() {
    }

    public StoreReq(String ORGStoreID, String oRGStoreName) {
        this.ORGStoreID = ORGStoreID;
        this.oRGStoreName = oRGStoreName;
    }

    public String getORGStoreID() {
        return ORGStoreID;
    }

    public void setORGStoreID(String ORGStoreID) {
        this.ORGStoreID = ORGStoreID;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public String getoRGStoreName() {
        return oRGStoreName;
    }

    public void setoRGStoreName(String oRGStoreName) {
        this.oRGStoreName = oRGStoreName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ID is written first and then the name, and the Parcel constructor reads them in that
        // order, so the two must change together.
        dest.writeString(this.ORGStoreID);
        dest.writeString(this.oRGStoreName);
    }

    protected StoreReq(Parcel in) {
        this.ORGStoreID = in.readString();
        this.oRGStoreName = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR, which rebuilds instances through the protected
     * Parcel constructor and sizes arrays of them.
     */
    public static final Creator<StoreReq> CREATOR = new Creator<StoreReq>() {
        @Override
        public StoreReq createFromParcel(Parcel source) {
            return new StoreReq(source);
        }

        @Override
        public StoreReq[] newArray(int size) {
            return new StoreReq[size];
        }
    };
}
