/*
 * Holds one selectable attach item in an order group, exactly as the JSON delivers it, with every
 * value kept as a String. Flags, prices, sorting and selection limits therefore have to be parsed
 * by callers. The oRDAttachItemGroupID field links an item to its GetORDAttachItemGroupListRep,
 * which builds its item list through this class's CREATOR when it is unparcelled. The class
 * defines no equals or hashCode, so two items are equal only when they are the same instance.
 */
package com.gallevia.object.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetORDAttachItemListRep implements Parcelable {


    @Expose
    @SerializedName("ORD_AttachItemMap_ID")
    private String oRDAttachItemMapID;
    @Expose
    @SerializedName("ORD_AttachItem_ID")
    private String oRDAttachItemID;
    @Expose
    @SerializedName("ORD_AttachItemGroup_ID")
    private String oRDAttachItemGroupID;
    @Expose
    @SerializedName("AttachItemName")
    private String attachItemName;
    /**
     * Kept as text, in the same way as saleCash below, so any arithmetic on it needs parsing
     * first. Parsing fails on a null or non-numeric value.
     */
    @Expose
    @SerializedName("Cash")
    private String cash;
    @Expose
    @SerializedName("SaleCash")
    private String saleCash;
    @Expose
    @SerializedName("IsDefault")
    private String isDefault;
    @Expose
    @SerializedName("IsSell")
    private String isSell;
    @Expose
    @SerializedName("Sorting")
    private String sorting;
    /**
     * The select-count limits are also strings, as the server sends them. Callers that compare
     * counts must parse them first.
     */
    @Expose
    @SerializedName("MinSelectTimes")
    private String minSelectTimes;
    @Expose
    @SerializedName("MaxSelectTimes")
    private String maxSelectTimes;

    /**
     * No-argument constructor that Gson can use to create an instance before it fills the fields.
     */
    public GetORDAttachItemListRep(){

    }

    /**
     * Reads the eleven strings in the same order writeToParcel writes them. Any new field has to
     * be added at the same position on both sides.
     */
    protected GetORDAttachItemListRep(Parcel in) {
        oRDAttachItemMapID = in.readString();
        oRDAttachItemID = in.readString();
        oRDAttachItemGroupID = in.readString();
        attachItemName = in.readString();
        cash = in.readString();
        saleCash = in.readString();
        isDefault = in.readString();
        isSell = in.readString();
        sorting = in.readString();
        minSelectTimes = in.readString();
        maxSelectTimes = in.readString();
    }

    /**
     * This creator also lets a group rebuild its list through createTypedArrayList.
     */
    public static final Creator<GetORDAttachItemListRep> CREATOR = new Creator<GetORDAttachItemListRep>() {
        @Override
        public GetORDAttachItemListRep createFromParcel(Parcel in) {
            return new GetORDAttachItemListRep(in);
        }

        @Override
        public GetORDAttachItemListRep[] newArray(int size) {
            return new GetORDAttachItemListRep[size];
        }
    };

    /**
     * The lowercase "o" makes this accessor's name differ from the other ID accessors, so callers
     * must use this exact spelling.
     */
    public String getoRDAttachItemMapID() {
        return oRDAttachItemMapID;
    }

    public void setoRDAttachItemMapID(String oRDAttachItemMapID) {
        this.oRDAttachItemMapID = oRDAttachItemMapID;
    }

    public String getORDAttachItemID() {
        return oRDAttachItemID;
    }

    public void setORDAttachItemID(String ORDAttachItemID) {
        this.oRDAttachItemID = ORDAttachItemID;
    }

    public String getORDAttachItemGroupID() {
        return oRDAttachItemGroupID;
    }

    public void setORDAttachItemGroupID(String ORDAttachItemGroupID) {
        this.oRDAttachItemGroupID = ORDAttachItemGroupID;
    }

    public String getAttachItemName() {
        return attachItemName;
    }

    public void setAttachItemName(String attachItemName) {
        this.attachItemName = attachItemName;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getSaleCash() {
        return saleCash;
    }

    public void setSaleCash(String saleCash) {
        this.saleCash = saleCash;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getIsSell() {
        return isSell;
    }

    public void setIsSell(String isSell) {
        this.isSell = isSell;
    }

    public String getSorting() {
        return sorting;
    }

    public void setSorting(String sorting) {
        this.sorting = sorting;
    }

    public String getMinSelectTimes() {
        return minSelectTimes;
    }

    public void setMinSelectTimes(String minSelectTimes) {
        this.minSelectTimes = minSelectTimes;
    }

    public String getMaxSelectTimes() {
        return maxSelectTimes;
    }

    public void setMaxSelectTimes(String maxSelectTimes) {
        this.maxSelectTimes = maxSelectTimes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the contract with the Parcel constructor, from oRDAttachItemMapID
     * through maxSelectTimes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(oRDAttachItemMapID);
        dest.writeString(oRDAttachItemID);
        dest.writeString(oRDAttachItemGroupID);
        dest.writeString(attachItemName);
        dest.writeString(cash);
        dest.writeString(saleCash);
        dest.writeString(isDefault);
        dest.writeString(isSell);
        dest.writeString(sorting);
        dest.writeString(minSelectTimes);
        dest.writeString(maxSelectTimes);
    }
}
