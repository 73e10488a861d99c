/*
 * Maps a JSON response onto a list of TRAShopRedeemRankingRep entries plus liveStatus and
 * errorMsg, filled by Gson and accessed through plain getters and setters.
 */
package com.gallevia.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.TRAShopRedeemRankingRep;

import java.util.List;

public class TRAShopRedeemRankingModel {

    @SerializedName("TRAShopRedeemRankingReps")
    @Expose
    private List<TRAShopRedeemRankingRep> tRAShopRedeemRankingReps = null;
    /**
     * Boxed, so null marks a missing value; check before unboxing.
     */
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

    public List<TRAShopRedeemRankingRep> getTRAShopRedeemRankingReps() {
        return tRAShopRedeemRankingReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setTRAShopRedeemRankingReps(List<TRAShopRedeemRankingRep> tRAShopRedeemRankingReps) {
        this.tRAShopRedeemRankingReps = tRAShopRedeemRankingReps;
    }
}
