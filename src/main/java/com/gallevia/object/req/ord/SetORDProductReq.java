/*
 * Gathers the data for one product as strings, with three nested lists for supply settings,
 * attach-item maps and product groups. Scalars pass through their accessors unchanged, so no field
 * is parsed or validated here. Each list starts null, and its getter creates and stores an empty
 * ArrayList on first read, so callers can add entries straight to the returned list. A setter may
 * store null again, and the next read then creates a new empty list.
 */
package com.gallevia.object.req.ord;

import java.util.ArrayList;
import java.util.List;

public class SetORDProductReq {

    private String action;
    /**
     * Kept as text under the Base64 name; nothing in this class encodes or decodes it.
     */
    private String base64EncodeStr;
    /**
     * cash and saleCash are both strings, so no arithmetic or format check happens here; whatever
     * the caller sets is returned as is.
     */
    private String cash;
    /**
     * The four open flags are separate strings rather than booleans, so any value, including null,
     * is stored and returned without change.
     */
    private String isOpenDelivery;
    private String isOpenDining;
    private String isOpenReserveDining;
    private String isOpenTakeout;
    private String oRDProductGroupID;
    private String oRDProductID;
    private String oRDProductStoreMapID;
    private String oRGStoreID;
    private String productContant;
    private String productName;
    private String saleCash;
    private String sorting;
    private List<ORDProductSupplySettingReq> oRDProductSupplySettingReqs = null;
    private List<ORDProductAttachMapReq> oRDProductAttachMapReqs = null;
    private List<ORDProductGroupReq> oRDProductGroupReqs = null;

    public String getAction() {
        return action;
    }

    public String getBase64EncodeStr() {
        return base64EncodeStr;
    }

    public String getCash() {
        return cash;
    }

    public String getIsOpenDelivery() {
        return isOpenDelivery;
    }

    public String getIsOpenDining() {
        return isOpenDining;
    }

    public String getIsOpenReserveDining() {
        return isOpenReserveDining;
    }

    public String getIsOpenTakeout() {
        return isOpenTakeout;
    }

    public List<ORDProductAttachMapReq> getORDProductAttachMapReqs() {
        if (oRDProductAttachMapReqs == null) {
            // Storing the created list in the field means later reads return the same instance, so
            // additions made through one read are seen by the next.
            oRDProductAttachMapReqs = new ArrayList<>();
        }
        return oRDProductAttachMapReqs;
    }

    public String getORDProductGroupID() {
        return oRDProductGroupID;
    }

    public String getORDProductID() {
        return oRDProductID;
    }

    public List<ORDProductSupplySettingReq> getORDProductSupplySettingReqs() {
        if (oRDProductSupplySettingReqs == null) {
            oRDProductSupplySettingReqs = new ArrayList<>();
        }
        return oRDProductSupplySettingReqs;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public String getProductContant() {
        return productContant;
    }

    public String getProductName() {
        return productName;
    }

    public String getSaleCash() {
        return saleCash;
    }

    public String getSorting() {
        return sorting;
    }

    public List<ORDProductGroupReq> getoRDProductGroupReqs() {
        if (oRDProductGroupReqs == null) {
            // Same lazy creation as the other two lists, so reading through this getter never
            // returns null.
            oRDProductGroupReqs = new ArrayList<>();
        }
        return oRDProductGroupReqs;
    }

    public String getoRDProductStoreMapID() {
        return oRDProductStoreMapID;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setBase64EncodeStr(String base64EncodeStr) {
        this.base64EncodeStr = base64EncodeStr;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setIsOpenDelivery(String isOpenDelivery) {
        this.isOpenDelivery = isOpenDelivery;
    }

    public void setIsOpenDining(String isOpenDining) {
        this.isOpenDining = isOpenDining;
    }

    public void setIsOpenReserveDining(String isOpenReserveDining) {
        this.isOpenReserveDining = isOpenReserveDining;
    }

    public void setIsOpenTakeout(String isOpenTakeout) {
        this.isOpenTakeout = isOpenTakeout;
    }

    public void setORDProductAttachMapReqs(List<ORDProductAttachMapReq> ORDProductAttachMapReqs) {
        // Stores the given list reference itself, not a copy, so later changes the caller makes to
        // that list show up in this request. Passing null returns the field to its lazy-empty
        // state.
        this.oRDProductAttachMapReqs = ORDProductAttachMapReqs;
    }

    public void setORDProductGroupID(String ORDProductGroupID) {
        this.oRDProductGroupID = ORDProductGroupID;
    }

    public void setORDProductID(String ORDProductID) {
        this.oRDProductID = ORDProductID;
    }

    public void setORDProductSupplySettingReqs(List<ORDProductSupplySettingReq> ORDProductSupplySettingReqs) {
        this.oRDProductSupplySettingReqs = ORDProductSupplySettingReqs;
    }

    public void setORGStoreID(String ORGStoreID) {
        this.oRGStoreID = ORGStoreID;
    }

    public void setProductContant(String productContant) {
        this.productContant = productContant;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSaleCash(String saleCash) {
        this.saleCash = saleCash;
    }

    public void setSorting(String sorting) {
        this.sorting = sorting;
    }

    public void setoRDProductGroupReqs(List<ORDProductGroupReq> oRDProductGroupReqs) {
        this.oRDProductGroupReqs = oRDProductGroupReqs;
    }

    public void setoRDProductStoreMapID(String oRDProductStoreMapID) {
        this.oRDProductStoreMapID = oRDProductStoreMapID;
    }
}
