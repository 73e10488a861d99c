/*
 * Maps a JSON response onto a list of TRACouponRedeemRankingRep entries plus liveStatus and
 * errorMsg, filled by Gson and read back through plain getters and setters.
 */
package com.gallevia.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.TRACouponRedeemRankingRep;

import java.util.List;

public class TRACouponRedeemRankingModel {

    @SerializedName("TRACouponRedeemRankingReps")
    @Expose
    private List<TRACouponRedeemRankingRep> tRACouponRedeemRankingReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    /**
     * Returns the live list, so caller edits show in this object.
     */
    public List<TRACouponRedeemRankingRep> getTRACouponRedeemRankingReps() {
        return tRACouponRedeemRankingReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setTRACouponRedeemRankingReps(List<TRACouponRedeemRankingRep> tRACouponRedeemRankingReps) {
        this.tRACouponRedeemRankingReps = tRACouponRedeemRankingReps;
    }
}
