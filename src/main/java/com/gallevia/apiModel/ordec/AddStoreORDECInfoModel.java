/*
 * Gson holder for the ErrorMsg and LiveStatus keys; nothing here validates or transforms either
 * value.
 */
package com.gallevia.apiModel.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 新增ordec主訂單
 */
public class AddStoreORDECInfoModel
{

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Integer, so a missing LiveStatus can be told apart from 0 because it is null.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg(){
        return errorMsg;
    }

    public Integer getLiveStatus(){
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg){
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus){
        this.liveStatus = liveStatus;
    }

}
