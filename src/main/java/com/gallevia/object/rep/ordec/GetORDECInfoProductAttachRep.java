/*
 * Describes one attach item listed under a product; GetORDECInfoProductRep holds a list of these.
 * Gson maps five server keys to String fields, and Parcelable support lets the object cross
 * Android component boundaries. writeToParcel and the protected Parcel constructor handle the five
 * strings in one fixed order, and CREATOR is what Android calls to rebuild instances.
 */
package com.gallevia.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetORDECInfoProductAttachRep implements Parcelable {

    @SerializedName("ORD_ECInfoAttachItemMap_ID")
    @Expose
    private String oRDECInfoAttachItemMapID;
    @SerializedName("ORD_ECAttachItemGroup_ID")
    @Expose
    private String oRDECAttachItemGroupID;
    @SerializedName("ORD_ECAttachItem_ID")
    @Expose
    private String oRDECAttachItemID;
    @SerializedName("ECAttachItemName")
    @Expose
    private String eCAttachItemName;
    /**
     * The cash amount is kept as the raw String from the server; no numeric parsing happens in
     * this class.
     */
    @SerializedName("ECAttachItemCash")
    @Expose
    private String eCAttachItemCash;

    /**
     * Gson uses this constructor, leaving each field null until the JSON supplies it.
     */
    public GetORDECInfoProductAttachRep() {
    }

    public String getORDECInfoAttachItemMapID() {
        return oRDECInfoAttachItemMapID;
    }

    public void setORDECInfoAttachItemMapID(String oRDECInfoAttachItemMapID) {
        this.oRDECInfoAttachItemMapID = oRDECInfoAttachItemMapID;
    }

    public String getORDECAttachItemGroupID() {
        return oRDECAttachItemGroupID;
    }

    public void setORDECAttachItemGroupID(String oRDECAttachItemGroupID) {
        this.oRDECAttachItemGroupID = oRDECAttachItemGroupID;
    }

    public String getORDECAttachItemID() {
        return oRDECAttachItemID;
    }

    public void setORDECAttachItemID(String oRDECAttachItemID) {
        this.oRDECAttachItemID = oRDECAttachItemID;
    }

    public String getECAttachItemName() {
        return eCAttachItemName;
    }

    public void setECAttachItemName(String eCAttachItemName) {
        this.eCAttachItemName = eCAttachItemName;
    }

    public String getECAttachItemCash() {
        return eCAttachItemCash;
    }

    public void setECAttachItemCash(String eCAttachItemCash) {
        this.eCAttachItemCash = eCAttachItemCash;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The five strings are written in declaration order, and the Parcel constructor must read them
     * in that same order; a null string survives the round trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.oRDECInfoAttachItemMapID);
        dest.writeString(this.oRDECAttachItemGroupID);
        dest.writeString(this.oRDECAttachItemID);
        dest.writeString(this.eCAttachItemName);
        dest.writeString(this.eCAttachItemCash);
    }

    /**
     * Reads the strings back in the order writeToParcel wrote them; reordering either side would
     * swap values such as the name and the cash amount.
     */
    protected GetORDECInfoProductAttachRep(Parcel in) {
        this.oRDECInfoAttachItemMapID = in.readString();
        this.oRDECAttachItemGroupID = in.readString();
        this.oRDECAttachItemID = in.readString();
        this.eCAttachItemName = in.readString();
        this.eCAttachItemCash = in.readString();
    }

    /**
     * Android finds this field under the fixed name CREATOR; newArray only allocates a null-filled
     * array.
     */
    public static final Creator<GetORDECInfoProductAttachRep> CREATOR = new Creator<GetORDECInfoProductAttachRep>() {
        @Override
        public GetORDECInfoProductAttachRep createFromParcel(Parcel source) {
            return new GetORDECInfoProductAttachRep(source);
        }

        @Override
        public GetORDECInfoProductAttachRep[] newArray(int size) {
            return new GetORDECInfoProductAttachRep[size];
        }
    };
}
