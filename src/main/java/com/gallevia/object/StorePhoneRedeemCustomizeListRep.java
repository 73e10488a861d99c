/*
 * Holds one point item and one stamp item, each with an ID, a name and a remaining quantity, all
 * read from JSON as strings. It adds two int counters, redeemPoint and redeemStamp, that carry no
 * Gson annotations, so a Gson set to require @Expose leaves them out and they keep their starting
 * 0. Callers set the counters through their setters. The class is Parcelable: it writes the six
 * strings followed by the two ints, and the Parcel constructor reads them back the same way
 * through CREATOR.
 */
package com.gallevia.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StorePhoneRedeemCustomizeListRep implements Parcelable {


    /**
     * CustomizePointName : string
     * CustomizeStampName : string
     * FUN_CustomizePoint_ID : string
     * FUN_CustomizeStamp_ID : string
     * PointRemainingQuantity : string
     * StampRemainingQuantity : string
     */

    @SerializedName("FUN_CustomizePoint_ID")
    @Expose
    private String fUNCustomizePointID;
    @SerializedName("CustomizePointName")
    @Expose
    private String customizePointName;
    @SerializedName("PointRemainingQuantity")
    @Expose
    private String pointRemainingQuantity;
    @SerializedName("FUN_CustomizeStamp_ID")
    @Expose
    private String fUNCustomizeStampID;
    @SerializedName("CustomizeStampName")
    @Expose
    private String customizeStampName;
    @SerializedName("StampRemainingQuantity")
    @Expose
    private String stampRemainingQuantity;
    /**
     * These counters start at 0 and change only through setRedeemPoint and setRedeemStamp. They
     * are parcelled, so a value set before the object is passed on is kept on the other side.
     */
    private int redeemPoint = 0;
    private int redeemStamp = 0;

    public String getCustomizePointName() {
        return customizePointName;
    }

    public void setCustomizePointName(String customizePointName) {
        this.customizePointName = customizePointName;
    }

    public String getCustomizeStampName() {
        return customizeStampName;
    }

    public void setCustomizeStampName(String customizeStampName) {
        this.customizeStampName = customizeStampName;
    }

    public String getFUNCustomizePointID() {
        return fUNCustomizePointID;
    }

    public void setFUNCustomizePointID(String fUNCustomizePointID) {
        this.fUNCustomizePointID = fUNCustomizePointID;
    }

    public String getFUNCustomizeStampID() {
        return fUNCustomizeStampID;
    }

    public void setFUNCustomizeStampID(String fUNCustomizeStampID) {
        this.fUNCustomizeStampID = fUNCustomizeStampID;
    }

    public String getPointRemainingQuantity() {
        return pointRemainingQuantity;
    }

    public void setPointRemainingQuantity(String pointRemainingQuantity) {
        this.pointRemainingQuantity = pointRemainingQuantity;
    }

    public String getStampRemainingQuantity() {
        return stampRemainingQuantity;
    }

    public void setStampRemainingQuantity(String stampRemainingQuantity) {
        this.stampRemainingQuantity = stampRemainingQuantity;
    }

    public int getRedeemPoint() {
        return redeemPoint;
    }

    public void setRedeemPoint(int redeemPoint) {
        this.redeemPoint = redeemPoint;
    }

    public int getRedeemStamp() {
        return redeemStamp;
    }

    public void setRedeemStamp(int redeemStamp) {
        this.redeemStamp = redeemStamp;
    }

    public StorePhoneRedeemCustomizeListRep() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fUNCustomizePointID);
        dest.writeString(this.customizePointName);
        dest.writeString(this.pointRemainingQuantity);
        dest.writeString(this.fUNCustomizeStampID);
        dest.writeString(this.customizeStampName);
        dest.writeString(this.stampRemainingQuantity);
        // redeemPoint goes before redeemStamp, so after a round trip, point 5 and stamp 2 come
        // back as 5 and 2 and are not swapped.
        dest.writeInt(this.redeemPoint);
        dest.writeInt(this.redeemStamp);
    }

    /**
     * Mirrors writeToParcel's order, ending with redeemPoint and redeemStamp.
     */
    protected StorePhoneRedeemCustomizeListRep(Parcel in) {
        this.fUNCustomizePointID = in.readString();
        this.customizePointName = in.readString();
        this.pointRemainingQuantity = in.readString();
        this.fUNCustomizeStampID = in.readString();
        this.customizeStampName = in.readString();
        this.stampRemainingQuantity = in.readString();
        this.redeemPoint = in.readInt();
        this.redeemStamp = in.readInt();
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds the object, and
     * createFromParcel sends the parcel to the protected constructor.
     */
    public static final Parcelable.Creator<StorePhoneRedeemCustomizeListRep> CREATOR = new Parcelable.Creator<StorePhoneRedeemCustomizeListRep>() {
        @Override
        public StorePhoneRedeemCustomizeListRep createFromParcel(Parcel source) {
            return new StorePhoneRedeemCustomizeListRep(source);
        }

        @Override
        public StorePhoneRedeemCustomizeListRep[] newArray(int size) {
            return new StorePhoneRedeemCustomizeListRep[size];
        }
    };
}
