/*
 * Carries one invoice option, made of two ID strings and a kind name, that can be handed between
 * Android components as a Parcel. The kind name is also what the class reports as its CommonObject
 * title. The Parcel constructor and writeToParcel must read and write the three strings in the
 * same order, or values land in the wrong fields after unparceling.
 */
package com.gallevia.object.req.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.gallevia.object.common.CommonObject;

public class ECInvoiceMapReq extends CommonObject implements Parcelable {
    private String ORDECInvoiceStoreMapID;
    private String ORDECInvoiceKindID;
    private String invoiceKindName;


    public ECInvoiceMapReq() {
    }

    protected ECInvoiceMapReq(Parcel in) {
        ORDECInvoiceStoreMapID = in.readString();
        ORDECInvoiceKindID = in.readString();
        invoiceKindName = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; newArray only
     * allocates an array of null slots.
     */
    public static final Creator<ECInvoiceMapReq> CREATOR = new Creator<ECInvoiceMapReq>() {
        @Override
        public ECInvoiceMapReq createFromParcel(Parcel in) {
            return new ECInvoiceMapReq(in);
        }

        @Override
        public ECInvoiceMapReq[] newArray(int size) {
            return new ECInvoiceMapReq[size];
        }
    };

    /**
     * The title is the invoice kind name, so it is null until setInvoiceKindName runs or a parcel
     * fills it.
     */
    @Override
    public String getTitle() {
        return invoiceKindName;
    }


    public String getInvoiceKindName() {
        return invoiceKindName;
    }

    public void setInvoiceKindName(String invoiceKindName) {
        this.invoiceKindName = invoiceKindName;
    }

    public String getORDECInvoiceKindID() {
        return ORDECInvoiceKindID;
    }

    public void setORDECInvoiceKindID(String ORDECInvoiceKindID) {
        this.ORDECInvoiceKindID = ORDECInvoiceKindID;
    }

    public String getORDECInvoiceStoreMapID() {
        return ORDECInvoiceStoreMapID;
    }

    public void setORDECInvoiceStoreMapID(String ORDECInvoiceStoreMapID) {
        this.ORDECInvoiceStoreMapID = ORDECInvoiceStoreMapID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ORDECInvoiceStoreMapID);
        dest.writeString(ORDECInvoiceKindID);
        dest.writeString(invoiceKindName);
    }
}
