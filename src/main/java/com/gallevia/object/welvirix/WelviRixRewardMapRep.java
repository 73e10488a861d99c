/*
 * Holds one reward entry of a returned record: its map ID, reward kind, an ID, three quantity
 * values and a custom name, all strings under fixed JSON keys for Gson. It is parcelled as a flat
 * sequence of seven strings, read and written in the same order. It is the element type of
 * WelviRixRep's reward map list.
 */
package com.gallevia.object.welvirix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WelviRixRewardMapRep implements Parcelable {

    @SerializedName("RES_WelviRixRewardMap_ID")
    @Expose
    private String rESWelviRixRewardMapID;
    @SerializedName("RewardKind")
    @Expose
    private String rewardKind;
    @SerializedName("ID")
    @Expose
    private String iD;
    /**
     * Quantities stay strings and no arithmetic happens here. A caller doing arithmetic must parse
     * them first and handle null or non-numeric values.
     */
    @SerializedName("Quantity")
    @Expose
    private String quantity;
    @SerializedName("UpLimitQuantity")
    @Expose
    private String upLimitQuantity;
    @SerializedName("UsedQuantity")
    @Expose
    private String usedQuantity;
    @SerializedName("CustomizeName")
    @Expose
    private String customizeName;

    public WelviRixRewardMapRep() {
    }

    /**
     * Seven reads mirror writeToParcel's seven writes. Dropping the rewardKind read alone would
     * put the iD value into rewardKind and shift every later field.
     */
    protected WelviRixRewardMapRep(Parcel in) {
        rESWelviRixRewardMapID = in.readString();
        rewardKind = in.readString();
        iD = in.readString();
        quantity = in.readString();
        upLimitQuantity = in.readString();
        usedQuantity = in.readString();
        customizeName = in.readString();
    }

    public static final Creator<WelviRixRewardMapRep> CREATOR = new Creator<WelviRixRewardMapRep>() {
        @Override
        public WelviRixRewardMapRep createFromParcel(Parcel in) {
            return new WelviRixRewardMapRep(in);
        }

        @Override
        public WelviRixRewardMapRep[] newArray(int size) {
            return new WelviRixRewardMapRep[size];
        }
    };

    public String getCustomizeName() {
        return customizeName;
    }

    public String getID() {
        return iD;
    }

    public String getQuantity() {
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

    public String getUsedQuantity() {
        return usedQuantity;
    }

    public void setCustomizeName(String customizeName) {
        this.customizeName = customizeName;
    }

    /**
     * The parameter is named ID, but it assigns the iD field that Gson fills from the "ID" key.
     */
    public void setID(String ID) {
        this.iD = ID;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setRESWelviRixRewardMapID(String rESWelviRixRewardMapID) {
        this.rESWelviRixRewardMapID = rESWelviRixRewardMapID;
    }

    public void setRewardKind(String rewardKind) {
        this.rewardKind = rewardKind;
    }

    public void setUpLimitQuantity(String upLimitQuantity) {
        this.upLimitQuantity = upLimitQuantity;
    }

    public void setUsedQuantity(String usedQuantity) {
        this.usedQuantity = usedQuantity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them, and a null field is
     * written and read back as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(rESWelviRixRewardMapID);
        parcel.writeString(rewardKind);
        parcel.writeString(iD);
        parcel.writeString(quantity);
        parcel.writeString(upLimitQuantity);
        parcel.writeString(usedQuantity);
        parcel.writeString(customizeName);
    }
}
