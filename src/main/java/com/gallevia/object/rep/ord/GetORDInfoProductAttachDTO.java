/*
 * Holds one add-on item attached to an order line: its map, group and item IDs, name, cash amount
 * and quantity, all kept as strings as Gson reads them from the JSON keys in @SerializedName. It
 * is Parcelable, and GetORDInfoProductRep parcels lists of it with writeTypedList and rebuilds
 * them through CREATOR.
 */
package com.gallevia.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * For 取得訂單明細附加項目Item
 */
public class GetORDInfoProductAttachDTO implements Parcelable {
    @Expose
    @SerializedName("ORD_InfoAttachItemMap_ID")
    private String oRDInfoAttachItemMapID;
    @Expose
    @SerializedName("ORD_AttachItemGroup_ID")
    private String oRDAttachItemGroupID;
    @Expose
    @SerializedName("ORD_AttachItem_ID")
    private String oRDAttachItemID;
    @Expose
    @SerializedName("AttachItemName")
    private String attachItemName;
    @Expose
    @SerializedName("AttachItemCash")
    private String attachItemCash;
    /**
     * Kept as a string, like attachItemCash, so any arithmetic needs parsing by the caller, who
     * must handle null and non-numeric text.
     */
    @Expose
    @SerializedName("Quantity")
    private String quantity;

    public GetORDInfoProductAttachDTO() {
    }

    /**
     * Reads the six strings in the same order writeToParcel writes them; a string written as null
     * reads back as null.
     */
    protected GetORDInfoProductAttachDTO(Parcel in) {
        this.oRDInfoAttachItemMapID = in.readString();
        this.oRDAttachItemGroupID = in.readString();
        this.oRDAttachItemID = in.readString();
        this.attachItemName = in.readString();
        this.attachItemCash = in.readString();
        this.quantity = in.readString();
    }

    /**
     * createTypedArrayList in GetORDInfoProductRep relies on this to rebuild its add-on list.
     */
    public static final Creator<GetORDInfoProductAttachDTO> CREATOR = new Creator<GetORDInfoProductAttachDTO>() {
        @Override
        public GetORDInfoProductAttachDTO createFromParcel(Parcel in) {
            return new GetORDInfoProductAttachDTO(in);
        }

        @Override
        public GetORDInfoProductAttachDTO[] newArray(int size) {
            return new GetORDInfoProductAttachDTO[size];
        }
    };

    public String getORDInfoAttachItemMapID() {
        return oRDInfoAttachItemMapID;
    }

    public void setORDInfoAttachItemMapID(String oRDInfoAttachItemMapID) {
        this.oRDInfoAttachItemMapID = oRDInfoAttachItemMapID;
    }

    public String getoRDAttachItemGroupID() {
        return oRDAttachItemGroupID;
    }

    public void setoRDAttachItemGroupID(String oRDAttachItemGroupID) {
        this.oRDAttachItemGroupID = oRDAttachItemGroupID;
    }

    public String getORDAttachItemID() {
        return oRDAttachItemID;
    }

    public void setORDAttachItemID(String oRDAttachItemID) {
        this.oRDAttachItemID = oRDAttachItemID;
    }

    public String getAttachItemName() {
        return attachItemName;
    }

    public void setAttachItemName(String attachItemName) {
        this.attachItemName = attachItemName;
    }

    public String getAttachItemCash() {
        return attachItemCash;
    }

    public void setAttachItemCash(String attachItemCash) {
        this.attachItemCash = attachItemCash;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * Returns 0 because no file descriptor is written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here defines the parcel layout, so a new field must go at the same position both
     * here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.oRDInfoAttachItemMapID);
        dest.writeString(this.oRDAttachItemGroupID);
        dest.writeString(this.oRDAttachItemID);
        dest.writeString(this.attachItemName);
        dest.writeString(this.attachItemCash);
        dest.writeString(this.quantity);
    }
}
