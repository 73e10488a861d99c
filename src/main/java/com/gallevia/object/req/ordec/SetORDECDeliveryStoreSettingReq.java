/*
 * Gathers one store's delivery settings: a date range, blocked weekdays and dates, preparation
 * days, full-amount shipping values, fees, ids and a list of ECDeliveryFeeSettingMapReq entries.
 * Every scalar is a string passed through unchanged. No field carries Gson annotations, so JSON
 * keys follow the field names as they stand unless the serializer applies a naming policy, and a
 * serializer set to require Expose would skip every field. Both list fields are created lazily on
 * first get, so callers never receive null from those getters.
 */
package com.gallevia.object.req.ordec;

import java.util.ArrayList;
import java.util.List;

public class SetORDECDeliveryStoreSettingReq {

    /**
     * Declared as ArrayList rather than List and with a capitalised name; the matching getter and
     * setter also use ArrayList, so a caller holding only a List must copy it into an ArrayList
     * first.
     */
    private ArrayList<String> NoDeliveryDates;
    /**
     * The delivery window bounds are unvalidated strings; nothing here compares them or checks
     * their format.
     */
    private String deliveryEndDate;
    private String deliveryStartDate;
    /**
     * fullAmountCash, fullAmountShippingFee and isOpenFullAmount are stored independently, and no
     * accessor ties the amount values to the flag.
     */
    private String fullAmountCash;
    private String fullAmountShippingFee;
    private String isDeliveryDayRequire;
    private String isOpenDeliveryDay;
    private String isOpenFullAmount;
    private String noDeliveryWeek;
    private String note;
    private String oRDDeliveryKindID;
    private String oRDECDeliveryStoreSettingID;
    private String oRDPickupSourceID;
    private String oRGStoreID;
    private String prepareDay;
    private String prepareDayRange;
    private String productShippingFee;
    private String shippingFeeKindID;
    private List<ECDeliveryFeeSettingMapReq> eCDeliveryFeeSettingMapReqs = null;

    public String getDeliveryEndDate() {
        return deliveryEndDate;
    }

    public String getDeliveryStartDate() {
        return deliveryStartDate;
    }

    /**
     * Creates and stores an empty list when the field is null, so callers may append fee-map
     * entries straight through the returned reference.
     */
    public List<ECDeliveryFeeSettingMapReq> getECDeliveryFeeSettingMapReqs() {
        if (eCDeliveryFeeSettingMapReqs == null) {
            eCDeliveryFeeSettingMapReqs = new ArrayList<>();
        }
        return eCDeliveryFeeSettingMapReqs;
    }

    public String getFullAmountCash() {
        return fullAmountCash;
    }

    public String getFullAmountShippingFee() {
        return fullAmountShippingFee;
    }

    public String getIsDeliveryDayRequire() {
        return isDeliveryDayRequire;
    }

    public String getIsOpenDeliveryDay() {
        return isOpenDeliveryDay;
    }

    public String getIsOpenFullAmount() {
        return isOpenFullAmount;
    }

    /**
     * Applies the same lazy creation to the blocked-dates list, so a deserialized object whose
     * JSON lacked this key gets an empty list here rather than null.
     */
    public ArrayList<String> getNoDeliveryDates() {
        if (NoDeliveryDates == null) {
            NoDeliveryDates = new ArrayList<>();
        }
        return NoDeliveryDates;
    }

    public String getNoDeliveryWeek() {
        return noDeliveryWeek;
    }

    public String getNote() {
        return note;
    }

    public String getORDDeliveryKindID() {
        return oRDDeliveryKindID;
    }

    public String getORDECDeliveryStoreSettingID() {
        return oRDECDeliveryStoreSettingID;
    }

    public String getORDPickupSourceID() {
        return oRDPickupSourceID;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public String getPrepareDay() {
        return prepareDay;
    }

    public String getPrepareDayRange() {
        return prepareDayRange;
    }

    public String getProductShippingFee() {
        return productShippingFee;
    }

    public String getShippingFeeKindID() {
        return shippingFeeKindID;
    }

    public void setDeliveryEndDate(String deliveryEndDate) {
        this.deliveryEndDate = deliveryEndDate;
    }

    public void setDeliveryStartDate(String deliveryStartDate) {
        this.deliveryStartDate = deliveryStartDate;
    }

    /**
     * Keeps the given reference without copying; setting null resets the list until the next get
     * recreates it.
     */
    public void setECDeliveryFeeSettingMapReqs(List<ECDeliveryFeeSettingMapReq> eCDeliveryFeeSettingMapReqs) {
        this.eCDeliveryFeeSettingMapReqs = eCDeliveryFeeSettingMapReqs;
    }

    public void setFullAmountCash(String fullAmountCash) {
        this.fullAmountCash = fullAmountCash;
    }

    public void setFullAmountShippingFee(String fullAmountShippingFee) {
        this.fullAmountShippingFee = fullAmountShippingFee;
    }

    public void setIsDeliveryDayRequire(String isDeliveryDayRequire) {
        this.isDeliveryDayRequire = isDeliveryDayRequire;
    }

    public void setIsOpenDeliveryDay(String isOpenDeliveryDay) {
        this.isOpenDeliveryDay = isOpenDeliveryDay;
    }

    public void setIsOpenFullAmount(String isOpenFullAmount) {
        this.isOpenFullAmount = isOpenFullAmount;
    }

    /**
     * Accepts only an ArrayList, and the stored reference is shared with the caller.
     */
    public void setNoDeliveryDates(ArrayList<String> NoDeliveryDates) {
        this.NoDeliveryDates = NoDeliveryDates;
    }

    public void setNoDeliveryWeek(String noDeliveryWeek) {
        this.noDeliveryWeek = noDeliveryWeek;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setORDDeliveryKindID(String oRDDeliveryKindID) {
        this.oRDDeliveryKindID = oRDDeliveryKindID;
    }

    public void setORDECDeliveryStoreSettingID(String oRDECDeliveryStoreSettingID) {
        this.oRDECDeliveryStoreSettingID = oRDECDeliveryStoreSettingID;
    }

    public void setORDPickupSourceID(String oRDPickupSourceID) {
        this.oRDPickupSourceID = oRDPickupSourceID;
    }

    public void setORGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

    public void setPrepareDay(String prepareDay) {
        this.prepareDay = prepareDay;
    }

    public void setPrepareDayRange(String prepareDayRange) {
        this.prepareDayRange = prepareDayRange;
    }

    public void setProductShippingFee(String productShippingFee) {
        this.productShippingFee = productShippingFee;
    }

    public void setShippingFeeKindID(String shippingFeeKindID) {
        this.shippingFeeKindID = shippingFeeKindID;
    }

}
