/*
 * Plain holder for one product's supply setting: the setting and product IDs, an upper quantity
 * limit, a supply quantity, a supply day, and start and end times for a first and second supply
 * window. Every value is a string with no parsing or checks, so any range logic, such as a start
 * before its end or a quantity within the limit, belongs to the code that reads it. It is neither
 * Parcelable nor annotated for Gson.
 */
package com.gallevia.object.req.ord;

public class ORDProductSupplySettingReq {
    private String oRDProductSupplySettingID;

    private String oRDProductID;

    /**
     * Upper limit and supply quantity are strings, so comparing them needs parsing by the caller.
     */
    private String uplimitQTY;

    private String supplyQTY;

    private String supplyDay;

    /**
     * Each window is a separate start and end string pair; nothing here checks that start precedes
     * end or that the two windows do not overlap.
     */
    private String firstSupplyStartTime;

    private String firstSupplyEndTime;

    private String secondSupplyStartTime;

    private String secondSupplyEndTime;

    /**
     * Getters and setters are listed alphabetically rather than in field order, and each only
     * reads or assigns its field.
     */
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

    /**
     * Setter parameters are capitalized while the fields are lowercase; assignment is direct with
     * no validation.
     */
    public void setFirstSupplyEndTime(String FirstSupplyEndTime) {
        this.firstSupplyEndTime = FirstSupplyEndTime;
    }

    public void setFirstSupplyStartTime(String FirstSupplyStartTime) {
        this.firstSupplyStartTime = FirstSupplyStartTime;
    }

    public void setORDProductID(String ORDProductID) {
        this.oRDProductID = ORDProductID;
    }

    public void setORDProductSupplySettingID(String ORDProductSupplySettingID) {
        this.oRDProductSupplySettingID = ORDProductSupplySettingID;
    }

    public void setSecondSupplyEndTime(String SecondSupplyEndTime) {
        this.secondSupplyEndTime = SecondSupplyEndTime;
    }

    public void setSecondSupplyStartTime(String SecondSupplyStartTime) {
        this.secondSupplyStartTime = SecondSupplyStartTime;
    }

    public void setSupplyDay(String SupplyDay) {
        this.supplyDay = SupplyDay;
    }

    public void setSupplyQTY(String SupplyQTY) {
        this.supplyQTY = SupplyQTY;
    }

    public void setUplimitQTY(String UplimitQTY) {
        this.uplimitQTY = UplimitQTY;
    }
}
