/*
 * Carries the detail of one product parsed from a JSON response: display text, identifiers, price
 * strings, eight on/off flags, four nested lists, and an error message with a live-status code.
 * Gson writes each field from the key in its annotation and leaves missing keys at null. Three
 * list getters replace a null list with an empty one that they keep, while the group-list getter
 * returns the parsed value, possibly null. The setters only store values and nothing here checks
 * or converts them.
 */
package com.gallevia.apiModel.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.ord.GetORDProductGroupListRep;
import com.gallevia.object.rep.ord.ORDProductAttachMapRep;
import com.gallevia.object.rep.ord.ORDProductGroupRep;
import com.gallevia.object.rep.ord.ORDProductSupplySettingRep;

import java.util.ArrayList;
import java.util.List;

public class GetORDProductDetailModel {

    /**
     * image
     */
    @SerializedName("Image")
    @Expose
    private String image;
    /**
     * productName
     */
    @SerializedName("ProductName")
    @Expose
    private String productName;
    /**
     * productCash
     */
    @SerializedName("Cash")
    @Expose
    private String cash;
    /**
     * The JSON keys use underscores while the fields are camelCase, and only the annotation string
     * ties them; renaming a field is harmless, but editing the string stops that key from parsing.
     */
    @SerializedName("ORG_Store_ID")
    @Expose
    private String oRGStoreID;
    @SerializedName("ORD_Product_ID")
    @Expose
    private String oRDProductID;
    /**
     * Kept as text like Cash; no number parsing happens here, so a malformed amount shows up only
     * where a caller converts it.
     */
    @SerializedName("SaleCash")
    @Expose
    private String saleCash;
    /**
     * Held as a string, so if it is ordered as text "10" sorts before "9" unless a caller converts
     * it first.
     */
    @SerializedName("Sorting")
    @Expose
    private String sorting;
    /**
     * The eight IsOpen flags below are strings, not booleans, and they pass through unchanged, so
     * callers must compare against the exact values the response sends.
     */
    @SerializedName("IsOpenDiningManage")
    @Expose
    private String isOpenDiningManage;
    @SerializedName("IsOpenTakeoutManage")
    @Expose
    private String isOpenTakeoutManage;
    @SerializedName("IsOpenDeliveryManage")
    @Expose
    private String isOpenDeliveryManage;
    @SerializedName("IsOpenReserveDiningManage")
    @Expose
    private String isOpenReserveDiningManage;
    @SerializedName("IsOpenDining")
    @Expose
    private String isOpenDining;
    @SerializedName("IsOpenTakeout")
    @Expose
    private String isOpenTakeout;
    @SerializedName("IsOpenDelivery")
    @Expose
    private String isOpenDelivery;
    @SerializedName("IsOpenReserveDining")
    @Expose
    private String isOpenReserveDining;
    /**
     * Gson assigns only the keys it finds, so each of these four lists stays null when its key is
     * absent; the getters decide whether a caller ever sees that null.
     */
    @SerializedName("ORDProductSupplySettingReps")
    @Expose
    private List<ORDProductSupplySettingRep> oRDProductSupplySettingReps = null;
    @SerializedName("ORDProductAttachMapReps")
    @Expose
    private List<ORDProductAttachMapRep> oRDProductAttachMapReps = null;
    @SerializedName("GetORDProductGroupListReps")
    @Expose
    private List<GetORDProductGroupListRep> getORDProductGroupListReps = null;
    @SerializedName("ORDProductGroupReps")
    @Expose
    private List<ORDProductGroupRep> oRDProductGroupReps = null;
    /**
     * The field name and JSON key both use the spelling ProductContant, so the two must stay in
     * step if either changes.
     */
    @SerializedName("ProductContant")
    @Expose
    private String productContant;
    @SerializedName("ORD_ProductGroup_ID")
    @Expose
    private String oRDProductGroupID;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Null when the response lacks LiveStatus, and unboxing it to an int then throws
     * NullPointerException.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    /**
     * 
     * @return
     *     The cash
     */
    public String getCash() {
        return cash;
    }

    /**
     * 
     * @param cash
     *     The Cash
     */
    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Unlike the other list getters here, returns the stored value as is, so it yields null when
     * the key was absent or null was set.
     */
    public List<GetORDProductGroupListRep> getGetORDProductGroupListReps() {
        return getORDProductGroupListReps;
    }

    /**
     * 
     * @return
     *     The image
     */
    public String getImage() {
        return image;
    }

    /**
     * 
     * @param image
     *     The Image
     */
    public void setImage(String image) {
        this.image = image;
    }

    public String getIsOpenDelivery() {
        return isOpenDelivery;
    }

    public String getIsOpenDeliveryManage() {
        return isOpenDeliveryManage;
    }

    public String getIsOpenDining() {
        return isOpenDining;
    }

    public String getIsOpenDiningManage() {
        return isOpenDiningManage;
    }

    public String getIsOpenReserveDining() {
        return isOpenReserveDining;
    }

    public String getIsOpenReserveDiningManage() {
        return isOpenReserveDiningManage;
    }

    public String getIsOpenTakeout() {
        return isOpenTakeout;
    }

    public String getIsOpenTakeoutManage() {
        return isOpenTakeoutManage;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    /**
     * 
     * @return
     *     The oRDProductAttachMapReps
     */
    public List<ORDProductAttachMapRep> getORDProductAttachMapReps() {
        // Lazily replaces a null list with a new empty ArrayList and stores it, so repeated calls
        // return the same list and items added through it stay in this model.
        if(oRDProductAttachMapReps==null){
            oRDProductAttachMapReps=new ArrayList<>();
        }
        return oRDProductAttachMapReps;
    }

    public String getORDProductGroupID() {
        return oRDProductGroupID;
    }

    public String getORDProductID() {
        return oRDProductID;
    }

    /**
     * 
     * @return
     *     The oRDProductSupplySettingReps
     */
    public List<ORDProductSupplySettingRep> getORDProductSupplySettingReps() {
        // Same lazy creation, so a setter call with null is undone on the next get, which hands
        // back a fresh empty list.
        if(oRDProductSupplySettingReps==null){
            oRDProductSupplySettingReps=new ArrayList<>();
        }
        return oRDProductSupplySettingReps;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    /**
     * 
     * @return
     *     The productContant
     */
    public String getProductContant() {
        return productContant;
    }

    /**
     * 
     * @param productContant
     *     The ProductContant
     */
    public void setProductContant(String productContant) {
        this.productContant = productContant;
    }

    /**
     * 
     * @return
     *     The productName
     */
    public String getProductName() {
        return productName;
    }

    /**
     * 
     * @param productName
     *     The ProductName
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSaleCash() {
        return saleCash;
    }

    public String getSorting() {
        return sorting;
    }

    /**
     * 
     * @param errorMsg
     *     The ErrorMsg
     */
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Stores the reference without copying, so later changes to the caller's list show through the
     * getter.
     */
    public void setGetORDProductGroupListReps(List<GetORDProductGroupListRep> getORDProductGroupListReps) {
        this.getORDProductGroupListReps = getORDProductGroupListReps;
    }

    public void setIsOpenDelivery(String isOpenDelivery) {
        this.isOpenDelivery = isOpenDelivery;
    }

    public void setIsOpenDeliveryManage(String isOpenDeliveryManage) {
        this.isOpenDeliveryManage = isOpenDeliveryManage;
    }

    public void setIsOpenDining(String isOpenDining) {
        this.isOpenDining = isOpenDining;
    }

    public void setIsOpenDiningManage(String isOpenDiningManage) {
        this.isOpenDiningManage = isOpenDiningManage;
    }

    public void setIsOpenReserveDining(String isOpenReserveDining) {
        this.isOpenReserveDining = isOpenReserveDining;
    }

    public void setIsOpenReserveDiningManage(String isOpenReserveDiningManage) {
        this.isOpenReserveDiningManage = isOpenReserveDiningManage;
    }

    public void setIsOpenTakeout(String isOpenTakeout) {
        this.isOpenTakeout = isOpenTakeout;
    }

    public void setIsOpenTakeoutManage(String isOpenTakeoutManage) {
        this.isOpenTakeoutManage = isOpenTakeoutManage;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    /**
     * 
     * @param oRDProductAttachMapReps
     *     The ORDProductAttachMapReps
     */
    public void setORDProductAttachMapReps(List<ORDProductAttachMapRep> oRDProductAttachMapReps) {
        this.oRDProductAttachMapReps = oRDProductAttachMapReps;
    }

    public void setORDProductGroupID(String oRDProductGroupID) {
        this.oRDProductGroupID = oRDProductGroupID;
    }

    public void setORDProductID(String oRDProductID) {
        this.oRDProductID = oRDProductID;
    }

    /**
     * 
     * @param oRDProductSupplySettingReps
     *     The ORDProductSupplySettingReps
     */
    public void setORDProductSupplySettingReps(List<ORDProductSupplySettingRep> oRDProductSupplySettingReps) {
        this.oRDProductSupplySettingReps = oRDProductSupplySettingReps;
    }

    public void setORGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

    public void setSaleCash(String saleCash) {
        this.saleCash = saleCash;
    }

    public void setSorting(String sorting) {
        this.sorting = sorting;
    }

    /**
     * Same lazy empty-list creation as the attach-map and supply-setting getters, and the list it
     * returns is the one held in the field.
     */
    public List<ORDProductGroupRep> getoRDProductGroupReps() {
        if(oRDProductGroupReps==null){
            oRDProductGroupReps=new ArrayList<>();
        }
        return oRDProductGroupReps;
    }

    public void setoRDProductGroupReps(List<ORDProductGroupRep> oRDProductGroupReps) {
        this.oRDProductGroupReps = oRDProductGroupReps;
    }


}
