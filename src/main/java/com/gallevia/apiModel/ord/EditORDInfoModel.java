/*
 * Binds a JSON object with just ErrorMsg and LiveStatus. Gson maps each key onto its field, and
 * the accessors pass values through unchanged.
 */
package com.gallevia.apiModel.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditORDInfoModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Null when the key is absent, so check for null before unboxing.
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
