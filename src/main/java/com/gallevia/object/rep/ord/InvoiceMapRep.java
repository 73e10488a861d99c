/*
 * Holds one invoice-kind mapping, made of a store mapping ID, an invoice kind ID and the kind's
 * name. Gson fills it from JSON keys, and Android passes it between components as a Parcelable.
 * getTitle exposes the kind name to code that works with CommonObject.
 */
package com.gallevia.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

public class InvoiceMapRep extends CommonObject
        implements Parcelable {

    @SerializedName("ORD_InvoiceStoreMap_ID")
    @Expose
    private String oRDInvoiceStoreMapID;
    @SerializedName("ORD_InvoiceKind_ID")
    @Expose
    private String oRDInvoiceKindID;
    @SerializedName("InvoiceKindName")
    @Expose
    private String invoiceKindName;

    public InvoiceMapRep() {
    }

    /**
     * Reads three strings in the order writeToParcel writes them: store mapping ID, kind ID, kind
     * name.
     */
    protected InvoiceMapRep(Parcel in) {
        oRDInvoiceStoreMapID = in.readString();
        oRDInvoiceKindID = in.readString();
        invoiceKindName = in.readString();
    }

    public static final Creator<InvoiceMapRep> CREATOR = new Creator<InvoiceMapRep>() {
        @Override
        public InvoiceMapRep createFromParcel(Parcel in) {
            return new InvoiceMapRep(in);
        }

        @Override
        public InvoiceMapRep[] newArray(int size) {
            return new InvoiceMapRep[size];
        }
    };

    public String getORDInvoiceStoreMapID() {
        return oRDInvoiceStoreMapID;
    }

    public void setORDInvoiceStoreMapID(String oRDInvoiceStoreMapID) {
        this.oRDInvoiceStoreMapID = oRDInvoiceStoreMapID;
    }

    public String getORDInvoiceKindID() {
        return oRDInvoiceKindID;
    }

    public void setORDInvoiceKindID(String oRDInvoiceKindID) {
        this.oRDInvoiceKindID = oRDInvoiceKindID;
    }

    public String getInvoiceKindName() {
        return invoiceKindName;
    }

    public void setInvoiceKindName(String invoiceKindName) {
        this.invoiceKindName = invoiceKindName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getTitle() {
        return invoiceKindName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(oRDInvoiceStoreMapID);
        dest.writeString(oRDInvoiceKindID);
        dest.writeString(invoiceKindName);
    }
}
