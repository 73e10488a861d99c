/*
 * Gson model with ErrorMsg, LiveStatus and a TipContent string, each bound to its JSON key and
 * read or written through plain accessors.
 */
package com.gallevia.apiModel.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 檢查此購物車明細的金額及品項是否還能使用
 */
public class CheckStoreFinalCalculationORDECInfoCartModel
{

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Boxed, so an absent key means null, not 0.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    /**
     * Null unless the JSON holds TipContent or setTipContent is called; nothing here builds or
     * formats it.
     */
    @SerializedName("TipContent")
    @Expose
    private String tipContent;

    public String getErrorMsg()
    {
        return errorMsg;
    }

    public Integer getLiveStatus()
    {
        return liveStatus;
    }

    public String getTipContent()
    {
        return tipContent;
    }

    public void setErrorMsg(String errorMsg)
    {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus)
    {
        this.liveStatus = liveStatus;
    }

    public void setTipContent(String tipContent)
    {
        this.tipContent = tipContent;
    }

}
