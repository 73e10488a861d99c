/*
 * Gson-mapped reply with an error message, a live-status code, two remaining-quota strings and a
 * list of TRAECouponSumByStoreRep entries. Every field is a plain value set by Gson or the
 * setters, with no defaults or derived values.
 */
package com.gallevia.apiModel.ecoupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.ecoupon.TRAECouponSumByStoreRep;

import java.util.List;

public class TRAECouponSumByStoreModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    /**
     * Stored as a String, so any number formatting from the server reaches callers unchanged.
     */
    @SerializedName("RemainingQuota")
    @Expose
    private String remainingQuota;
    @SerializedName("RemainingQuotaLebel")
    @Expose
    private String remainingQuotaLebel;
    /**
     * Starts as null and stays null when the TRAECouponSumByStoreReps key is absent, since the
     * getter adds no default.
     */
    @SerializedName("TRAECouponSumByStoreReps")
    @Expose
    private List<TRAECouponSumByStoreRep> tRAECouponSumByStoreReps = null;

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getRemainingQuota() {
        return remainingQuota;
    }

    public String getRemainingQuotaLebel() {
        return remainingQuotaLebel;
    }

    public List<TRAECouponSumByStoreRep> getTRAECouponSumByStoreReps() {
        return tRAECouponSumByStoreReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setRemainingQuota(String remainingQuota) {
        this.remainingQuota = remainingQuota;
    }

    public void setRemainingQuotaLebel(String remainingQuotaLebel) {
        this.remainingQuotaLebel = remainingQuotaLebel;
    }

    public void setTRAECouponSumByStoreReps(List<TRAECouponSumByStoreRep> tRAECouponSumByStoreReps) {
        this.tRAECouponSumByStoreReps = tRAECouponSumByStoreReps;
    }
      
}
