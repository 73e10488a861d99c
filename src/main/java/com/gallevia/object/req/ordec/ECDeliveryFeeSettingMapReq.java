/*
 * Holds one delivery-fee setting as plain strings, with a getter and setter per field and no
 * parsing, checks or serialization hooks of its own. Amounts and the product count stay as text,
 * so callers convert them before doing arithmetic.
 */
package com.gallevia.object.req.ordec;

public class ECDeliveryFeeSettingMapReq {

    /**
     * Every field starts as null until its setter runs, so readers of any getter must allow for
     * null as well as text that is not a number.
     */
    private String totalCash;
    private String shippingFee;
    private String totalShippingFee;
    private String differenceShippingFee;// 差額 使否達到免運的差額
    private String productQty;// 達到免運需要的商品數量
    private String ORDECDeliveryFeeSettingMapID;

    public String getDifferenceShippingFee() {
        return differenceShippingFee;
    }

    public void setDifferenceShippingFee(String differenceShippingFee) {
        this.differenceShippingFee = differenceShippingFee;
    }

    public String getORDECDeliveryFeeSettingMapID() {
        return ORDECDeliveryFeeSettingMapID;
    }

    public void setORDECDeliveryFeeSettingMapID(String ORDECDeliveryFeeSettingMapID) {
        this.ORDECDeliveryFeeSettingMapID = ORDECDeliveryFeeSettingMapID;
    }

    public String getProductQty() {
        return productQty;
    }

    public void setProductQty(String productQty) {
        this.productQty = productQty;
    }

    public String getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(String shippingFee) {
        this.shippingFee = shippingFee;
    }

    public String getTotalCash() {
        return totalCash;
    }

    public void setTotalCash(String totalCash) {
        this.totalCash = totalCash;
    }

    public String getTotalShippingFee() {
        return totalShippingFee;
    }

    public void setTotalShippingFee(String totalShippingFee) {
        this.totalShippingFee = totalShippingFee;
    }
}
