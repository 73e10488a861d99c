/*
 * Holds the reply to a lottery request as Gson maps it from JSON: a list of per-transaction
 * entries, a status code and an error text, each bound to its capitalised JSON key by
 * @SerializedName.
 */
package com.gallevia.apiModel.lottery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.lottery.LotteryUserByTransactionRep;

import java.util.List;

public class LotteryUserByTransactionModel {

    @SerializedName("LotteryUserByTransactionReps")
    @Expose
    private List<LotteryUserByTransactionRep> lotteryUserByTransactionReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    /**
     *
     * @return
     * The errorMsg
     */
    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     *
     * @return
     * The liveStatus
     */
    public Integer getLiveStatus() {
        return liveStatus;
    }

    /**
     *
     * @return
     * The lotteryUserByTransactionReps
     */
    public List<LotteryUserByTransactionRep> getLotteryUserByTransactionReps() {
        // Returns the field as stored, with no empty-list fallback, so callers must allow for null
        // here.
        return lotteryUserByTransactionReps;
    }

    /**
     *
     * @param errorMsg
     * The ErrorMsg
     */
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     *
     * @param liveStatus
     * The LiveStatus
     */
    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    /**
     *
     * @param lotteryUserByTransactionReps
     * The LotteryUserByTransactionReps
     */
    public void setLotteryUserByTransactionReps(List<LotteryUserByTransactionRep> lotteryUserByTransactionReps) {
        this.lotteryUserByTransactionReps = lotteryUserByTransactionReps;
    }

}
