/*
 * Binds a JSON object with several per-state count values, a flag text, a server date text, an
 * error message and a status number. Gson fills each field from its annotated key. Every count
 * arrives as a String rather than a number, and no accessor converts or checks it. The accessors
 * for IsCanOrder sit at the end of the class, which changes nothing about how Gson maps the field.
 */
package com.gallevia.apiModel.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetORDCountModel {

    /**
     * The counts are Strings, so sums or comparisons need parsing first; a missing key leaves
     * null, which a number parser would reject.
     */
    @SerializedName("ArrivedCount")
    @Expose
    private String arrivedCount;
    @SerializedName("CancelCount")
    @Expose
    private String cancelCount;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;


    /**
     * A String, not a boolean, so its values are compared as text; nothing here limits which
     * values may appear.
     */
    @SerializedName("IsCanOrder")
    @Expose
    private String isCanOrder;

    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("NewCount")
    @Expose
    private String newCount;
    @SerializedName("ReceivedCount")
    @Expose
    private String receivedCount;
    /**
     * Kept as the raw text sent in the JSON; it is not parsed into a date or time type.
     */
    @SerializedName("ServerDate")
    @Expose
    private String serverDate;
    @SerializedName("TakeCount")
    @Expose
    private String takeCount;

    public String getArrivedCount() {
        return arrivedCount;
    }

    public String getCancelCount() {
        return cancelCount;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getNewCount() {
        return newCount;
    }

    public String getReceivedCount() {
        return receivedCount;
    }

    public String getServerDate() {
        return serverDate;
    }

    public String getTakeCount() {
        return takeCount;
    }

    public void setArrivedCount(String arrivedCount) {
        this.arrivedCount = arrivedCount;
    }

    public void setCancelCount(String cancelCount) {
        this.cancelCount = cancelCount;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setNewCount(String newCount) {
        this.newCount = newCount;
    }

    public void setReceivedCount(String receivedCount) {
        this.receivedCount = receivedCount;
    }

    public void setServerDate(String serverDate) {
        this.serverDate = serverDate;
    }

    public void setTakeCount(String takeCount) {
        this.takeCount = takeCount;
    }

    /**
     * Getter and setter for the flag field, written after the other accessors; their position has
     * no effect on serialization.
     */
    public String getIsCanOrder() {
        return isCanOrder;
    }

    public void setIsCanOrder(String isCanOrder) {
        this.isCanOrder = isCanOrder;
    }
}
