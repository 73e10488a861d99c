/*
 * Binds a JSON object with an error message, a status number and a separate payment error text.
 * Gson fills each field from its annotated key, and the accessors pass values through unchanged.
 */
package com.gallevia.apiModel.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangeORDInfoStatusModel {


    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    /**
     * Read from its own key, apart from ErrorMsg, so a reply can carry either message, both or
     * neither; each is null when its key is absent.
     */
    @SerializedName("PaymentError")
    @Expose
    private String paymentError;

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getPaymentError() {
        return paymentError;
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

    public void setPaymentError(String paymentError) {
        this.paymentError = paymentError;
    }
}
