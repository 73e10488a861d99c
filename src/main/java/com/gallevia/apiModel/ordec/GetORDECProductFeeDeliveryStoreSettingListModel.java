/*
 * Gson fills this holder from a JSON response with one list of fee and delivery reps plus
 * LiveStatus and ErrorMsg. The list getter swaps null for a stored empty ArrayList, so loops over
 * it never hit a NullPointerException.
 */
package com.gallevia.apiModel.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.ordec.GetORDECProductFeeDeliveryListRep;

import java.util.ArrayList;
import java.util.List;

public class GetORDECProductFeeDeliveryStoreSettingListModel {

    /**
     * This key matches the list's rep type, not this model's class name, so the JSON key must stay
     * exactly as written for Gson to bind it.
     */
    @SerializedName("GetORDECProductFeeDeliveryListReps")
    @Expose
    private List<GetORDECProductFeeDeliveryListRep> getORDECProductFeeDeliveryListReps = null;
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
     * @return The getORDECProductFeeDeliveryListReps
     */
    public List<GetORDECProductFeeDeliveryListRep> getGetORDECProductFeeDeliveryListReps() {
        // Lazy fill: a response without this key reads as an empty list, and the created list is
        // kept for later calls and for serialization.
        if (getORDECProductFeeDeliveryListReps == null) {
            getORDECProductFeeDeliveryListReps = new ArrayList<>();
        }
        return getORDECProductFeeDeliveryListReps;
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
     * @param getORDECProductFeeDeliveryListReps The GetORDECProductFeeDeliveryListReps
     */
    public void setGetORDECProductFeeDeliveryListReps(List<GetORDECProductFeeDeliveryListRep> getORDECProductFeeDeliveryListReps) {
        // Keeps the given reference without copying it, so the caller and this model share one
        // list.
        this.getORDECProductFeeDeliveryListReps = getORDECProductFeeDeliveryListReps;
    }

    /**
     * @param liveStatus The LiveStatus
     */
    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

}
