/*
 * Gson maps the ErrorMsg and LiveStatus keys onto these fields; the accessors just read and assign
 * them.
 */
package com.gallevia.apiModel.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 刪除運費設定
 */
public class DelORDECShippingFeeSettingModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Stays null when the key is missing; unboxing it to int would then throw.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg()
    {
        return errorMsg;
    }

    public Integer getLiveStatus()
    {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg)
    {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus)
    {
        this.liveStatus = liveStatus;
    }

}
