/*
 * Represents one product offered in a store, filled from JSON by Gson and sent through Parcels,
 * for example as an element of a product group's list. Every field is a String, prices and flags
 * included, so any numeric parsing or comparison is left to callers. The Parcel constructor and
 * writeToParcel move the ten fields in the same fixed order. Equality and hashing use only
 * oRDProductID. As a result, two entries for the same product under different store map IDs
 * compare equal.
 */
package com.gallevia.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class GetORDProductListRep implements Parcelable {

    /**
     * Not used by equals or hashCode, so it does not tell apart entries for the same product.
     */
    @Expose
    @SerializedName("ORD_ProductStoreMap_ID")
    private String oRDProductStoreMapID;
    @Expose
    @SerializedName("ORD_Product_ID")
    private String oRDProductID;
    /**
     * Read from the same JSON key as the group ID in GetORDProductGroupListRep.
     */
    @Expose
    @SerializedName("ORD_ProductGroup_ID")
    private String oRDProductGroupID;
    @Expose
    @SerializedName("Image")
    private String image;
    @Expose
    @SerializedName("ProductName")
    private String productName;
    @Expose
    @SerializedName("ProductContant")
    private String productContant;
    /**
     * Cash and SaleCash are kept as the JSON gave them. An empty or non-numeric value only causes
     * trouble where a caller converts it.
     */
    @Expose
    @SerializedName("Cash")
    private String cash;
    @Expose
    @SerializedName("SaleCash")
    private String saleCash;
    @Expose
    @SerializedName("Sorting")
    private String sorting;
    @Expose
    @SerializedName("IsSell")
    private String isSell;

    /**
     * Reads the ten strings in the exact order writeToParcel writes them. Reordering either side
     * swaps values between fields without any error.
     */
    protected GetORDProductListRep(Parcel in) {
        oRDProductStoreMapID = in.readString();
        oRDProductID = in.readString();
        oRDProductGroupID = in.readString();
        image = in.readString();
        productName = in.readString();
        productContant = in.readString();
        cash = in.readString();
        saleCash = in.readString();
        sorting = in.readString();
        isSell = in.readString();
    }

    /**
     * The Android Parcelable contract requires this static CREATOR. It is also what typed list
     * reads of this class look up.
     */
    public static final Creator<GetORDProductListRep> CREATOR = new Creator<GetORDProductListRep>() {
        @Override
        public GetORDProductListRep createFromParcel(Parcel in) {
            return new GetORDProductListRep(in);
        }

        @Override
        public GetORDProductListRep[] newArray(int size) {
            return new GetORDProductListRep[size];
        }
    };

    /**
     * Two products are equal when their oRDProductID values match. If both IDs are null, the
     * products are also equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GetORDProductListRep that = (GetORDProductListRep) o;
        return Objects.equals(oRDProductID, that.oRDProductID);
    }

    /**
     * Hashes only oRDProductID, to match equals. A null ID hashes to 31.
     */
    @Override
    public int hashCode() {
        return Objects.hash(oRDProductID);
    }

    /**
     * No args constructor for use in serialization
     */
    public GetORDProductListRep() {
    }

    /**
     * Sets only the product ID, which is enough to find an equal product in a list or set.
     */
    public GetORDProductListRep(String oRDProductID) {
        super();
        this.oRDProductID = oRDProductID;
    }

    public String getoRDProductStoreMapID() {
        return oRDProductStoreMapID;
    }

    public void setoRDProductStoreMapID(String oRDProductStoreMapID) {
        this.oRDProductStoreMapID = oRDProductStoreMapID;
    }

    public String getORDProductID() {
        return oRDProductID;
    }

    public void setORDProductID(String oRDProductID) {
        this.oRDProductID = oRDProductID;
    }

    public String getORDProductGroupID() {
        return oRDProductGroupID;
    }

    public void setORDProductGroupID(String oRDProductGroupID) {
        this.oRDProductGroupID = oRDProductGroupID;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductContant() {
        return productContant;
    }

    public void setProductContant(String productContant) {
        this.productContant = productContant;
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

    public String getSorting() {
        return sorting;
    }

    public void setSorting(String sorting) {
        this.sorting = sorting;
    }

    public String getIsSell() {
        return isSell;
    }

    public void setIsSell(String isSell) {
        this.isSell = isSell;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each field is written as a nullable string, so null values survive the round trip as null.
     * The flags argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.oRDProductStoreMapID);
        dest.writeString(this.oRDProductID);
        dest.writeString(this.oRDProductGroupID);
        dest.writeString(this.image);
        dest.writeString(this.productName);
        dest.writeString(this.productContant);
        dest.writeString(this.cash);
        dest.writeString(this.saleCash);
        dest.writeString(this.sorting);
        dest.writeString(this.isSell);
    }
}
