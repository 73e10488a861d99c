/*
 * Holds only the Integer status and error message that Gson fills from the JSON keys named in the
 * annotations, with plain getters and setters and no logic of its own.
 */
package com.gallevia.apiModel.tra;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModifyORGStoreTraSettingModel {

    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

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
