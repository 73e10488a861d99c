/*
 * Represents a store picked for a mapping, with its store ID, a name, an optional map ID and a
 * selection flag, and passes it between Android components as a Parcel. Equality and hashing use
 * only the store ID. A collection therefore treats entries for the same store as duplicates
 * whatever their name, map ID or selection state.
 */
package com.gallevia.object.welvirix;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class WelviRixStoreMapReq implements Parcelable {

    private String rESWelviRixStoreMapID;
    private String oRGStoreID;
    private String name;
    /**
     * This flag is set to true only by the two-argument constructor, by setSelect or by
     * unparceling a true value; the no-argument and one-argument constructors leave it false.
     */
    private boolean isSelect;

    public WelviRixStoreMapReq() {
    }

    public WelviRixStoreMapReq(String ORGStoreID, String name) {
        this.oRGStoreID = ORGStoreID;
        this.name = name;
        isSelect = true;
    }

    public WelviRixStoreMapReq(String ORGStoreID) {
        this.oRGStoreID = ORGStoreID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WelviRixStoreMapReq that = (WelviRixStoreMapReq) o;
        // Two instances with null store IDs are equal, since Objects.equals(null, null) is true.
        return Objects.equals(oRGStoreID, that.oRGStoreID);
    }

    public String getName() {
        return name;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public String getRESWelviRixStoreMapID() {
        return rESWelviRixStoreMapID;
    }

    @Override
    public int hashCode() {
        return Objects.hash(oRGStoreID);
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setORGStoreID(String ORGStoreID) {
        this.oRGStoreID = ORGStoreID;
    }

    public void setRESWelviRixStoreMapID(String RESWelviRixStoreMapID) {
        this.rESWelviRixStoreMapID = RESWelviRixStoreMapID;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    protected WelviRixStoreMapReq(Parcel in) {
        this.rESWelviRixStoreMapID = in.readString();
        this.oRGStoreID = in.readString();
        this.name = in.readString();
        // Any nonzero byte reads as true. writeToParcel writes 1 for true and 0 for false as its
        // last value, after the three strings.
        this.isSelect = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.rESWelviRixStoreMapID);
        dest.writeString(this.oRGStoreID);
        dest.writeString(this.name);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    public static final Creator<WelviRixStoreMapReq> CREATOR = new Creator<WelviRixStoreMapReq>() {
        @Override
        public WelviRixStoreMapReq createFromParcel(Parcel source) {
            return new WelviRixStoreMapReq(source);
        }

        @Override
        public WelviRixStoreMapReq[] newArray(int size) {
            return new WelviRixStoreMapReq[size];
        }
    };
}
