/*
 * Holds a JSON response as Gson maps it: an error message, a numeric live status, text values for
 * discount display, note, shipping fee, tip content and total cash, and five lists of nested rep
 * objects for reports, products, delivery groups, payments and invoices. Each field has
 * @SerializedName for its JSON key and @Expose, so Gson keeps it even when built to skip
 * unannotated fields. The list getters create an empty list on first call, so callers can loop or
 * add without a null check. The scalar getters return whatever was parsed, including null.
 */
package com.gallevia.apiModel.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.ordec.DeliveryGroupRep;
import com.gallevia.object.rep.ordec.FinalCalculationECInvoiceMapRep;
import com.gallevia.object.rep.ordec.FinalCalculationECPaymentMapRep;
import com.gallevia.object.rep.ordec.FinalCalculationORDECInfoProductMapRep;
import com.gallevia.object.rep.ordec.ReportRep;

import java.util.ArrayList;
import java.util.List;

public class GetStoreFinalCalculationORDECInfoModel {
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Kept as a String exactly as the JSON gives it, not as a boolean, so any check against it has
     * to compare text.
     */
    @SerializedName("isShowDiscount")
    @Expose
    private String isShowDiscount;
    /**
     * A boxed Integer, so a missing key leaves it null; unboxing it into an int without a null
     * check throws NullPointerException.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("Note")
    @Expose
    private String note;
    /**
     * The shipping fee and, below, the total cash arrive as text, so any arithmetic needs parsing
     * first.
     */
    @SerializedName("ShippingFee")
    @Expose
    private String shippingFee;
    @SerializedName("TipContent")
    @Expose
    private String tipContent;
    @SerializedName("TotalCash")
    @Expose
    private String totalCash;
    /**
     * Starts null and stays null when the key is absent from the JSON; read it through the getter,
     * which replaces null with an empty list.
     */
    @SerializedName("ReportReps")
    @Expose
    private List<ReportRep> reportReps = null;
    @SerializedName("FinalCalculationORDECInfoProductMapReps")
    @Expose
    private List<FinalCalculationORDECInfoProductMapRep> finalCalculationORDECInfoProductMapReps = null;
    @SerializedName("DeliveryGroupReps")
    @Expose
    private List<DeliveryGroupRep> deliveryGroupReps = null;
    @SerializedName("FinalCalculationECPaymentMapReps")
    @Expose
    private List<FinalCalculationECPaymentMapRep> finalCalculationECPaymentMapReps = null;
    @SerializedName("FinalCalculationECInvoiceMapReps")
    @Expose
    private List<FinalCalculationECInvoiceMapRep> finalCalculationECInvoiceMapReps = null;

    /**
     * The new list is stored in the field, so items a caller adds to it stay in this object and
     * show up on later calls.
     */
    public List<DeliveryGroupRep> getDeliveryGroupReps() {
        if (deliveryGroupReps == null) {
            deliveryGroupReps = new ArrayList<>();
        }
        return deliveryGroupReps;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<FinalCalculationECInvoiceMapRep> getFinalCalculationECInvoiceMapReps() {
        if (finalCalculationECInvoiceMapReps == null) {
            finalCalculationECInvoiceMapReps = new ArrayList<>();
        }
        return finalCalculationECInvoiceMapReps;
    }

    public List<FinalCalculationECPaymentMapRep> getFinalCalculationECPaymentMapReps() {
        if (finalCalculationECPaymentMapReps == null) {
            finalCalculationECPaymentMapReps = new ArrayList<>();
        }
        return finalCalculationECPaymentMapReps;
    }

    public List<FinalCalculationORDECInfoProductMapRep> getFinalCalculationORDECInfoProductMapReps() {
        if (finalCalculationORDECInfoProductMapReps == null) {
            finalCalculationORDECInfoProductMapReps = new ArrayList<>();
        }
        return finalCalculationORDECInfoProductMapReps;
    }

    public String getIsShowDiscount() {
        return isShowDiscount;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getNote() {
        return note;
    }

    public List<ReportRep> getReportReps() {
        if (reportReps == null) {
            reportReps = new ArrayList<>();
        }
        return reportReps;
    }

    public String getShippingFee() {
        return shippingFee;
    }

    public String getTipContent() {
        return tipContent;
    }

    public String getTotalCash() {
        return totalCash;
    }

    /**
     * Null is accepted here; the next getDeliveryGroupReps call then installs a fresh empty list.
     */
    public void setDeliveryGroupReps(List<DeliveryGroupRep> deliveryGroupReps) {
        this.deliveryGroupReps = deliveryGroupReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setFinalCalculationECInvoiceMapReps(List<FinalCalculationECInvoiceMapRep> finalCalculationECInvoiceMapReps) {
        this.finalCalculationECInvoiceMapReps = finalCalculationECInvoiceMapReps;
    }

    public void setFinalCalculationECPaymentMapReps(List<FinalCalculationECPaymentMapRep> finalCalculationECPaymentMapReps) {
        this.finalCalculationECPaymentMapReps = finalCalculationECPaymentMapReps;
    }

    public void setFinalCalculationORDECInfoProductMapReps(List<FinalCalculationORDECInfoProductMapRep> finalCalculationORDECInfoProductMapReps) {
        this.finalCalculationORDECInfoProductMapReps = finalCalculationORDECInfoProductMapReps;
    }

    public void setIsShowDiscount(String isShowDiscount) {
        this.isShowDiscount = isShowDiscount;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Stores the caller's list reference rather than copying its entries, so later changes to that
     * list are seen here too.
     */
    public void setReportReps(List<ReportRep> reportReps) {
        this.reportReps = reportReps;
    }

    public void setShippingFee(String shippingFee) {
        this.shippingFee = shippingFee;
    }

    public void setTipContent(String tipContent) {
        this.tipContent = tipContent;
    }

    public void setTotalCash(String totalCash) {
        this.totalCash = totalCash;
    }
}
