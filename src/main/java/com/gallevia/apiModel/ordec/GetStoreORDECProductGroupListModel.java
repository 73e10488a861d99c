/*
 * Holds a JSON response listing product group reps along with a currency code, a service URL, an
 * error message and a live status, each mapped by Gson through @SerializedName and @Expose.
 */
package com.gallevia.apiModel.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.ordec.StoreORDECProductGroupRep;

import java.util.ArrayList;
import java.util.List;

public class GetStoreORDECProductGroupListModel {
    @SerializedName("CurrencyCode")
    @Expose
    private String currencyCode;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Null when the response omits LiveStatus.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    /**
     * Stored as plain text; nothing here checks that it is a well-formed URL.
     */
    @SerializedName("ServiceUrl")
    @Expose
    private String serviceUrl;
    /**
     * Null until set or parsed; the getter swaps null for an empty ArrayList kept in the field, so
     * a response without this key reads as an empty group list.
     */
    @SerializedName("StoreORDECProductGroupReps")
    @Expose
    private List<StoreORDECProductGroupRep> storeORDECProductGroupReps = null;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public List<StoreORDECProductGroupRep> getStoreORDECProductGroupReps() {
        if (storeORDECProductGroupReps == null) {
            storeORDECProductGroupReps = new ArrayList<>();
        }
        return storeORDECProductGroupReps;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    public void setStoreORDECProductGroupReps(List<StoreORDECProductGroupRep> storeORDECProductGroupReps) {
        this.storeORDECProductGroupReps = storeORDECProductGroupReps;
    }
}
