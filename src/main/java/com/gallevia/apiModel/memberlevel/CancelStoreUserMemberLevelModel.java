/*
 * Carries the reply to cancelling a store user's member level: only a status code and an error
 * text, which Gson fills from the LiveStatus and ErrorMsg keys.
 */
package com.gallevia.apiModel.memberlevel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelStoreUserMemberLevelModel {

    /**
     * Boxed Integer, so a reply without LiveStatus leaves null rather than zero.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    /**
     * 
     * @return
     *     The errorMsg
     */
    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * 
     * @return
     *     The liveStatus
     */
    public Integer getLiveStatus() {
        return liveStatus;
    }

    /**
     * 
     * @param errorMsg
     *     The ErrorMsg
     */
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * 
     * @param liveStatus
     *     The LiveStatus
     */
    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

}
