/*
 * Carries one invoice kind entry, its display name and its identifier, as Gson reads them from
 * JSON, and fits into the CommonObject base by reporting the name as its title.
 */
package com.gallevia.object.rep.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

public class FinalCalculationECInvoiceMapRep extends CommonObject{
    @SerializedName("InvoiceKindName")
    @Expose
    private String invoiceKindName;
    @SerializedName("ORD_ECInvoiceKind_ID")
    @Expose
    private String oRDECInvoiceKindID;

    public String getInvoiceKindName() {
        return invoiceKindName;
    }

    public void setInvoiceKindName(String invoiceKindName) {
        this.invoiceKindName = invoiceKindName;
    }

    public String getORDECInvoiceKindID() {
        return oRDECInvoiceKindID;
    }

    public void setORDECInvoiceKindID(String oRDECInvoiceKindID) {
        this.oRDECInvoiceKindID = oRDECInvoiceKindID;
    }

    /**
     * Returns the same field as getInvoiceKindName, so the title is null whenever the JSON lacked
     * InvoiceKindName.
     */
    @Override
    public String getTitle() {
        return invoiceKindName;
    }
}
