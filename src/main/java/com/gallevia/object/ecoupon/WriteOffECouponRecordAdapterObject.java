/*
 * Holds six display values for one e-coupon row, all passed in at construction; afterwards only
 * price and redeemPrice can be changed, through their setters.
 */
package com.gallevia.object.ecoupon;

public class WriteOffECouponRecordAdapterObject {
    private String customizeECouponName;
    private String customizeECouponContent;
    private String traQuantity;
    private String remainingQuantity;
    private String price;
    private String redeemPrice;

    /**
     * The argument order is name, content, traQuantity, remainingQuantity, price, redeemPrice,
     * which differs from RedeemECouponRep's field order of remainingQuantity before traQuantity.
     * Because all six are Strings, swapped arguments still compile.
     */
    public WriteOffECouponRecordAdapterObject(String customizeECouponName, String customizeECouponContent, String traQuantity, String remainingQuantity, String price, String redeemPrice) {
        this.customizeECouponName = customizeECouponName;
        this.customizeECouponContent = customizeECouponContent;
        this.traQuantity = traQuantity;
        this.remainingQuantity = remainingQuantity;
        this.price = price;
        this.redeemPrice = redeemPrice;
    }

    public String getCustomizeECouponContent() {
        return customizeECouponContent;
    }

    public String getCustomizeECouponName() {
        return customizeECouponName;
    }

    public String getPrice() {
        return price;
    }

    public String getRedeemPrice() {
        return redeemPrice;
    }

    public String getRemainingQuantity() {
        return remainingQuantity;
    }

    public String getTraQuantity() {
        return traQuantity;
    }

    /**
     * Only the two price fields can change after construction; the other four keep the values
     * given to the constructor.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public void setRedeemPrice(String redeemPrice) {
        this.redeemPrice = redeemPrice;
    }
}
