/*
 * Maps a per-store e-coupon summary row from JSON through Gson into seventeen String fields under
 * the serialized names shown. The values fall into Buy, Redeem and Refund groups, where each value
 * field has a matching Lebel field, and Title stands alone. The getters and setters only read and
 * write fields; no totals or checks are computed here.
 */
package com.gallevia.object.ecoupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TRAECouponSumByStoreRep {

    /**
     * The keys use the spelling Lebel, and Gson matches keys exactly, so correcting that spelling
     * in an annotation would stop the value from being read.
     */
    @SerializedName("BuyPrice")
    @Expose
    private String buyPrice;
    /**
     * Each Lebel field is separate from its partner: buyPrice and buyPriceLebel are set and read
     * independently, and nothing here ties them together.
     */
    @SerializedName("BuyPriceLebel")
    @Expose
    private String buyPriceLebel;
    @SerializedName("BuyQuantity")
    @Expose
    private String buyQuantity;
    @SerializedName("BuyQuantityLebel")
    @Expose
    private String buyQuantityLebel;
    /**
     * The Buy and Refund groups have Set fields but the Redeem group does not, so Redeem holds
     * four fields against six each for Buy and Refund.
     */
    @SerializedName("BuySetLebel")
    @Expose
    private String buySetLebel;
    @SerializedName("BuySetQuantity")
    @Expose
    private String buySetQuantity;
    /**
     * This RedeemPrice key matches the one in RedeemECouponRep, unlike the Redeem_Price key in
     * StoreECouponTransactionRecordRep.
     */
    @SerializedName("RedeemPrice")
    @Expose
    private String redeemPrice;
    @SerializedName("RedeemPriceLebel")
    @Expose
    private String redeemPriceLebel;
    @SerializedName("RedeemQuantity")
    @Expose
    private String redeemQuantity;
    @SerializedName("RedeemQuantityLebel")
    @Expose
    private String redeemQuantityLebel;

    /**
     * The Refund fields mirror the Buy fields one for one (price, quantity and set), each with its
     * Lebel partner.
     */
    @SerializedName("RefundPrice")
    @Expose
    private String refundPrice;
    @SerializedName("RefundPriceLebel")
    @Expose
    private String refundPriceLebel;
    @SerializedName("RefundQuantity")
    @Expose
    private String refundQuantity;
    @SerializedName("RefundQuantityLebel")
    @Expose
    private String refundQuantityLebel;
    @SerializedName("RefundSetLebel")
    @Expose
    private String refundSetLebel;
    @SerializedName("RefundSetQuantity")
    @Expose
    private String refundSetQuantity;

    /**
     * Title is read like every other field; if its key is missing from the JSON, Gson leaves it
     * null.
     */
    @SerializedName("Title")
    @Expose
    private String title;

    /**
     * Quantities and prices are returned as raw strings, so any sum or comparison requires parsing
     * outside this class.
     */
    public String getBuyPrice() {
        return buyPrice;
    }

    public String getBuyPriceLebel() {
        return buyPriceLebel;
    }

    public String getBuyQuantity() {
        return buyQuantity;
    }

    public String getBuyQuantityLebel() {
        return buyQuantityLebel;
    }

    public String getBuySetLebel() {
        return buySetLebel;
    }

    public String getBuySetQuantity() {
        return buySetQuantity;
    }

    public String getRedeemPrice() {
        return redeemPrice;
    }

    public String getRedeemPriceLebel() {
        return redeemPriceLebel;
    }

    public String getRedeemQuantity() {
        return redeemQuantity;
    }

    public String getRedeemQuantityLebel() {
        return redeemQuantityLebel;
    }

    public String getRefundPrice() {
        return refundPrice;
    }

    public String getRefundPriceLebel() {
        return refundPriceLebel;
    }

    public String getRefundQuantity() {
        return refundQuantity;
    }

    public String getRefundQuantityLebel() {
        return refundQuantityLebel;
    }

    public String getRefundSetLebel() {
        return refundSetLebel;
    }

    public String getRefundSetQuantity() {
        return refundSetQuantity;
    }

    public String getTitle() {
        return title;
    }

    public void setBuyPrice(String buyPrice) {
        this.buyPrice = buyPrice;
    }

    public void setBuyPriceLebel(String buyPriceLebel) {
        this.buyPriceLebel = buyPriceLebel;
    }

    public void setBuyQuantity(String buyQuantity) {
        this.buyQuantity = buyQuantity;
    }

    public void setBuyQuantityLebel(String buyQuantityLebel) {
        this.buyQuantityLebel = buyQuantityLebel;
    }

    public void setBuySetLebel(String buySetLebel) {
        this.buySetLebel = buySetLebel;
    }

    public void setBuySetQuantity(String buySetQuantity) {
        this.buySetQuantity = buySetQuantity;
    }

    public void setRedeemPrice(String redeemPrice) {
        this.redeemPrice = redeemPrice;
    }

    public void setRedeemPriceLebel(String redeemPriceLebel) {
        this.redeemPriceLebel = redeemPriceLebel;
    }

    public void setRedeemQuantity(String redeemQuantity) {
        this.redeemQuantity = redeemQuantity;
    }

    public void setRedeemQuantityLebel(String redeemQuantityLebel) {
        this.redeemQuantityLebel = redeemQuantityLebel;
    }

    public void setRefundPrice(String refundPrice) {
        this.refundPrice = refundPrice;
    }

    public void setRefundPriceLebel(String refundPriceLebel) {
        this.refundPriceLebel = refundPriceLebel;
    }

    public void setRefundQuantity(String refundQuantity) {
        this.refundQuantity = refundQuantity;
    }

    public void setRefundQuantityLebel(String refundQuantityLebel) {
        this.refundQuantityLebel = refundQuantityLebel;
    }

    public void setRefundSetLebel(String refundSetLebel) {
        this.refundSetLebel = refundSetLebel;
    }

    public void setRefundSetQuantity(String refundSetQuantity) {
        this.refundSetQuantity = refundSetQuantity;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
