/*
 * Binds a JSON object of counters, a flag, a server date and a list of delivery company entries
 * through Gson, with @Expose on every field. Getters and setters only pass values through, except
 * getDeliveryCompanyReps, which substitutes and stores an empty ArrayList when the list is null.
 */
package com.gallevia.apiModel.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.ordec.DeliveryCompanyRep;

import java.util.ArrayList;
import java.util.List;

public class GetORDECCountModel {

    /**
     * The five count fields are Strings, so callers must parse them before any arithmetic. Gson
     * reads a JSON number into a String field as its text, so 3 becomes "3".
     */
    @SerializedName("ArrivedCount")
    @Expose
    private String arrivedCount;
    @SerializedName("CancelCount")
    @Expose
    private String cancelCount;
    @SerializedName("DeliveryCompanyReps")
    @Expose
    private List<DeliveryCompanyRep> deliveryCompanyReps = null;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Kept as text rather than a boolean, so no value is interpreted here and callers compare the
     * string themselves.
     */
    @SerializedName("IsCanOrder")
    @Expose
    private String isCanOrder;
    /**
     * An Integer, so a missing key yields null rather than 0.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("NewCount")
    @Expose
    private String newCount;
    @SerializedName("ReceivedCount")
    @Expose
    private String receivedCount;
    @SerializedName("ReturnCount")
    @Expose
    private String returnCount;
    /**
     * Kept as raw text; nothing in this class parses it as a date.
     */
    @SerializedName("ServerDate")
    @Expose
    private String serverDate;

    public String getArrivedCount() {
        return arrivedCount;
    }

    public String getCancelCount() {
        return cancelCount;
    }

    /**
     * Never returns null. A missing key leaves the field null until this call, which installs a
     * new empty list, returns it, and then returns that same list on later calls.
     */
    public List<DeliveryCompanyRep> getDeliveryCompanyReps() {
        if(deliveryCompanyReps == null){
            deliveryCompanyReps = new ArrayList<>();
        }
        return deliveryCompanyReps;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getIsCanOrder() {
        return isCanOrder;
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

    public String getReturnCount() {
        return returnCount;
    }

    public String getServerDate() {
        return serverDate;
    }

    public void setArrivedCount(String arrivedCount) {
        this.arrivedCount = arrivedCount;
    }

    public void setCancelCount(String cancelCount) {
        this.cancelCount = cancelCount;
    }

    /**
     * Stores the given list without copying, null included.
     */
    public void setDeliveryCompanyReps(List<DeliveryCompanyRep> deliveryCompanyReps) {
        this.deliveryCompanyReps = deliveryCompanyReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setIsCanOrder(String isCanOrder) {
        this.isCanOrder = isCanOrder;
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

    public void setReturnCount(String returnCount) {
        this.returnCount = returnCount;
    }

    public void setServerDate(String serverDate) {
        this.serverDate = serverDate;
    }
}
