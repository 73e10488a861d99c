/*
 * Models one group of add-on items for a product: Gson maps the JSON keys named in @SerializedName
 * onto the fields, and Parcelable lets the object, with its nested item list, travel between
 * Android components. writeToParcel and the Parcel constructor must handle the same seven fields
 * in the same order, with the nested list written by writeTypedList and rebuilt through
 * StoreORDECProductAttachRep.CREATOR. equals and hashCode look only at the group ID, so instances
 * with the same ID but different names or items count as the same group in lists, sets and maps.
 */
package com.gallevia.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StoreORDECProductAttachGroupRep implements Parcelable {


    @Expose
    @SerializedName("ORD_ECProduct_ID")
    private String oRDECProductID;
    @Expose
    @SerializedName("ORD_ECAttachItemGroup_ID")
    private String oRDECAttachItemGroupID;
    @Expose
    @SerializedName("ORG_Store_ID")
    private String oRGStoreID;
    @Expose
    @SerializedName("ECGroupName")
    private String eCGroupName;
    @Expose
    @SerializedName("ECAttachItemKind")
    private String eCAttachItemKind;
    @Expose
    @SerializedName("IsRequired")
    private String isRequired;
    /**
     * Stays null when the JSON omits the key. A null list goes into the parcel as writeTypedList's
     * null marker and comes back null, and only the getter swaps it for an empty list.
     */
    @Expose
    @SerializedName("StoreORDECProductAttachReps")
    private List<StoreORDECProductAttachRep> storeORDECProductAttachReps = null;

    public StoreORDECProductAttachGroupRep() {
    }

    /**
     * Reads fields strictly in the order writeToParcel writes them; adding, removing or reordering
     * a field on one side only shifts every later read.
     */
    protected StoreORDECProductAttachGroupRep(Parcel in) {
        oRDECProductID = in.readString();
        oRDECAttachItemGroupID = in.readString();
        oRGStoreID = in.readString();
        eCGroupName = in.readString();
        eCAttachItemKind = in.readString();
        isRequired = in.readString();
        storeORDECProductAttachReps = in.createTypedArrayList(StoreORDECProductAttachRep.CREATOR);
    }

    /**
     * Sets only the group ID. Because equality uses nothing else, such an instance can serve as a
     * lookup key, for example in indexOf on a list of full groups.
     */
    public StoreORDECProductAttachGroupRep(String oRDECAttachItemGroupID) {
        this.oRDECAttachItemGroupID = oRDECAttachItemGroupID;
    }

    public static final Creator<StoreORDECProductAttachGroupRep> CREATOR = new Creator<StoreORDECProductAttachGroupRep>() {
        @Override
        public StoreORDECProductAttachGroupRep createFromParcel(Parcel in) {
            return new StoreORDECProductAttachGroupRep(in);
        }

        @Override
        public StoreORDECProductAttachGroupRep[] newArray(int size) {
            return new StoreORDECProductAttachGroupRep[size];
        }
    };

    public String getECAttachItemKind() {
        return eCAttachItemKind;
    }

    public String getECGroupName() {
        return eCGroupName;
    }

    public String getIsRequired() {
        return isRequired;
    }

    public String getORDECAttachItemGroupID() {
        return oRDECAttachItemGroupID;
    }

    public String getORDECProductID() {
        return oRDECProductID;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    /**
     * Returns the stored list itself, so items a caller adds become part of this group and are
     * parceled with it.
     */
    public List<StoreORDECProductAttachRep> getStoreORDECProductAttachReps() {
        if (storeORDECProductAttachReps == null) {
            storeORDECProductAttachReps = new ArrayList<>();
        }
        return storeORDECProductAttachReps;
    }

    public void setECAttachItemKind(String eCAttachItemKind) {
        this.eCAttachItemKind = eCAttachItemKind;
    }

    public void setECGroupName(String eCGroupName) {
        this.eCGroupName = eCGroupName;
    }

    public void setIsRequired(String isRequired) {
        this.isRequired = isRequired;
    }

    public void setORDECAttachItemGroupID(String oRDECAttachItemGroupID) {
        this.oRDECAttachItemGroupID = oRDECAttachItemGroupID;
    }

    public void setORDECProductID(String oRDECProductID) {
        this.oRDECProductID = oRDECProductID;
    }

    public void setORGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

    /**
     * Accepts null; the next call to the getter then replaces it with a new empty list.
     */
    public void setStoreORDECProductAttachReps(List<StoreORDECProductAttachRep> storeORDECProductAttachReps) {
        this.storeORDECProductAttachReps = storeORDECProductAttachReps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(oRDECProductID);
        dest.writeString(oRDECAttachItemGroupID);
        dest.writeString(oRGStoreID);
        dest.writeString(eCGroupName);
        dest.writeString(eCAttachItemKind);
        dest.writeString(isRequired);
        dest.writeTypedList(storeORDECProductAttachReps);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of a subclass never equals an instance of this
        // class, even with the same group ID.
        if (o == null || getClass() != o.getClass()) return false;
        StoreORDECProductAttachGroupRep that = (StoreORDECProductAttachGroupRep) o;
        // A group with ID "G1" and three items equals one built by the one-argument constructor
        // with "G1"; two null IDs are also equal.
        return Objects.equals(oRDECAttachItemGroupID, that.oRDECAttachItemGroupID);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field equals compares, so equal groups always share a hash code.
        return Objects.hash(oRDECAttachItemGroupID);
    }
}
