/*
 * Binds a JSON object of store delivery settings through Gson. Dates, fee amounts, flags and
 * identifiers are kept as Strings, the status as an Integer, and four nested collections as lists
 * of their own rep types. Gson writes the fields directly using the keys in @SerializedName, and
 * @Expose keeps every field in play when Gson filters on that annotation. Each of the four list
 * getters replaces a null field with a new empty ArrayList and keeps it, so reading a list never
 * yields null. The setters store whatever they receive, null included.
 */
package com.gallevia.apiModel.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.ordec.DeliveryGroupRep;
import com.gallevia.object.rep.ordec.NoDeliveryDateRep;
import com.gallevia.object.rep.ordec.ORDECDeliveryFeeSettingMapRep;
import com.gallevia.object.rep.ordec.ShippingFeeKindRep;

import java.util.ArrayList;
import java.util.List;

public class GetORDECDeliveryStoreSettingModel {

    /**
     * The start and end dates are raw strings; nothing here parses them or checks that the start
     * comes before the end.
     */
    @SerializedName("DeliveryEndDate")
    @Expose
    private String deliveryEndDate;
    /**
     * Left null when the JSON omits the key; getDeliveryGroupReps fills it lazily.
     */
    @SerializedName("DeliveryGroupReps")
    @Expose
    private List<DeliveryGroupRep> deliveryGroupReps = null;
    @SerializedName("DeliveryStartDate")
    @Expose
    private String deliveryStartDate;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Amounts are Strings, so a JSON number such as 1000 arrives as "1000" and must be parsed
     * before it is compared with any total.
     */
    @SerializedName("FullAmountCash")
    @Expose
    private String fullAmountCash;
    @SerializedName("FullAmountShippingFee")
    @Expose
    private String fullAmountShippingFee;
    /**
     * The three "Is..." fields are text, not booleans, and no value is interpreted in this class.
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
     * An Integer, so an absent "LiveStatus" stays null instead of defaulting to 0.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("NoDeliveryDateReps")
    @Expose
    private List<NoDeliveryDateRep> noDeliveryDateReps = null;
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
    @SerializedName("ORDECDeliveryFeeSettingMapReps")
    @Expose
    private List<ORDECDeliveryFeeSettingMapRep> oRDECDeliveryFeeSettingMapReps = null;
    @SerializedName("ORG_Store_ID")
    @Expose
    private String oRGStoreID;
    /**
     * PrepareDay and PrepareDayRange are both unparsed text, and any numeric meaning is left to
     * the caller.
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
    @SerializedName("ShippingFeeKind")
    @Expose
    private String shippingFeeKind;
    @SerializedName("ShippingFeeKindReps")
    @Expose
    private List<ShippingFeeKindRep> shippingFeeKindReps = null;

    public String getDeliveryEndDate() {
        return deliveryEndDate;
    }

    /**
     * Follows the same lazy pattern as the other list getters. The empty list created here becomes
     * the stored field, so items added to the returned list belong to the model and are written
     * out if it is serialized.
     */
    public List<DeliveryGroupRep> getDeliveryGroupReps() {
        if(deliveryGroupReps == null){
            deliveryGroupReps = new ArrayList<>();
        }
        return deliveryGroupReps;
    }

    public String getDeliveryStartDate() {
        return deliveryStartDate;
    }

    public String getErrorMsg() {
        return errorMsg;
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

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public List<NoDeliveryDateRep> getNoDeliveryDateReps() {
        if(noDeliveryDateReps == null){
            noDeliveryDateReps = new ArrayList<>();
        }
        return noDeliveryDateReps;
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

    public String getShippingFeeKind() {
        return shippingFeeKind;
    }

    public List<ShippingFeeKindRep> getShippingFeeKindReps() {
        if(shippingFeeKindReps == null){
            shippingFeeKindReps = new ArrayList<>();
        }
        return shippingFeeKindReps;
    }

    /**
     * The lower-case o in this accessor's name does not affect JSON binding, which goes through
     * the field and its "ORDECDeliveryFeeSettingMapReps" key.
     */
    public List<ORDECDeliveryFeeSettingMapRep> getoRDECDeliveryFeeSettingMapReps() {
        if(oRDECDeliveryFeeSettingMapReps == null){
            oRDECDeliveryFeeSettingMapReps = new ArrayList<>();
        }
        return oRDECDeliveryFeeSettingMapReps;
    }

    public void setDeliveryEndDate(String deliveryEndDate) {
        this.deliveryEndDate = deliveryEndDate;
    }

    public void setDeliveryGroupReps(List<DeliveryGroupRep> deliveryGroupReps) {
        this.deliveryGroupReps = deliveryGroupReps;
    }

    public void setDeliveryStartDate(String deliveryStartDate) {
        this.deliveryStartDate = deliveryStartDate;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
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

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    /**
     * Passing null resets the field, and the next getNoDeliveryDateReps call then creates a new
     * empty list.
     */
    public void setNoDeliveryDateReps(List<NoDeliveryDateRep> noDeliveryDateReps) {
        this.noDeliveryDateReps = noDeliveryDateReps;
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

    public void setShippingFeeKind(String shippingFeeKind) {
        this.shippingFeeKind = shippingFeeKind;
    }

    public void setShippingFeeKindReps(List<ShippingFeeKindRep> shippingFeeKindReps) {
        this.shippingFeeKindReps = shippingFeeKindReps;
    }

    /**
     * Stores the given list without copying, so later changes by the caller are reflected here.
     */
    public void setoRDECDeliveryFeeSettingMapReps(List<ORDECDeliveryFeeSettingMapRep> oRDECDeliveryFeeSettingMapReps) {
        this.oRDECDeliveryFeeSettingMapReps = oRDECDeliveryFeeSettingMapReps;
    }
}
