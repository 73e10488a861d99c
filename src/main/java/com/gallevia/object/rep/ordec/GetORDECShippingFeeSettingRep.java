/*
 * Describes a store's shipping fee setting as Gson reads it: owning company and store IDs, a
 * title, a total count and cash, a start and end time, the fee and its type, plus two lists that
 * map the setting to deliveries and to products. Every scalar is kept as the JSON's raw String, so
 * comparing amounts or times is left to callers. Both lists are read through getters that
 * substitute an empty list for null. The class is not Parcelable and has no equals, so instances
 * compare by reference.
 */
package com.gallevia.object.rep.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetORDECShippingFeeSettingRep {

    @Expose
    @SerializedName("ORD_ECShippingFeeSetting_ID")
    private String oRDECShippingFeeSettingID;
    @Expose
    @SerializedName("ORG_Company_ID")
    private String oRGCompanyID;
    @Expose
    @SerializedName("ORG_Store_ID")
    private String oRGStoreID;
    @Expose
    @SerializedName("Title")
    private String title;
    @Expose
    @SerializedName("TotalCount")
    private String totalCount;
    /**
     * TotalCount and TotalCash are separate strings; nothing here links them to ShippingFee or
     * ShippingFeeType.
     */
    @Expose
    @SerializedName("TotalCash")
    private String totalCash;
    /**
     * Start and end times are unparsed, so their format and order are not checked in this class.
     */
    @Expose
    @SerializedName("StartDateTime")
    private String startDateTime;
    @Expose
    @SerializedName("EndDateTime")
    private String endDateTime;
    @Expose
    @SerializedName("ShippingFee")
    private String shippingFee;
    @Expose
    @SerializedName("ShippingFeeType")
    private String shippingFeeType;
    /**
     * Both map lists start null and stay null when the JSON omits them; read them through their
     * getters.
     */
    @Expose
    @SerializedName("ECShippingFeeSettingDeliveryMapReps")
    private List<ECShippingFeeSettingDeliveryMapRep> eCShippingFeeSettingDeliveryMapReps = null;
    @Expose
    @SerializedName("ECShippingFeeSettingProductMapReps")
    private List<ECShippingFeeSettingProductMapRep> eCShippingFeeSettingProductMapReps = null;

    /**
     * Stores an empty ArrayList in place of null and returns the field itself, so callers can add
     * to it directly and the change sticks.
     */
    public List<ECShippingFeeSettingDeliveryMapRep> getECShippingFeeSettingDeliveryMapReps() {
        if (eCShippingFeeSettingDeliveryMapReps == null) {
            eCShippingFeeSettingDeliveryMapReps = new ArrayList<>();
        }
        return eCShippingFeeSettingDeliveryMapReps;
    }

    /**
     * Same null handling as the delivery map getter, applied separately to the product map list.
     */
    public List<ECShippingFeeSettingProductMapRep> getECShippingFeeSettingProductMapReps() {
        if (eCShippingFeeSettingProductMapReps == null) {
            eCShippingFeeSettingProductMapReps = new ArrayList<>();
        }
        return eCShippingFeeSettingProductMapReps;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getORDECShippingFeeSettingID() {
        return oRDECShippingFeeSettingID;
    }

    public String getORGCompanyID() {
        return oRGCompanyID;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public String getShippingFee() {
        return shippingFee;
    }

    public String getShippingFeeType() {
        return shippingFeeType;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalCash() {
        return totalCash;
    }

    public String getTotalCount() {
        return totalCount;
    }

    /**
     * Keeps the given reference without copying it; passing null is allowed, and the next getter
     * call replaces it with an empty list.
     */
    public void setECShippingFeeSettingDeliveryMapReps(List<ECShippingFeeSettingDeliveryMapRep> eCShippingFeeSettingDeliveryMapReps) {
        this.eCShippingFeeSettingDeliveryMapReps = eCShippingFeeSettingDeliveryMapReps;
    }

    public void setECShippingFeeSettingProductMapReps(List<ECShippingFeeSettingProductMapRep> eCShippingFeeSettingProductMapReps) {
        this.eCShippingFeeSettingProductMapReps = eCShippingFeeSettingProductMapReps;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setORDECShippingFeeSettingID(String oRDECShippingFeeSettingID) {
        this.oRDECShippingFeeSettingID = oRDECShippingFeeSettingID;
    }

    public void setORGCompanyID(String oRGCompanyID) {
        this.oRGCompanyID = oRGCompanyID;
    }

    public void setORGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

    public void setShippingFee(String shippingFee) {
        this.shippingFee = shippingFee;
    }

    public void setShippingFeeType(String shippingFeeType) {
        this.shippingFeeType = shippingFeeType;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalCash(String totalCash) {
        this.totalCash = totalCash;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }
}
