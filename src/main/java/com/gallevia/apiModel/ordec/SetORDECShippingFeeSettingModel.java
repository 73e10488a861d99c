/*
 * Maps a reply by having Gson write the ErrorMsg and LiveStatus keys into the two fields below,
 * with nothing further.
 */
package com.gallevia.apiModel.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SetORDECShippingFeeSettingModel {
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Stays null if the key is missing.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
