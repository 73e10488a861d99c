/*
 * Holds a reward kind and ID plus a name, a quantity and an upper limit, and passes them between
 * Android components as a Parcel. Identity is the kind and ID alone: equals and hashCode ignore
 * name, quantity and the limit, so a set keeps one entry per kind and ID pair. The two-argument
 * constructor sets only those identity fields and leaves quantity at 0.
 */
package com.gallevia.object.welvirix;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Same shape as WelviRixRewardMapReq but without the map ID. Its parcel order also differs,
 * so the two classes cannot read each other's parcels.
 */
public class WelviRixRewardObjReq implements Parcelable {
    private String rewardKind;
    private String iD;
    private String upLimitQuantity;
    private String name;

    private int quantity;

    public WelviRixRewardObjReq() {
    }

    public WelviRixRewardObjReq(String rewardKind, String ID) {
        this.rewardKind = rewardKind;
        this.iD = ID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WelviRixRewardObjReq that = (WelviRixRewardObjReq) o;
        // With Objects.equals, null matches null, so an entry with a null kind and ID "5" equals
        // any other entry with a null kind and ID "5".
        return Objects.equals(rewardKind, that.rewardKind) &&
                Objects.equals(iD, that.iD);
    }

    public String getID() {
        return iD;
    }

    public String getName() {
        return name;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getRewardKind() {
        return rewardKind;
    }

    public String getUpLimitQuantity() {
        return upLimitQuantity;
    }

    public void setID(String ID) {
        this.iD = ID;
    }

    @Override
    public int hashCode() {
        return Objects.hash(rewardKind, iD);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRewardKind(String rewardKind) {
        this.rewardKind = rewardKind;
    }

    public void setUpLimitQuantity(String upLimitQuantity) {
        this.upLimitQuantity = upLimitQuantity;
    }

    /**
     * Reads the kind, ID, name, quantity and then the upper limit, the same sequence writeToParcel
     * uses. The int sits between strings, so reordering either side shifts every later value.
     */
    protected WelviRixRewardObjReq(Parcel in) {
        this.rewardKind = in.readString();
        this.iD = in.readString();
        this.name = in.readString();
        this.quantity = in.readInt();
        this.upLimitQuantity = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are allowed here, because Parcel.writeString records null and readString
        // returns it, so unset fields survive the round trip.
        dest.writeString(this.rewardKind);
        dest.writeString(this.iD);
        dest.writeString(this.name);
        dest.writeInt(this.quantity);
        dest.writeString(this.upLimitQuantity);
    }

    public static final Creator<WelviRixRewardObjReq> CREATOR = new Creator<WelviRixRewardObjReq>() {
        @Override
        public WelviRixRewardObjReq createFromParcel(Parcel source) {
            return new WelviRixRewardObjReq(source);
        }

        @Override
        public WelviRixRewardObjReq[] newArray(int size) {
            return new WelviRixRewardObjReq[size];
        }
    };
}
