/*
 * Gson data holder for a reply with only an ErrorMsg string and a LiveStatus integer.
 */
package com.gallevia.apiModel.ecoupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TRATicketCancelSalesViewModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Boxed Integer, so it stays null if the key is missing.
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
