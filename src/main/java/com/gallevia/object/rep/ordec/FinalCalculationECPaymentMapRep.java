/*
 * Carries one payment kind entry read from JSON: a note, an identifier and a name. It supplies the
 * name to the CommonObject base as its title. The getters and setters only read and write the
 * Gson-bound fields.
 */
package com.gallevia.object.rep.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

public class FinalCalculationECPaymentMapRep extends CommonObject {
    @SerializedName("Note")
    @Expose
    private String note;
    @SerializedName("ORD_ECPaymentKind_ID")
    @Expose
    private String oRDECPaymentKindID;
    /**
     * 支付種類 (Title)
     */
    @SerializedName("PaymentKindName")
    @Expose
    private String paymentKindName;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getORDECPaymentKindID() {
        return oRDECPaymentKindID;
    }

    public void setORDECPaymentKindID(String oRDECPaymentKindID) {
        this.oRDECPaymentKindID = oRDECPaymentKindID;
    }

    public String getPaymentKindName() {
        return paymentKindName;
    }

    public void setPaymentKindName(String paymentKindName) {
        this.paymentKindName = paymentKindName;
    }

    /**
     * Reads paymentKindName directly, so changing the name through setPaymentKindName also changes
     * the title.
     */
    @Override
    public String getTitle() {
        return paymentKindName;
    }
}
