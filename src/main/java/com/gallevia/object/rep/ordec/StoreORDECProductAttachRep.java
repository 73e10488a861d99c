/*
 * Models one selectable add-on item inside a group, with its name and price kept as strings from
 * the JSON, and carries it through a Parcel. The writer and the Parcel constructor agree on an
 * order that differs from the field declarations, writing the item ID before the name. Edits must
 * therefore follow writeToParcel rather than the declaration list. With no equals override, two
 * items compare equal only when they are the same object.
 */
package com.gallevia.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreORDECProductAttachRep implements Parcelable {


    @Expose
    @SerializedName("ORD_ECAttachItemGroup_ID")
    private String oRDECAttachItemGroupID;
    @Expose
    @SerializedName("ECAttachItemName")
    private String eCAttachItemName;
    @Expose
    @SerializedName("Cash")
    private String cash;
    @Expose
    @SerializedName("ORD_ECAttachItem_ID")
    private String oRDECAttachItemID;
    @Expose
    @SerializedName("IsDefault")
    private String isDefault;
    /**
     * Local selection state with no Gson annotations, starting false; it survives parceling as a
     * single byte, 1 for true and 0 for false.
     */
    private boolean isSelect = false;
    public StoreORDECProductAttachRep() {
    }

    protected StoreORDECProductAttachRep(Parcel in) {
        oRDECAttachItemGroupID = in.readString();
        // The item ID is read second, before the name, mirroring writeToParcel rather than the
        // field declarations.
        oRDECAttachItemID = in.readString();
        eCAttachItemName = in.readString();
        cash = in.readString();
        isDefault = in.readString();
        // Any nonzero byte reads back as true, matching the 1 written for a selected item.
        isSelect = in.readByte() != 0;
    }

    public static final Creator<StoreORDECProductAttachRep> CREATOR = new Creator<StoreORDECProductAttachRep>() {
        @Override
        public StoreORDECProductAttachRep createFromParcel(Parcel in) {
            return new StoreORDECProductAttachRep(in);
        }

        @Override
        public StoreORDECProductAttachRep[] newArray(int size) {
            return new StoreORDECProductAttachRep[size];
        }
    };


    public String getCash() {
        return cash;
    }

    public String getECAttachItemName() {
        return eCAttachItemName;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public String getORDECAttachItemGroupID() {
        return oRDECAttachItemGroupID;
    }

    public String getORDECAttachItemID() {
        return oRDECAttachItemID;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setECAttachItemName(String eCAttachItemName) {
        this.eCAttachItemName = eCAttachItemName;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public void setORDECAttachItemGroupID(String oRDECAttachItemGroupID) {
        this.oRDECAttachItemGroupID = oRDECAttachItemGroupID;
    }

    public void setORDECAttachItemID(String oRDECAttachItemID) {
        this.oRDECAttachItemID = oRDECAttachItemID;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The five strings and then the selection byte must stay in this order to match the
        // constructor reading them.
        dest.writeString(oRDECAttachItemGroupID);
        dest.writeString(oRDECAttachItemID);
        dest.writeString(eCAttachItemName);
        dest.writeString(cash);
        dest.writeString(isDefault);
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }
}
