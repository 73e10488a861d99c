/*
 * Describes one attach-item group for a product in a store. It holds the group's name, kind,
 * selection upper limit and required flag, plus the list of StoreORDProductAttachRep entries it
 * contains. Gson fills it, and it travels as a Parcelable, with the nested list rebuilt through
 * StoreORDProductAttachRep.CREATOR. Identity rests on the group ID alone, so a bare instance made
 * with the one-argument constructor can find a full group in a list or set.
 */
package com.gallevia.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StoreORDProductAttachGroupRep implements Parcelable {

    @SerializedName("ORD_Product_ID")
    @Expose
    private String oRDProductID;
    @SerializedName("ORD_AttachItemGroup_ID")
    @Expose
    private String oRDAttachItemGroupID;
    @SerializedName("ORG_Store_ID")
    @Expose
    private String oRGStoreID;
    @SerializedName("GroupName")
    @Expose
    private String groupName;
    @SerializedName("AttachItemKind")
    @Expose
    private String attachItemKind;
    @SerializedName("SelectUpLimit")
    @Expose
    private String selectUpLimit;
    @SerializedName("IsRequired")
    @Expose
    private String isRequired;
    /**
     * Starts null and stays null if the JSON lacks the key. The getter replaces null with an empty
     * list on its first call.
     */
    @SerializedName("StoreORDProductAttachReps")
    @Expose
    private List<StoreORDProductAttachRep> storeORDProductAttachReps = null;

    protected StoreORDProductAttachGroupRep(Parcel in) {
        oRDProductID = in.readString();
        oRDAttachItemGroupID = in.readString();
        oRGStoreID = in.readString();
        groupName = in.readString();
        attachItemKind = in.readString();
        selectUpLimit = in.readString();
        isRequired = in.readString();
        // createTypedArrayList returns null when writeTypedList wrote a null list. A group
        // parceled before its getter ran therefore comes back with a null list, which the getter
        // later turns into an empty one.
        storeORDProductAttachReps = in.createTypedArrayList(StoreORDProductAttachRep.CREATOR);
    }

    public static final Creator<StoreORDProductAttachGroupRep> CREATOR = new Creator<StoreORDProductAttachGroupRep>() {
        @Override
        public StoreORDProductAttachGroupRep createFromParcel(Parcel in) {
            return new StoreORDProductAttachGroupRep(in);
        }

        @Override
        public StoreORDProductAttachGroupRep[] newArray(int size) {
            return new StoreORDProductAttachGroupRep[size];
        }
    };

    public StoreORDProductAttachGroupRep() {

    }

    /**
     * Builds a lookup key that holds only the group ID. Since equals compares only that ID, new
     * StoreORDProductAttachGroupRep("7") equals any full group whose ID is "7", for example in
     * list.indexOf or contains.
     */
    public StoreORDProductAttachGroupRep(String attachGroupId) {
        this.oRDAttachItemGroupID = attachGroupId;
    }

    public String getAttachItemKind() {
        return attachItemKind;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getIsRequired() {
        return isRequired;
    }

    public String getORDAttachItemGroupID() {
        return oRDAttachItemGroupID;
    }

    public String getORDProductID() {
        return oRDProductID;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public String getSelectUpLimit() {
        return selectUpLimit;
    }

    /**
     * Lazily creates and stores an empty list, so this getter never returns null. It returns the
     * stored list itself, so adding to it changes this group and what writeToParcel later writes.
     */
    public List<StoreORDProductAttachRep> getStoreORDProductAttachReps() {
        if (this.storeORDProductAttachReps == null){
            this.storeORDProductAttachReps = new ArrayList<>();
        }
        return storeORDProductAttachReps;
    }

    public void setAttachItemKind(String attachItemKind) {
        this.attachItemKind = attachItemKind;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setIsRequired(String isRequired) {
        this.isRequired = isRequired;
    }

    public void setORDAttachItemGroupID(String oRDAttachItemGroupID) {
        this.oRDAttachItemGroupID = oRDAttachItemGroupID;
    }

    public void setORDProductID(String oRDProductID) {
        this.oRDProductID = oRDProductID;
    }

    public void setORGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

    public void setSelectUpLimit(String selectUpLimit) {
        this.selectUpLimit = selectUpLimit;
    }

    public void setStoreORDProductAttachReps(List<StoreORDProductAttachRep> storeORDProductAttachReps) {
        this.storeORDProductAttachReps = storeORDProductAttachReps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(oRDProductID);
        parcel.writeString(oRDAttachItemGroupID);
        parcel.writeString(oRGStoreID);
        parcel.writeString(groupName);
        parcel.writeString(attachItemKind);
        parcel.writeString(selectUpLimit);
        parcel.writeString(isRequired);
        // Must stay last to match the constructor. A null list is written as a null marker, not as
        // an empty list.
        parcel.writeTypedList(storeORDProductAttachReps);
    }

    /**
     * Groups with equal IDs are equal even when their product, store or items differ, and two
     * groups with null IDs are equal too. hashCode must use the same single field.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StoreORDProductAttachGroupRep that = (StoreORDProductAttachGroupRep) o;
        return Objects.equals(oRDAttachItemGroupID, that.oRDAttachItemGroupID);
    }

    @Override
    public int hashCode() {

        return Objects.hash(oRDAttachItemGroupID);
    }
}
