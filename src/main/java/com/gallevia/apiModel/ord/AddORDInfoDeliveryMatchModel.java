/*
 * Binds a JSON object carrying a delivery fee text, an error message and a status number. Gson
 * fills the private fields by reflection under the exact key names in the annotations. The
 * accessors only read and write those fields, with no checks or conversion.
 */
package com.gallevia.apiModel.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddORDInfoDeliveryMatchModel {

    @SerializedName("DeliveryFeeContent")
    @Expose
    private String deliveryFeeContent;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getDeliveryFeeContent() {
        return deliveryFeeContent;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setDeliveryFeeContent(String deliveryFeeContent) {
        this.deliveryFeeContent = deliveryFeeContent;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
