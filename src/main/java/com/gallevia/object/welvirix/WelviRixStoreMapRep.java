/*
 * Holds one store mapping as received through Gson: the map ID, the owning record ID, the store ID
 * and the store name, each bound to a JSON key. The same object can travel between Android
 * components as a Parcel. It extends CommonObject and answers getTitle with the store name, so
 * code working through CommonObject titles sees the name.
 */
package com.gallevia.object.welvirix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

public class WelviRixStoreMapRep extends CommonObject implements Parcelable {

    @Expose
    @SerializedName("RES_WelviRixStoreMap_ID")
    private String RESWelviRixStoreMapID;
    @Expose
    @SerializedName("RES_WelviRix_ID")
    private String RESWelviRixID;
    @Expose
    @SerializedName("ORG_Store_ID")
    private String ORGStoreID;
    @Expose
    @SerializedName("StoreName")
    private String storeName;

    /**
     * This no-argument constructor lets Gson create instances before filling the annotated fields
     * from JSON.
     */
    public WelviRixStoreMapRep() {
    }

    public String getORGStoreID() {
        return ORGStoreID;
    }

    public String getRESWelviRixID() {
        return RESWelviRixID;
    }

    public String getRESWelviRixStoreMapID() {
        return RESWelviRixStoreMapID;
    }

    /**
     * Returns the same value as getStoreName, so setStoreName also changes the title.
     */
    @Override
    public String getTitle() {
        return storeName;
    }

    public void setORGStoreID(String ORGStoreID) {
        this.ORGStoreID = ORGStoreID;
    }

    public void setRESWelviRixID(String RESWelviRixID) {
        this.RESWelviRixID = RESWelviRixID;
    }

    public void setRESWelviRixStoreMapID(String RESWelviRixStoreMapID) {
        this.RESWelviRixStoreMapID = RESWelviRixStoreMapID;
    }

    /**
     * Reads only this class's four fields, in the order writeToParcel writes them; nothing from
     * CommonObject is written or read here.
     */
    protected WelviRixStoreMapRep(Parcel p) {
        this.RESWelviRixStoreMapID = p.readString();
        this.RESWelviRixID = p.readString();
        this.ORGStoreID = p.readString();
        this.storeName = p.readString();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.RESWelviRixStoreMapID);
        dest.writeString(this.RESWelviRixID);
        dest.writeString(this.ORGStoreID);
        dest.writeString(this.storeName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WelviRixStoreMapRep> CREATOR = new Creator<WelviRixStoreMapRep>() {
        @Override
        public WelviRixStoreMapRep createFromParcel(Parcel source) {
            return new WelviRixStoreMapRep(source);
        }

        @Override
        public WelviRixStoreMapRep[] newArray(int size) {
            return new WelviRixStoreMapRep[size];
        }
    };


    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
