/*
 * Receives a delivery-fee record from JSON through Gson, with each field mapped to its server key
 * by @SerializedName. Every amount and count is held as a String, so arithmetic or comparisons
 * need parsing first, and a missing key leaves its field null. The class is not Parcelable, so
 * unlike the Parcelable reps here it cannot be put into an Intent as a Parcelable.
 */
package com.gallevia.object.rep.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ORDECDeliveryFeeSettingMapRep {
    @Expose
    @SerializedName("ORD_ECDeliveryFeeSettingMap_ID")
    private String oRDECDeliveryFeeSettingMapID;

    @Expose
    @SerializedName("ProductQty")
    private String productQty;  //商品總數量

    /**
     * totalShippingFee, totalCash and shippingFee are separate fields, and nothing in this class
     * computes one from another or checks that they agree.
     */
    @Expose
    @SerializedName("TotalShippingFee")
    private String totalShippingFee;

    @Expose
    @SerializedName("TotalCash")
    private String totalCash;

    @Expose
    @SerializedName("ShippingFee")
    private String shippingFee;  //運費

    @Expose
    @SerializedName("DifferenceShippingFee")
    private String differenceShippingFee;  //差多少金額免運

    public String getDifferenceShippingFee() {
        return differenceShippingFee;
    }

    public String getORDECDeliveryFeeSettingMapID() {
        return oRDECDeliveryFeeSettingMapID;
    }

    public String getProductQty() {
        return productQty;
    }

    public String getShippingFee() {
        return shippingFee;
    }

    public String getTotalCash() {
        return totalCash;
    }

    public String getTotalShippingFee() {
        return totalShippingFee;
    }

    public void setDifferenceShippingFee(String differenceShippingFee) {
        this.differenceShippingFee = differenceShippingFee;
    }

    public void setORDECDeliveryFeeSettingMapID(String oRDECDeliveryFeeSettingMapID) {
        this.oRDECDeliveryFeeSettingMapID = oRDECDeliveryFeeSettingMapID;
    }

    public void setProductQty(String productQty) {
        this.productQty = productQty;
    }

    public void setShippingFee(String shippingFee) {
        this.shippingFee = shippingFee;
    }

    public void setTotalCash(String totalCash) {
        this.totalCash = totalCash;
    }

    public void setTotalShippingFee(String totalShippingFee) {
        this.totalShippingFee = totalShippingFee;
    }
}
