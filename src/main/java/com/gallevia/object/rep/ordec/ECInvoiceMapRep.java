/*
 * Carries one invoice kind entry from JSON: its display name, the invoice kind ID and the
 * invoice-to-store mapping ID, each bound to a fixed key through @SerializedName. It has only
 * getters and setters, and unlike the delivery types it neither extends CommonObject nor
 * implements Parcelable.
 */
package com.gallevia.object.rep.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ECInvoiceMapRep {

    @Expose
    @SerializedName("InvoiceKindName")
    private String invoiceKindName;
    @Expose
    @SerializedName("ORD_ECInvoiceKind_ID")
    private String oRDECInvoiceKindID;
    @Expose
    @SerializedName("ORD_ECInvoiceStoreMap_ID")
    private String oRDECInvoiceStoreMapID;

    public String getInvoiceKindName() {
        return invoiceKindName;
    }

    public String getORDECInvoiceKindID() {
        return oRDECInvoiceKindID;
    }

    public String getORDECInvoiceStoreMapID() {
        return oRDECInvoiceStoreMapID;
    }

    public void setInvoiceKindName(String invoiceKindName) {
        this.invoiceKindName = invoiceKindName;
    }

    public void setORDECInvoiceKindID(String oRDECInvoiceKindID) {
        this.oRDECInvoiceKindID = oRDECInvoiceKindID;
    }

    public void setORDECInvoiceStoreMapID(String oRDECInvoiceStoreMapID) {
        this.oRDECInvoiceStoreMapID = oRDECInvoiceStoreMapID;
    }
}
