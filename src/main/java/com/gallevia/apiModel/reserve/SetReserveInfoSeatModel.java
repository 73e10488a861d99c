/*
 * Holds a Gson-parsed API reply made of two values, LiveStatus and ErrorMsg, taken from the JSON
 * keys in @SerializedName and left null when a key is missing.
 */
package com.gallevia.apiModel.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SetReserveInfoSeatModel {

    /**
     * This is an Integer, not an int, so an absent LiveStatus shows up as null, and unboxing that
     * null value throws NullPointerException.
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
     * The errorMsg
     */
    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    /**
     *
     * @param errorMsg
     * The errorMsg
     */
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }


    /**
     *
     * @param liveStatus
     * The liveStatus
     */
    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

}
