/*
 * Gson-mapped row of a shop redeem ranking that ties a coupon (ID, name, count) to a product (ID,
 * name, count) and a redeem setting ID with its rule text. Every value, ranks and counts included,
 * is a String, and the class offers only plain getters and setters. The JSON key is set per field
 * by @SerializedName, so the Java names can change without affecting parsing.
 */
package com.gallevia.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TRAShopRedeemRankingRep {

    /**
     * FUN_CustomizeCoupon_ID : string
     * CustomizeCouponName : string
     * ProductCount : string
     * ProductName : string
     * RedeemRule : string
     * Ranking : string
     * CouponCount :string
     * FUN_Product_ID: string
     * FUN_ShopRedeemSetting_ID: string
     */

    @SerializedName("FUN_CustomizeCoupon_ID")
    @Expose
    private String fUNCustomizeCouponID;
    @SerializedName("CustomizeCouponName")
    @Expose
    private String customizeCouponName;
    /**
     * ProductCount and CouponCount are separate fields, so each count is read from its own JSON
     * key.
     */
    @SerializedName("ProductCount")
    @Expose
    private String productCount;
    @SerializedName("ProductName")
    @Expose
    private String productName;
    @SerializedName("RedeemRule")
    @Expose
    private String redeemRule;
    /**
     * Ranking is text, so a numeric order needs parsing; comparing the strings "10" and "9" puts
     * "10" first.
     */
    @SerializedName("Ranking")
    @Expose
    private String ranking;
    @SerializedName("CouponCount")
    @Expose
    private String couponCount;
    @SerializedName("FUN_Product_ID")
    @Expose
    private String fUNProductID;
    @SerializedName("FUN_ShopRedeemSetting_ID")
    @Expose
    private String fUNShopRedeemSettingID;

    public String getFUNCustomizeCouponID() {
        return fUNCustomizeCouponID;
    }

    public void setFUNCustomizeCouponID(String fUNCustomizeCouponID) {
        this.fUNCustomizeCouponID = fUNCustomizeCouponID;
    }

    public String getCustomizeCouponName() {
        return customizeCouponName;
    }

    public void setCustomizeCouponName(String customizeCouponName) {
        this.customizeCouponName = customizeCouponName;
    }

    public String getProductCount() {
        return productCount;
    }

    public void setProductCount(String productCount) {
        this.productCount = productCount;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getRedeemRule() {
        return redeemRule;
    }

    public void setRedeemRule(String redeemRule) {
        this.redeemRule = redeemRule;
    }

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public String getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(String couponCount) {
        this.couponCount = couponCount;
    }

    public String getFUNProductID() {
        return fUNProductID;
    }

    /**
     * The capitalized parameter is stored in fUNProductID, and this setter only assigns it.
     */
    public void setFUNProductID(String FUNProductID) {
        this.fUNProductID = FUNProductID;
    }

    public String getFUNShopRedeemSettingID() {
        return fUNShopRedeemSettingID;
    }

    /**
     * The capitalized parameter is stored in fUNShopRedeemSettingID, and this setter only assigns
     * it.
     */
    public void setFUNShopRedeemSettingID(String FUNShopRedeemSettingID) {
        this.fUNShopRedeemSettingID = FUNShopRedeemSettingID;
    }
}
