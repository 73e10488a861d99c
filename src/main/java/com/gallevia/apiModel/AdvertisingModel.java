package com.gallevia.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.AdvertisingRep;

import java.util.List;

/**
 * Gson-only response model. It is not Parcelable, so it cannot be placed in an Intent or Bundle as
 * a parcel.
 */
public class AdvertisingModel {
    /**
     * Null when the response omits AdvertisingReps. The getter does not substitute an empty list,
     * so callers must null-check before iterating.
     */
    @Expose
    @SerializedName("AdvertisingReps")
    private List<AdvertisingRep> advertisingReps = null;
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;
    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;

    /**
     * No args constructor for use in serialization
     */
    public AdvertisingModel() {
    }

    /**
     * @return The advertisingReps
     */
    public List<AdvertisingRep> getAdvertisingReps() {
        return advertisingReps;
    }

    /**
     * @param advertisingReps The AdvertisingReps
     */
    public void setAdvertisingReps(List<AdvertisingRep> advertisingReps) {
        this.advertisingReps = advertisingReps;
    }

    /**
     * @return The liveStatus
     */
    public Integer getLiveStatus() {
        return liveStatus;
    }

    /**
     * @param liveStatus The LiveStatus
     */
    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    /**
     * @return The errorMsg
     */
    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * @param errorMsg The ErrorMsg
     */
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

}
