/*
 * Gson-mapped reply with an error message, a live-status code and a list of
 * StoreECouponTransactionRecordRep entries read from the StoreECouponTransactionRecordReps key.
 */
package com.gallevia.apiModel.ecoupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.ecoupon.StoreECouponTransactionRecordRep;

import java.util.List;

public class StoreECouponTransactionRecordModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("StoreECouponTransactionRecordReps")
    @Expose
    private List<StoreECouponTransactionRecordRep> storeECouponTransactionRecordReps = null;

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    /**
     * Unlike GetMemberLevelMapListByAccountIDModel, this getter has no lazy default. It returns
     * null when the JSON lacked the key, so callers must check before iterating.
     */
    public List<StoreECouponTransactionRecordRep> getStoreECouponTransactionRecordReps() {
        return storeECouponTransactionRecordReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setStoreECouponTransactionRecordReps(List<StoreECouponTransactionRecordRep> storeECouponTransactionRecordReps) {
        this.storeECouponTransactionRecordReps = storeECouponTransactionRecordReps;
    }
     
}
