/*
 * Parcelable request item for one attach item on an ordered product: Android rebuilds it through
 * CREATOR and the Parcel constructor from what writeToParcel wrote, and the two @Expose fields
 * also carry JSON keys for Gson. AddORDInfoProductMapReq holds these in its attach-item list, so
 * they travel inside its parcel as a typed list. The seven fields are set one at a time through
 * setters after the no-arg constructor.
 */
package com.gallevia.object.req.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddORDInfoAttachItemMapReq implements Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them (six strings, then the int);
     * changing one side without the other shifts every later value.
     */
    protected AddORDInfoAttachItemMapReq(Parcel in) {
        oRDAttachItemID = in.readString();
        cash = in.readString();
        ORD_InfoAttachItemMap_ID = in.readString();
        oRDAttachItemGroupID = in.readString();
        attachItemName = in.readString();
        attachItemKind = in.readString();
        quantity = in.readInt();
    }

    public AddORDInfoAttachItemMapReq() {
    }

    /**
     * Used by Parcel.createTypedArrayList in AddORDInfoProductMapReq to rebuild the nested attach
     * items.
     */
    public static final Creator<AddORDInfoAttachItemMapReq> CREATOR = new Creator<AddORDInfoAttachItemMapReq>() {
        @Override
        public AddORDInfoAttachItemMapReq createFromParcel(Parcel in) {
            return new AddORDInfoAttachItemMapReq(in);
        }

        @Override
        public AddORDInfoAttachItemMapReq[] newArray(int size) {
            return new AddORDInfoAttachItemMapReq[size];
        }
    };

    @Expose
    @SerializedName("ORD_AttachItem_ID")
    private String oRDAttachItemID;

    private String ORD_InfoAttachItemMap_ID;

    @Expose
    @SerializedName("Cash")
    private String cash;

    private String oRDAttachItemGroupID;

    private String attachItemName;

    private String attachItemKind;

    /**
     * Starts at 0 and is written with writeInt, so it is never null and survives a parcel round
     * trip as 0 when never set.
     */
    private int quantity = 0;

    public String getCash() {
        return cash;
    }

    public String getORDAttachItemID() {
        return oRDAttachItemID;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setORDAttachItemID(String oRDAttachItemID) {
        this.oRDAttachItemID = oRDAttachItemID;
    }

    public String getORD_InfoAttachItemMap_ID() {
        return ORD_InfoAttachItemMap_ID;
    }

    public void setORD_InfoAttachItemMap_ID(String ORD_InfoAttachItemMap_ID) {
        this.ORD_InfoAttachItemMap_ID = ORD_InfoAttachItemMap_ID;
    }

    public void setoRDAttachItemGroupID(String oRDAttachItemGroupID) {
        this.oRDAttachItemGroupID = oRDAttachItemGroupID;
    }

    public String getoRDAttachItemGroupID() {
        return oRDAttachItemGroupID;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getAttachItemName() {
        return attachItemName;
    }

    public void setAttachItemName(String attachItemName) {
        this.attachItemName = attachItemName;
    }

    public void setAttachItemKind(String attachItemKind) {
        this.attachItemKind = attachItemKind;
    }

    public String getAttachItemKind() {
        return attachItemKind;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(oRDAttachItemID);
        parcel.writeString(cash);
        parcel.writeString(ORD_InfoAttachItemMap_ID);
        parcel.writeString(oRDAttachItemGroupID);
        parcel.writeString(attachItemName);
        parcel.writeString(attachItemKind);
        parcel.writeInt(quantity);
    }
}
