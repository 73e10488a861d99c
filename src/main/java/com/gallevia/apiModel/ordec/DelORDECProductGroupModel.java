/*
 * Gson-bound pair of ErrorMsg and LiveStatus, stored and returned as given by the accessors.
 */
package com.gallevia.apiModel.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 刪除品項群組
 */
public class DelORDECProductGroupModel
{

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Integer rather than int, so null signals that the LiveStatus key was absent or never set.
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
