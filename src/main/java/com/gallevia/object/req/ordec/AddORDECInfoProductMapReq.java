/*
 * Describes one product line of an order as a Parcelable: identifiers, names and cash as strings,
 * quantity and sort as ints, and a nested list of AddORDECInfoAttachItemMapReq entries.
 * writeToParcel and the protected constructor walk the same nine-step sequence. The list is
 * written by writeTypedList and read back through the attach item's CREATOR, so each nested entry
 * is parceled by its own writeToParcel. The list getter creates an empty list on first read, so
 * callers can add attach items without a null check.
 */
package com.gallevia.object.req.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AddORDECInfoProductMapReq implements Parcelable {

    private String cash;
    private String ecGroupName;
    private String ecProductName;
    private String oRDECProductGroupID;
    private String oRDECProductID;
    private String ORD_ECInfoItemMap_ID;
    /**
     * An object made with the no-argument constructor has quantity and sort at 0 until they are
     * set.
     */
    private int quantity;
    private List<AddORDECInfoAttachItemMapReq> addORDECInfoAttachItemMapReqs = null;
    private int sort;

    public AddORDECInfoProductMapReq() {
    }

    /**
     * Reads follow writeToParcel, not the field declarations: the map ID comes first, and the
     * attach list sits between cash and ecGroupName. Any new field must be added at the same
     * position in both methods.
     */
    protected AddORDECInfoProductMapReq(Parcel in) {
        ORD_ECInfoItemMap_ID = in.readString();
        oRDECProductGroupID = in.readString();
        oRDECProductID = in.readString();
        ecProductName = in.readString();
        quantity = in.readInt();
        cash = in.readString();
        // A null list is written as a -1 length and comes back null here, not empty; the getter
        // then turns it into an empty list on first read.
        addORDECInfoAttachItemMapReqs = in.createTypedArrayList(AddORDECInfoAttachItemMapReq.CREATOR);
        ecGroupName = in.readString();
        sort = in.readInt();
    }

    public static final Creator<AddORDECInfoProductMapReq> CREATOR = new Creator<AddORDECInfoProductMapReq>() {
        @Override
        public AddORDECInfoProductMapReq createFromParcel(Parcel in) {
            return new AddORDECInfoProductMapReq(in);
        }

        @Override
        public AddORDECInfoProductMapReq[] newArray(int size) {
            return new AddORDECInfoProductMapReq[size];
        }
    };

    public List<AddORDECInfoAttachItemMapReq> getAddORDECInfoAttachItemMapReqs() {
        if (addORDECInfoAttachItemMapReqs == null){
            addORDECInfoAttachItemMapReqs = new ArrayList<>();
        }
        return addORDECInfoAttachItemMapReqs;
    }

    public String getCash() {
        return cash;
    }

    public String getEcGroupName() {
        return ecGroupName;
    }

    public String getEcProductName() {
        return ecProductName;
    }

    public String getORDECProductGroupID() {
        return oRDECProductGroupID;
    }

    public String getORDECProductID() {
        return oRDECProductID;
    }

    public String getORD_ECInfoItemMap_ID() {
        return ORD_ECInfoItemMap_ID;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getSort() {
        return sort;
    }

    public void setAddORDECInfoAttachItemMapReqs(List<AddORDECInfoAttachItemMapReq> addORDECInfoAttachItemMapReqs) {
        this.addORDECInfoAttachItemMapReqs = addORDECInfoAttachItemMapReqs;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setEcGroupName(String ecGroupName) {
        this.ecGroupName = ecGroupName;
    }

    public void setEcProductName(String ecProductName) {
        this.ecProductName = ecProductName;
    }

    public void setORDECProductGroupID(String ORDECProductGroupID) {
        this.oRDECProductGroupID = ORDECProductGroupID;
    }

    public void setORDECProductID(String ORDECProductID) {
        this.oRDECProductID = ORDECProductID;
    }

    public void setORD_ECInfoItemMap_ID(String ORD_ECInfoItemMap_ID) {
        this.ORD_ECInfoItemMap_ID = ORD_ECInfoItemMap_ID;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(ORD_ECInfoItemMap_ID);
        parcel.writeString(oRDECProductGroupID);
        parcel.writeString(oRDECProductID);
        parcel.writeString(ecProductName);
        parcel.writeInt(quantity);
        parcel.writeString(cash);
        // Writes the count, then each entry through AddORDECInfoAttachItemMapReq.writeToParcel,
        // which is the layout createTypedArrayList expects when reading.
        parcel.writeTypedList(addORDECInfoAttachItemMapReqs);
        parcel.writeString(ecGroupName);
        parcel.writeInt(sort);
    }
}
