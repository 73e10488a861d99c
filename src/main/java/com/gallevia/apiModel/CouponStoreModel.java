package com.gallevia.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.CouponStoreRep;

import java.util.List;

/**
 * Gson-only response model; it is not Parcelable.
 */
public class CouponStoreModel {
    /**
     * Null when CouponStoreReps is missing from the JSON. Unlike AuthLoginByStoreModel, the getter
     * returns null as is, so callers must check before iterating.
     */
    @Expose
    @SerializedName("CouponStoreReps")
    private List<CouponStoreRep> couponStoreReps = null;
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;
    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;

    /**
     * No args constructor for use in serialization
     */
    public CouponStoreModel() {
    }


    /**
     * @return The couponStoreReps
     */
    public List<CouponStoreRep> getCouponStoreReps() {
        return couponStoreReps;
    }

    /**
     * @param couponStoreReps The CouponStoreReps
     */
    public void setCouponStoreReps(List<CouponStoreRep> couponStoreReps) {
        this.couponStoreReps = couponStoreReps;
    }

    /**
     * @return The liveStatus
     */
    public Integer getLiveStatus() {
        return liveStatus;
    }

    /**
     * @param liveStatus The LiveStatus
     */
    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    /**
     * @return The errorMsg
     */
    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * @param errorMsg The ErrorMsg
     */
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

}
