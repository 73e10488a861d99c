/*
 * Gson data holder mapping the JSON keys ErrorMsg and LiveStatus onto two fields, exposed through
 * plain getters and setters.
 */
package com.gallevia.apiModel.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PushORDSMSModel
{

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Boxed Integer stays null when the key is absent, and unboxing that null throws.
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
