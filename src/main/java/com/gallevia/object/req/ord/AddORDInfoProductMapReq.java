/*
 * Parcelable request line for one product in an order, carrying its ID, name, group, sort
 * position, quantity and price text along with the list of chosen attach items. It sits in the
 * product list of AddORDInfoReq and nests AddORDInfoAttachItemMapReq objects itself, so parcelling
 * an order walks down both levels through writeTypedList and createTypedArrayList. No field has
 * Gson annotations. The attach-item list may be null until first read, since its getter creates an
 * empty list on demand.
 */
package com.gallevia.object.req.ord;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AddORDInfoProductMapReq implements Parcelable {
    /**
     * Field order here must match writeToParcel: three strings, quantity, cash, the attach-item
     * list, two strings, then sort.
     */
    protected AddORDInfoProductMapReq(Parcel in) {
        ORD_InfoItemMap_ID = in.readString();
        oRDProductID = in.readString();
        productName = in.readString();
        quantity = in.readInt();
        cash = in.readString();
        // When the list was written as null, writeTypedList stores -1 and createTypedArrayList
        // gives back null, so the field is null again after the round trip.
        addORDInfoAttachItemMapReqs = in.createTypedArrayList(AddORDInfoAttachItemMapReq.CREATOR);
        oRDProductGroupID = in.readString();
        groupName = in.readString();
        sort = in.readInt();
    }

    public AddORDInfoProductMapReq() {
    }

    /**
     * Used by AddORDInfoReq's Parcel constructor to rebuild its product list.
     */
    public static final Creator<AddORDInfoProductMapReq> CREATOR = new Creator<AddORDInfoProductMapReq>() {
        @Override
        public AddORDInfoProductMapReq createFromParcel(Parcel in) {
            return new AddORDInfoProductMapReq(in);
        }

        @Override
        public AddORDInfoProductMapReq[] newArray(int size) {
            return new AddORDInfoProductMapReq[size];
        }
    };

    private String ORD_InfoItemMap_ID;

    private String oRDProductID;

    private String productName;

    private int quantity;

    private String cash;

    /**
     * Left null until getAddORDInfoAttachItemMapReqs or the setter is called.
     */
    private List<AddORDInfoAttachItemMapReq> addORDInfoAttachItemMapReqs = null;

    private String oRDProductGroupID;

    private String groupName;

    private int sort;

    public String getCash() {
        return cash;
    }

    /**
     * Creates and keeps an empty ArrayList on first call when the list is null, so callers can add
     * to the returned list directly and the additions stay in this object.
     */
    public List<AddORDInfoAttachItemMapReq> getAddORDInfoAttachItemMapReqs() {
        if (addORDInfoAttachItemMapReqs==null) addORDInfoAttachItemMapReqs = new ArrayList<>();
        return addORDInfoAttachItemMapReqs;
    }

    public String getORDProductID() {
        return oRDProductID;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setORDProductID(String oRDProductID) {
        this.oRDProductID = oRDProductID;
    }

    /**
     * Accepts null, which the getter later turns back into an empty list.
     */
    public void setAddORDInfoAttachItemMapReqs(List<AddORDInfoAttachItemMapReq> addORDInfoAttachItemMapReqs) {
        this.addORDInfoAttachItemMapReqs = addORDInfoAttachItemMapReqs;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setORD_InfoItemMap_ID(String ORD_InfoItemMap_ID) {
        this.ORD_InfoItemMap_ID = ORD_InfoItemMap_ID;
    }

    public String getORD_InfoItemMap_ID() {
        return ORD_InfoItemMap_ID;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductName() {
        return productName;
    }

    public void setoRDProductGroupID(String oRDProductGroupID) {
        this.oRDProductGroupID = oRDProductGroupID;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getoRDProductGroupID() {
        return oRDProductGroupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getSort() {
        return sort;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(ORD_InfoItemMap_ID);
        parcel.writeString(oRDProductID);
        parcel.writeString(productName);
        parcel.writeInt(quantity);
        parcel.writeString(cash);
        parcel.writeTypedList(addORDInfoAttachItemMapReqs);
        parcel.writeString(oRDProductGroupID);
        parcel.writeString(groupName);
        parcel.writeInt(sort);
    }
}
