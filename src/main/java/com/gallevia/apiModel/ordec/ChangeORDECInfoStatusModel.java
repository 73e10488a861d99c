/*
 * Gson model carrying ErrorMsg, LiveStatus and a separate PaymentError string, each mapped by its
 * JSON key and passed through the accessors unchanged.
 */
package com.gallevia.apiModel.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 更改ordec訂單狀態
 */
public class ChangeORDECInfoStatusModel
{

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Boxed, so null when the key is absent.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    /**
     * Separate from ErrorMsg; Gson fills it only from the PaymentError key and leaves it null
     * otherwise.
     */
    @SerializedName("PaymentError")
    @Expose
    private String paymentError;

    public String getErrorMsg(){
        return errorMsg;
    }

    public Integer getLiveStatus(){
        return liveStatus;
    }

    public String getPaymentError(){
        return paymentError;
    }

    public void setErrorMsg(String errorMsg){
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus){
        this.liveStatus = liveStatus;
    }

    public void setPaymentError(String paymentError){
        this.paymentError = paymentError;
    }

}
