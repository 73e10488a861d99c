/*
 * Carries one EC product's editable data: name, content text, two prices, an open flag, group and
 * store-map ids, a sort key, and five lists for images, info images, attach maps, supply settings
 * and delivery maps. Scalars are strings with no parsing. Each list starts null, and its getter
 * swaps in a stored empty ArrayList on the first call, so nested entries are added through the
 * getter. With no Gson annotations, JSON keys follow the field names, including the spelling
 * eCProductContant.
 */
package com.gallevia.object.req.ordec;

import java.util.ArrayList;
import java.util.List;

public class SetORDECProductReq {

    /**
     * cash and saleCash are independent strings; nothing here compares them or requires either to
     * be numeric.
     */
    private String cash;
    private String eCProductContant;
    private String eCProductName;
    /**
     * imageReqs and infoImageReqs share the ImageReq element type but are separate lists, so an
     * image added to one does not appear in the other.
     */
    private List<ImageReq> imageReqs = null;
    private List<ImageReq> infoImageReqs = null;
    private String isOpenEC;
    private List<ORDECProductAttachMapReq> oRDECProductAttachMapReqs = null;
    private String oRDECProductGroupID;
    private String oRDECProductID;
    private String oRDECProductStoreMapID;
    /**
     * The element type is ORDECProductSupplySettingReq, whose fields serialize under their own
     * SerializedName keys even though this class declares none.
     */
    private List<ORDECProductSupplySettingReq> oRDECProductSupplySettingReqs = null;
    private String saleCash;
    private String sorting;
    private List<ECProductDeliveryMapReq> eCProductDeliveryMapReqs = null;

    public String getCash() {
        return cash;
    }

    public String getECProductContant() {
        return eCProductContant;
    }

    public List<ECProductDeliveryMapReq> getECProductDeliveryMapReqs() {
        if (eCProductDeliveryMapReqs == null) {
            eCProductDeliveryMapReqs = new ArrayList<>();
        }
        return eCProductDeliveryMapReqs;
    }

    public String getECProductName() {
        return eCProductName;
    }

    /**
     * A null field becomes a new empty ArrayList that is kept, so two calls return the same list.
     */
    public List<ImageReq> getImageReqs() {
        if (imageReqs == null) {
            imageReqs = new ArrayList<>();
        }
        return imageReqs;
    }

    public List<ImageReq> getInfoImageReqs() {
        if (infoImageReqs == null) {
            infoImageReqs = new ArrayList<>();
        }
        return infoImageReqs;
    }

    public String getIsOpenEC() {
        return isOpenEC;
    }

    public List<ORDECProductAttachMapReq> getORDECProductAttachMapReqs() {
        if (oRDECProductAttachMapReqs == null) {
            oRDECProductAttachMapReqs = new ArrayList<>();
        }
        return oRDECProductAttachMapReqs;
    }

    public String getORDECProductGroupID() {
        return oRDECProductGroupID;
    }

    public String getORDECProductID() {
        return oRDECProductID;
    }

    public String getORDECProductStoreMapID() {
        return oRDECProductStoreMapID;
    }

    /**
     * Callers can append supply settings here directly, and the added entries are what a later
     * serialization of this object emits.
     */
    public List<ORDECProductSupplySettingReq> getORDECProductSupplySettingReqs() {
        if (oRDECProductSupplySettingReqs == null) {
            oRDECProductSupplySettingReqs = new ArrayList<>();
        }
        return oRDECProductSupplySettingReqs;
    }

    public String getSaleCash() {
        return saleCash;
    }

    public String getSorting() {
        return sorting;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setECProductContant(String eCProductContant) {
        this.eCProductContant = eCProductContant;
    }

    public void setECProductDeliveryMapReqs(List<ECProductDeliveryMapReq> eCProductDeliveryMapReqs) {
        this.eCProductDeliveryMapReqs = eCProductDeliveryMapReqs;
    }

    public void setECProductName(String eCProductName) {
        this.eCProductName = eCProductName;
    }

    /**
     * The list setters store the passed reference as is; a null argument puts the field back to
     * null until its getter runs again.
     */
    public void setImageReqs(List<ImageReq> imageReqs) {
        this.imageReqs = imageReqs;
    }

    public void setInfoImageReqs(List<ImageReq> infoImageReqs) {
        this.infoImageReqs = infoImageReqs;
    }

    public void setIsOpenEC(String isOpenEC) {
        this.isOpenEC = isOpenEC;
    }

    public void setORDECProductAttachMapReqs(List<ORDECProductAttachMapReq> oRDECProductAttachMapReqs) {
        this.oRDECProductAttachMapReqs = oRDECProductAttachMapReqs;
    }

    public void setORDECProductGroupID(String oRDECProductGroupID) {
        this.oRDECProductGroupID = oRDECProductGroupID;
    }

    public void setORDECProductID(String oRDECProductID) {
        this.oRDECProductID = oRDECProductID;
    }

    public void setORDECProductStoreMapID(String oRDECProductStoreMapID) {
        this.oRDECProductStoreMapID = oRDECProductStoreMapID;
    }

    public void setORDECProductSupplySettingReqs(List<ORDECProductSupplySettingReq> oRDECProductSupplySettingReqs) {
        this.oRDECProductSupplySettingReqs = oRDECProductSupplySettingReqs;
    }

    public void setSaleCash(String saleCash) {
        this.saleCash = saleCash;
    }

    public void setSorting(String sorting) {
        this.sorting = sorting;
    }

}
