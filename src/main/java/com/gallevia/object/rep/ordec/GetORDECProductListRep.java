/*
 * Represents one product as placed in a group for a store: store-map, product and group IDs,
 * images, name, content text, prices and a sort key, all read by Gson from JSON. It travels
 * between Android components as a Parcelable, with the image list written inline. Identity is the
 * store-map ID alone, so the same product under two store maps gives two unequal objects, while
 * two instances sharing a store-map ID are equal even if their prices differ. Prices are Strings
 * copied from the JSON and are not parsed here.
 */
package com.gallevia.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GetORDECProductListRep implements Parcelable {

    @Expose
    @SerializedName("ORD_ECProductStoreMap_ID")
    private String oRDECProductStoreMapID;
    @Expose
    @SerializedName("ORD_ECProduct_ID")
    private String oRDECProductID;
    @Expose
    @SerializedName("ORD_ECProductGroup_ID")
    private String oRDECProductGroupID;
    /**
     * Stays null if the JSON lacks the key, until the getter runs and replaces it with an empty
     * list.
     */
    @Expose
    @SerializedName("ImageReps")
    private List<ImageRep> imageReps = null;
    @Expose
    @SerializedName("ECProductName")
    private String eCProductName;
    @Expose
    @SerializedName("ECProductContant")
    private String eCProductContant;
    @Expose
    @SerializedName("Cash")
    private String cash;
    @Expose
    @SerializedName("SaleCash")
    private String saleCash;
    @Expose
    @SerializedName("Sorting")
    private String sorting;

    public static final Creator<GetORDECProductListRep> CREATOR = new Creator<GetORDECProductListRep>() {
        @Override
        public GetORDECProductListRep createFromParcel(Parcel in) {
            return new GetORDECProductListRep(in);
        }

        @Override
        public GetORDECProductListRep[] newArray(int size) {
            return new GetORDECProductListRep[size];
        }
    };

    /**
     * Field order here must mirror writeToParcel exactly, including the list in fourth position;
     * moving one read shifts every later string into the wrong field. The image list is created
     * fresh before readList, so it is not null afterwards.
     */
    protected GetORDECProductListRep(Parcel in) {
        oRDECProductStoreMapID = in.readString();
        oRDECProductID = in.readString();
        oRDECProductGroupID = in.readString();
        in.readList(imageReps = new ArrayList<>(), ImageRep.class.getClassLoader());
        eCProductName = in.readString();
        eCProductContant = in.readString();
        cash = in.readString();
        saleCash = in.readString();
        sorting = in.readString();
    }

    /**
     * Builds a key-only instance carrying just the store-map ID, which is enough for equals and
     * hashCode.
     */
    public GetORDECProductListRep(String oRDECProductStoreMapID) {
        this.oRDECProductStoreMapID = oRDECProductStoreMapID;
    }

    public GetORDECProductListRep() {
    }

    public String getCash() {
        return cash;
    }

    public String getECProductContant() {
        return eCProductContant;
    }

    public String getECProductName() {
        return eCProductName;
    }

    /**
     * Returns the field itself after filling a null with an empty ArrayList, so changes to the
     * returned list change this product.
     */
    public List<ImageRep> getImageReps() {
        if (imageReps == null) {
            imageReps = new ArrayList<>();
        }
        return imageReps;
    }

    public String getORDECProductGroupID() {
        return oRDECProductGroupID;
    }

    public String getORDECProductID() {
        return oRDECProductID;
    }

    public String getORDECProductStoreMapID() {
        return oRDECProductStoreMapID;
    }

    public String getSaleCash() {
        return saleCash;
    }

    public String getSorting() {
        return sorting;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setECProductContant(String eCProductContant) {
        this.eCProductContant = eCProductContant;
    }

    public void setECProductName(String eCProductName) {
        this.eCProductName = eCProductName;
    }

    public void setImageReps(List<ImageRep> imageReps) {
        this.imageReps = imageReps;
    }

    public void setORDECProductGroupID(String oRDECProductGroupID) {
        this.oRDECProductGroupID = oRDECProductGroupID;
    }

    public void setORDECProductID(String oRDECProductID) {
        this.oRDECProductID = oRDECProductID;
    }

    public void setORDECProductStoreMapID(String oRDECProductStoreMapID) {
        this.oRDECProductStoreMapID = oRDECProductStoreMapID;
    }

    public void setSaleCash(String saleCash) {
        this.saleCash = saleCash;
    }

    public void setSorting(String sorting) {
        this.sorting = sorting;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.oRDECProductStoreMapID);
        dest.writeString(this.oRDECProductID);
        dest.writeString(this.oRDECProductGroupID);
        // writeList writes each element through Parcel's generic value writer, so every ImageRep
        // element must be a type a Parcel can write, or this call throws.
        dest.writeList(this.imageReps);
        dest.writeString(this.eCProductName);
        dest.writeString(this.eCProductContant);
        dest.writeString(this.cash);
        dest.writeString(this.saleCash);
        dest.writeString(this.sorting);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        GetORDECProductListRep that = (GetORDECProductListRep) obj;
        // A null store-map ID on both sides counts as equal, so any two instances without an ID
        // match each other.
        return Objects.equals(getORDECProductStoreMapID(), that.getORDECProductStoreMapID());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getORDECProductStoreMapID());
    }
}
