/*
 * Groups order products under one group ID and name, filled by Gson from JSON and passed between
 * Android components as a Parcelable. Unlike the other classes here, it parcels its product list
 * with writeList and readList, which record each element's class and resolve it with
 * GetORDInfoProductRep's class loader.
 */
package com.gallevia.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * For 取得訂單明細產品群組
 */
public class GetORDInfoProductGroupRep implements Parcelable {
    @Expose
    @SerializedName("ORD_ProductGroup_ID")
    private String oRDProductGroupID;
    @Expose
    @SerializedName("GroupName")
    private String groupName;
    @Expose
    @SerializedName("GetORDInfoProductReps")
    private List<GetORDInfoProductRep> getORDInfoProductReps = null;

    public GetORDInfoProductGroupRep() {
    }

    protected GetORDInfoProductGroupRep(Parcel in) {
        this.oRDProductGroupID = in.readString();
        this.groupName = in.readString();
        // readList fills a list it is handed, so one is created first; a null list written by
        // writeList comes back as an empty list rather than null.
        this.getORDInfoProductReps = new ArrayList<>();
        in.readList(this.getORDInfoProductReps, GetORDInfoProductRep.class.getClassLoader());
    }

    public static final Creator<GetORDInfoProductGroupRep> CREATOR = new Creator<GetORDInfoProductGroupRep>() {
        @Override
        public GetORDInfoProductGroupRep createFromParcel(Parcel in) {
            return new GetORDInfoProductGroupRep(in);
        }

        @Override
        public GetORDInfoProductGroupRep[] newArray(int size) {
            return new GetORDInfoProductGroupRep[size];
        }
    };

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

    /**
     * Creates and stores an empty list when the field is null, so the result is never null and is
     * the same list writeToParcel sends.
     */
    public List<GetORDInfoProductRep> getGetORDInfoProductReps() {
        if (getORDInfoProductReps == null) {
            getORDInfoProductReps = new ArrayList<>();
        }
        return getORDInfoProductReps;
    }

    public void setGetORDInfoProductReps(List<GetORDInfoProductRep> getORDInfoProductReps) {
        this.getORDInfoProductReps = getORDInfoProductReps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.oRDProductGroupID);
        dest.writeString(this.groupName);
        // writeList passes each element to writeValue, which tags it with its class name; the
        // Parcel constructor reads that back through GetORDInfoProductRep's class loader.
        dest.writeList(this.getORDInfoProductReps);
    }
}
