/*
 * Represents one table area of a store, with its name, a sort value and a nested list of tables.
 * It is read from JSON through Gson and can be written to and restored from an Android Parcel. A
 * local isSelectAll flag travels in the parcel but has no JSON key. Sorting is kept as a String
 * and is not parsed here.
 */
package com.gallevia.object.reserve;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetStoreTableAreaListRep implements Parcelable {
    @SerializedName("RES_StoreTableArea_ID")
    @Expose
    private String rESStoreTableAreaID;
    @SerializedName("ORG_Store_ID")
    @Expose
    private String oRGStoreID;
    @SerializedName("AreaName")
    @Expose
    private String areaName;
    @SerializedName("Sorting")
    @Expose
    private String sorting;
    @SerializedName("GetStoreTableListReps")
    @Expose
    private List<GetStoreTableListRep> getStoreTableListReps = null;
    /**
     * Has no JSON mapping. It starts false and is carried through the parcel as a byte, with
     * nonzero meaning true.
     */
    private boolean isSelectAll = false;

    public GetStoreTableAreaListRep() {

    }

    public String getRESStoreTableAreaID() {
        return rESStoreTableAreaID;
    }

    public void setRESStoreTableAreaID(String rESStoreTableAreaID) {
        this.rESStoreTableAreaID = rESStoreTableAreaID;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public void setORGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getSorting() {
        return sorting;
    }

    public void setSorting(String sorting) {
        this.sorting = sorting;
    }

    /**
     * Lazily replaces null with a stored empty list, so callers can add tables without a null
     * check.
     */
    public List<GetStoreTableListRep> getGetStoreTableListReps() {
        if (getStoreTableListReps == null) {
            getStoreTableListReps = new ArrayList<>();
        }
        return getStoreTableListReps;
    }

    public void setGetStoreTableListReps(List<GetStoreTableListRep> getStoreTableListReps) {
        this.getStoreTableListReps = getStoreTableListReps;
    }

    public boolean isSelectAll() {
        return isSelectAll;
    }

    public void setSelectAll(boolean selectAll) {
        isSelectAll = selectAll;
    }

    /**
     * The field order here must match writeToParcel exactly. createTypedArrayList uses
     * GetStoreTableListRep.CREATOR to rebuild each nested table. A list written as null comes back
     * null, and the getter then turns it into an empty list.
     */
    protected GetStoreTableAreaListRep(Parcel in) {
        rESStoreTableAreaID = in.readString();
        oRGStoreID = in.readString();
        areaName = in.readString();
        sorting = in.readString();
        getStoreTableListReps = in.createTypedArrayList(GetStoreTableListRep.CREATOR);
        isSelectAll = in.readByte() != 0;
    }

    public static final Creator<GetStoreTableAreaListRep> CREATOR = new Creator<GetStoreTableAreaListRep>() {
        @Override
        public GetStoreTableAreaListRep createFromParcel(Parcel in) {
            return new GetStoreTableAreaListRep(in);
        }

        @Override
        public GetStoreTableAreaListRep[] newArray(int size) {
            return new GetStoreTableAreaListRep[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rESStoreTableAreaID);
        dest.writeString(oRGStoreID);
        dest.writeString(areaName);
        dest.writeString(sorting);
        // Writes each nested table through its own writeToParcel. A null list is written as a null
        // marker rather than as an empty list.
        dest.writeTypedList(getStoreTableListReps);
        dest.writeByte((byte) (isSelectAll ? 1 : 0));
    }
}
