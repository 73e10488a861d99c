/*
 * Represents a named product group together with its products, filled from JSON by Gson and sent
 * through Parcels. getTitle supplies the group name to the CommonObject base type. Equality and
 * hashing depend only on the group ID. The product list is parcelled with the generic writeList
 * and readList pair, so a null list comes back empty rather than null.
 */
package com.gallevia.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GetORDProductGroupListRep extends CommonObject implements Parcelable {

    @Expose
    @SerializedName("ORD_ProductGroup_ID")
    private String oRDProductGroupID;
    @Expose
    @SerializedName("GroupName")
    private String groupName;
    @Expose
    @SerializedName("Sorting")
    private String sorting;
    @Expose
    @SerializedName("GetORDProductListReps")
    private List<GetORDProductListRep> getORDProductListReps = null;

    protected GetORDProductGroupListRep(Parcel in) {
        oRDProductGroupID = in.readString();
        groupName = in.readString();
        sorting = in.readString();
        // Assigns a new ArrayList before readList fills it, because readList appends into an
        // existing list. If the writer saw a null list, the stored length is -1, no element is
        // read, and the field ends up empty. The class loader lets the Parcelable elements be
        // re-created.
        in.readList(getORDProductListReps = new ArrayList<>(), GetORDProductListRep.class.getClassLoader());
    }

    public static final Creator<GetORDProductGroupListRep> CREATOR = new Creator<GetORDProductGroupListRep>() {
        @Override
        public GetORDProductGroupListRep createFromParcel(Parcel in) {
            return new GetORDProductGroupListRep(in);
        }

        @Override
        public GetORDProductGroupListRep[] newArray(int size) {
            return new GetORDProductGroupListRep[size];
        }
    };

    /**
     * Matches on oRDProductGroupID only. Two groups with the same ID but different names or
     * products are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GetORDProductGroupListRep that = (GetORDProductGroupListRep) o;
        return Objects.equals(oRDProductGroupID, that.oRDProductGroupID);
    }

    @Override
    public int hashCode() {
        return Objects.hash(oRDProductGroupID);
    }

    /**
     * No args constructor for use in serialization
     */
    public GetORDProductGroupListRep() {
    }

    public GetORDProductGroupListRep(String oRDProductGroupID) {
        super();
        this.oRDProductGroupID = oRDProductGroupID;
    }

    public String getORDProductGroupID() {
        return oRDProductGroupID;
    }

    public void setORDProductGroupID(String oRDProductGroupID) {
        this.oRDProductGroupID = oRDProductGroupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getSorting() {
        return sorting;
    }

    public void setSorting(String sorting) {
        this.sorting = sorting;
    }

    /**
     * Creates and stores an empty list when the field is null, then returns the live list.
     */
    public List<GetORDProductListRep> getGetORDProductListReps() {
        if (getORDProductListReps == null) {
            getORDProductListReps = new ArrayList<GetORDProductListRep>();
        }
        return getORDProductListReps;
    }

    public void setGetORDProductListReps(List<GetORDProductListRep> getORDProductListReps) {
        this.getORDProductListReps = getORDProductListReps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(oRDProductGroupID);
        dest.writeString(groupName);
        dest.writeString(sorting);
        // writeList writes each element with a type tag through writeValue. This must stay paired
        // with the readList call in the Parcel constructor.
        dest.writeList(getORDProductListReps);
    }

    /**
     * Gives the group name as the title, which is null whenever the JSON had no GroupName.
     */
    @Override
    public String getTitle() {
        return groupName;
    }
}
