/*
 * Two-field Gson model: ErrorMsg and LiveStatus are read from or written to JSON by key, and the
 * accessors only pass values through.
 */
package com.gallevia.apiModel.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 變更訂單最後取餐時間
 */
public class SetORDInfoFinalMealTimeModel
{

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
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
