/*
 * Plain holder for one attach item's settings: its ID, store, group and map IDs, name, price and
 * sale price, sort position, sell and default flags, and minimum and maximum selection counts. It
 * is neither Parcelable nor annotated for Gson, so it moves only as an ordinary Java object or
 * through default field-name serialization.
 */
package com.gallevia.object.req.ord;

public class ORDAttachItemReq {
    private String oRDAttachItemID;

    /**
     * Prices are kept as strings here and in saleCash, so any arithmetic needs parsing by the
     * caller.
     */
    private String cash;

    /**
     * Sort position as a string; comparing two of these as strings orders "10" before "9".
     */
    private String sorting;

    private String oRGStoreID;

    private String attachItemName;

    /**
     * Both this and isDefault are strings, not booleans, so their accepted values are set outside
     * this class.
     */
    private String isSell;

    private String oRDAttachItemGroupID;

    private String oRDAttachItemMapID;

    private String saleCash;

    private String isDefault;

    /**
     * Minimum and maximum selection counts are strings; a caller that compares them must parse
     * them first and decide what to do with null or non-numeric values.
     */
    private String minSelectTimes;

    private String maxSelectTimes;

    public String getCash() {
        return cash;
    }

    public String getORDAttachItemID() {
        return oRDAttachItemID;
    }

    public String getSorting() {
        return sorting;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public String getAttachItemName() {
        return attachItemName;
    }

    public String getIsSell() {
        return isSell;
    }

    public String getORDAttachItemGroupID() {
        return oRDAttachItemGroupID;
    }

    /**
     * Setters only assign, with no validation or trimming.
     */
    public void setCash(String Cash) {
        this.cash = Cash;
    }

    public void setORDAttachItemID(String ORDAttachItemID) {
        this.oRDAttachItemID = ORDAttachItemID;
    }

    public void setSorting(String Sorting) {
        this.sorting = Sorting;
    }

    public void setORGStoreID(String ORGStoreID) {
        this.oRGStoreID = ORGStoreID;
    }

    public void setAttachItemName(String AttachItemName) {
        this.attachItemName = AttachItemName;
    }

    public void setIsSell(String IsSell) {
        this.isSell = IsSell;
    }

    public void setORDAttachItemGroupID(String ORDAttachItemGroupID) {
        this.oRDAttachItemGroupID = ORDAttachItemGroupID;
    }

    /**
     * The map ID accessors use a lowercase "o" prefix, unlike the other ID accessors in this
     * class.
     */
    public void setoRDAttachItemMapID(String oRDAttachItemMapID) {
        this.oRDAttachItemMapID = oRDAttachItemMapID;
    }

    public String getoRDAttachItemMapID() {
        return oRDAttachItemMapID;
    }

    public void setSaleCash(String saleCash) {
        this.saleCash = saleCash;
    }

    public String getSaleCash() {
        return saleCash;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public String getMinSelectTimes() {
        return minSelectTimes;
    }

    public String getMaxSelectTimes() {
        return maxSelectTimes;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public void setMinSelectTimes(String minSelectTimes) {
        this.minSelectTimes = minSelectTimes;
    }

    public void setMaxSelectTimes(String maxSelectTimes) {
        this.maxSelectTimes = maxSelectTimes;
    }
}
