/*
 * Plain Gson target with ErrorMsg and LiveStatus fields; the getters return whatever Gson or a
 * setter last stored, or null if neither did.
 */
package com.gallevia.apiModel.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 新增or修改餐廳訂單及外送設定
 */
public class SetORDSettingModel
{

    /**
     * Serialized under ErrorMsg whatever the Java field is called.
     */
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
