/*
 * Carries the ErrorMsg string and LiveStatus integer that Gson maps by those JSON key names; the
 * getters and setters neither check nor convert.
 */
package com.gallevia.apiModel.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 新增/修改 訂單使用的品項群組合
 */
public class SetORDProductGroupModel
{

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Null when the JSON lacks LiveStatus, so compare against null before unboxing.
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
