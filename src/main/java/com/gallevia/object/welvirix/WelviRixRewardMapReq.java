/*
 * Describes one reward entry (a kind and an ID, with a map ID, a display name, a quantity and an
 * upper limit) and carries it between Android components as a Parcel. Equality and hashing look
 * only at the kind and the ID. Two entries that differ only in quantity, name or limit are
 * therefore the same element in a HashSet or the same key in a HashMap. The two-argument
 * constructor fills just those identity fields, leaving the strings null and quantity at 0.
 */
package com.gallevia.object.welvirix;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class WelviRixRewardMapReq implements Parcelable {

    private String rESWelviRixRewardMapID;
    private String rewardKind;
    private String iD;
    private String upLimitQuantity;
    private String name;

    /**
     * This is a plain int, so it defaults to 0 and is parceled with writeInt, unlike
     * upLimitQuantity, which is kept as a String.
     */
    private int quantity;

    public WelviRixRewardMapReq() {
    }

    public WelviRixRewardMapReq(String rewardKind, String ID) {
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
        WelviRixRewardMapReq that = (WelviRixRewardMapReq) o;
        // Objects.equals treats two nulls as equal, so two entries built with the no-argument
        // constructor are equal until a kind or ID is set.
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

    public String getRESWelviRixRewardMapID() {
        return rESWelviRixRewardMapID;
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
        // This uses the same fields as equals. Changing rewardKind or iD after an entry is placed
        // in a hash collection moves it to a different bucket, so lookups stop finding it.
        return Objects.hash(rewardKind, iD);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRESWelviRixRewardMapID(String RESWelviRixRewardMapID) {
        this.rESWelviRixRewardMapID = RESWelviRixRewardMapID;
    }

    public void setRewardKind(String rewardKind) {
        this.rewardKind = rewardKind;
    }

    public void setUpLimitQuantity(String upLimitQuantity) {
        this.upLimitQuantity = upLimitQuantity;
    }

    /**
     * Reads the map ID, kind, ID, quantity, upper limit and name in the exact order writeToParcel
     * writes them; any mismatch shifts every later value.
     */
    protected WelviRixRewardMapReq(Parcel in) {
        this.rESWelviRixRewardMapID = in.readString();
        this.rewardKind = in.readString();
        this.iD = in.readString();
        this.quantity = in.readInt();
        this.upLimitQuantity = in.readString();
        this.name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.rESWelviRixRewardMapID);
        dest.writeString(this.rewardKind);
        dest.writeString(this.iD);
        dest.writeInt(this.quantity);
        dest.writeString(this.upLimitQuantity);
        dest.writeString(this.name);
    }

    public static final Creator<WelviRixRewardMapReq> CREATOR = new Creator<WelviRixRewardMapReq>() {
        @Override
        public WelviRixRewardMapReq createFromParcel(Parcel source) {
            return new WelviRixRewardMapReq(source);
        }

        @Override
        public WelviRixRewardMapReq[] newArray(int size) {
            return new WelviRixRewardMapReq[size];
        }
    };
}
