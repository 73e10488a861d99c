/*
 * Holds a store's product-listing response: product groups, kinds and payment kinds as three
 * lists, plus a service URL, an error message and a live-status code. Gson fills each field from
 * its annotated key. Each list getter swaps a missing or null list for an empty ArrayList that it
 * keeps, while the string and Integer getters return null when their keys were absent.
 */
package com.gallevia.apiModel.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.ord.GetStoreORDKindDTORep;
import com.gallevia.object.rep.ord.GetStoreORDPaymentKindRep;
import com.gallevia.object.rep.ord.StoreORDProductGroupRep;

import java.util.ArrayList;
import java.util.List;

public class GetStoreORDProductListModel {

    @SerializedName("StoreORDProductGroupReps")
    @Expose
    private List<StoreORDProductGroupRep> storeORDProductGroupReps = null;
    @SerializedName("GetStoreORDKindDTOReps")
    @Expose
    private List<GetStoreORDKindDTORep> getStoreORDKindDTOReps = null;
    @SerializedName("GetStoreORDPaymentKindReps")
    @Expose
    private List<GetStoreORDPaymentKindRep> getStoreORDPaymentKindReps = null;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Kept as the raw string from the response; nothing here checks its form, so callers must
     * handle null or malformed values.
     */
    @SerializedName("ServiceUrl")
    @Expose
    private String serviceUrl;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * After the first call the field holds the created list, so items a caller adds are what later
     * calls return, even though they never came from the JSON.
     */
    public List<GetStoreORDKindDTORep> getGetStoreORDKindDTOReps() {
        if(getStoreORDKindDTOReps==null){
            getStoreORDKindDTOReps=new ArrayList<>();
        }
        return getStoreORDKindDTOReps;
    }

    public List<GetStoreORDPaymentKindRep> getGetStoreORDPaymentKindReps() {
        if(getStoreORDPaymentKindReps==null){
            getStoreORDPaymentKindReps=new ArrayList<>();
        }
        return getStoreORDPaymentKindReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public List<StoreORDProductGroupRep> getStoreORDProductGroupReps() {
        if(storeORDProductGroupReps==null){
            storeORDProductGroupReps=new ArrayList<>();
        }
        return storeORDProductGroupReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGetStoreORDKindDTOReps(List<GetStoreORDKindDTORep> getStoreORDKindDTOReps) {
        this.getStoreORDKindDTOReps = getStoreORDKindDTOReps;
    }

    public void setGetStoreORDPaymentKindReps(List<GetStoreORDPaymentKindRep> getStoreORDPaymentKindReps) {
        this.getStoreORDPaymentKindReps = getStoreORDPaymentKindReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    /**
     * Stores the caller's list itself; passing null is allowed, and the next getter call replaces
     * it with an empty list.
     */
    public void setStoreORDProductGroupReps(List<StoreORDProductGroupRep> storeORDProductGroupReps) {
        this.storeORDProductGroupReps = storeORDProductGroupReps;
    }
}
