/*
 * Binds a JSON object holding three money- or tip-related texts, an error message, a status number
 * and three lists of nested records. Gson fills every field by reflection from the annotated keys.
 * Each of the three list getters swaps a null field for a stored empty ArrayList, so a reply that
 * omits a list still reads as empty rather than null. The text values are kept as sent, so any
 * arithmetic on them needs parsing first.
 */
package com.gallevia.apiModel.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.ord.InvoiceMapJsonDataRep;
import com.gallevia.object.rep.ord.FinalCalculationORDInfoProductMapRep;
import com.gallevia.object.rep.ord.ReportRep;

import java.util.ArrayList;
import java.util.List;

public class FinalCalculationORDInfoModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    /**
     * Kept as a String, exactly as the JSON gives it. Parsing a null or non-numeric value with a
     * number parser would throw, so check it before any calculation.
     */
    @SerializedName("ShippingFee")
    @Expose
    private String shippingFee;
    @SerializedName("TipContent")
    @Expose
    private String tipContent;
    /**
     * Also text, with the same parsing caution as ShippingFee.
     */
    @SerializedName("TotalCash")
    @Expose
    private String totalCash;
    /**
     * All three lists start null and stay null until Gson sees their keys or a getter runs.
     */
    @SerializedName("ReportReps")
    @Expose
    private List<ReportRep> reportReps = null;
    @SerializedName("FinalCalculationORDInfoProductMapReps")
    @Expose
    private List<FinalCalculationORDInfoProductMapRep> finalCalculationORDInfoProductMapReps = null;
    @SerializedName("InvoiceMapJsonDataReps")
    @Expose
    private List<InvoiceMapJsonDataRep> invoiceMapJsonDataReps = null;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Lazily fills a null field with an empty ArrayList and returns that stored list, so entries
     * added by the caller become part of this object.
     */
    public List<FinalCalculationORDInfoProductMapRep> getFinalCalculationORDInfoProductMapReps() {
        if (finalCalculationORDInfoProductMapReps == null) {
            finalCalculationORDInfoProductMapReps = new ArrayList<>();
        }
        return finalCalculationORDInfoProductMapReps;
    }

    /**
     * Same null-to-empty handling as the other list getters, so the result is never null.
     */
    public List<InvoiceMapJsonDataRep> getInvoiceMapJsonDataReps() {
        if (invoiceMapJsonDataReps == null) {
            invoiceMapJsonDataReps = new ArrayList<>();
        }
        return invoiceMapJsonDataReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    /**
     * Same null-to-empty handling; two calls with no set in between return the same list instance.
     */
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

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * The list setters store whatever reference they get, null included; a null is replaced again
     * on the next get.
     */
    public void setFinalCalculationORDInfoProductMapReps(List<FinalCalculationORDInfoProductMapRep> finalCalculationORDInfoProductMapReps) {
        this.finalCalculationORDInfoProductMapReps = finalCalculationORDInfoProductMapReps;
    }

    public void setInvoiceMapJsonDataReps(List<InvoiceMapJsonDataRep> invoiceMapJsonDataReps) {
        this.invoiceMapJsonDataReps = invoiceMapJsonDataReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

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
