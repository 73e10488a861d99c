/*
 * Gson fills this holder from a JSON response carrying a currency code, a list of product group
 * reps, a LiveStatus and an ErrorMsg. The group list getter never returns null, while
 * currencyCode, liveStatus and errorMsg are null whenever the JSON left them out.
 */
package com.gallevia.apiModel.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.ordec.GetORDECProductGroupListRep;

import java.util.ArrayList;
import java.util.List;

public class GetORDECProductGroupListModel {

    /**
     * The currency code comes from the response as plain text and is not checked against the group
     * list.
     */
    @SerializedName("CurrencyCode")
    @Expose
    private String currencyCode;
    @SerializedName("GetORDECProductGroupListReps")
    @Expose
    private List<GetORDECProductGroupListRep> getORDECProductGroupListReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * @return The getORDECProductGroupListReps
     */
    public List<GetORDECProductGroupListRep> getGetORDECProductGroupListReps() {
        // On first read a null list becomes a stored empty ArrayList, so an empty group response
        // and a response without the key look the same to callers.
        if (getORDECProductGroupListReps == null) {
            getORDECProductGroupListReps = new ArrayList<>();
        }
        return getORDECProductGroupListReps;
    }

    /**
     * @return The liveStatus
     */
    public Integer getLiveStatus() {
        return liveStatus;
    }

    /**
     * No format check is made, so any string, including null, is accepted.
     */
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * @param getORDECProductGroupListReps The GetORDECProductGroupListReps
     */
    public void setGetORDECProductGroupListReps(List<GetORDECProductGroupListRep> getORDECProductGroupListReps) {
        // Stores the reference as passed. Null is allowed and is turned into an empty list by the
        // next getter call.
        this.getORDECProductGroupListReps = getORDECProductGroupListReps;
    }

    /**
     * @param liveStatus The LiveStatus
     */
    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

}
