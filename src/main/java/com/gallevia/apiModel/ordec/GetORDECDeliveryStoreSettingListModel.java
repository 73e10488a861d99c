/*
 * Binds a JSON object holding an error message, a status Integer and a list of delivery entries
 * via Gson. getGetORDECDeliveryListReps replaces a null list with a stored empty ArrayList, so
 * callers can iterate without a null check.
 */
package com.gallevia.apiModel.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.ordec.GetORDECDeliveryListRep;

import java.util.ArrayList;
import java.util.List;

public class GetORDECDeliveryStoreSettingListModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("GetORDECDeliveryListReps")
    @Expose
    private List<GetORDECDeliveryListRep> getORDECDeliveryListReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<GetORDECDeliveryListRep> getGetORDECDeliveryListReps() {
        if(getORDECDeliveryListReps == null){
            getORDECDeliveryListReps = new ArrayList<>();
        }
        return getORDECDeliveryListReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Stores the caller's list as is, including null, so changes made through either reference are
     * seen by both.
     */
    public void setGetORDECDeliveryListReps(List<GetORDECDeliveryListRep> getORDECDeliveryListReps) {
        this.getORDECDeliveryListReps = getORDECDeliveryListReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
