/*
 * Maps the JSON keys ErrorMsg and LiveStatus onto two fields through Gson; the accessors store and
 * return values without checks.
 */
package com.gallevia.apiModel.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 新增or修改餐廳訂單設定-桌號
 */
public class SetORDStoreTableModel
{

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Kept as Integer, so a LiveStatus missing from the JSON is seen as null, not 0.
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
