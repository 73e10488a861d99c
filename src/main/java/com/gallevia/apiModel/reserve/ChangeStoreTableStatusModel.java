/*
 * Gson binds the JSON keys LiveStatus and ErrorMsg to these two fields and nothing else; a key
 * missing from the payload leaves its field null, which getLiveStatus() hands back as a null
 * Integer.
 */
package com.gallevia.apiModel.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangeStoreTableStatusModel {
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
