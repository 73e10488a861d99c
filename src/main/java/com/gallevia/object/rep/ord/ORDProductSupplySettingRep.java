/*
 * Gson holder for one product's supply setting. It has a supply day, two start and end time
 * windows, a supply quantity and an upper-limit quantity, keyed by its own setting ID and the
 * product ID. Every value, including times and quantities, is stored as the raw JSON string. No
 * method here parses, validates or compares them, so checks such as start before end or quantity
 * within the limit belong to the caller. Any key missing from the JSON leaves its field null, so
 * guard before parsing.
 */
package com.gallevia.object.rep.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ORDProductSupplySettingRep {

    @SerializedName("FirstSupplyEndTime")
    @Expose
    private String firstSupplyEndTime;
    @SerializedName("FirstSupplyStartTime")
    @Expose
    private String firstSupplyStartTime;
    @SerializedName("ORD_Product_ID")
    @Expose
    private String oRDProductID;
    @SerializedName("ORD_ProductSupplySetting_ID")
    @Expose
    private String oRDProductSupplySettingID;
    @SerializedName("SecondSupplyEndTime")
    @Expose
    private String secondSupplyEndTime;
    /**
     * The second window mirrors the first. JSON without these keys leaves both fields null, not
     * empty.
     */
    @SerializedName("SecondSupplyStartTime")
    @Expose
    private String secondSupplyStartTime;
    @SerializedName("SupplyDay")
    @Expose
    private String supplyDay;
    /**
     * Quantities stay strings, and comparing them as text would rank "9" above "10". Convert them
     * to numbers before checking the supply against the upper limit.
     */
    @SerializedName("SupplyQTY")
    @Expose
    private String supplyQTY;
    @SerializedName("UplimitQTY")
    @Expose
    private String uplimitQTY;

    public String getFirstSupplyEndTime() {
        return firstSupplyEndTime;
    }

    public String getFirstSupplyStartTime() {
        return firstSupplyStartTime;
    }

    public String getORDProductID() {
        return oRDProductID;
    }

    public String getORDProductSupplySettingID() {
        return oRDProductSupplySettingID;
    }

    public String getSecondSupplyEndTime() {
        return secondSupplyEndTime;
    }

    public String getSecondSupplyStartTime() {
        return secondSupplyStartTime;
    }

    public String getSupplyDay() {
        return supplyDay;
    }

    public String getSupplyQTY() {
        return supplyQTY;
    }

    public String getUplimitQTY() {
        return uplimitQTY;
    }

    public void setFirstSupplyEndTime(String firstSupplyEndTime) {
        this.firstSupplyEndTime = firstSupplyEndTime;
    }

    public void setFirstSupplyStartTime(String firstSupplyStartTime) {
        this.firstSupplyStartTime = firstSupplyStartTime;
    }

    public void setORDProductID(String oRDProductID) {
        this.oRDProductID = oRDProductID;
    }

    public void setORDProductSupplySettingID(String oRDProductSupplySettingID) {
        this.oRDProductSupplySettingID = oRDProductSupplySettingID;
    }

    public void setSecondSupplyEndTime(String secondSupplyEndTime) {
        this.secondSupplyEndTime = secondSupplyEndTime;
    }

    public void setSecondSupplyStartTime(String secondSupplyStartTime) {
        this.secondSupplyStartTime = secondSupplyStartTime;
    }

    public void setSupplyDay(String supplyDay) {
        this.supplyDay = supplyDay;
    }

    public void setSupplyQTY(String supplyQTY) {
        this.supplyQTY = supplyQTY;
    }

    public void setUplimitQTY(String uplimitQTY) {
        this.uplimitQTY = uplimitQTY;
    }
}
