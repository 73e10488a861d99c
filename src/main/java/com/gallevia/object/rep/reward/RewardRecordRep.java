/*
 * Holds one reward transaction record as Gson reads it from JSON: an action type, a TraQuantity
 * value, the remaining name and quantity, a start and end date, and a store user name. Unlike the
 * coupon and point types it does not implement Parcelable, so it cannot be put in a Bundle as a
 * Parcelable. All values stay strings as received.
 */
package com.gallevia.object.rep.reward;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewardRecordRep {
    /**
     * The action type is free text as sent, and no set of allowed values is checked here.
     */
    @SerializedName("ActionType")
    @Expose
    private String actionType;
    @SerializedName("EndDate")
    @Expose
    private String endDate;
    @SerializedName("RemainingName")
    @Expose
    private String remainingName;
    /**
     * The remaining quantity is a String, so numeric use needs a parse first.
     */
    @SerializedName("RemainingQuantity")
    @Expose
    private String remainingQuantity;
    @SerializedName("StartDate")
    @Expose
    private String startDate;
    @SerializedName("StoreUserName")
    @Expose
    private String storeUserName;
    /**
     * TraQuantity is kept as received text and is separate from the remaining quantity. Nothing
     * here relates the two, so any sum or difference is left to callers.
     */
    @SerializedName("TraQuantity")
    @Expose
    private String traQuantity;

    public String getActionType() {
        return actionType;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getRemainingName() {
        return remainingName;
    }

    public String getRemainingQuantity() {
        return remainingQuantity;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStoreUserName() {
        return storeUserName;
    }

    public String getTraQuantity() {
        return traQuantity;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setRemainingName(String remainingName) {
        this.remainingName = remainingName;
    }

    public void setRemainingQuantity(String remainingQuantity) {
        this.remainingQuantity = remainingQuantity;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStoreUserName(String storeUserName) {
        this.storeUserName = storeUserName;
    }

    public void setTraQuantity(String traQuantity) {
        this.traQuantity = traQuantity;
    }


}
