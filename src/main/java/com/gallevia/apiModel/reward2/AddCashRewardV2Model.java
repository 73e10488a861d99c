/*
 * Holds a JSON reply that Gson maps onto this object: a list of AddCashRep entries, a tip text, an
 * error message, a LiveStatus code and a nested GetAccountInfoByPhoneV2Model. Each field is bound
 * to its JSON key by @SerializedName and marked @Expose, so a Gson set to require @Expose still
 * fills it. The list getter never returns null, while the other getters hand back whatever Gson or
 * a setter stored.
 */
package com.gallevia.apiModel.reward2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.AddCashRep;

import java.util.ArrayList;
import java.util.List;

public class AddCashRewardV2Model {
    /**
     * 加值列表
     */
    @SerializedName("AddCashReps")
    @Expose
    private List<AddCashRep> addCashReps = null;

    /**
     * 提示Content CheckTipContent
     */
    @SerializedName("CheckTipContent")
    @Expose
    private String checkTipContent;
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
     * On first access a null list is replaced by an empty ArrayList that is kept in the field, so
     * callers can loop without a null check and items they add stay in this object. After
     * setAddCashReps(null), the next call creates a new empty list.
     */
    public List<AddCashRep> getAddCashReps() {
        if (addCashReps == null) {
            addCashReps = new ArrayList<>();
        }
        return addCashReps;
    }

    public String getCheckTipContent() {
        return checkTipContent;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Read from the JSON key GetAccountInfoByPhoneV2Rep, not from a key matching the field name,
     * and null when Gson found no such key.
     */
    public GetAccountInfoByPhoneV2Model getGetAccountInfoByPhoneV2Model() {
        return getAccountInfoByPhoneV2Model;
    }

    /**
     * Boxed Integer so a reply without LiveStatus leaves null, which callers can tell apart from a
     * real 0.
     */
    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setAddCashReps(List<AddCashRep> addCashReps) {
        this.addCashReps = addCashReps;
    }

    public void setCheckTipContent(String checkTipContent) {
        this.checkTipContent = checkTipContent;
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
}
