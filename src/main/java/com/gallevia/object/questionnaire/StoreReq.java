/*
 * A Parcelable store reference holding an ID and a display name. Only the ID is annotated for
 * Gson, so JSON built from it carries "ORG_Store_ID". Both values go through the parcel, ID first
 * and then name.
 */
package com.gallevia.object.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreReq implements Parcelable {
    @Expose
    @SerializedName("ORG_Store_ID")
    private String oRGStoreID;
    private String oRGStoreName;

    public StoreReq() {
    }

    public StoreReq(String oRGStoreID, String oRGStoreName) {
        this.oRGStoreID = oRGStoreID;
        this.oRGStoreName = oRGStoreName;
    }

    /**
     * Reads ID then name, the order writeToParcel writes them.
     */
    protected StoreReq(Parcel in) {
        oRGStoreID = in.readString();
        oRGStoreName = in.readString();
    }

    public void setORGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

    public void setoRGStoreName(String oRGStoreName) {
        this.oRGStoreName = oRGStoreName;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public String getoRGStoreName() {
        return oRGStoreName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor, since a parcel stores values by position.
        dest.writeString(oRGStoreID);
        dest.writeString(oRGStoreName);
    }

    public static final Creator<StoreReq> CREATOR = new Creator<StoreReq>() {
        @Override
        public StoreReq createFromParcel(Parcel in) {
            return new StoreReq(in);
        }

        @Override
        public StoreReq[] newArray(int size) {
            return new StoreReq[size];
        }
    };
}
