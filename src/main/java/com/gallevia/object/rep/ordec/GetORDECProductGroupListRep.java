/*
 * Represents a product group, with an ID, a name, a sort key and its products, that Gson fills
 * from JSON and that can pass through an Android Parcel along with its product list. Equality and
 * hashing use only the group ID, so two instances with the same ID count as the same group
 * whatever their name or products; the one-argument constructor builds such an ID-only instance.
 * It extends CommonObject and supplies its title from the group name.
 */
package com.gallevia.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GetORDECProductGroupListRep extends CommonObject implements Parcelable {

    @Expose
    @SerializedName("ORD_ECProductGroup_ID")
    private String oRDECProductGroupID;
    @Expose
    @SerializedName("ECGroupName")
    private String eCGroupName;
    @Expose
    @SerializedName("Sorting")
    private String sorting;
    @Expose
    @SerializedName("GetORDECProductListReps")
    private List<GetORDECProductListRep> getORDECProductListReps = null;

    public static final Creator<GetORDECProductGroupListRep> CREATOR = new Creator<GetORDECProductGroupListRep>() {
        @Override
        public GetORDECProductGroupListRep createFromParcel(Parcel in) {
            return new GetORDECProductGroupListRep(in);
        }

        @Override
        public GetORDECProductGroupListRep[] newArray(int size) {
            return new GetORDECProductGroupListRep[size];
        }
    };

    /**
     * Must read in the exact order writeToParcel writes: ID, name, sorting, then the list. A fresh
     * ArrayList is assigned before readList fills it, so after unparceling the list field is not
     * null.
     */
    protected GetORDECProductGroupListRep(Parcel in) {
        oRDECProductGroupID = in.readString();
        eCGroupName = in.readString();
        sorting = in.readString();
        in.readList(getORDECProductListReps = new ArrayList<>(), GetORDECProductListRep.class.getClassLoader());
    }

    /**
     * Sets only the ID, which is all that equals and hashCode look at, so this instance can be
     * compared against fully loaded ones.
     */
    public GetORDECProductGroupListRep(String oRDECProductGroupID) {
        this.oRDECProductGroupID = oRDECProductGroupID;
    }

    public GetORDECProductGroupListRep() {
    }

    public String getECGroupName() {
        return eCGroupName;
    }

    public List<GetORDECProductListRep> getGetORDECProductListReps() {
        if (getORDECProductListReps == null) {
            getORDECProductListReps = new ArrayList<>();
        }
        return getORDECProductListReps;
    }

    public String getORDECProductGroupID() {
        return oRDECProductGroupID;
    }

    public String getSorting() {
        return sorting;
    }

    public void setECGroupName(String eCGroupName) {
        this.eCGroupName = eCGroupName;
    }

    public void setGetORDECProductListReps(List<GetORDECProductListRep> getORDECProductListReps) {
        this.getORDECProductListReps = getORDECProductListReps;
    }

    public void setORDECProductGroupID(String oRDECProductGroupID) {
        this.oRDECProductGroupID = oRDECProductGroupID;
    }

    public void setSorting(String sorting) {
        this.sorting = sorting;
    }

    @Override
    public String getTitle() {
        return getECGroupName();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.oRDECProductGroupID);
        dest.writeString(this.eCGroupName);
        dest.writeString(this.sorting);
        // Relies on Parcel.writeList, which can write these elements because each
        // GetORDECProductListRep is itself Parcelable.
        dest.writeList(this.getORDECProductListReps);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain one.
        // Two groups whose IDs are both null compare equal.
        if (obj == null || getClass() != obj.getClass()) return false;
        GetORDECProductGroupListRep that = (GetORDECProductGroupListRep) obj;
        return Objects.equals(getORDECProductGroupID(), that.getORDECProductGroupID());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getORDECProductGroupID());
    }
}
