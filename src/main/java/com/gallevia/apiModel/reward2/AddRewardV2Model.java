/*
 * Holds a JSON reply that Gson maps onto this object: an error message, a LiveStatus code, a
 * nested GetAccountInfoByPhoneV2Model and a list of RewardRecordRep entries. Every field is
 * annotated with @SerializedName and @Expose, and the record list getter never returns null.
 */
package com.gallevia.apiModel.reward2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.reward.RewardRecordRep;

import java.util.ArrayList;
import java.util.List;

public class AddRewardV2Model {
    /**
     * 错误信息
     */
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * 会员资讯
     */
    @SerializedName("GetAccountInfoByPhoneV2Rep")
    @Expose
    private GetAccountInfoByPhoneV2Model getAccountInfoByPhoneV2Model;
    /**
     * 返回用户数据状态
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    /**
     * Reward 紀錄列表
     */
    @SerializedName("RewardRecordReps")
    @Expose
    private List<RewardRecordRep> rewardRecordReps = null;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Nested member data taken from the JSON key GetAccountInfoByPhoneV2Rep; null if the reply
     * lacks that key.
     */
    public GetAccountInfoByPhoneV2Model getGetAccountInfoByPhoneV2Model() {
        return getAccountInfoByPhoneV2Model;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    /**
     * Lazily stores an empty ArrayList when the field is null, so repeated calls return the same
     * list and additions by the caller persist in this object.
     */
    public List<RewardRecordRep> getRewardRecordReps() {
        if (rewardRecordReps == null) {
            rewardRecordReps = new ArrayList<>();
        }
        return rewardRecordReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGetAccountInfoByPhoneV2Model(GetAccountInfoByPhoneV2Model getAccountInfoByPhoneV2Model) {
        this.getAccountInfoByPhoneV2Model = getAccountInfoByPhoneV2Model;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setRewardRecordReps(List<RewardRecordRep> rewardRecordReps) {
        this.rewardRecordReps = rewardRecordReps;
    }


}
