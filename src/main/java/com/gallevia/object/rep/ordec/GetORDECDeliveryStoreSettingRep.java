/*
 * Holds one store's delivery setting for a delivery kind as Gson reads it from JSON: a delivery
 * date window, full-amount cash and shipping fee values, delivery-day flags, NoDeliveryWeek,
 * preparation days, a pickup source, a shipping fee kind and a list of fee setting entries. Every
 * value, flags and dates included, is a raw String, so callers compare or parse it themselves, and
 * a missing key yields null. One field, deliveryKindName, is not bound by annotation and can be
 * set separately. The fee setting list getter never returns null. There is no shared state and no
 * required call order.
 */
package com.gallevia.object.rep.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetORDECDeliveryStoreSettingRep {
    /**
     * Dates arrive as text in whatever format the JSON uses. Nothing here parses them or checks
     * that the start comes before the end.
     */
    @SerializedName("DeliveryEndDate")
    @Expose
    private String deliveryEndDate;
    /**
     * Unlike its neighbours, this field has no SerializedName or Expose, so the DeliveryKindName
     * JSON key does not fill it by annotation. It stays null unless it is set through
     * setDeliveryKindName, or unless Gson matches its plain field name when Expose is not
     * required.
     */
    private String deliveryKindName;
    @SerializedName("DeliveryStartDate")
    @Expose
    private String deliveryStartDate;
    /**
     * FullAmountCash and FullAmountShippingFee are kept as two independent strings, and nothing
     * here combines them with IsOpenFullAmount.
     */
    @SerializedName("FullAmountCash")
    @Expose
    private String fullAmountCash;
    @SerializedName("FullAmountShippingFee")
    @Expose
    private String fullAmountShippingFee;
    /**
     * The Is-prefixed fields are Strings, not booleans, so their values must be compared as text.
     * Their getters keep the getIs prefix rather than the boolean is form.
     */
    @SerializedName("IsDeliveryDayRequire")
    @Expose
    private String isDeliveryDayRequire;
    @SerializedName("IsOpenDeliveryDay")
    @Expose
    private String isOpenDeliveryDay;
    @SerializedName("IsOpenFullAmount")
    @Expose
    private String isOpenFullAmount;
    /**
     * Kept exactly as received; nothing here splits or interprets the value.
     */
    @SerializedName("NoDeliveryWeek")
    @Expose
    private String noDeliveryWeek;
    @SerializedName("Note")
    @Expose
    private String note;
    @SerializedName("ORD_DeliveryKind_ID")
    @Expose
    private String oRDDeliveryKindID;
    @SerializedName("ORD_PickupSource_ID")
    @Expose
    private String oRDPickupSourceID;
    @SerializedName("ORD_ECDeliveryStoreSetting_ID")
    @Expose
    private String oRDECDeliveryStoreSettingID;
    @SerializedName("PickupSourceName")
    @Expose
    private String pickupSourceName;
    /**
     * PrepareDay and PrepareDayRange are separate fields, and no relation between them is checked
     * here.
     */
    @SerializedName("PrepareDay")
    @Expose
    private String prepareDay;
    @SerializedName("PrepareDayRange")
    @Expose
    private String prepareDayRange;
    @SerializedName("ProductShippingFee")
    @Expose
    private String productShippingFee;
    /**
     * ShippingFeeKind and ShippingFeeKindName are stored separately, so setting one through its
     * setter leaves the other unchanged.
     */
    @SerializedName("ShippingFeeKindName")
    @Expose
    private String shippingFeeKindName;
    @SerializedName("ShippingFeeKind")
    @Expose
    private String shippingFeeKind;
    /**
     * Starts null and stays null when the JSON lacks this key, until the getter below replaces it.
     */
    @SerializedName("ORDECDeliveryFeeSettingMapReps")
    @Expose
    private List<ORDECDeliveryFeeSettingMapRep> oRDECDeliveryFeeSettingMapReps = null;


    public String getDeliveryEndDate() {
        return deliveryEndDate;
    }

    public void setDeliveryEndDate(String deliveryEndDate) {
        this.deliveryEndDate = deliveryEndDate;
    }

    public String getDeliveryKindName() {
        return deliveryKindName;
    }

    public void setDeliveryKindName(String deliveryKindName) {
        this.deliveryKindName = deliveryKindName;
    }

    public String getDeliveryStartDate() {
        return deliveryStartDate;
    }

    public void setDeliveryStartDate(String deliveryStartDate) {
        this.deliveryStartDate = deliveryStartDate;
    }

    public String getFullAmountCash() {
        return fullAmountCash;
    }

    public void setFullAmountCash(String fullAmountCash) {
        this.fullAmountCash = fullAmountCash;
    }

    public String getFullAmountShippingFee() {
        return fullAmountShippingFee;
    }

    public void setFullAmountShippingFee(String fullAmountShippingFee) {
        this.fullAmountShippingFee = fullAmountShippingFee;
    }

    public String getIsDeliveryDayRequire() {
        return isDeliveryDayRequire;
    }

    public void setIsDeliveryDayRequire(String isDeliveryDayRequire) {
        this.isDeliveryDayRequire = isDeliveryDayRequire;
    }

    public String getIsOpenDeliveryDay() {
        return isOpenDeliveryDay;
    }

    public void setIsOpenDeliveryDay(String isOpenDeliveryDay) {
        this.isOpenDeliveryDay = isOpenDeliveryDay;
    }

    public String getIsOpenFullAmount() {
        return isOpenFullAmount;
    }

    public void setIsOpenFullAmount(String isOpenFullAmount) {
        this.isOpenFullAmount = isOpenFullAmount;
    }

    public String getNoDeliveryWeek() {
        return noDeliveryWeek;
    }

    public void setNoDeliveryWeek(String noDeliveryWeek) {
        this.noDeliveryWeek = noDeliveryWeek;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getORDDeliveryKindID() {
        return oRDDeliveryKindID;
    }

    public void setORDDeliveryKindID(String oRDDeliveryKindID) {
        this.oRDDeliveryKindID = oRDDeliveryKindID;
    }

    public String getORDPickupSourceID() {
        return oRDPickupSourceID;
    }

    public void setORDPickupSourceID(String oRDPickupSourceID) {
        this.oRDPickupSourceID = oRDPickupSourceID;
    }

    public String getORDECDeliveryStoreSettingID() {
        return oRDECDeliveryStoreSettingID;
    }

    public void setORDECDeliveryStoreSettingID(String oRDECDeliveryStoreSettingID) {
        this.oRDECDeliveryStoreSettingID = oRDECDeliveryStoreSettingID;
    }

    public String getPickupSourceName() {
        return pickupSourceName;
    }

    public void setPickupSourceName(String pickupSourceName) {
        this.pickupSourceName = pickupSourceName;
    }

    public String getPrepareDay() {
        return prepareDay;
    }

    public void setPrepareDay(String prepareDay) {
        this.prepareDay = prepareDay;
    }

    public String getPrepareDayRange() {
        return prepareDayRange;
    }

    public void setPrepareDayRange(String prepareDayRange) {
        this.prepareDayRange = prepareDayRange;
    }

    public String getProductShippingFee() {
        return productShippingFee;
    }

    public void setProductShippingFee(String productShippingFee) {
        this.productShippingFee = productShippingFee;
    }

    public String getShippingFeeKindName() {
        return shippingFeeKindName;
    }

    public void setShippingFeeKindName(String shippingFeeKindName) {
        this.shippingFeeKindName = shippingFeeKindName;
    }

    public String getShippingFeeKind() {
        return shippingFeeKind;
    }

    public void setShippingFeeKind(String shippingFeeKind) {
        this.shippingFeeKind = shippingFeeKind;
    }

    /**
     * Stores an empty ArrayList when the field is null, then returns the live list. Callers never
     * see null, and changes to the result change this object. Passing null to the setter brings
     * back the lazy case.
     */
    public List<ORDECDeliveryFeeSettingMapRep> getORDECDeliveryFeeSettingMapReps() {
        if (oRDECDeliveryFeeSettingMapReps == null){
            oRDECDeliveryFeeSettingMapReps = new ArrayList<>();
        }
        return oRDECDeliveryFeeSettingMapReps;
    }

    public void setORDECDeliveryFeeSettingMapReps(List<ORDECDeliveryFeeSettingMapRep> oRDECDeliveryFeeSettingMapReps) {
        this.oRDECDeliveryFeeSettingMapReps = oRDECDeliveryFeeSettingMapReps;
    }

}
