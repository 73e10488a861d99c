/*
 * Represents one invoice kind, an ID and a name, read from JSON. It can be passed through a Parcel
 * and offers its name as the CommonObject title.
 */
package com.gallevia.object.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

public class InvoiceMapJsonDataRep extends CommonObject implements Parcelable {


    @Expose
    @SerializedName("ORD_InvoiceKind_ID")
    private String oRDInvoiceKindID;
    @Expose
    @SerializedName("InvoiceKindName")
    private String invoiceKindName;


    /**
     * Reads the ID and then the name, which mirrors writeToParcel. Swapping the order on either
     * side would exchange the two values.
     */
    protected InvoiceMapJsonDataRep(Parcel in) {
        oRDInvoiceKindID = in.readString();
        invoiceKindName = in.readString();
    }

    public static final Creator<InvoiceMapJsonDataRep> CREATOR = new Creator<InvoiceMapJsonDataRep>() {
        @Override
        public InvoiceMapJsonDataRep createFromParcel(Parcel in) {
            return new InvoiceMapJsonDataRep(in);
        }

        @Override
        public InvoiceMapJsonDataRep[] newArray(int size) {
            return new InvoiceMapJsonDataRep[size];
        }
    };

    public String getORDInvoiceKindID() {
        return oRDInvoiceKindID;
    }

    public void setORDInvoiceKindID(String ORDInvoiceKindID) {
        this.oRDInvoiceKindID = ORDInvoiceKindID;
    }

    public String getInvoiceKindName() {
        return invoiceKindName;
    }

    public void setInvoiceKindName(String invoiceKindName) {
        this.invoiceKindName = invoiceKindName;
    }

    /**
     * No-argument constructor that Gson can use to create an instance before it fills the fields.
     */
    public InvoiceMapJsonDataRep(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(oRDInvoiceKindID);
        dest.writeString(invoiceKindName);
    }

    /**
     * Supplies invoiceKindName as the title, so code using the CommonObject interface shows the
     * kind's name rather than its ID.
     */
    @Override
    public String getTitle() {
        return invoiceKindName;
    }
}
