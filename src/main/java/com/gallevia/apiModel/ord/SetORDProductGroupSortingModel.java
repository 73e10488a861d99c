/*
 * Gson-mapped holder of ErrorMsg and LiveStatus; values arrive by JSON key and pass unchanged
 * through the getters and setters.
 */
package com.gallevia.apiModel.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 新增/修改 訂單使用的品項群排序
 */
public class SetORDProductGroupSortingModel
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
