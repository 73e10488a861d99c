/*
 * Gson-mapped statistics row pairing a "Type" string with point, coupon and stamp quantities, all
 * kept as strings behind plain accessors.
 */
package com.gallevia.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreStatisticsInforRep {

    @SerializedName("Type")
    @Expose
    private String type;
    /**
     * The quantities are text, so totals across rows need each value parsed first, and a null
     * appears when the JSON key is missing.
     */
    @SerializedName("PointQuantity")
    @Expose
    private String pointQuantity;
    @SerializedName("CouponQuantity")
    @Expose
    private String couponQuantity;
    @SerializedName("StampQuantity")
    @Expose
    private String stampQuantity;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPointQuantity() {
        return pointQuantity;
    }

    public void setPointQuantity(String pointQuantity) {
        this.pointQuantity = pointQuantity;
    }

    public String getCouponQuantity() {
        return couponQuantity;
    }

    public void setCouponQuantity(String couponQuantity) {
        this.couponQuantity = couponQuantity;
    }

    public String getStampQuantity() {
        return stampQuantity;
    }

    public void setStampQuantity(String stampQuantity) {
        this.stampQuantity = stampQuantity;
    }
}
