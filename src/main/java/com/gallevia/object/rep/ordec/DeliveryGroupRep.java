/*
 * Describes one delivery kind as returned in JSON: its ID and name, several flag strings, the
 * selectable times, and two nested lists of pickup sources (DeliveryRep) and pickup stores
 * (ECPickUpStoreMapRep) that Gson builds from the same payload. The list getters never return
 * null; each replaces a missing list with an empty ArrayList the first time it is asked, so
 * callers can iterate without null checks. The class is not Parcelable, so only its nested
 * DeliveryRep and ECPickUpStoreMapRep items can be written to a Parcel directly.
 */
package com.gallevia.object.rep.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

import java.util.ArrayList;
import java.util.List;

public class DeliveryGroupRep extends CommonObject {


    @Expose
    @SerializedName("ActionKind")
    private String actionKind;

    @Expose
    @SerializedName("DeliveryKindName")
    private String deliveryKindName;

    /**
     * The Is... flags are kept as the raw JSON strings rather than booleans, so any yes/no meaning
     * is left to the code that reads them.
     */
    @Expose
    @SerializedName("IsCanSetArrivalDate")
    private String isCanSetArrivalDate;

    @Expose
    @SerializedName("IsDeliveryDayRequire")
    private String isDeliveryDayRequire;

    @Expose
    @SerializedName("IsOpenDeliveryDay")
    private String isOpenDeliveryDay;


    @Expose
    @SerializedName("ORD_DeliveryKind_ID")
    private String oRDDeliveryKindID;

    /**
     * Stays null until Gson fills it or a setter assigns it; a payload without the DeliveryReps
     * key leaves it null until getDeliveryReps first runs.
     */
    @Expose
    @SerializedName("DeliveryReps")
    private List<DeliveryRep> deliveryReps = null;

    @Expose
    @SerializedName("CanDeliveryTimes")
    private List<String> canDeliveryTimes = null;


    @Expose
    @SerializedName("ECPickUpStoreMapReps")
    private List<ECPickUpStoreMapRep> ecPickUpStoreMapReps = null;


    public String getActionKind() {
        return actionKind;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to the result changes this object;
     * after setCanDeliveryTimes(null), the next call installs a fresh empty list.
     */
    public List<String> getCanDeliveryTimes() {
        if (canDeliveryTimes == null) {
            canDeliveryTimes = new ArrayList<>();
        }
        return canDeliveryTimes;
    }

    public String getDeliveryKindName() {
        return deliveryKindName;
    }

    public List<DeliveryRep> getDeliveryReps() {
        if (deliveryReps == null) {
            deliveryReps = new ArrayList<>();
        }
        return deliveryReps;
    }

    public List<ECPickUpStoreMapRep> getEcPickUpStoreMapReps() {
        if (ecPickUpStoreMapReps == null) {
            ecPickUpStoreMapReps = new ArrayList<>();
        }
        return ecPickUpStoreMapReps;
    }

    public String getIsCanSetArrivalDate() {
        return isCanSetArrivalDate;
    }

    public String getIsDeliveryDayRequire() {
        return isDeliveryDayRequire;
    }

    public String getIsOpenDeliveryDay() {
        return isOpenDeliveryDay;
    }

    public String getORDDeliveryKindID() {
        return oRDDeliveryKindID;
    }

    public void setActionKind(String actionKind) {
        this.actionKind = actionKind;
    }

    public void setCanDeliveryTimes(List<String> canDeliveryTimes) {
        this.canDeliveryTimes = canDeliveryTimes;
    }

    public void setDeliveryKindName(String deliveryKindName) {
        this.deliveryKindName = deliveryKindName;
    }

    public void setDeliveryReps(List<DeliveryRep> deliveryReps) {
        this.deliveryReps = deliveryReps;
    }

    public void setEcPickUpStoreMapReps(List<ECPickUpStoreMapRep> ecPickUpStoreMapReps) {
        this.ecPickUpStoreMapReps = ecPickUpStoreMapReps;
    }

    public void setIsCanSetArrivalDate(String isCanSetArrivalDate) {
        this.isCanSetArrivalDate = isCanSetArrivalDate;
    }

    public void setIsDeliveryDayRequire(String isDeliveryDayRequire) {
        this.isDeliveryDayRequire = isDeliveryDayRequire;
    }

    public void setIsOpenDeliveryDay(String isOpenDeliveryDay) {
        this.isOpenDeliveryDay = isOpenDeliveryDay;
    }

    public void setORDDeliveryKindID(String oRDDeliveryKindID) {
        this.oRDDeliveryKindID = oRDDeliveryKindID;
    }

    @Override
    public String getTitle() {
        return deliveryKindName;
    }
}
