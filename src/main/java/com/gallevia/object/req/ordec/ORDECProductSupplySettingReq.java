/*
 * Holds one supply-setting entry as seven string fields, each bound to a fixed JSON key through
 * Gson's SerializedName, so a Java name such as oRDECProductID reads and writes as
 * ORD_ECProduct_ID. The Expose marks matter only when the Gson instance excludes unmarked fields,
 * and in that case all seven fields are still included. Getters and setters read and store each
 * field as given, with no checks, conversion or defaults.
 */
package com.gallevia.object.req.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ORDECProductSupplySettingReq {

    @SerializedName("ORD_ECProduct_ID")

    @Expose
    private String oRDECProductID;
    @SerializedName("ORD_ECProductSupplySetting_ID")

    @Expose
    private String oRDECProductSupplySettingID;
    /**
     * Start and end times are plain strings with no format or order check, so an end earlier than
     * the start is stored as given.
     */
    @SerializedName("SupplyEndTime")

    @Expose
    private String supplyEndTime;
    /**
     * Quantities are kept as text and nothing here parses them, so "10" and "010" stay distinct
     * and a non-numeric value is stored unchanged.
     */
    @SerializedName("SupplyQTY")

    @Expose
    private String supplyQTY;
    @SerializedName("SupplyQTYType")

    @Expose
    private String supplyQTYType;
    @SerializedName("SupplyStartTime")

    @Expose
    private String supplyStartTime;
    @SerializedName("UplimitQTY")

    @Expose
    private String uplimitQTY;

    public String getORDECProductID() {
        return oRDECProductID;
    }

    public String getORDECProductSupplySettingID() {
        return oRDECProductSupplySettingID;
    }

    public String getSupplyEndTime() {
        return supplyEndTime;
    }

    public String getSupplyQTY() {
        return supplyQTY;
    }

    public String getSupplyQTYType() {
        return supplyQTYType;
    }

    public String getSupplyStartTime() {
        return supplyStartTime;
    }

    public String getUplimitQTY() {
        return uplimitQTY;
    }

    public void setORDECProductID(String oRDECProductID) {
        this.oRDECProductID = oRDECProductID;
    }

    public void setORDECProductSupplySettingID(String oRDECProductSupplySettingID) {
        this.oRDECProductSupplySettingID = oRDECProductSupplySettingID;
    }

    public void setSupplyEndTime(String supplyEndTime) {
        this.supplyEndTime = supplyEndTime;
    }

    public void setSupplyQTY(String supplyQTY) {
        this.supplyQTY = supplyQTY;
    }

    public void setSupplyQTYType(String supplyQTYType) {
        this.supplyQTYType = supplyQTYType;
    }

    public void setSupplyStartTime(String supplyStartTime) {
        this.supplyStartTime = supplyStartTime;
    }

    public void setUplimitQTY(String uplimitQTY) {
        this.uplimitQTY = uplimitQTY;
    }

}
