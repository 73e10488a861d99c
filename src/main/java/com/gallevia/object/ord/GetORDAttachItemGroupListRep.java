/*
 * Describes a group of order attach items loaded from JSON, including its nested item list, and
 * can travel through a Parcel. Besides the server fields, each group keeps two local values:
 * isSelect, and attachSorting, which compareTo uses to order groups. Equality and hashing depend
 * on the group ID alone, so a group built from only an ID can be used to find a full group in a
 * collection. The nested list is created on demand, so callers can add to it even when the JSON
 * had no items.
 */
package com.gallevia.object.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GetORDAttachItemGroupListRep implements Parcelable,Comparable<GetORDAttachItemGroupListRep> {


    @Expose
    @SerializedName("ORD_AttachItemGroup_ID")
    private String oRDAttachItemGroupID;
    @Expose
    @SerializedName("GroupName")
    private String groupName;
    @Expose
    @SerializedName("AttachItemKind")
    private String attachItemKind;
    @Expose
    @SerializedName("IsRequired")
    private String isRequired;
    @Expose
    @SerializedName("SelectUpLimit")
    private String selectUpLimit;
    @Expose
    @SerializedName("Sorting")
    private String sorting;
    @Expose
    @SerializedName("GetORDAttachItemListReps")
    private List<GetORDAttachItemListRep> getORDAttachItemListReps = null;
    /**
     * Local selection flag with no JSON key. It is kept across a Parcel, but Gson does not fill it
     * from the server.
     */
    private boolean isSelect = false;
    /**
     * Local sort key with no JSON key. Starting at Integer.MAX_VALUE places groups without a key
     * after every group that has one.
     */
    private int attachSorting = Integer.MAX_VALUE;

    public GetORDAttachItemGroupListRep(){

    }

    /**
     * Sets only the ID. Because equals compares only that field, the result matches a full group
     * with the same ID.
     */
    public GetORDAttachItemGroupListRep(String oRDAttachItemGroupID){
        this.oRDAttachItemGroupID = oRDAttachItemGroupID;
    }

    protected GetORDAttachItemGroupListRep(Parcel in) {
        oRDAttachItemGroupID = in.readString();
        groupName = in.readString();
        attachItemKind = in.readString();
        isRequired = in.readString();
        selectUpLimit = in.readString();
        sorting = in.readString();
        // Pairs with writeTypedList in writeToParcel. A list written as null is read back as null,
        // and the getter then replaces it with an empty list.
        getORDAttachItemListReps = in.createTypedArrayList(GetORDAttachItemListRep.CREATOR);
        isSelect = in.readByte() != 0;
        attachSorting = in.readInt();
    }

    public static final Creator<GetORDAttachItemGroupListRep> CREATOR = new Creator<GetORDAttachItemGroupListRep>() {
        @Override
        public GetORDAttachItemGroupListRep createFromParcel(Parcel in) {
            return new GetORDAttachItemGroupListRep(in);
        }

        @Override
        public GetORDAttachItemGroupListRep[] newArray(int size) {
            return new GetORDAttachItemGroupListRep[size];
        }
    };

    public String getORDAttachItemGroupID() {
        return oRDAttachItemGroupID;
    }

    public void setORDAttachItemGroupID(String ORDAttachItemGroupID) {
        this.oRDAttachItemGroupID = ORDAttachItemGroupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getAttachItemKind() {
        return attachItemKind;
    }

    public void setAttachItemKind(String attachItemKind) {
        this.attachItemKind = attachItemKind;
    }

    public String getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(String isRequired) {
        this.isRequired = isRequired;
    }

    public String getSelectUpLimit() {
        return selectUpLimit;
    }

    public void setSelectUpLimit(String selectUpLimit) {
        this.selectUpLimit = selectUpLimit;
    }

    public String getSorting() {
        return sorting;
    }

    public void setSorting(String sorting) {
        this.sorting = sorting;
    }

    /**
     * Creates an empty list on first access and stores it, so the result is never null and items
     * added to it stay in this group.
     */
    public List<GetORDAttachItemListRep> getGetORDAttachItemListReps() {
        if(getORDAttachItemListReps == null){
            getORDAttachItemListReps = new ArrayList<>();
        }
        return getORDAttachItemListReps;
    }

    public void setGetORDAttachItemListReps(List<GetORDAttachItemListRep> getORDAttachItemListReps) {
        this.getORDAttachItemListReps = getORDAttachItemListReps;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getAttachSorting() {
        return attachSorting;
    }

    public void setAttachSorting(int attachSorting) {
        this.attachSorting = attachSorting;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(oRDAttachItemGroupID);
        dest.writeString(groupName);
        dest.writeString(attachItemKind);
        dest.writeString(isRequired);
        dest.writeString(selectUpLimit);
        dest.writeString(sorting);
        // The list must stay in this position, between sorting and isSelect, to match the read
        // order in the Parcel constructor.
        dest.writeTypedList(getORDAttachItemListReps);
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeInt(attachSorting);
    }

    /**
     * Compares the values directly instead of subtracting them, so a subtraction cannot overflow.
     * For example, 5 compared with Integer.MAX_VALUE gives -1, and two groups with the same
     * attachSorting give 0 whatever their IDs.
     */
    @Override
    public int compareTo(GetORDAttachItemGroupListRep getORDAttachItemGroupListRep) {
        if(this.attachSorting == getORDAttachItemGroupListRep.attachSorting)return 0;

        else if(this.attachSorting > getORDAttachItemGroupListRep.attachSorting)return 1;
        else return -1;
    }

    /**
     * Compares only the group ID. The name, the item list and the local flags are ignored, and two
     * groups whose IDs are both null are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GetORDAttachItemGroupListRep that = (GetORDAttachItemGroupListRep) o;
        return Objects.equals(oRDAttachItemGroupID, that.oRDAttachItemGroupID);
    }

    /**
     * Hashes the same single ID that equals compares, which keeps the two consistent.
     */
    @Override
    public int hashCode() {
        return Objects.hash(oRDAttachItemGroupID);
    }
}
