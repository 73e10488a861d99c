/*
 * Holds one Gson-filled reply listing store customer tags, with an error message and a LiveStatus
 * code. Unlike most sibling models here, its list getter returns the field as is, so it gives null
 * when the reply has no list.
 */
package com.gallevia.apiModel.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.reserve.GetStoreCustomerTagListRep;

import java.util.List;

public class GetStoreCustomerTagListModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * This stays null after parsing if the key is absent or JSON null, and nothing in the class
     * replaces it.
     */
    @SerializedName("GetStoreCustomerTagListReps")
    @Expose
    private List<GetStoreCustomerTagListRep> getStoreCustomerTagListReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * May return null; callers must check before looping or calling size().
     */
    public List<GetStoreCustomerTagListRep> getGetStoreCustomerTagListReps() {
        return getStoreCustomerTagListReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * The list is kept by reference, so later changes by the caller are visible through the
     * getter.
     */
    public void setGetStoreCustomerTagListReps(List<GetStoreCustomerTagListRep> getStoreCustomerTagListReps) {
        this.getStoreCustomerTagListReps = getStoreCustomerTagListReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
