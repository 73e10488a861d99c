/*
 * Holds the shop-level EC settings: an open flag, a note, currency and setting ids, a shipping-fee
 * type and a version, plus lists of payment, delivery and invoice map entries. Scalars pass
 * through as strings. Each list stays null until its getter creates and keeps an empty ArrayList.
 */
package com.gallevia.object.req.ordec;

import java.util.ArrayList;
import java.util.List;

public class SetORDECSettingReq {

    private String isOpenEC;
    private String note;
    private String oRDCurrencyID;
    private String oRDECSettingID;
    private String shippingFeeType;
    /**
     * version is an opaque string here, and no accessor compares or increments it.
     */
    private String version;
    /**
     * Unlike the other two lists, this field and its accessors use the singular name
     * eCPaymentMapReq.
     */
    private List<ECPaymentMapReq> eCPaymentMapReq = null;
    private List<ECSettingDeliveryMapReq> eCSettingDeliveryMapReqs = null;
    private List<ECInvoiceMapReq> eCInvoiceMapReqs = null;

    public List<ECPaymentMapReq> getECPaymentMapReq() {
        if (eCPaymentMapReq == null) {
            eCPaymentMapReq = new ArrayList<>();
        }
        return eCPaymentMapReq;
    }

    public List<ECSettingDeliveryMapReq> getECSettingDeliveryMapReqs() {
        if (eCSettingDeliveryMapReqs == null) {
            eCSettingDeliveryMapReqs = new ArrayList<>();
        }
        return eCSettingDeliveryMapReqs;
    }

    public String getIsOpenEC() {
        return isOpenEC;
    }

    public String getNote() {
        return note;
    }

    public String getORDCurrencyID() {
        return oRDCurrencyID;
    }

    public String getORDECSettingID() {
        return oRDECSettingID;
    }

    public String getShippingFeeType() {
        return shippingFeeType;
    }

    public String getVersion() {
        return version;
    }

    /**
     * The invoice list accessors are spelled geteCInvoiceMapReqs and seteCInvoiceMapReqs with a
     * lower-case e, so callers must use that exact spelling.
     */
    public List<ECInvoiceMapReq> geteCInvoiceMapReqs() {
        if (eCInvoiceMapReqs == null) {
            eCInvoiceMapReqs = new ArrayList<>();
        }
        return eCInvoiceMapReqs;
    }

    /**
     * Stores the caller's list without copying, so both sides see later edits.
     */
    public void setECPaymentMapReq(List<ECPaymentMapReq> eCPaymentMapReq) {
        this.eCPaymentMapReq = eCPaymentMapReq;
    }

    public void setECSettingDeliveryMapReqs(List<ECSettingDeliveryMapReq> eCSettingDeliveryMapReqs) {
        this.eCSettingDeliveryMapReqs = eCSettingDeliveryMapReqs;
    }

    public void setIsOpenEC(String isOpenEC) {
        this.isOpenEC = isOpenEC;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setORDCurrencyID(String oRDCurrencyID) {
        this.oRDCurrencyID = oRDCurrencyID;
    }

    public void setORDECSettingID(String oRDECSettingID) {
        this.oRDECSettingID = oRDECSettingID;
    }

    public void setShippingFeeType(String shippingFeeType) {
        this.shippingFeeType = shippingFeeType;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void seteCInvoiceMapReqs(List<ECInvoiceMapReq> eCInvoiceMapReqs) {
        this.eCInvoiceMapReqs = eCInvoiceMapReqs;
    }

}
