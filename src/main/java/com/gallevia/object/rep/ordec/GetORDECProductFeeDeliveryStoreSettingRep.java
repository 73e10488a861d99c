/*
 * Holds one store's delivery setting for a delivery kind as Gson reads it: pickup source,
 * preparation days, a delivery date window, shipping fee rules and a nested list of fee setting
 * maps. Every scalar, including dates, amounts and the Is flags, is kept as the raw String from
 * the JSON, so any parsing or comparison happens in the caller. Only the nested list gets special
 * handling, through a getter that never returns null. The type is not Parcelable, so it cannot be
 * written into a Parcel or Bundle as it stands.
 */
package com.gallevia.object.rep.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetORDECProductFeeDeliveryStoreSettingRep {

    @Expose
    @SerializedName("ORD_ECDeliveryStoreSetting_ID")
    private String oRDECDeliveryStoreSettingID;
    /**
     * Same JSON key as on GetORDECProductFeeDeliveryListRep; nothing here checks that a nested
     * setting agrees with the kind that contains it.
     */
    @Expose
    @SerializedName("ORD_DeliveryKind_ID")
    private String oRDDeliveryKindID;
    @Expose
    @SerializedName("ORD_PickupSource_ID")
    private String oRDPickupSourceID;
    @Expose
    @SerializedName("PickupSourceName")
    private String pickupSourceName;
    /**
     * Kept as text rather than a number, so a malformed value is not rejected here and only fails
     * where a caller parses it.
     */
    @Expose
    @SerializedName("PrepareDay")
    private String prepareDay;
    @Expose
    @SerializedName("PrepareDayRange")
    private String prepareDayRange;
    /**
     * This flag and the other Is fields are Strings too, and their accepted values are not checked
     * in this class.
     */
    @Expose
    @SerializedName("IsOpenDeliveryDay")
    private String isOpenDeliveryDay;
    @Expose
    @SerializedName("IsDeliveryDayRequire")
    private String isDeliveryDayRequire;
    /**
     * Start and end dates are stored as unparsed strings, so their format, and whether the start
     * comes before the end, are left to whoever reads them.
     */
    @Expose
    @SerializedName("DeliveryStartDate")
    private String deliveryStartDate;
    @Expose
    @SerializedName("DeliveryEndDate")
    private String deliveryEndDate;
    @Expose
    @SerializedName("NoDeliveryWeek")
    private String noDeliveryWeek;
    @Expose
    @SerializedName("ShippingFeeKind")
    private String shippingFeeKind;
    @Expose
    @SerializedName("ShippingFeeKindName")
    private String shippingFeeKindName;
    /**
     * The full amount fields are independent strings; nothing here ties FullAmountCash or
     * FullAmountShippingFee to whether IsOpenFullAmount is set.
     */
    @Expose
    @SerializedName("IsOpenFullAmount")
    private String isOpenFullAmount;
    @Expose
    @SerializedName("FullAmountCash")
    private String fullAmountCash;
    @Expose
    @SerializedName("FullAmountShippingFee")
    private String fullAmountShippingFee;
    @Expose
    @SerializedName("ProductShippingFee")
    private String productShippingFee;
    @Expose
    @SerializedName("IsEditProductCount")
    private String isEditProductCount;
    @Expose
    @SerializedName("Note")
    private String note;
    /**
     * Starts null and stays null if the JSON omits the key or sends null; read it through the
     * getter rather than the field.
     */
    @Expose
    @SerializedName("ORDECDeliveryFeeSettingMapReps")
    private List<ORDECDeliveryFeeSettingMapRep> oRDECDeliveryFeeSettingMapReps = null;

    public String getDeliveryEndDate() {
        return deliveryEndDate;
    }

    public String getDeliveryStartDate() {
        return deliveryStartDate;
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

    public String getIsEditProductCount() {
        return isEditProductCount;
    }

    public String getIsOpenDeliveryDay() {
        return isOpenDeliveryDay;
    }

    public String getIsOpenFullAmount() {
        return isOpenFullAmount;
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

    /**
     * Swaps null for an empty ArrayList stored back in the field, so the returned list is the live
     * one: items added to it belong to this object, and after a setter call with null the next
     * call creates a fresh empty list.
     */
    public List<ORDECDeliveryFeeSettingMapRep> getORDECDeliveryFeeSettingMapReps() {
        if (oRDECDeliveryFeeSettingMapReps == null) {
            oRDECDeliveryFeeSettingMapReps = new ArrayList<>();
        }
        return oRDECDeliveryFeeSettingMapReps;
    }

    public String getORDECDeliveryStoreSettingID() {
        return oRDECDeliveryStoreSettingID;
    }

    public String getORDPickupSourceID() {
        return oRDPickupSourceID;
    }

    public String getPickupSourceName() {
        return pickupSourceName;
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

    public String getShippingFeeKind() {
        return shippingFeeKind;
    }

    public String getShippingFeeKindName() {
        return shippingFeeKindName;
    }

    public void setDeliveryEndDate(String deliveryEndDate) {
        this.deliveryEndDate = deliveryEndDate;
    }

    public void setDeliveryStartDate(String deliveryStartDate) {
        this.deliveryStartDate = deliveryStartDate;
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

    public void setIsEditProductCount(String isEditProductCount) {
        this.isEditProductCount = isEditProductCount;
    }

    public void setIsOpenDeliveryDay(String isOpenDeliveryDay) {
        this.isOpenDeliveryDay = isOpenDeliveryDay;
    }

    public void setIsOpenFullAmount(String isOpenFullAmount) {
        this.isOpenFullAmount = isOpenFullAmount;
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

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show up
     * here.
     */
    public void setORDECDeliveryFeeSettingMapReps(List<ORDECDeliveryFeeSettingMapRep> oRDECDeliveryFeeSettingMapReps) {
        this.oRDECDeliveryFeeSettingMapReps = oRDECDeliveryFeeSettingMapReps;
    }

    public void setORDECDeliveryStoreSettingID(String oRDECDeliveryStoreSettingID) {
        this.oRDECDeliveryStoreSettingID = oRDECDeliveryStoreSettingID;
    }

    public void setORDPickupSourceID(String oRDPickupSourceID) {
        this.oRDPickupSourceID = oRDPickupSourceID;
    }

    public void setPickupSourceName(String pickupSourceName) {
        this.pickupSourceName = pickupSourceName;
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

    public void setShippingFeeKind(String shippingFeeKind) {
        this.shippingFeeKind = shippingFeeKind;
    }

    public void setShippingFeeKindName(String shippingFeeKindName) {
        this.shippingFeeKindName = shippingFeeKindName;
    }
}
