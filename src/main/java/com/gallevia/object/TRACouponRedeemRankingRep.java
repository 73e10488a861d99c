/*
 * Gson-mapped row of a coupon redeem ranking that carries the coupon ID, coupon name, count and
 * rank as strings. It has only plain getters and setters.
 */
package com.gallevia.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TRACouponRedeemRankingRep {

    /**
     * FUN_CustomizeCoupon_ID : string
     * CustomizeCouponName : string
     * CouponCount : string
     * Ranking : string
     */

    @SerializedName("FUN_CustomizeCoupon_ID")
    @Expose
    private String fUNCustomizeCouponID;
    @SerializedName("CustomizeCouponName")
    @Expose
    private String customizeCouponName;
    @SerializedName("CouponCount")
    @Expose
    private String couponCount;
    /**
     * The rank is a String, so any ordering done on it directly compares text: "10" sorts before
     * "2" unless it is parsed to a number first.
     */
    @SerializedName("Ranking")
    @Expose
    private String ranking;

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

    public String getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(String couponCount) {
        this.couponCount = couponCount;
    }

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }
}
