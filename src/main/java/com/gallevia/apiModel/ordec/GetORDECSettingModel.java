/*
 * Gson fills this holder from a JSON response with one setting record: scalar ids, flags, the
 * chosen shipping fee type and a note, plus five lists of related reps and a LiveStatus and
 * ErrorMsg pair. Four list getters replace a null list with an empty ArrayList that stays in the
 * field. geteCInvoiceMapReps returns the field as is, so it can return null. Scalar getters return
 * null for any key the JSON omitted.
 */
package com.gallevia.apiModel.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.ord.ORDCurrencyRep;
import com.gallevia.object.rep.ordec.ECInvoiceMapRep;
import com.gallevia.object.rep.ordec.ECPaymentMapRep;
import com.gallevia.object.rep.ordec.ECSettingDeliveryMapRep;
import com.gallevia.object.rep.ordec.ShippingFeeTypeRep;

import java.util.ArrayList;
import java.util.List;

public class GetORDECSettingModel {

    /**
     * This single chosen value sits beside the "ShippingFeeTypeReps" list below. Nothing here
     * checks that the value appears in that list.
     */
    @SerializedName("ShippingFeeType")
    @Expose
    private String shippingFeeType;
    /**
     * Unlike the other lists in this class, its getter leaves this one null when the JSON lacks
     * the key.
     */
    @SerializedName("ECInvoiceMapReps")
    @Expose
    private List<ECInvoiceMapRep> eCInvoiceMapReps = null;
    /**
     * The currency id is text that is stored without checking it against the entries in
     * oRDCurrencyReps.
     */
    @SerializedName("ORD_Currency_ID")
    @Expose
    private String oRDCurrencyID;
    @SerializedName("ECPaymentMapReps")
    @Expose
    private List<ECPaymentMapRep> eCPaymentMapReps = null;
    @SerializedName("ECSettingDeliveryMapReps")
    @Expose
    private List<ECSettingDeliveryMapRep> eCSettingDeliveryMapReps = null;
    @SerializedName("ORD_ECSetting_ID")
    @Expose
    private String oRDECSettingID;
    @SerializedName("IsOpenEC")
    @Expose
    private String isOpenEC;
    @SerializedName("IsOpenECManage")
    @Expose
    private String isOpenECManage;
    /**
     * This list is typed by ORDCurrencyRep from the ord package, while the other reps come from
     * rep.ordec.
     */
    @SerializedName("ORDCurrencyReps")
    @Expose
    private List<ORDCurrencyRep> oRDCurrencyReps = null;
    @SerializedName("ShippingFeeTypeReps")
    @Expose
    private List<ShippingFeeTypeRep> shippingFeeTypeReps = null;
    @SerializedName("Note")
    @Expose
    private String note;
    /**
     * Boxed Integer: null when the key is absent, and unboxing it into an int then throws
     * NullPointerException.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getIsOpenEC() {
        return isOpenEC;
    }

    public String getIsOpenECManage() {
        return isOpenECManage;
    }

    /**
     * @return The liveStatus
     */
    public Integer getLiveStatus() {
        return liveStatus;
    }

    /**
     * @return The note
     */
    public String getNote() {
        return note;
    }

    /**
     * @return The oRDCurrencyID
     */
    public String getORDCurrencyID() {
        return oRDCurrencyID;
    }

    /**
     * @return The oRDCurrencyReps
     */
    public List<ORDCurrencyRep> getORDCurrencyReps() {
        // A null currency list becomes a stored empty ArrayList, so items added through the
        // returned list are kept and serialized.
        if (oRDCurrencyReps == null) {
            oRDCurrencyReps = new ArrayList<>();
        }
        return oRDCurrencyReps;
    }

    /**
     * @return The oRDECSettingID
     */
    public String getORDECSettingID() {
        return oRDECSettingID;
    }

    /**
     * @return The shippingFeeType
     */
    public String getShippingFeeType() {
        return shippingFeeType;
    }

    /**
     * @return The shippingFeeTypeReps
     */
    public List<ShippingFeeTypeRep> getShippingFeeTypeReps() {
        // Same lazy fill. After this call, Gson's default serialization writes [] for this key
        // instead of leaving it out.
        if (shippingFeeTypeReps == null) {
            shippingFeeTypeReps = new ArrayList<>();
        }
        return shippingFeeTypeReps;
    }

    /**
     * @return The eCInvoiceMapReps
     */
    public List<ECInvoiceMapRep> geteCInvoiceMapReps() {
        // Returns the stored list without a null check, so callers must handle null when the
        // response had no "ECInvoiceMapReps".
        return eCInvoiceMapReps;
    }

    /**
     * @return The eCPaymentMapReps
     */
    public List<ECPaymentMapRep> geteCPaymentMapReps() {
        // Lazily replaces a null payment list with an empty ArrayList stored in the field.
        if (eCPaymentMapReps == null) {
            eCPaymentMapReps = new ArrayList<>();
        }
        return eCPaymentMapReps;
    }

    /**
     * @return The eCSettingDeliveryMapReps
     */
    public List<ECSettingDeliveryMapRep> geteCSettingDeliveryMapReps() {
        // Lazily replaces a null delivery list with an empty ArrayList stored in the field, so
        // repeated calls return the same instance.
        if (eCSettingDeliveryMapReps == null) {
            eCSettingDeliveryMapReps = new ArrayList<>();
        }
        return eCSettingDeliveryMapReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setIsOpenEC(String isOpenEC) {
        this.isOpenEC = isOpenEC;
    }

    public void setIsOpenECManage(String isOpenECManage) {
        this.isOpenECManage = isOpenECManage;
    }

    /**
     * @param liveStatus The LiveStatus
     */
    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    /**
     * @param note The Note
     */
    public void setNote(String note) {
        this.note = note;
    }

    /**
     * @param oRDCurrencyID The ORD_Currency_ID
     */
    public void setORDCurrencyID(String oRDCurrencyID) {
        this.oRDCurrencyID = oRDCurrencyID;
    }

    /**
     * @param oRDCurrencyReps The ORDCurrencyReps
     */
    public void setORDCurrencyReps(List<ORDCurrencyRep> oRDCurrencyReps) {
        // Stores the caller's list without copying it. A null argument makes the next getter call
        // create a new empty list.
        this.oRDCurrencyReps = oRDCurrencyReps;
    }

    /**
     * @param oRDECSettingID The ORD_ECSetting_ID
     */
    public void setORDECSettingID(String oRDECSettingID) {
        this.oRDECSettingID = oRDECSettingID;
    }

    /**
     * @param shippingFeeType The ShippingFeeType
     */
    public void setShippingFeeType(String shippingFeeType) {
        this.shippingFeeType = shippingFeeType;
    }

    /**
     * @param shippingFeeTypeReps The ShippingFeeTypeReps
     */
    public void setShippingFeeTypeReps(List<ShippingFeeTypeRep> shippingFeeTypeReps) {
        this.shippingFeeTypeReps = shippingFeeTypeReps;
    }

    /**
     * @param eCInvoiceMapReps The ECInvoiceMapReps
     */
    public void seteCInvoiceMapReps(List<ECInvoiceMapRep> eCInvoiceMapReps) {
        // A null stored here stays null when read back, because geteCInvoiceMapReps does no lazy
        // fill.
        this.eCInvoiceMapReps = eCInvoiceMapReps;
    }

    /**
     * @param eCPaymentMapReps The ECPaymentMapReps
     */
    public void seteCPaymentMapReps(List<ECPaymentMapRep> eCPaymentMapReps) {
        this.eCPaymentMapReps = eCPaymentMapReps;
    }

    /**
     * @param eCSettingDeliveryMapReps The ECSettingDeliveryMapReps
     */
    public void seteCSettingDeliveryMapReps(List<ECSettingDeliveryMapRep> eCSettingDeliveryMapReps) {
        this.eCSettingDeliveryMapReps = eCSettingDeliveryMapReps;
    }

}
