/*
 * Holds the two JSON values ErrorMsg and LiveStatus for Gson, with accessors that just read or
 * assign the fields.
 */
package com.gallevia.apiModel.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 新增/修改 訂單使用品項
 */
public class SetORDProductModel
{

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Boxed so an absent key stays null; callers unboxing it directly would throw
     * NullPointerException.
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
