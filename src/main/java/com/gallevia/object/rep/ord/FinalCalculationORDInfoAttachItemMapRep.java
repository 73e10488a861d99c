/*
 * Holds one add-on item line of a final order calculation as Gson parses it: group ID, item ID,
 * name, quantity and cash. Every value stays a String, so nothing here checks that quantity or
 * cash is numeric. It has no Parcel support and no equals override, so two instances compare by
 * identity.
 */
package com.gallevia.object.rep.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FinalCalculationORDInfoAttachItemMapRep {

    @Expose
    @SerializedName("ORD_AttachItemGroup_ID")
    private String oRDAttachItemGroupID;
    @Expose
    @SerializedName("ORD_AttachItem_ID")
    private String oRDAttachItemID;
    @Expose
    @SerializedName("AttachItemName")
    private String attachItemName;
    /**
     * Kept as text; any arithmetic on it needs a conversion first, and a null or non-numeric value
     * would fail at that conversion, not during parsing.
     */
    @Expose
    @SerializedName("Quantity")
    private String quantity;
    @Expose
    @SerializedName("Cash")
    private String cash;

    public String getAttachItemName() {
        return attachItemName;
    }

    public String getCash() {
        return cash;
    }

    public String getQuantity() {
        return quantity;
    }

    /**
     * The getter and setter names keep the lower-case o of the field names; Gson ignores them
     * because it reads and writes the fields directly.
     */
    public String getoRDAttachItemGroupID() {
        return oRDAttachItemGroupID;
    }

    public String getoRDAttachItemID() {
        return oRDAttachItemID;
    }

    public void setAttachItemName(String attachItemName) {
        this.attachItemName = attachItemName;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setoRDAttachItemGroupID(String oRDAttachItemGroupID) {
        this.oRDAttachItemGroupID = oRDAttachItemGroupID;
    }

    public void setoRDAttachItemID(String oRDAttachItemID) {
        this.oRDAttachItemID = oRDAttachItemID;
    }

}
