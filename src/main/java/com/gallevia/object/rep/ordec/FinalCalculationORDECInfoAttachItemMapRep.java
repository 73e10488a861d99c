/*
 * Holds one attach item of the kind that the product map class lists: its group and item
 * identifiers, its name and its cash amount, all as Strings filled from JSON by Gson. It also
 * implements Parcelable, so it can travel inside Android Bundles or Intents. CREATOR rebuilds it
 * through the Parcel constructor, which reads the four fields in exactly the order writeToParcel
 * wrote them.
 */
package com.gallevia.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FinalCalculationORDECInfoAttachItemMapRep implements Parcelable{
    @SerializedName("ORD_ECAttachItemGroup_ID")
    @Expose
    private String oRDECAttachItemGroupID;
    @SerializedName("ORD_ECAttachItem_ID")
    @Expose
    private String oRDECAttachItemID;
    @SerializedName("ECAttachItemName")
    @Expose
    private String eCAttachItemName;
    @SerializedName("Cash")
    @Expose
    private String cash;

    public FinalCalculationORDECInfoAttachItemMapRep() {
    }

    /**
     * The reads must follow writeToParcel's order: group ID, item ID, name, cash. Swapping two
     * lines would silently put one String into another field.
     */
    protected FinalCalculationORDECInfoAttachItemMapRep(Parcel in) {
        oRDECAttachItemGroupID = in.readString();
        oRDECAttachItemID = in.readString();
        eCAttachItemName = in.readString();
        cash = in.readString();
    }

    /**
     * Android needs this static field, under this exact name, to unparcel the class, including
     * when the product map class rebuilds its typed list.
     */
    public static final Creator<FinalCalculationORDECInfoAttachItemMapRep> CREATOR = new Creator<FinalCalculationORDECInfoAttachItemMapRep>() {
        @Override
        public FinalCalculationORDECInfoAttachItemMapRep createFromParcel(Parcel in) {
            return new FinalCalculationORDECInfoAttachItemMapRep(in);
        }

        @Override
        public FinalCalculationORDECInfoAttachItemMapRep[] newArray(int size) {
            return new FinalCalculationORDECInfoAttachItemMapRep[size];
        }
    };

    public String getoRDECAttachItemGroupID() {
        return oRDECAttachItemGroupID;
    }

    public void setoRDECAttachItemGroupID(String oRDECAttachItemGroupID) {
        this.oRDECAttachItemGroupID = oRDECAttachItemGroupID;
    }

    public String getoRDECAttachItemID() {
        return oRDECAttachItemID;
    }

    public void setoRDECAttachItemID(String oRDECAttachItemID) {
        this.oRDECAttachItemID = oRDECAttachItemID;
    }


    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    /**
     * Both spellings of the name accessors lead to the same field, so callers may use either
     * without the values drifting apart.
     */
    public String geteCAttachItemName() {
        return getECAttachItemName();
    }

    public String getECAttachItemName() {
        return eCAttachItemName;
    }

    public void seteCAttachItemName(String eCAttachItemName) {
        setECAttachItemName(eCAttachItemName);
    }

    public void setECAttachItemName(String eCAttachItemName) {
        this.eCAttachItemName = eCAttachItemName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(oRDECAttachItemGroupID);
        dest.writeString(oRDECAttachItemID);
        dest.writeString(eCAttachItemName);
        dest.writeString(cash);
    }
}
