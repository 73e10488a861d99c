/*
 * Represents one pickup source, read from JSON by Gson and passed between Android components as a
 * Parcelable. Only the source ID and name are bound to JSON keys. The delivery kind ID, kind name,
 * arrival date flag and store list carry no Gson annotations, so they are set through their
 * setters or restored from a Parcel. writeToParcel and the Parcel constructor move all six fields
 * in one fixed order, with the store list last.
 */
package com.gallevia.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

import java.util.List;

public class DeliveryRep extends CommonObject implements Parcelable {


    @Expose
    @SerializedName("ORD_PickupSource_ID")
    private String oRDPickupSourceID;


    @Expose
    @SerializedName("PickupSourceName")
    private String pickupSourceName;


    private String oRDDeliveryKindID;

    private String deliveryKindName;

    private String isCanSetArrivalDate;

    private List<ECPickUpStoreMapRep> ecPickUpStoreMapReps = null;


    public DeliveryRep() {

    }

    public String getDeliveryKindName() {
        return deliveryKindName;
    }

    /**
     * Unlike the getter in DeliveryGroupRep, this one does not substitute an empty list, so it
     * returns null until a list is set or read from a Parcel.
     */
    public List<ECPickUpStoreMapRep> getEcPickUpStoreMapReps() {
        return ecPickUpStoreMapReps;
    }

    public String getIsCanSetArrivalDate() {
        return isCanSetArrivalDate;
    }

    public String getORDPickupSourceID() {
        return oRDPickupSourceID;
    }

    public String getPickupSourceName() {
        return pickupSourceName;
    }

    public String getoRDDeliveryKindID() {
        return oRDDeliveryKindID;
    }

    public void setDeliveryKindName(String deliveryKindName) {
        this.deliveryKindName = deliveryKindName;
    }

    public void setEcPickUpStoreMapReps(List<ECPickUpStoreMapRep> ecPickUpStoreMapReps) {
        this.ecPickUpStoreMapReps = ecPickUpStoreMapReps;
    }

    public void setIsCanSetArrivalDate(String isCanSetArrivalDate) {
        this.isCanSetArrivalDate = isCanSetArrivalDate;
    }

    public void setORDPickupSourceID(String ORDPickupSourceID) {
        this.oRDPickupSourceID = ORDPickupSourceID;
    }

    public void setPickupSourceName(String pickupSourceName) {
        this.pickupSourceName = pickupSourceName;
    }

    public void setoRDDeliveryKindID(String oRDDeliveryKindID) {
        this.oRDDeliveryKindID = oRDDeliveryKindID;
    }

    @Override
    public String getTitle() {
        return pickupSourceName;
    }


    protected DeliveryRep(Parcel in) {
        oRDPickupSourceID = in.readString();
        pickupSourceName = in.readString();
        oRDDeliveryKindID = in.readString();
        deliveryKindName = in.readString();
        isCanSetArrivalDate = in.readString();
        // Reads the list written by writeTypedList. A null list was written as length -1 and comes
        // back as null, an empty list comes back empty, and each item is rebuilt through
        // ECPickUpStoreMapRep.CREATOR.
        ecPickUpStoreMapReps = in.createTypedArrayList(ECPickUpStoreMapRep.CREATOR);
    }

    public static final Creator<DeliveryRep> CREATOR = new Creator<DeliveryRep>() {
        @Override
        public DeliveryRep createFromParcel(Parcel in) {
            return new DeliveryRep(in);
        }

        @Override
        public DeliveryRep[] newArray(int size) {
            return new DeliveryRep[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(oRDPickupSourceID);
        dest.writeString(pickupSourceName);
        dest.writeString(oRDDeliveryKindID);
        dest.writeString(deliveryKindName);
        dest.writeString(isCanSetArrivalDate);
        dest.writeTypedList(ecPickUpStoreMapReps);
    }
}
