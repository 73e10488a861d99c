/*
 * Gson binds the JSON keys ErrorMsg and LiveStatus to the two fields here; nothing else is stored
 * or computed.
 */
package com.gallevia.apiModel.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 新增or修改訂單加點品項
 */
public class SetORDAttachItemModel
{

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Integer, not int, so a missing LiveStatus key leaves null instead of 0.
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
