/*
 * Binds the JSON keys ErrorMsg and LiveStatus to two fields via Gson; the getters and setters pass
 * values straight through.
 */
package com.gallevia.apiModel.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 刪除加點品項群
 */
public class DelORDECAttachItemGroupModel
{

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Boxed, so a JSON object without LiveStatus yields null instead of 0.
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
