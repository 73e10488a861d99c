/*
 * Parcelable link between a product and one attach-item group, holding the group ID and a sort
 * value. Two instances count as equal whenever their group IDs match, so collections such as
 * HashSet or List.contains treat it as a group-ID key and ignore sorting.
 */
package com.gallevia.object.req.ord;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class ORDProductAttachMapReq implements Parcelable {
    /**
     * Reads the group ID then sorting, the same order writeToParcel uses.
     */
    protected ORDProductAttachMapReq(Parcel in) {
        oRDAttachItemGroupID = in.readString();
        sorting = in.readString();
    }

    public ORDProductAttachMapReq() {
    }

    /**
     * Sets only the group ID and leaves sorting null, which is enough for equals and hashCode
     * lookups.
     */
    public ORDProductAttachMapReq(String ID) {
        this.oRDAttachItemGroupID = ID;
    }

    public static final Creator<ORDProductAttachMapReq> CREATOR = new Creator<ORDProductAttachMapReq>() {
        @Override
        public ORDProductAttachMapReq createFromParcel(Parcel in) {
            return new ORDProductAttachMapReq(in);
        }

        @Override
        public ORDProductAttachMapReq[] newArray(int size) {
            return new ORDProductAttachMapReq[size];
        }
    };

    private String oRDAttachItemGroupID;

    private String sorting;

    public String getORDAttachItemGroupID() {
        return oRDAttachItemGroupID;
    }

    public String getSorting() {
        return sorting;
    }

    public void setORDAttachItemGroupID(String ORDAttachItemGroupID) {
        this.oRDAttachItemGroupID = ORDAttachItemGroupID;
    }

    public void setSorting(String Sorting) {
        this.sorting = Sorting;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ORDProductAttachMapReq that = (ORDProductAttachMapReq) o;
        return Objects.equals(oRDAttachItemGroupID, that.oRDAttachItemGroupID);
    }

    @Override
    public int hashCode() {
        return Objects.hash(oRDAttachItemGroupID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(oRDAttachItemGroupID);
        parcel.writeString(sorting);
    }
}
