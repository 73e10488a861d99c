/*
 * Decodes a JSON response with an error message, a status code and a list of GetLotteryAddKindRep
 * entries that Gson builds from the GetLotteryAddKindReps array. Unlike the sibling models it is
 * not Parcelable.
 */
package com.gallevia.apiModel.lottery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.lottery.GetLotteryAddKindRep;

import java.util.List;

public class GetLotteryAddKindsModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("GetLotteryAddKindReps")
    @Expose
    private List<GetLotteryAddKindRep> getLotteryAddKindReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public List<GetLotteryAddKindRep> getGetLotteryAddKindReps() {
        return getLotteryAddKindReps;
    }

    public void setGetLotteryAddKindReps(List<GetLotteryAddKindRep> getLotteryAddKindReps) {
        this.getLotteryAddKindReps = getLotteryAddKindReps;
    }

    /**
     * Boxed, so this returns null if LiveStatus was missing, and unboxing it then throws
     * NullPointerException.
     */
    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

}
