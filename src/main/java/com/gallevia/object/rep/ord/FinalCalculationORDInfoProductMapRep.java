/*
 * Holds one product line of a final order calculation parsed by Gson, with its add-on items nested
 * as a list of FinalCalculationORDInfoAttachItemMapRep. Amounts, quantity and image stay Strings
 * as sent. The two shipping fee title fields lack @Expose and @SerializedName, so a Gson built to
 * require @Expose neither fills nor writes them, and they get values only through their setters.
 * The list getter turns a missing list into an empty one, so callers always receive a list they
 * can read or add to.
 */
package com.gallevia.object.rep.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FinalCalculationORDInfoProductMapRep {

    @Expose
    @SerializedName("ORD_ProductGroup_ID")
    private String oRDProductGroupID;
    @Expose
    @SerializedName("ORD_Product_ID")
    private String oRDProductID;
    @Expose
    @SerializedName("ProductName")
    private String productName;
    @Expose
    @SerializedName("Quantity")
    private String quantity;
    @Expose
    @SerializedName("Image")
    private String image;
    @Expose
    @SerializedName("DiscountCash")
    private String discountCash;
    @Expose
    @SerializedName("Cash")
    private String cash;
    /**
     * Stays null when the JSON has no such key or sends null; the getter replaces null with an
     * empty list.
     */
    @Expose
    @SerializedName("FinalCalculationORDInfoAttachItemMapReps")
    private List<FinalCalculationORDInfoAttachItemMapRep> finalCalculationORDInfoAttachItemMapReps = null;
    private String shippingFeeTitle;
    private String iconShippingFeeTitle;

    public String getCash() {
        return cash;
    }

    public String getDiscountCash() {
        return discountCash;
    }

    /**
     * Creates and stores an empty list on the first call that finds null, so later calls return
     * that same list. For example, with no add-ons parsed, getting the list and adding one item
     * leaves this object holding a list of size one.
     */
    public List<FinalCalculationORDInfoAttachItemMapRep> getFinalCalculationORDInfoAttachItemMapReps() {
        if (finalCalculationORDInfoAttachItemMapReps == null) {
            finalCalculationORDInfoAttachItemMapReps = new ArrayList<>();
        }
        return finalCalculationORDInfoAttachItemMapReps;
    }

    public String getIconShippingFeeTitle() {
        return iconShippingFeeTitle;
    }

    public String getImage() {
        return image;
    }

    public String getProductName() {
        return productName;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getShippingFeeTitle() {
        return shippingFeeTitle;
    }

    public String getoRDProductGroupID() {
        return oRDProductGroupID;
    }

    public String getoRDProductID() {
        return oRDProductID;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setDiscountCash(String discountCash) {
        this.discountCash = discountCash;
    }

    /**
     * Accepts null; the next getter call then stores and returns a new empty list.
     */
    public void setFinalCalculationORDInfoAttachItemMapReps(List<FinalCalculationORDInfoAttachItemMapRep> finalCalculationORDInfoAttachItemMapReps) {
        this.finalCalculationORDInfoAttachItemMapReps = finalCalculationORDInfoAttachItemMapReps;
    }

    public void setIconShippingFeeTitle(String iconShippingFeeTitle) {
        this.iconShippingFeeTitle = iconShippingFeeTitle;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setShippingFeeTitle(String shippingFeeTitle) {
        this.shippingFeeTitle = shippingFeeTitle;
    }

    public void setoRDProductGroupID(String oRDProductGroupID) {
        this.oRDProductGroupID = oRDProductGroupID;
    }

    public void setoRDProductID(String oRDProductID) {
        this.oRDProductID = oRDProductID;
    }

}
