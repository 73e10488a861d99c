/*
 * Gson fills this holder from a JSON response with a single shipping fee setting rep, a LiveStatus
 * and an ErrorMsg. No getter here substitutes defaults, so each one returns null when its key was
 * missing from the JSON.
 */
package com.gallevia.apiModel.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.ordec.GetORDECShippingFeeSettingRep;

public class GetORDECShippingFeeSettingModel {

    /**
     * The key is singular, unlike the list model's plural "GetORDECShippingFeeSettingReps", so a
     * response shaped for one model does not bind the other's field.
     */
    @SerializedName("GetORDECShippingFeeSettingRep")
    @Expose
    private GetORDECShippingFeeSettingRep getORDECShippingFeeSettingRep;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * @return The getORDECShippingFeeSettingRep
     */
    public GetORDECShippingFeeSettingRep getGetORDECShippingFeeSettingRep() {
        // No default is created here, so a response without the rep gives null and callers must
        // check before reading its fields.
        return getORDECShippingFeeSettingRep;
    }

    /**
     * @return The liveStatus
     */
    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * @param getORDECShippingFeeSettingRep The GetORDECShippingFeeSettingRep
     */
    public void setGetORDECShippingFeeSettingRep(GetORDECShippingFeeSettingRep getORDECShippingFeeSettingRep) {
        // Stores the reference as passed. Null clears the rep, and the getter then returns null.
        this.getORDECShippingFeeSettingRep = getORDECShippingFeeSettingRep;
    }

    /**
     * @param liveStatus The LiveStatus
     */
    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

}
